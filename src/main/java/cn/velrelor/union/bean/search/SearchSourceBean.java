/*
 * Holds two strings, entrancePageType and entrancePageName, both null until their setters run; no
 * logic links one to the other.
 */
package cn.velrelor.union.bean.search;

public class SearchSourceBean {
    private String entrancePageType;

    private String entrancePageName;

    public String getEntrancePageName() {
        return entrancePageName;
    }

    public String getEntrancePageType() {
        return entrancePageType;
    }

    public void setEntrancePageName(String entrancePageName) {
        this.entrancePageName = entrancePageName;
    }

    public void setEntrancePageType(String entrancePageType) {
        this.entrancePageType = entrancePageType;
    }
}
