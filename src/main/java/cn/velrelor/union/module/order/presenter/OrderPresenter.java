/*
 * Loads the two tabs as separate pages, new orders through loadOrderList and earlier ones through
 * loadHistoryOrders, each tab with its own page counter. It also cancels earlier orders and
 * confirms their receipt. Every request is bound to the lifecycle and reports to the one
 * OrderListView. Failures go to onError, and the two actions then also pass null, which the view
 * takes as failure.
 */
package cn.velrelor.union.module.order.presenter;

import com.trello.rxlifecycle.LifecycleProvider;

import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.bean.OrderBean;
import cn.velrelor.union.bean.OrderList;
import cn.velrelor.union.bean.order.NewOrderList;
import cn.velrelor.union.module.order.OrderApi;
import cn.velrelor.union.module.order.presenter.contract.OrderListView;

/**
 * The two-tab order list's presenter (MyOrderListActivity): pages of the new orders and of the earlier
 * ones, and the earlier orders' cancel and receipt, through {@link OrderApi}.
 */
public class OrderPresenter {
    /**
     * Receives both tabs' pages and both actions' results.
     */
    private final OrderListView view;
    private final OrderApi api;
    private final LifecycleProvider<?> lifecycle;
    /**
     * The last page loaded on the new orders' tab, kept apart from historyPage so paging one tab
     * never moves the other; starts at 0.
     */
    private int newOrdersPage;
    /**
     * The last page loaded on the earlier orders' tab, starting at 0, so a first non-clear call
     * asks for page 1.
     */
    private int historyPage;

    public OrderPresenter(OrderListView view, OrderApi api, LifecycleProvider<?> lifecycle) {
        this.view = view;
        this.api = api;
        this.lifecycle = lifecycle;
    }

    /** The first page ({@code isClear}) or the next one of the new orders in state {@code orderType} (-1: all). */
    public void loadNewOrders(boolean isClear, int orderType, String startTime, String endTime, String shopId) {
        // Example: newOrdersPage is 2, so isClear true asks for page 1 and isClear false asks for
        // page 3.
        int next = isClear ? 1 : newOrdersPage + 1;
        // The page number comes second here, but first in loadHistoryOrders; the final argument is
        // always false from this presenter.
        api.loadOrderList(orderType, next, startTime, endTime, shopId, false)
                .compose(RxTransformers.<NewOrderList>bind(lifecycle)).subscribe(list -> {
            // Moved only on success, so a failed request is asked for again with the same page.
            newOrdersPage = next;
            view.onNewOrderListLoaded(isClear, list);
        }, view::onError);
    }

    /** The first page ({@code isClear}) or the next one of the earlier orders of {@code orderType}. */
    public void loadHistoryOrders(boolean isClear, int orderType, String startTime, String endTime, String shopId) {
        // Same paging rule as loadNewOrders, on historyPage.
        int next = isClear ? 1 : historyPage + 1;
        api.loadHistoryOrders(next, orderType, startTime, endTime, shopId)
                .compose(RxTransformers.<OrderList>bind(lifecycle)).subscribe(list -> {
            // Only a page that arrived advances historyPage.
            historyPage = next;
            view.onOrderListLoaded(isClear, list);
        }, view::onError);
    }

    /**
     * Works on earlier orders only, through confirmHistoryReceipt.
     */
    public void confirmReceipt(String orderId) {
        api.confirmHistoryReceipt(orderId).compose(RxTransformers.<OrderBean>bind(lifecycle))
                .subscribe(view::onReceiptConfirmed, e -> {
                    // onError comes first, then the null result the contract documents for a
                    // failed receipt.
                    view.onError(e);
                    view.onReceiptConfirmed(null);
                });
    }

    /**
     * Works on earlier orders only, through cancelHistoryOrder.
     */
    public void cancelOrder(String orderId) {
        api.cancelHistoryOrder(orderId).compose(RxTransformers.<OrderBean>bind(lifecycle))
                .subscribe(view::onOrderCancelled, e -> {
                    // The same failure order as confirmReceipt: onError, then null.
                    view.onError(e);
                    view.onOrderCancelled(null);
                });
    }
}
