/*
 * Backs the order lists with two paged loads, orders by state and delivery notes, that share one
 * page counter and both report to showOrderList. One-shot actions each send a single OrderApi
 * request bound to the lifecycle provider and route the answer to a matching view callback or to
 * showError. The only state is page. reAddToCart also reads the view's own lifecycle when the view
 * is a LifecycleOwner.
 */
package cn.velrelor.union.module.order.mvp;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.trello.rxlifecycle.LifecycleProvider;

import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.bean.OrderBean;
import cn.velrelor.union.bean.order.ExcelFileUrlBean;
import cn.velrelor.union.bean.order.GetRedPackgetBean;
import cn.velrelor.union.bean.order.NeedPayBean;
import cn.velrelor.union.bean.order.NewOrderList;
import cn.velrelor.union.bean.order.OrderReaddToCartBean;
import cn.velrelor.union.module.order.OrderApi;
import cn.velrelor.union.module.order.mvp.contract.OrderActionView;

/**
 * The order lists' presenter: pages of orders by state and of delivery notes, cancel and confirm
 * receipt, and the lists' other actions, through {@link OrderApi}.
 */
public class OrderBasePresenter {
    private final OrderActionView view;
    private final OrderApi api;
    private final LifecycleProvider<?> lifecycle;
    /** The last page loaded (from 1). */
    private int page;

    public OrderBasePresenter(OrderActionView view, OrderApi api, LifecycleProvider<?> lifecycle) {
        this.view = view;
        this.api = api;
        this.lifecycle = lifecycle;
    }

    /**
     * Loads the first page ({@code isRefresh}) or the next one of the orders in state {@code orderType}
     * (-1: all), placed between the two days at shop {@code shopId}; {@code isInvoice} asks for the
     * direct-delivery orders. The distribution filters are not served here and go unused.
     */
    public void loadOrderList(boolean isRefresh, int orderType, String startTime, String endTime, String shopId,
                              String distributeStartTime, String distributeEndTime, int distributeType,
                              int distributePayStatus, int orderListType, boolean isInvoice) {
        // page starts at 0, so a first call without refresh still asks for page 1. It moves only
        // on success, so a failed load-more repeats the same page.
        int next = isRefresh ? 1 : page + 1;
        api.loadOrderList(orderType, next, startTime, endTime, shopId, isInvoice)
                .compose(RxTransformers.<NewOrderList>bind(lifecycle)).subscribe(list -> {
            page = next;
            view.showOrderList(isRefresh, list);
        }, view::showError);
    }

    /** Loads the first page ({@code isRefresh}) or the next one of the delivery notes of {@code invoiceType}. */
    public void loadInvoiceList(boolean isRefresh, int invoiceType, String startTime, String endTime, String shopId) {
        // page is shared with loadOrderList, so switching lists must start with a refresh: after
        // order page 3, loadInvoiceList(false) asks for delivery-note page 4.
        int next = isRefresh ? 1 : page + 1;
        api.loadInvoiceList(invoiceType, next, startTime, endTime, shopId)
                .compose(RxTransformers.<NewOrderList>bind(lifecycle)).subscribe(list -> {
            page = next;
            view.showOrderList(isRefresh, list);
        }, view::showError);
    }

    public void cancelOrder(String orderId) {
        api.cancelOrder(orderId).compose(RxTransformers.<OrderBean>bind(lifecycle))
                .subscribe(view::onCancelOrderFinished, e -> {
                    // getMessage can be null, and then showMessage receives null. The callback
                    // then gets null, so onCancelOrderFinished must treat null as a failure.
                    view.showMessage(e.getMessage());
                    view.onCancelOrderFinished(null);
                });
    }

    public void confirmReceipt(String orderId) {
        api.confirmReceipt(orderId).compose(RxTransformers.<OrderBean>bind(lifecycle))
                .subscribe(view::onConfirmReceiptFinished, e -> {
                    // Same failure pattern as cancelOrder: the message first, then null to
                    // onConfirmReceiptFinished.
                    view.showMessage(e.getMessage());
                    view.onConfirmReceiptFinished(null);
                });
    }

    /**
     * Puts an order's lines into the cart again; a refusal (lines gone, code 91001) comes as an error.
     * Every open order list hears a row's 再来一单: only the screen in front (the row's own) sends it.
     */
    public void reAddToCart(OrderReaddToCartBean bean) {
        // When the view is not a LifecycleOwner the check is skipped and the request is always
        // sent. When it is, any state below RESUMED, such as STARTED or CREATED, returns silently
        // with no callback.
        if (view instanceof LifecycleOwner
                && !((LifecycleOwner) view).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) return;
        api.reAddToCart(bean).compose(RxTransformers.<String>bind(lifecycle))
                .subscribe(view::onAddToCartSuccess, view::showError);
    }

    /** Cancels a direct-delivery order; the list loads again. */
    public void cancelTPDropOrder(String distributeNo, int distributeType) {
        api.cancelDistribute(distributeNo, distributeType).compose(RxTransformers.<String>bind(lifecycle))
                .subscribe(view::onRefreshOrders, view::showError);
    }

    public void exportOrderExcel(String orderNo) {
        // The ExcelFileUrlBean goes straight to downloadExcel; fetching the file is left to the
        // view.
        api.exportOrderExcel(orderNo).compose(RxTransformers.<ExcelFileUrlBean>bind(lifecycle))
                .subscribe(view::downloadExcel, view::showError);
    }

    /** Whether direct-delivery orders are received and still to pay (the list then asks to pay them). */
    public void getIsShowWaitingPayDialog() {
        api.loadNeedPay().compose(RxTransformers.<NeedPayBean>bind(lifecycle))
                .subscribe(view::showNeedPayDialog, view::showError);
    }

    public void expediteDelivery(String orderNo) {
        // On success the server's message is shown as it comes.
        api.expediteDelivery(orderNo).compose(RxTransformers.<String>bind(lifecycle))
                .subscribe(view::showMessage, view::showError);
    }

    public void getRedPackget() {
        api.loadRedPacket().compose(RxTransformers.<GetRedPackgetBean>bind(lifecycle))
                .subscribe(view::showRedPacket, view::showError);
    }

    public void checkInvoiceTab() {
        // Boolean.TRUE.equals turns a null answer into false, so a missing flag hides the tab
        // instead of failing on unboxing.
        api.checkInvoiceTab().compose(RxTransformers.<Boolean>bind(lifecycle))
                .subscribe(show -> view.onInvoiceTabRequested(Boolean.TRUE.equals(show)), view::showError);
    }
}
