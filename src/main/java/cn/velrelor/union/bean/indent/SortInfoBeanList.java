/*
 * Wraps a list of SortInfoBean filter groups in one filters field, stored and returned by
 * reference.
 */
package cn.velrelor.union.bean.indent;

import java.util.List;

public class SortInfoBeanList {

    private List<SortInfoBean> filters;

    public List<SortInfoBean> getFilters() {
        return filters;
    }

    public void setFilters(List<SortInfoBean> filters) {
        this.filters = filters;
    }
}
