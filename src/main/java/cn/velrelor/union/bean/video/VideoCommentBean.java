/*
 * Holds a comment's text and an int replyToId. replyToId reads 0 until set, so an unset target
 * looks the same as an explicit 0.
 */
package cn.velrelor.union.bean.video;

public class VideoCommentBean {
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
