/*
 * Fetches the filter panel's data through NewIndentApi and hands results, errors and completion
 * straight to FilterView callbacks. Each request is bound to the lifecycle given at construction.
 */
package cn.velrelor.union.module.newIndent.MVP;

import com.trello.rxlifecycle.LifecycleProvider;

import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.bean.newIndent.NewIndentFilterBean;
import cn.velrelor.union.module.newIndent.NewIndentApi;

/** Loads the filter panel's blocks of a fair ({@code type} is the fair's form id). */
public class FilterPresenter {
    private final FilterView view;
    private final NewIndentApi api;
    private final LifecycleProvider<?> lifecycle;

    public FilterPresenter(FilterView view, NewIndentApi api, LifecycleProvider<?> lifecycle) {
        this.view = view;
        this.api = api;
        this.lifecycle = lifecycle;
    }

    public void loadFilterData(int type) {
        // The start callback runs before the request is made. Under RxJava's contract, only one of
        // onError or onRequestComplete follows.
        view.onRequestStart();
        api.getFilterData(type).compose(RxTransformers.<NewIndentFilterBean>bind(lifecycle))
                .subscribe(view::showFilterData, view::onError, view::onRequestComplete);
    }

    /** The block below category {@code id} of level {@code code} (1 main, 2 sub). */
    public void loadNextBlock(int type, int code, int id) {
        // This sends no start callback. It ends with hideLoading, which runs only when the block
        // request completes without error.
        api.getNextBlock(type, code, id).compose(RxTransformers.<NewIndentFilterBean.BlockListBean>bind(lifecycle))
                .subscribe(view::addBlock, view::onError, view::hideLoading);
    }
}
