/*
 * Loads the fairs the user can switch to. It reports the request's progress to the view by calling
 * each step itself, without RxSubscribers.
 */
package cn.velrelor.union.module.newIndent.MVP;

import com.trello.rxlifecycle.LifecycleProvider;

import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.bean.newIndent.NewIndentList;
import cn.velrelor.union.module.newIndent.NewIndentApi;

/** Loads the fairs the user can switch to. */
public class NewIndentSwitchIndentPresenter {
    private final NewIndentSwitchIndentView view;
    private final NewIndentApi api;
    private final LifecycleProvider<?> lifecycle;

    public NewIndentSwitchIndentPresenter(NewIndentSwitchIndentView view, NewIndentApi api, LifecycleProvider<?> lifecycle) {
        this.view = view;
        this.api = api;
        this.lifecycle = lifecycle;
    }

    public void getNewIndentList() {
        view.onRequestStart();
        // doOnTerminate sits after the lifecycle binding and runs onRequestEnd before onError or
        // hideLoading, so the end signal comes on both failure and success. hideLoading itself
        // runs only on success.
        api.getNewIndentList().compose(RxTransformers.<NewIndentList>bind(lifecycle))
                .doOnTerminate(view::onRequestEnd)
                .subscribe(view::showIndentList, view::onError, view::hideLoading);
    }
}
