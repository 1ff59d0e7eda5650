/*
 * Pages through the products recommended after an order, using the same OrderApi call as
 * CommittedRecommendPresenter. Unlike that presenter, it ends the view's request state with
 * onRequestFinished before either the list or the error.
 */
package cn.velrelor.union.module.order.mvp;

import com.trello.rxlifecycle.LifecycleProvider;

import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.bean.home.HomeProListBean;
import cn.velrelor.union.module.order.OrderApi;
import cn.velrelor.union.module.order.mvp.contract.OrderCommittedView;

/** The order-submitted screen's presenter: pages of the products recommended after an order, through {@link OrderApi}. */
public class OrderCommittedPresenter {
    private final OrderCommittedView view;
    private final OrderApi api;
    private final LifecycleProvider<?> lifecycle;
    /** The last page loaded (from 1). */
    private int page;

    public OrderCommittedPresenter(OrderCommittedView view, OrderApi api, LifecycleProvider<?> lifecycle) {
        this.view = view;
        this.api = api;
        this.lifecycle = lifecycle;
    }

    /** The first page ({@code isRefresh}) or the next one. */
    public void loadProductList(boolean isRefresh) {
        // With no earlier load page is 0, so a first call without refresh still asks for page 1.
        int next = isRefresh ? 1 : page + 1;
        api.loadCommittedRecommend(next).compose(RxTransformers.<HomeProListBean>bind(lifecycle)).subscribe(list -> {
            // page moves only on success: with page at 2, a failed load-more leaves 2 and the
            // retry asks for page 3 again.
            page = next;
            view.onRequestFinished();
            view.showProductList(isRefresh, list);
        }, e -> {
            view.onRequestFinished();
            view.showError(e);
        });
    }
}
