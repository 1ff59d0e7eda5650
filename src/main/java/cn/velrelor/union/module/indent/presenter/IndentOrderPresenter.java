/*
 * Fetches the order list and passes it to View2.showOrders, bound to the screen's lifecycle;
 * errors go through RxSubscribers to the view.
 */
package cn.velrelor.union.module.indent.presenter;

import com.trello.rxlifecycle.LifecycleProvider;

import cn.velrelor.sdk.helper.rxjava.RxSubscribers;
import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.bean.OrderList;
import cn.velrelor.union.module.indent.IndentApi;

/** Loads the user's fair orders for the fair's order screen. */
public class IndentOrderPresenter {
    private final IndentOrderContract.View2 view;
    private final IndentApi api;
    private final LifecycleProvider<?> lifecycle;

    public IndentOrderPresenter(IndentOrderContract.View2 view, IndentApi api, LifecycleProvider<?> lifecycle) {
        this.view = view;
        this.api = api;
        this.lifecycle = lifecycle;
    }

    public void loadOrders() {
        // Each call makes a fresh request; nothing is cached or paged.
        api.getOrderList().compose(RxTransformers.<OrderList>bind(lifecycle))
                .subscribe(RxSubscribers.create(view, view::showOrders));
    }
}
