/*
 * Holds one system message: the sender's nickname and avatar URL, a creation time as a string, and
 * the message text. All four are nullable strings with plain accessors.
 */
package cn.velrelor.union.bean;

public class NewsCentreSystemMsgBean {
    private String nickname;
    private String created_at;
    private String avatar_url;
    /**
     * The body text of the message; nothing here limits its length or content.
     */
    private String message;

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

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
