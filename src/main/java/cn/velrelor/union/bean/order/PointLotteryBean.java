/*
 * Describes one lottery: an id, an image URL, a remark, two point counts and a list of DetailsBean
 * entries. Each entry holds its own image URL and reward name. Values are only stored and
 * returned; point and userPoint are separate ints that are never compared here, and any int left
 * unset reads as 0.
 */
package cn.velrelor.union.bean.order;

import java.util.List;

public class PointLotteryBean {
    /**
     * Null until setDetails runs, and the getter returns this same list object.
     */
    private List<DetailsBean> details;
    private String  imgUrl;
    private String  remark;
    private int     lotteryId;
    private int     point;
    private int     userPoint;

    public List<DetailsBean> getDetails() {
        return details;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getLotteryId() {
        return lotteryId;
    }

    public int getPoint() {
        return point;
    }

    public String getRemark() {
        return remark;
    }

    public int getUserPoint() {
        return userPoint;
    }

    public void setDetails(List<DetailsBean> details) {
        this.details = details;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setLotteryId(int lotteryId) {
        this.lotteryId = lotteryId;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setUserPoint(int userPoint) {
        this.userPoint = userPoint;
    }

    /**
     * Static nested, so entries can be built without a PointLotteryBean instance.
     */
    public static class DetailsBean {
        private String  imgUrl;
        private String  rewardName;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getRewardName() {
            return rewardName;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setRewardName(String rewardName) {
            this.rewardName = rewardName;
        }
    }
}
