/*
 * Wraps a list of CancleOrderListItemBean entries in one property; the list is null until setList
 * is called.
 */
package cn.velrelor.union.bean.cancleOrder;

import java.util.List;

public class CancleOrderListBean {

    private List<CancleOrderListItemBean> list;

    public List<CancleOrderListItemBean> getList() {
        return list;
    }

    public void setList(List<CancleOrderListItemBean> list) {
        this.list = list;
    }
}
