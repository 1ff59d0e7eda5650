/*
 * Carries four ints for a filter click: a code, an id, and inner and outer positions. All four
 * share one type, so only the constructor's argument order keeps them apart.
 */
package cn.velrelor.union.event;

public class FilterClickEvent {
    private int code;
    private int id;
    private int innerPosition;
    private int outPosition;

    public FilterClickEvent(int code, int id, int innerPosition, int outPosition) {
        this.code = code;
        this.id = id;
        this.innerPosition = innerPosition;
        this.outPosition = outPosition;
    }

    public int getCode() {
        return code;
    }

    public int getId() {
        return id;
    }

    public int getInnerPosition() {
        return innerPosition;
    }

    public int getOutPosition() {
        return outPosition;
    }
}
