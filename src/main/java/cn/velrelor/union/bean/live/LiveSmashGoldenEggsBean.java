/*
 * Holds one draw result with two flags, a jump URL, two lottery ids, a reward image URL, a reward
 * name and a reward type. Flags read false, ints read 0 and strings read null until set, so a
 * fresh object has both flags false, both ids 0 and no reward text.
 */
package cn.velrelor.union.bean.live;

public class LiveSmashGoldenEggsBean {

    private boolean goodLuck;

    private boolean inKind;

    private String jumpUrl;

    /**
     * pointLotteryId and pointStoreLotteryId are separate ints that both default to 0, so a stored
     * 0 cannot be told apart from an id that was never set.
     */
    private int pointLotteryId;

    private int pointStoreLotteryId;

    private String rewardImgUrl;

    private String rewardName;

    private int rewardType;

    public String getJumpUrl() {
        return jumpUrl;
    }

    public int getPointLotteryId() {
        return pointLotteryId;
    }

    public int getPointStoreLotteryId() {
        return pointStoreLotteryId;
    }

    public String getRewardImgUrl() {
        return rewardImgUrl;
    }

    public String getRewardName() {
        return rewardName;
    }

    public int getRewardType() {
        return rewardType;
    }

    /**
     * goodLuck and inKind use is-prefixed getters, so their bean properties are goodLuck and
     * inKind.
     */
    public boolean isGoodLuck() {
        return goodLuck;
    }

    public boolean isInKind() {
        return inKind;
    }

    public void setGoodLuck(boolean goodLuck) {
        this.goodLuck = goodLuck;
    }

    public void setInKind(boolean inKind) {
        this.inKind = inKind;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setPointLotteryId(int pointLotteryId) {
        this.pointLotteryId = pointLotteryId;
    }

    public void setPointStoreLotteryId(int pointStoreLotteryId) {
        this.pointStoreLotteryId = pointStoreLotteryId;
    }

    public void setRewardImgUrl(String rewardImgUrl) {
        this.rewardImgUrl = rewardImgUrl;
    }

    public void setRewardName(String rewardName) {
        this.rewardName = rewardName;
    }

    public void setRewardType(int rewardType) {
        this.rewardType = rewardType;
    }
}
