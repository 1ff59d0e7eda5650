/*
 * Wraps a list of ProActsListItemBean entries and returns the same list reference it was given.
 */
package cn.velrelor.union.bean.product;

import java.util.List;

public class ProActsListBean {
    private List<ProActsListItemBean> list;

    public List<ProActsListItemBean> getList() {
        return list;
    }

    public void setList(List<ProActsListItemBean> list) {
        this.list = list;
    }
}
