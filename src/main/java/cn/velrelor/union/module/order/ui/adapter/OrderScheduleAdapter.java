/*
 * Shows cancel-order schedule rows, and each item receives the list held here. Call setList before
 * rows are built, since an item keeps the reference it got and a later setList does not reach it.
 */
package cn.velrelor.union.module.order.ui.adapter;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.bean.cancleOrder.CancleOrderListItemBean;
import cn.velrelor.union.module.order.ui.item.OrderScheduleItem;

import java.util.List;

public class OrderScheduleAdapter extends CommonRcvAdapter<CancleOrderListItemBean> {

    private List<CancleOrderListItemBean> list;

    @Override
    public AdapterItem<CancleOrderListItemBean> createItem(Object o) {
        return new OrderScheduleItem(list);
    }

    public List<CancleOrderListItemBean> getList() {
        return list;
    }

    public void setList(List<CancleOrderListItemBean> list) {
        this.list = list;
    }
}
