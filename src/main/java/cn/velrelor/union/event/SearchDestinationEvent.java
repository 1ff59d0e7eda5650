/*
 * Carries the context of one search: hint words, search and keyword types, a request id, a click
 * time, and two groups of strings for the enter source and the referrer page. All twelve values
 * are set once by the constructor and read through matching getters; nothing is derived or
 * checked.
 */
package cn.velrelor.union.event;

public class SearchDestinationEvent {
    private String hintWords;
    private String searchType;
    private String keyWordsType;
    private String requestId;
    /**
     * The only non-String field; stored as a long exactly as passed, with no unit conversion here.
     */
    private long clickSearchTime;
    private String enterSource;
    private String enterSourcePageId;
    private String enterSourceName;
    private String enterSourceType;
    private String referrerPage;
    private String referrerPageName;
    private String referrerPageType;

    /**
     * Eleven of the twelve parameters are Strings, so the compiler catches only a misplaced
     * clickSearchTime; the enterSource and referrerPage groups in particular must be passed in the
     * declared order.
     */
    public SearchDestinationEvent(String hintWords, String searchType, String keyWordsType, String requestId, long clickSearchTime, String enterSource, String enterSourcePageId, String enterSourceName, String enterSourceType, String referrerPage, String referrerPageName, String referrerPageType) {
        this.hintWords = hintWords;
        this.searchType = searchType;
        this.keyWordsType = keyWordsType;
        this.requestId = requestId;
        this.clickSearchTime = clickSearchTime;
        this.enterSource = enterSource;
        this.enterSourcePageId = enterSourcePageId;
        this.enterSourceName = enterSourceName;
        this.enterSourceType = enterSourceType;
        this.referrerPage = referrerPage;
        this.referrerPageName = referrerPageName;
        this.referrerPageType = referrerPageType;
    }

    public String getHintWords() {
        return hintWords;
    }

    public String getSearchType() {
        return searchType;
    }

    public String getKeyWordsType() {
        return keyWordsType;
    }

    public String getRequestId() {
        return requestId;
    }

    public long getClickSearchTime() {
        return clickSearchTime;
    }

    public String getEnterSource() {
        return enterSource;
    }

    public String getEnterSourcePageId() {
        return enterSourcePageId;
    }

    public String getEnterSourceName() {
        return enterSourceName;
    }

    public String getEnterSourceType() {
        return enterSourceType;
    }

    public String getReferrerPage() {
        return referrerPage;
    }

    public String getReferrerPageName() {
        return referrerPageName;
    }

    public String getReferrerPageType() {
        return referrerPageType;
    }
}
