/*
 * Pairs a like count, kept as a String, with a boolean like flag; the two are set separately and
 * never updated together.
 */
package cn.velrelor.union.bean.post;

public class LikeCommentBean {
    private String likeCount;
    private boolean like;

    public String getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }
}
