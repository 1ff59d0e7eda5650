/*
 * Wraps a list of SortInfoFilterItemBean key and name pairs in one filters field, held by
 * reference.
 */
package cn.velrelor.union.bean.indent;

import java.util.List;

public class SortInfoFilterBean {

    private List<SortInfoFilterItemBean> filters;

    public List<SortInfoFilterItemBean> getFilters() {
        return filters;
    }

    public void setFilters(List<SortInfoFilterItemBean> filters) {
        this.filters = filters;
    }
}
