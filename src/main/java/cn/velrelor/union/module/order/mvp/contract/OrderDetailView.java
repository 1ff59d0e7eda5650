/*
 * Detail screen callbacks for three kinds of order (the current detail, direct-delivery and
 * earlier orders), for where links in a detail lead, and for the results of actions taken on the
 * order. Cancel and receipt report failure by passing null. onRefreshIfUpdated tells the screen
 * whether to load the order again, and errors come through LoadView.
 */
package cn.velrelor.union.module.order.mvp.contract;

import cn.velrelor.sdk.base.mvp.LoadView;
import cn.velrelor.union.bean.OrderBean;
import cn.velrelor.union.bean.order.AirDropOrderDetailBean;
import cn.velrelor.union.bean.order.DetailSkipBean;
import cn.velrelor.union.bean.order.NewOrderDetailBean;

/** What {@link cn.velrelor.union.module.order.mvp.OrderDetailPresenter} delivers to an order's detail screen. */
public interface OrderDetailView extends LoadView {

    /**
     * The detail of a current order; onAirDropOrderLoaded and onOrderLoaded cover the
     * direct-delivery and earlier kinds.
     */
    void onOrderDetailLoaded(NewOrderDetailBean result);

    /** A direct-delivery order in detail. */
    void onAirDropOrderLoaded(AirDropOrderDetailBean order);

    /** An earlier order (the history list's kind) in detail. */
    void onOrderLoaded(OrderBean order);

    /** Where a link in the detail leads. */
    void onDetailSkip(DetailSkipBean bean);

    /** The order as kept after receipt was confirmed, or null when that failed. */
    void onConfirmReceiptResult(OrderBean order);

    /** The order as kept after a cancel, or null when the cancel failed. */
    void onCancelOrderResult(OrderBean order);

    /** After an action on the order: {@code true} when the order changed and is to be loaded again. */
    void onRefreshIfUpdated(boolean refreshIfUpdated);

    /** The server's answer to putting the order's lines into the cart. */
    void showToast(String text);

    /** The server's answer to an action on the order (delivery asked to be sooner). */
    void onActionMessage(String message);

    /** The order was withdrawn: the server's answer. */
    void onRefreshOrder(String message);
}
