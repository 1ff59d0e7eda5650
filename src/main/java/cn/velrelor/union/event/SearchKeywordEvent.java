/*
 * Wraps one key string, set once and returned by getKey.
 */
package cn.velrelor.union.event;

public class SearchKeywordEvent {
    private String key;

    public SearchKeywordEvent(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
