/*
 * Wraps one int tab index with no range check.
 */
package cn.velrelor.union.event;

public class SearchTabSelectEvent {
    private int index;

    public SearchTabSelectEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
