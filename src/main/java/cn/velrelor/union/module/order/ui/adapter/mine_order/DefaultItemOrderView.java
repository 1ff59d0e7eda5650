/*
 * Overrides only bindData, which fills the views the parent binds from one OrderBean and replaces
 * the row's tap.
 */
package cn.velrelor.union.module.order.ui.adapter.mine_order;

import android.view.View;

import cn.velrelor.union.bean.OrderBean;
import cn.velrelor.union.module.order.OrderNavigator;
import cn.velrelor.union.module.order.OrderStatus;
import cn.velrelor.union.util.DateUtil;

import java.text.DecimalFormat;

/**
 * Row for an earlier order of a kind the other rows don't take (and every order for a user of type 6):
 * the normal row's views with its state's name, without buttons; a tap opens its detail.
 */
public class DefaultItemOrderView extends NormalItemOrderView {

    public DefaultItemOrderView(MineAdapter.MineItemOperateListener actionListener) {
        super(actionListener);
    }

    @Override
    public void bindData(OrderBean data, int position) {
        // tvTime shows the nickname here, not a time.
        tvTime.setText(data.getNickname());
        // The stored value is scaled by 1000 as seconds to milliseconds; the L keeps the product a
        // long so it cannot overflow int.
        tvOrderTime.setText(DateUtil.formatDateTime(data.getCreated_at() * 1000L));
        OrderStatus status = OrderStatus.valueOf(data.getStatus());
        // If valueOf returns null, the label is left empty instead of throwing.
        tvStatus.setText(status == null ? "" : status.getName());
        hoLayout.setCarts(data.getOrder_sku_list());
        tvCountArrow.setText(data.getTotal_item_cnt() + "个商品");
        // Always two decimals: 12.5 shows as ￥12.50, and 3 as ￥3.00.
        tvPrice.setText("￥" + new DecimalFormat("0.00").format(data.getTotal_price()));
        tvComment.setVisibility(View.GONE);
        llContent.setOnClickListener(v -> OrderNavigator.openOrderDetail(getContext(), data));
    }
}
