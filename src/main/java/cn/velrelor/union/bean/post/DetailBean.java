/*
 * Holds three int values (id, status and userId) and five strings (nickname, replyName, content,
 * avatarUrl and createdAt), each behind a plain accessor pair.
 */
package cn.velrelor.union.bean.post;

public class DetailBean {
    private int id;
    private String nickname;
    /**
     * The int fields default to 0, so an unset id, status or userId cannot be told apart from a
     * real 0.
     */
    private int status;
    private int userId;
    private String replyName;
    private String content;
    private String avatarUrl;
    /**
     * Kept as text with no date parsing here, so sorting by it is string ordering unless the
     * caller parses it first.
     */
    private String createdAt;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getReplyName() {
        return replyName;
    }

    public void setReplyName(String replyName) {
        this.replyName = replyName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }
}
