/*
 * Carries a comment id and an int from, both set once by the constructor; from is an int here, not
 * a String.
 */
package cn.velrelor.union.event;

public class CommentRefreshEvent {
    private int commentId;
    private int from;

    public CommentRefreshEvent(int commentId, int from) {
        this.commentId = commentId;
        this.from = from;
    }

    public int getCommentId() {
        return commentId;
    }

    public int getFrom() {
        return from;
    }
}
