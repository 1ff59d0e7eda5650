/*
 * Loads a fair product's detail and the fair order's totals through NewIndentApi, each bound to
 * the given lifecycle and delivered through RxSubscribers.create. The two loads are independent
 * and may finish in either order.
 */
package cn.velrelor.union.module.newIndent.MVP;

import com.trello.rxlifecycle.LifecycleProvider;

import cn.velrelor.sdk.helper.rxjava.RxSubscribers;
import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.bean.newIndent.NewIndentProDetailBean;
import cn.velrelor.union.bean.newIndent.NewIndentSummary;
import cn.velrelor.union.module.newIndent.NewIndentApi;

/** A fair's product by number, and the order's totals. */
public class NewIndentDetailPresenter {
    private final NewIndentDetailView view;
    private final NewIndentApi api;
    private final LifecycleProvider<?> lifecycle;

    public NewIndentDetailPresenter(NewIndentDetailView view, NewIndentApi api, LifecycleProvider<?> lifecycle) {
        this.view = view;
        this.api = api;
        this.lifecycle = lifecycle;
    }

    public void loadDetail(int formId, int index) {
        // index is the product's number within the fair; it is sent as dhIndex alongside the form
        // id.
        api.getDetail(formId, index).compose(RxTransformers.<NewIndentProDetailBean>bind(lifecycle))
                .subscribe(RxSubscribers.create(view, view::showDetail));
    }

    public void loadSummary(int formId) {
        api.getSummary(formId).compose(RxTransformers.<NewIndentSummary>bind(lifecycle))
                .subscribe(RxSubscribers.create(view, view::showSummary));
    }
}
