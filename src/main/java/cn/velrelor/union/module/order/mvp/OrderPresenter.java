/*
 * Serves one of two views, chosen by the constructor used: the OrderView constructor leaves
 * listView null, and the OrderListView constructor leaves view null. loadUnpaidOrders asks the api
 * for the unpaid orders, binds the request to the lifecycle and delivers the result or the error
 * to listView, so it depends on the second constructor.
 */
package cn.velrelor.union.module.order.mvp;

import com.trello.rxlifecycle.LifecycleProvider;

import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.bean.order.NewOrderList;
import cn.velrelor.union.module.order.OrderApi;
import cn.velrelor.union.module.order.mvp.contract.OrderListView;
import cn.velrelor.union.module.order.mvp.contract.OrderView;

/**
 * The main screen's order presenter, handed to the Flutter pages' bridge (FlutterBridgeFactory): it
 * places orders through {@link OrderApi} for an {@link OrderView}. The unpaid orders list uses it too,
 * as an {@link OrderListView}.
 */
public class OrderPresenter {
    /**
     * Set only by the first constructor; null when the presenter was built for a list.
     */
    private final OrderView view;
    /**
     * Set only by the second constructor; null when the presenter was built for an OrderView.
     */
    private final OrderListView listView;
    private final OrderApi api;
    /**
     * Passed to RxTransformers.bind for every request this presenter makes.
     */
    private final LifecycleProvider<?> lifecycle;

    public OrderPresenter(OrderView view, OrderApi api, LifecycleProvider<?> lifecycle) {
        this.view = view;
        this.listView = null;
        this.api = api;
        this.lifecycle = lifecycle;
    }

    public OrderPresenter(OrderListView listView, OrderApi api, LifecycleProvider<?> lifecycle) {
        this.view = null;
        this.listView = listView;
        this.api = api;
        this.lifecycle = lifecycle;
    }

    /** The buyer's unpaid orders, for the unpaid list. */
    public void loadUnpaidOrders() {
        // Both the result and the failure go to listView; showError is the one OrderListView takes
        // from LoadView.
        api.loadUnpaidOrders().compose(RxTransformers.<NewOrderList>bind(lifecycle))
                .subscribe(listView::showOrderList, listView::showError);
    }
}
