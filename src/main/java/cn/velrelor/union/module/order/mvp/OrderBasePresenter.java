package cn.velrelor.union.module.order.mvp;

import com.trello.rxlifecycle.LifecycleProvider;

import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.bean.OrderBean;
import cn.velrelor.union.bean.order.NewOrderList;
import cn.velrelor.union.module.order.OrderApi;
import cn.velrelor.union.module.order.mvp.contract.OrderActionView;

/** The order lists' presenter: pages of orders by state, cancel and confirm receipt, through {@link OrderApi}. */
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
     * (-1: all). The time, shop and distribution filters are not served here and go unused.
     */
    public void loadOrderList(boolean isRefresh, int orderType, String startTime, String endTime, String shopId,
                              String distributeStartTime, String distributeEndTime, int distributeType,
                              int distributePayStatus, int orderListType, boolean isInvoice) {
        int next = isRefresh ? 1 : page + 1;
        api.loadOrderList(orderType, next).compose(RxTransformers.<NewOrderList>bind(lifecycle)).subscribe(list -> {
            page = next;
            view.showOrderList(isRefresh, list);
        }, view::showError);
    }

    public void cancelOrder(String orderId) {
        api.cancelOrder(orderId).compose(RxTransformers.<OrderBean>bind(lifecycle))
                .subscribe(view::onCancelOrderFinished, e -> {
                    view.showMessage(e.getMessage());
                    view.onCancelOrderFinished(null);
                });
    }

    public void confirmReceipt(String orderId) {
        api.confirmReceipt(orderId).compose(RxTransformers.<OrderBean>bind(lifecycle))
                .subscribe(view::onConfirmReceiptFinished, e -> {
                    view.showMessage(e.getMessage());
                    view.onConfirmReceiptFinished(null);
                });
    }
}
