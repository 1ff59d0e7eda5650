/*
 * Holds a page of NewHomeItem entries together with a next_url string, a search_text string, and
 * two booleans, hasNext and itemSection.
 */
package cn.velrelor.union.bean.home;

import java.util.List;

public class HomeListBean {

    private String next_url;
    /**
     * Public as well as having accessors, so code can change it directly without going through
     * setHasNext.
     */
    public boolean hasNext;
    public boolean isHasNext() {
        return hasNext;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }
    /**
     * Null until setHome_list is called.
     */
    private List<NewHomeItem> home_list;
    private String search_text;

    /**
     * Plain boolean, false until set.
     */
    private boolean itemSection;

    public boolean isItemSection() {
        return itemSection;
    }

    public void setItemSection(boolean itemSection) {
        this.itemSection = itemSection;
    }

    public String getNext_url() {
        return next_url;
    }

    public void setNext_url(String next_url) {
        this.next_url = next_url;
    }

    public List<NewHomeItem> getHome_list() {
        return home_list;
    }

    public void setHome_list(List<NewHomeItem> home_list) {
        this.home_list = home_list;
    }

    public String getSearch_text() {
        return search_text;
    }

    public void setSearch_text(String search_text) {
        this.search_text = search_text;
    }
}
