/*
 * Pages through recommended products. Each loadRecommend call asks for page 1 on refresh, or one
 * past the last page loaded, and passes the list with the refresh flag to showHomeProList.
 */
package cn.velrelor.union.module.order.mvp;

import com.trello.rxlifecycle.LifecycleProvider;

import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.bean.home.HomeProListBean;
import cn.velrelor.union.module.order.OrderApi;
import cn.velrelor.union.module.order.mvp.contract.CommittedRecommendView;

/** The older order-submitted screen's presenter: pages of recommended products, through {@link OrderApi}. */
public class CommittedRecommendPresenter {
    private final CommittedRecommendView view;
    private final OrderApi api;
    private final LifecycleProvider<?> lifecycle;
    /** The last page loaded (from 1). */
    private int page;

    public CommittedRecommendPresenter(CommittedRecommendView view, OrderApi api, LifecycleProvider<?> lifecycle) {
        this.view = view;
        this.api = api;
        this.lifecycle = lifecycle;
    }

    /** The first page ({@code refresh}) or the next one. */
    public void loadRecommend(boolean refresh) {
        int next = refresh ? 1 : page + 1;
        api.loadCommittedRecommend(next).compose(RxTransformers.<HomeProListBean>bind(lifecycle)).subscribe(list -> {
            // page advances only on success, so a failed load-more asks for the same page again:
            // with page at 2, a failed call leaves 2 and the next call asks for 3.
            page = next;
            view.showHomeProList(refresh, list);
        }, view::showError);
    }
}
