/*
 * Holds one boolean flag, read back through shouldRefresh rather than a get accessor.
 */
package cn.velrelor.union.event;

public class CartUpdateEvent2 {
    private boolean refresh;

    public CartUpdateEvent2(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean shouldRefresh() {
        return refresh;
    }
}
