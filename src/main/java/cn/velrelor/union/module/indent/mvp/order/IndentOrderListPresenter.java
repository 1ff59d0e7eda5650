/*
 * Fetches the user's order list once per call and hands it to the view, with the request tied to
 * the screen's lifecycle.
 */
package cn.velrelor.union.module.indent.mvp.order;

import com.trello.rxlifecycle.LifecycleProvider;

import cn.velrelor.sdk.helper.rxjava.RxSubscribers;
import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.bean.OrderList;
import cn.velrelor.union.module.indent.IndentApi;

/** Loads the user's fair orders. */
public class IndentOrderListPresenter {
    private final IndentOrderListView view;
    private final IndentApi api;
    private final LifecycleProvider<?> lifecycle;

    public IndentOrderListPresenter(IndentOrderListView view, IndentApi api, LifecycleProvider<?> lifecycle) {
        this.view = view;
        this.api = api;
        this.lifecycle = lifecycle;
    }

    public void loadOrderList() {
        // Nothing is paged or cached: each call asks the server again and passes the full
        // OrderList to showOrderList.
        api.getOrderList().compose(RxTransformers.<OrderList>bind(lifecycle))
                .subscribe(RxSubscribers.create(view, view::showOrderList));
    }
}
