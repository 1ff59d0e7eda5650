/*
 * Header figures for an order: the send price and total price are strings, and totalCountCnt is
 * boxed.
 */
package cn.velrelor.union.bean.order;

public class HeaderDTO {

    private String sendPrice;
    /**
     * Null until set, so unboxing it into an int without a check throws NullPointerException.
     */
    private Integer totalCountCnt;
    private String totalPrice;

    public String getSendPrice() {
        return sendPrice;
    }

    public Integer getTotalCountCnt() {
        return totalCountCnt;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setSendPrice(String sendPrice) {
        this.sendPrice = sendPrice;
    }

    public void setTotalCountCnt(Integer totalCountCnt) {
        this.totalCountCnt = totalCountCnt;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }
}
