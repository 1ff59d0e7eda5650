/*
 * Wraps one int type, fixed at construction and read through getType.
 */
package cn.velrelor.union.event;

public class InteractRefreshEvent {
    private int type;

    public InteractRefreshEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
