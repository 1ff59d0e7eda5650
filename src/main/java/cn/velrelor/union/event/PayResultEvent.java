/*
 * Wraps one boolean, fixed at construction and read through shouldRefresh rather than a get-style
 * getter.
 */
package cn.velrelor.union.event;

public class PayResultEvent {
    private boolean refresh;

    public PayResultEvent(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean shouldRefresh() {
        return refresh;
    }
}
