/*
 * RecyclerView adapter for indent orders; every row, whatever its type, is rendered by an
 * IndentOrderItem.
 */
package cn.velrelor.union.module.indent.adapter;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.bean.OrderBean;
import cn.velrelor.union.module.order.ui.item.IndentOrderItem;

public class IndentOrderAdapter extends CommonRcvAdapter<OrderBean> {

    @Override
    public AdapterItem<OrderBean> createItem(Object type) {
        return new IndentOrderItem();
    }
}
