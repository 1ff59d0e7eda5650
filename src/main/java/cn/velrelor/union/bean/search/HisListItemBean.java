/*
 * Pairs a long id with a keyword string; nothing here ties the two together or checks either.
 */
package cn.velrelor.union.bean.search;

public class HisListItemBean {
    private long id;
    private String keyword;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
