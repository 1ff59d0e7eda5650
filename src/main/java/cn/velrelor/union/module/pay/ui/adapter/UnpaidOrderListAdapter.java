/*
 * Feeds unpaid order beans to CommonRcvAdapter and builds every row as an UnpaidOrderListItem
 * sharing one ItemSelectedListener, which receives the position of the tapped row.
 */
package cn.velrelor.union.module.pay.ui.adapter;

import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.bean.order.NewOrderListItemBean;
import cn.velrelor.union.module.pay.ui.item.UnpaidOrderListItem;

public class UnpaidOrderListAdapter  extends CommonRcvAdapter<NewOrderListItemBean> {
   private ItemSelectedListener listener;
    public interface ItemSelectedListener{
       void setOnItemSelected(int pos);
    }

    public UnpaidOrderListAdapter(ItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public AdapterItem<NewOrderListItemBean> createItem(Object o) {
        return new UnpaidOrderListItem(listener);
    }
}
