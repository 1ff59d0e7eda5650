/*
 * Wraps a single int count fixed at construction, with no range check.
 */
package cn.velrelor.union.event;

public class ImUnreadEvent {
    private int count;

    public ImUnreadEvent(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
