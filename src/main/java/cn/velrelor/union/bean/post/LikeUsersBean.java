/*
 * One entry in CommentBean's likeUsers list: an int user id that reads 0 when unset, and an avatar
 * URL string that is null when unset.
 */
package cn.velrelor.union.bean.post;

public class LikeUsersBean {
    /**
     * userId : 0
     * avatarUrl : Arbitrary string
     */

    private int userId;
    private String avatarUrl;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public int getUserId() {
        return userId;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
