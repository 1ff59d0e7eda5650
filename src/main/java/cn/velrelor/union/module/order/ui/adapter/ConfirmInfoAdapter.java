/*
 * Each element is itself a list of confirm items, and each element is rendered as one confirm info
 * item.
 */
package cn.velrelor.union.module.order.ui.adapter;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.bean.order.ConfirmItemBean;
import cn.velrelor.union.module.order.ui.item.ConfirmInfoItem;

import java.util.List;

public class ConfirmInfoAdapter extends CommonRcvAdapter<List<ConfirmItemBean>> {
    /**
     * Read when an item is created, so setOrderType must run before rows are built; items made
     * earlier keep the value they received.
     */
    private String orderType;
    @Override
    public AdapterItem<List<ConfirmItemBean>> createItem(Object o) {
        return new ConfirmInfoItem(orderType);
    }

    public void setOrderType(String type){
        this.orderType = type;
    }
}
