/*
 * Binds one cart line on an order detail screen by running the confirm-order item's binding and
 * then adding a delete button, an optional shipped-quantity label and a remark line. The
 * constructor passes the display fields to the parent and keeps the transport flag, the delete
 * mode and the click listener for bindData. A tap on delete reports this row's position and cart
 * to the listener.
 */
package cn.velrelor.union.module.order.ui.item;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.velrelor.union.R;
import cn.velrelor.union.bean.cart.Cart;
import cn.velrelor.union.module.indent.item.ConfirmOrderItem;
import cn.velrelor.union.module.order.ui.adapter.OrderDetailAdapter;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class OrderDetailItem extends ConfirmOrderItem {

    @BindView(R.id.tv_delete_product)
    TextView deleteProduct;
    @BindView(R.id.order_remark)
    TextView order_remark;
    @BindView(R.id.tv_transport)
    TextView tv_transport;
    private boolean showTransport;
    private OrderDetailAdapter.OnDetailItemClickListener onDeleteListener;
    private Integer deleteMode = 1;


    public OrderDetailItem(boolean isGroup, String imageUrl, boolean showTransport, int orderState, OrderDetailAdapter.OnDetailItemClickListener onDeleteListener, Integer orderStatus, Integer deleteMode, String name, String describe, String statusStr, String promoteType, String promoteCopywriting, String productNum, String payMoney) {
        super(isGroup, imageUrl, name, describe, statusStr, promoteType, promoteCopywriting, productNum, payMoney);
        this.showTransport=showTransport;
        this.onDeleteListener = onDeleteListener;
        this.deleteMode = deleteMode;
    }


    @Override
    public void bindData(final Cart cart, final int position) {
        super.bindData(cart, position);
        // Only a delete mode of 0 hides the delete button; any other value shows it.
        int deleteVisibility = deleteMode==0?View.GONE:View.VISIBLE;
        deleteProduct.setVisibility(deleteVisibility);
        VdsAgent.onSetViewVisibility(deleteProduct, deleteVisibility);
        // This branch only ever shows the label, so when showTransport is false the view keeps
        // whatever visibility it already had.
        if (showTransport) {
            tv_transport.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tv_transport, View.VISIBLE);
            tv_transport.setText("发货× " + cart.getSendNum());
        }
        // TextUtils.isEmpty treats null and "" alike, so a missing remark hides the line instead
        // of showing an empty "备注：" prefix.
        if (!TextUtils.isEmpty(cart.getRemark())) {
            order_remark.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(order_remark, View.VISIBLE);
            order_remark.setText("备注：" + cart.getRemark());
        } else {
            order_remark.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(order_remark, View.GONE);
        }
        // The listener is set again on each bind so the click captures this bind's position and
        // cart; with a null listener a tap does nothing.
        deleteProduct.setOnClickListener((v -> {
            VdsAgent.lambdaOnClick(v);
            if (onDeleteListener != null) {
                onDeleteListener.onCartItemClick(position, cart);
            }
        }));
    }

}
