/*
 * Holds a position, an int type and an optional comment, all set only by the constructors and read
 * back through getters.
 */
package cn.velrelor.union.event;

public class CommentActionEvent {
    private int position;
    private int type;
    private String comment;

    /**
     * Leaves comment null, so getComment returns null for events built through this form.
     */
    public CommentActionEvent(int position, int type) {
        this.position = position;
        this.type = type;
    }

    public CommentActionEvent(int position, int type, String comment) {
        this.position = position;
        this.type = type;
        this.comment = comment;
    }

    public int getPosition() {
        return position;
    }

    public int getType() {
        return type;
    }

    public String getComment() {
        return comment;
    }
}
