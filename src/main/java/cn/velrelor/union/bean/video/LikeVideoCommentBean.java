/*
 * Carries one comment's data: the author's avatar and nickname, the content, a reply name, an int
 * id, a floor label, two counts held as strings and a Boolean like flag. Every string field and
 * the flag start as null, and id starts as 0.
 */
package cn.velrelor.union.bean.video;

public class LikeVideoCommentBean {
    private String avatarUrl;
    private String content;
    /**
     * count and likeCount are separate strings, and setting one does not change the other.
     */
    private String count;
    private String floorStr;
    private int id;
    /**
     * like is a Boolean wrapper and is null if never set, so code that unboxes it, as in if
     * (getLike()), throws NullPointerException in that case.
     */
    private Boolean like;
    private String likeCount;
    private String nickname;
    private String replyName;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getContent() {
        return content;
    }

    public String getCount() {
        return count;
    }

    public String getFloorStr() {
        return floorStr;
    }

    public int getId() {
        return id;
    }

    public Boolean getLike() {
        return like;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public String getNickname() {
        return nickname;
    }

    public String getReplyName() {
        return replyName;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setFloorStr(String floorStr) {
        this.floorStr = floorStr;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLike(Boolean like) {
        this.like = like;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setReplyName(String replyName) {
        this.replyName = replyName;
    }
}
