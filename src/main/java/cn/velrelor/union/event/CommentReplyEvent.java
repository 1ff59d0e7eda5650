/*
 * Carries the id being replied to, a from string and a nickname, all fixed at construction and
 * read only through getters.
 */
package cn.velrelor.union.event;

public class CommentReplyEvent {
    private int replyToId;
    private String from;
    private String nickName;

    public CommentReplyEvent(int replyToId, String from, String nickName) {
        this.replyToId = replyToId;
        this.from = from;
        this.nickName = nickName;
    }

    public int getReplyToId() {
        return replyToId;
    }

    public String getFrom() {
        return from;
    }

    public String getNickName() {
        return nickName;
    }
}
