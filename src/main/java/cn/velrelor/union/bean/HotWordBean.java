/*
 * Holds hot search words, a placeholder, a title and a list of HisListItemBean history entries,
 * each with a getter and setter.
 */
package cn.velrelor.union.bean;

import cn.velrelor.union.bean.search.HisListItemBean;

import java.util.List;

public class HotWordBean {

    private List<String> hot_words;
    private String placeholder;
    /**
     * title : 历史记录
     */

    private String title;
    private List<HisListItemBean> histList;

    public HotWordBean() {

    }

    /**
     * Sets only hot_words and placeholder, leaving title and histList null until their setters
     * run.
     */
    public HotWordBean(List<String> hot_words, String placeholder) {
        this.hot_words = hot_words;
        this.placeholder = placeholder;
    }

    /**
     * The accessor pair for hot_words is named getHotWords and setHotWords, and both pass the list
     * reference through as is.
     */
    public List<String> getHotWords() {
        return hot_words;
    }

    public void setHotWords(List<String> hot_words) {
        this.hot_words = hot_words;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<HisListItemBean> getHistList() {
        return histList;
    }

    public void setHistList(List<HisListItemBean> histList) {
        this.histList = histList;
    }
}
