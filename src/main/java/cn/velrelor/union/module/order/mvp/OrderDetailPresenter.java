/*
 * Serves the detail screens of two kinds of order. Union orders go through loadOrder, which
 * remembers orderId for queryDetailSkip. Earlier orders and direct-delivery orders load through
 * their own calls and leave that field alone. Each action sends one OrderApi request bound to the
 * lifecycle provider and reports to a view callback. Where the order changes, the view either gets
 * the new result or is told to reload.
 */
package cn.velrelor.union.module.order.mvp;

import com.trello.rxlifecycle.LifecycleProvider;

import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.bean.OrderBean;
import cn.velrelor.union.bean.order.AirDropOrderDetailBean;
import cn.velrelor.union.bean.order.DetailSkipBean;
import cn.velrelor.union.bean.order.NewOrderDetailBean;
import cn.velrelor.union.bean.order.OrderReaddToCartBean;
import cn.velrelor.union.module.order.OrderApi;
import cn.velrelor.union.module.order.mvp.contract.OrderDetailView;

/** An order's detail screens' presenter, through {@link OrderApi}. */
public class OrderDetailPresenter {
    private final OrderDetailView view;
    private final OrderApi api;
    private final LifecycleProvider<?> lifecycle;
    /** The union order last loaded, for the links in its detail. */
    private String orderId;

    public OrderDetailPresenter(OrderDetailView view, OrderApi api, LifecycleProvider<?> lifecycle) {
        this.view = view;
        this.api = api;
        this.lifecycle = lifecycle;
    }

    /** Loads order {@code orderId}; the crowd-buy id, logistics number and order type are not needed here. */
    public void loadOrderDetail(String orderId, int crowdId, String logNo, String orderType) {
        loadOrder(orderId);
    }

    /** Loads the order again (after a cancel or a confirmed receipt). */
    public void loadOrder(String orderId) {
        // orderId is stored before the request, so queryDetailSkip uses it even when the load
        // fails; before any load it is null.
        this.orderId = orderId;
        api.loadOrderDetail(orderId).compose(RxTransformers.<NewOrderDetailBean>bind(lifecycle))
                .subscribe(view::onOrderDetailLoaded, view::showError);
    }

    /** Loads one of the buyer's earlier orders. */
    public void loadHistoryOrder(String orderId) {
        api.loadHistoryOrder(orderId).compose(RxTransformers.<OrderBean>bind(lifecycle))
                .subscribe(view::onOrderLoaded, view::showError);
    }

    /** Loads direct-delivery order {@code distributeNo}. */
    public void loadOrderDetail(String distributeNo) {
        // This overload differs from the four-argument one only by parameter count. It does not
        // set orderId, so queryDetailSkip still names the last union order loaded.
        api.loadDistribute(distributeNo).compose(RxTransformers.<AirDropOrderDetailBean>bind(lifecycle))
                .subscribe(view::onAirDropOrderLoaded, view::showError);
    }

    /** Cancels an earlier order not paid yet; the view gets null when that is refused. */
    public void cancelOrder(String orderId) {
        api.cancelHistoryOrder(orderId).compose(RxTransformers.<OrderBean>bind(lifecycle))
                .subscribe(view::onCancelOrderResult, e -> {
                    view.showError(e);
                    // The view gets null after the error, so onCancelOrderResult must treat null
                    // as a refused cancel; confirmReceipt follows the same pattern.
                    view.onCancelOrderResult(null);
                });
    }

    /** Confirms an earlier order as received; the view gets null when that is refused. */
    public void confirmReceipt(String orderId) {
        api.confirmHistoryReceipt(orderId).compose(RxTransformers.<OrderBean>bind(lifecycle))
                .subscribe(view::onConfirmReceiptResult, e -> {
                    view.showError(e);
                    view.onConfirmReceiptResult(null);
                });
    }

    /** Puts the order's lines into the cart again. */
    public void readdToCart(OrderReaddToCartBean bean) {
        // Unlike OrderBasePresenter.reAddToCart, no lifecycle-state check guards this call. The
        // server's answer string is shown with showToast.
        api.reAddToCart(bean).compose(RxTransformers.<String>bind(lifecycle)).subscribe(view::showToast, view::showError);
    }

    /** Puts product {@code mdmCode} of direct-delivery order {@code distributeNo} into the cart. */
    public void addCartItem(String distributeNo, String mdmCode) {
        api.addDistributeItemToCart(distributeNo, mdmCode).compose(RxTransformers.<String>bind(lifecycle))
                .subscribe(view::showToast, view::showError);
    }

    /** Asks for the order to be delivered sooner; the order is then loaded again. */
    public void expediteDelivery(String orderNo) {
        api.expediteDelivery(orderNo).compose(RxTransformers.<String>bind(lifecycle)).subscribe(message -> {
            // onActionMessage comes first, then onRefreshIfUpdated, which is always passed true
            // here.
            view.onActionMessage(message);
            view.onRefreshIfUpdated(true);
        }, view::showError);
    }

    /** Withdraws direct-delivery order {@code distributeNo} ({@code type} 0: from its detail). */
    public void withdrawOrder(String distributeNo, int type) {
        // The answer string goes to onRefreshOrder, and type is passed through unchanged.
        api.withdrawDistribute(distributeNo, type).compose(RxTransformers.<String>bind(lifecycle))
                .subscribe(view::onRefreshOrder, view::showError);
    }

    /** Where {@code link} in the loaded order's detail leads. */
    public void queryDetailSkip(String link) {
        // Uses the remembered orderId instead of an argument, so it must follow loadOrder or the
        // four-argument loadOrderDetail.
        api.queryDetailSkip(orderId, link).compose(RxTransformers.<DetailSkipBean>bind(lifecycle))
                .subscribe(view::onDetailSkip, view::showError);
    }
}
