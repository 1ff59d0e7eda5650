/*
 * Holds the result of a like action on a post: the like flag, the like total and the post id. All
 * three fields are primitives, so an unset bean reads false, 0 and 0. The boolean getter is named
 * isLikeFlag rather than getLikeFlag.
 */
package cn.velrelor.union.bean.topic;

public class TopicGiveLikeBean {
    private boolean likeFlag;                //是否点赞
    private int likeTotal;                   //点赞总数
    private int topicPostId;                 //点赞帖子的ID

    public int getLikeTotal() {
        return likeTotal;
    }

    public int getTopicPostId() {
        return topicPostId;
    }

    public boolean isLikeFlag() {
        return likeFlag;
    }

    public void setLikeFlag(boolean likeFlag) {
        this.likeFlag = likeFlag;
    }

    public void setLikeTotal(int likeTotal) {
        this.likeTotal = likeTotal;
    }

    public void setTopicPostId(int topicPostId) {
        this.topicPostId = topicPostId;
    }
}
