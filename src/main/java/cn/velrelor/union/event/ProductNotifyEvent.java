/*
 * Pairs a list of id strings with an int type; the list is kept by reference, not copied.
 */
package cn.velrelor.union.event;

import java.util.List;

public class ProductNotifyEvent {
    private List<String> ids;
    private int type;

    public ProductNotifyEvent(List<String> ids, int type) {
        this.ids = ids;
        this.type = type;
    }

    public List<String> getIds() {
        return ids;
    }

    public int getType() {
        return type;
    }
}
