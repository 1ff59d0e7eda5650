/*
 * Holds comment text and the int replyToId it answers. replyToId reads 0 if never set, and nothing
 * here checks either value.
 */
package cn.velrelor.union.bean.post;

public class PostCommentBean {

    private String content;
    private int replyToId;

    public String getContent() {
        return content;
    }

    public int getReplyToId() {
        return replyToId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setReplyToId(int replyToId) {
        this.replyToId = replyToId;
    }
}
