/*
 * Describes a comment menu action by its type plus either list positions or a comment id. Every
 * shorter constructor chains to the four-argument one, which fills missing positions with -1 and
 * from with null.
 */
package cn.velrelor.union.event;

public class CommentMenuEvent {
    private int type;
    private int position;
    private int subPosition;
    private String from;

    private String commentId;

    public CommentMenuEvent(int type, int position) {
        this(type, position, -1, null);
    }

    /**
     * Only this constructor sets commentId, and here both positions are -1; the other forms leave
     * commentId null.
     */
    public CommentMenuEvent(int type, String commentId) {
        this(type, -1, -1, null);
        this.commentId = commentId;
    }

    public CommentMenuEvent(int type, int position, String from) {
        this(type, position, -1, from);
    }

    public CommentMenuEvent(int type, int position, int subPosition, String from) {
        this.type = type;
        this.position = position;
        this.subPosition = subPosition;
        this.from = from;
    }

    public int getType() {
        return type;
    }

    public int getPosition() {
        return position;
    }

    public int getSubPosition() {
        return subPosition;
    }

    public String getFrom() {
        return from;
    }

    public String getCommentId() {
        return commentId;
    }
}
