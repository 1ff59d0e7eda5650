/*
 * Lists withdraw reasons as strings, and each row item gets the listener current at its creation.
 */
package cn.velrelor.union.module.order.ui.adapter;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.module.order.ui.item.OrderWithdrawReasonItem;

public class OrderWithdrawReasonAdapter extends CommonRcvAdapter<String> {
    private OnWithdrawReasonClickListener itemClickListener;


    @Override
    public AdapterItem<String> createItem(Object o) {
        return new OrderWithdrawReasonItem(itemClickListener);
    }

    public void setOnClickOrderWithdrawReasonItem(OnWithdrawReasonClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Called with the position of the tapped reason row, so the screen can look up the chosen
     * string.
     */
    public interface OnWithdrawReasonClickListener {
        void setOnItemClick(int position);
    }
}
