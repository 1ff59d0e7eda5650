/*
 * Pairs a like flag and a comment id with a from string, and optionally a like count held as a
 * String. Only the constructors set these values.
 */
package cn.velrelor.union.event;

public class CommentLikeEvent {
    private boolean like;
    private int commentId;
    private String from;
    private String likeCount;

    /**
     * Leaves likeCount null; use the four-argument form when the count must travel with the event.
     */
    public CommentLikeEvent(boolean like, int commentId, String from) {
        this.like = like;
        this.commentId = commentId;
        this.from = from;
    }

    public CommentLikeEvent(boolean like, int commentId, String from, String likeCount) {
        this.like = like;
        this.commentId = commentId;
        this.from = from;
        this.likeCount = likeCount;
    }

    public boolean isLike() {
        return like;
    }

    public int getCommentId() {
        return commentId;
    }

    public String getFrom() {
        return from;
    }

    public String getLikeCount() {
        return likeCount;
    }
}
