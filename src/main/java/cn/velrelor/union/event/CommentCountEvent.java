/*
 * Carries an int type and a from string, both fixed at construction and exposed only through
 * getters.
 */
package cn.velrelor.union.event;

public class CommentCountEvent {
    private int type;
    private String from;

    public CommentCountEvent(int type, String from) {
        this.type = type;
        this.from = from;
    }

    public int getType() {
        return type;
    }

    public String getFrom() {
        return from;
    }
}
