/*
 * Extends the normal new-order row with an order-type label and a withdraw section, and reuses the
 * parent's binding for every other view. bindData lets the parent fill the whole row first and
 * then overrides it. Order type 9 gets the crowd label with the withdraw section hidden. Every
 * other type gets the replace label and the shop name, with the withdraw section shown.
 */
package cn.velrelor.union.module.order.ui.adapter.mine_order;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.velrelor.union.R;
import cn.velrelor.union.bean.order.NewOrderListItemBean;

public class BehalfItemNewOrderView extends NormalItemNewOrderView {
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R.id.rl_order_withdraw_item)
    RelativeLayout rl_order_withdraw_item;

    /**
     * The tracking arguments are dropped and only the one-argument parent constructor runs, so
     * this row keeps the parent's field defaults for the values forwarded to order-detail
     * navigation.
     */
    public BehalfItemNewOrderView(NewOrderListAdapter.NewItemOperateListener onItemOperateListener, String enterSource, String enterSourcePageId, String enterSourceName, String enterSourceType, String referrerPage, String referrerPageName, String referrerPageType) {
        super(onItemOperateListener);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_behalf;
    }

    @Override
    public void bindData(NewOrderListItemBean bean, int position) {
        // The parent must run first: it sets tvTime, the status and all click handlers, and the
        // lines below then override the type label and the withdraw section.
        super.bindData(bean, position);
        if (bean.getOrderType() == 9){
            tvOrderType.setText(R.string.crowd_order_type);
            rl_order_withdraw_item.setVisibility(View.GONE);
        }else {
            tvOrderType.setText(R.string.replace_order_type);
            tvTime.setText(bean.getShopName());
            rl_order_withdraw_item.setVisibility(View.VISIBLE);
        }
    }
}
