/*
 * Groups several counts, a received amount, a reward text, red-packet details and a lottery title
 * in one mutable holder with plain accessors.
 */
package cn.velrelor.union.bean.message;

public class MsgCountBean {
    /**
     * The counts are Strings, not numbers: a caller doing arithmetic or comparing with zero must
     * parse them and handle null or non-numeric text itself.
     */
    private String commentCnt;
    private String orderCnt;
    /**
     * The amount is kept only as a String; no numeric form is stored alongside it.
     */
    private String receivedRedPacketAmountStr;
    private String redPacketDetailUrl;
    private String reward;
    /**
     * Primitive boolean, false until set, and independent of receivedRedPacketAmountStr; nothing
     * here derives one from the other.
     */
    private boolean hasUnReceivedRedPacket;
    private String lotteryTitle;
    private String productArrivedCnt; //商品到货消息条数

    public String getCommentCnt() {
        return commentCnt;
    }

    public String getLotteryTitle() {
        return lotteryTitle;
    }

    public String getOrderCnt() {
        return orderCnt;
    }

    public String getProductArrivedCnt() {
        return productArrivedCnt;
    }

    public String getReceivedRedPacketAmountStr() {
        return receivedRedPacketAmountStr;
    }

    public String getRedPacketDetailUrl() {
        return redPacketDetailUrl;
    }

    public String getReward() {
        return reward;
    }

    /**
     * The getter name comes from the is-prefix convention for boolean getters applied to the field
     * name as it stands.
     */
    public boolean isHasUnReceivedRedPacket() {
        return hasUnReceivedRedPacket;
    }

    public void setCommentCnt(String commentCnt) {
        this.commentCnt = commentCnt;
    }

    public void setHasUnReceivedRedPacket(boolean hasUnReceivedRedPacket) {
        this.hasUnReceivedRedPacket = hasUnReceivedRedPacket;
    }

    public void setLotteryTitle(String lotteryTitle) {
        this.lotteryTitle = lotteryTitle;
    }

    public void setOrderCnt(String orderCnt) {
        this.orderCnt = orderCnt;
    }

    public void setProductArrivedCnt(String productArrivedCnt) {
        this.productArrivedCnt = productArrivedCnt;
    }

    public void setReceivedRedPacketAmountStr(String receivedRedPacketAmountStr) {
        this.receivedRedPacketAmountStr = receivedRedPacketAmountStr;
    }

    public void setRedPacketDetailUrl(String redPacketDetailUrl) {
        this.redPacketDetailUrl = redPacketDetailUrl;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }
}
