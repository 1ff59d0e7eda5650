/*
 * Wraps one string fixed at construction and read through getHot.
 */
package cn.velrelor.union.event;

public class SearchHintEvent {
    private String hot;

    public SearchHintEvent(String hot) {
        this.hot = hot;
    }

    public String getHot() {
        return hot;
    }
}
