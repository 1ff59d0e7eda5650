/*
 * Carries one boolean, show, fixed at construction and read through isShow.
 */
package cn.velrelor.union.event;

public class BillFilterShowEvent {
    private boolean show;

    public BillFilterShowEvent(boolean show) {
        this.show = show;
    }

    public boolean isShow() {
        return show;
    }
}
