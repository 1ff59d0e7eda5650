/*
 * Wraps a list of id strings, returned as the same list, not a copy.
 */
package cn.velrelor.union.event;

import java.util.List;

public class CartSelectIdsEvent {
    private List<String> selectIds;

    public CartSelectIdsEvent(List<String> selectIds) {
        this.selectIds = selectIds;
    }

    public List<String> getSelectIds() {
        return selectIds;
    }
}
