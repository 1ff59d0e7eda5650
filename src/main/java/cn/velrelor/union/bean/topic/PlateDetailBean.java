/*
 * Holds one topic group: detailColorNumber and cover strings, group name and description, a target
 * described by jump mode, id, image, name, type and URL, a user count string, and two lists,
 * topicList and userList. TopicListBean, a static nested class, describes each listed topic with
 * two string flags, three Boolean flags, a title and an id. No member computes anything; values
 * are stored and returned as given.
 */
package cn.velrelor.union.bean.topic;

import java.util.List;


public class PlateDetailBean {


    /**
     * detailColorNumber and detailColorNumberKuang are two separate strings; nothing here checks
     * their format or ties one to the other.
     */
    private String detailColorNumber;
    private String detailColorNumberKuang;
    private String detailCoverImgUrl;
    private String groupDesc;
    private String groupName;
    /**
     * jumpMode is an int with no named values here and reads 0 until set; targetType, by contrast,
     * is a String, so the target is described with mixed representations.
     */
    private int jumpMode;
    /**
     * targetId and topicGroupId are distinct ints, both 0 when never set.
     */
    private int targetId;
    private String targetImg;
    private String targetName;
    private String targetType;
    private String targetUrl;
    private int topicGroupId;
    /**
     * userCountStr is text, not a number, so arithmetic on it needs parsing first, and
     * Integer.parseInt throws NumberFormatException on non-numeric content.
     */
    private String userCountStr;
    /**
     * Null until setTopicList runs; the getter hands back the stored list itself, not a copy.
     */
    private List<TopicListBean> topicList;
    private List<UserListBean> userList;

    public String getDetailColorNumber() {
        return detailColorNumber;
    }

    public void setDetailColorNumber(String detailColorNumber) {
        this.detailColorNumber = detailColorNumber;
    }

    public String getDetailColorNumberKuang() {
        return detailColorNumberKuang;
    }

    public void setDetailColorNumberKuang(String detailColorNumberKuang) {
        this.detailColorNumberKuang = detailColorNumberKuang;
    }

    public String getDetailCoverImgUrl() {
        return detailCoverImgUrl;
    }

    public void setDetailCoverImgUrl(String detailCoverImgUrl) {
        this.detailCoverImgUrl = detailCoverImgUrl;
    }

    public String getGroupDesc() {
        return groupDesc;
    }

    public void setGroupDesc(String groupDesc) {
        this.groupDesc = groupDesc;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getJumpMode() {
        return jumpMode;
    }

    public void setJumpMode(int jumpMode) {
        this.jumpMode = jumpMode;
    }

    public int getTargetId() {
        return targetId;
    }

    public void setTargetId(int targetId) {
        this.targetId = targetId;
    }

    public String getTargetImg() {
        return targetImg;
    }

    public void setTargetImg(String targetImg) {
        this.targetImg = targetImg;
    }

    public String getTargetName() {
        return targetName;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public String getTargetType() {
        return targetType;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public int getTopicGroupId() {
        return topicGroupId;
    }

    public void setTopicGroupId(int topicGroupId) {
        this.topicGroupId = topicGroupId;
    }

    public String getUserCountStr() {
        return userCountStr;
    }

    public void setUserCountStr(String userCountStr) {
        this.userCountStr = userCountStr;
    }

    public List<TopicListBean> getTopicList() {
        return topicList;
    }

    public void setTopicList(List<TopicListBean> topicList) {
        this.topicList = topicList;
    }

    public List<UserListBean> getUserList() {
        return userList;
    }

    public void setUserList(List<UserListBean> userList) {
        this.userList = userList;
    }

    /**
     * Static nested class, built without an outer PlateDetailBean.
     */
    public static class TopicListBean {

        /**
         * flag1 and flag2 are free strings, set independently of the three Boolean flags below.
         */
        private String flag1;
        private String flag2;
        /**
         * hotFlag, newFlag and rewardFlag are Boolean wrappers that start null, giving three
         * states: true, false and unset. Auto-unboxing a null one, as in if (item.getHotFlag()),
         * throws NullPointerException; Boolean.TRUE.equals(item.getHotFlag()) treats null as
         * false.
         */
        private Boolean hotFlag;
        private Boolean newFlag;
        private Boolean rewardFlag;
        private String title;
        /**
         * topicId is a primitive int and reads 0 until set.
         */
        private int topicId;

        public String getFlag1() {
            return flag1;
        }

        public void setFlag1(String flag1) {
            this.flag1 = flag1;
        }

        public String getFlag2() {
            return flag2;
        }

        public void setFlag2(String flag2) {
            this.flag2 = flag2;
        }

        public Boolean getHotFlag() {
            return hotFlag;
        }

        public void setHotFlag(Boolean hotFlag) {
            this.hotFlag = hotFlag;
        }

        public Boolean getNewFlag() {
            return newFlag;
        }

        public void setNewFlag(Boolean newFlag) {
            this.newFlag = newFlag;
        }

        public Boolean getRewardFlag() {
            return rewardFlag;
        }

        public void setRewardFlag(Boolean rewardFlag) {
            this.rewardFlag = rewardFlag;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getTopicId() {
            return topicId;
        }

        public void setTopicId(int topicId) {
            this.topicId = topicId;
        }
    }
}
