/*
 * Wraps one search keywords string, set at construction and returned unchanged by
 * getSearchKeyWords.
 */
package cn.velrelor.union.event;

public class SearchKeywordEvent2 {
    private String searchKeyWords;

    public SearchKeywordEvent2(String searchKeyWords) {
        this.searchKeyWords = searchKeyWords;
    }

    public String getSearchKeyWords() {
        return searchKeyWords;
    }
}
