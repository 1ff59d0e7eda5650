/*
 * Fetches one placed order by id through NewIndentApi and delivers it to showOrderDetail, with the
 * request bound to the constructor's lifecycle.
 */
package cn.velrelor.union.module.newIndent.MVP;

import com.trello.rxlifecycle.LifecycleProvider;

import cn.velrelor.sdk.helper.rxjava.RxSubscribers;
import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.bean.newIndent.NewIndentOrderDetailBean;
import cn.velrelor.union.module.newIndent.NewIndentApi;

/** Loads a placed (locked) order. */
public class NewIndentOrderDetailPresenter {
    private final NewIndentOrderDetailView view;
    private final NewIndentApi api;
    private final LifecycleProvider<?> lifecycle;

    public NewIndentOrderDetailPresenter(NewIndentOrderDetailView view, NewIndentApi api, LifecycleProvider<?> lifecycle) {
        this.view = view;
        this.api = api;
        this.lifecycle = lifecycle;
    }

    public void getOrderDetail(int orderId) {
        // The order id goes into the request path rather than a query, and no form id is sent.
        api.getOrderDetail(orderId).compose(RxTransformers.<NewIndentOrderDetailBean>bind(lifecycle))
                .subscribe(RxSubscribers.create(view, view::showOrderDetail));
    }
}
