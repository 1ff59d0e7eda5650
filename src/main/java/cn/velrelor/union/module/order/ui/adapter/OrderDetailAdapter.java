/*
 * Extends the confirm order adapter with order-detail settings: a status flag, the order status, a
 * click listener, a distribution type and a delete-button flag. All of these are passed with the
 * inherited tracking values into each order detail item. disType and showDelButton start at 0.
 */
package cn.velrelor.union.module.order.ui.adapter;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.bean.cart.Cart;
import cn.velrelor.union.module.order.ui.item.OrderDetailItem;

public class OrderDetailAdapter extends ConfirmOrderAdapter {
    private boolean showStatus;
    private OnDetailItemClickListener itemClickListener;
    protected int orderStatus;
    private Integer disType = 0;

    private Integer showDelButton = 0;

    @Override
    public AdapterItem<Cart> createItem(Object o) {
        // The argument order must match OrderDetailItem: the inherited flag and page name, the
        // detail settings, then the seven inherited tracking strings.
        return new OrderDetailItem(canClick, pageName, showStatus, orderStatus, itemClickListener, disType, showDelButton, enterSource, enterSourcePageId, enterSourceName, enterSourceType, referrerPage, referrerPageName,referrerPageType);
    }

    public Integer getDisType() {
        return disType;
    }

    public void setDisType(Integer disType) {
        this.disType = disType;
    }

    public void setOrderStaus(int orderStaus) {
        this.orderStatus = orderStaus;
    }

    public int getOrderStaus() {
        return orderStatus;
    }

    public void setShowStatus(boolean showStatus) {
        this.showStatus = showStatus;
    }

    public void setOnItemClick(OnDetailItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    /**
     * Reports a tap on a cart row with the row position and its cart.
     */
    public interface OnDetailItemClickListener {
        void onCartItemClick(int position, Cart cart);
    }

    public Integer getShowDelButton() {
        return showDelButton;
    }

    public void setShowDelButton(Integer showDelButton) {
        this.showDelButton = showDelButton;
    }
}
