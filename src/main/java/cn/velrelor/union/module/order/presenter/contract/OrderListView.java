/*
 * Callbacks for the two-tab list. Each tab has its own page callback with a first-page flag, and
 * the earlier orders' cancel and receipt report either the order as kept or null.
 */
package cn.velrelor.union.module.order.presenter.contract;

import cn.velrelor.sdk.base.mvp.LoadView;
import cn.velrelor.union.bean.OrderBean;
import cn.velrelor.union.bean.OrderList;
import cn.velrelor.union.bean.order.NewOrderList;

/** What {@link cn.velrelor.union.module.order.presenter.OrderPresenter} delivers to the two-tab order list. */
public interface OrderListView extends LoadView {

    /** A page of the earlier orders; {@code isClear} when it is the first page. */
    void onOrderListLoaded(boolean isClear, OrderList orders);

    /** A page of the new orders; {@code isClear} when it is the first page. */
    void onNewOrderListLoaded(boolean isClear, NewOrderList orders);

    /** The order as kept after receipt was confirmed, or null when that failed. */
    void onReceiptConfirmed(OrderBean orderBean);

    /** The order as kept after a cancel, or null when the cancel failed. */
    void onOrderCancelled(OrderBean orderBean);

    /**
     * Every failed request ends here; for cancel and receipt it comes just before the matching
     * null callback.
     */
    void onError(Throwable throwable);
}
