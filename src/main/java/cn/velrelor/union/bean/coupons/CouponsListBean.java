/*
 * Wraps a list of CouponsListItemBean entries; the list is stored and returned by reference, not
 * copied.
 */
package cn.velrelor.union.bean.coupons;

import java.util.List;

public class CouponsListBean {
    private List<CouponsListItemBean> list;

    public List<CouponsListItemBean> getList() {
        return list;
    }

    public void setList(List<CouponsListItemBean> list) {
        this.list = list;
    }
}
