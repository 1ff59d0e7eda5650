/*
 * Holds one comment notice for a news centre: who acted (nickname and avatar URL), when, what type
 * of notice it is, the comment itself and the comment it replied to. Both comments share the
 * SimplifyCommentBean type.
 */
package cn.velrelor.union.bean;

public class NewsCentreCommentBean {
    /**
     * replied_comment and comment are set independently, and either may be null; nothing here
     * requires a replied comment.
     */
    private SimplifyCommentBean replied_comment;
    private String type;
    private SimplifyCommentBean comment;
    private String nickname;
    /**
     * created_at is a string here, unlike the long in CommentsBean, so it is kept exactly as
     * received.
     */
    private String created_at;
    private String avatar_url;

    public SimplifyCommentBean getReplied_comment() {
        return replied_comment;
    }

    public void setReplied_comment(SimplifyCommentBean replied_comment) {
        this.replied_comment = replied_comment;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public SimplifyCommentBean getComment() {
        return comment;
    }

    public void setComment(SimplifyCommentBean comment) {
        this.comment = comment;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }
}
