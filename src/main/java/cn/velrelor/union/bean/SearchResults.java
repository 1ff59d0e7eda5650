/*
 * Wraps the list of SearchItemBean entries kept in search_result, with a plain getter and setter.
 */
package cn.velrelor.union.bean;

import java.util.List;

public class SearchResults {

    private List<SearchItemBean> search_result;

    public List<SearchItemBean> getSearch_result() {
        return search_result;
    }

    public void setSearch_result(List<SearchItemBean> search_result) {
        this.search_result = search_result;
    }
}
