/*
 * Each call creates its own subscription bound through RxTransformers.bind to the given
 * LifecycleProvider. The presenter keeps no state of its own, so loads and finishes can be called
 * in any order, even while one is still running.
 */
package cn.velrelor.union.module.integral.mvp;

import com.trello.rxlifecycle.LifecycleProvider;

import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.module.integral.IntegralApi;

/**
 * Browse tasks of the pages that offer one (venue, product list and details, post details): asks
 * {@link IntegralApi} and tells the {@link IntegralView} on the main thread while the page lives. A task
 * that cannot be had shows none; a finish that fails reports false.
 */
public class IntegralPresenter {
    private final IntegralView view;
    private final IntegralApi api;
    private final LifecycleProvider<?> provider;

    public IntegralPresenter(IntegralView view, IntegralApi api, LifecycleProvider<?> provider) {
        this.view = view;
        this.api = api;
        this.provider = provider;
    }

    /** The task of a page: {@code pageType} 1 venue, 2 product list, 3 product details, 4 post, 5 local hot sales, 6 regular purchases. */
    public void loadBrowseTask(int pageType, int targetId) {
        // The error handler is empty, so on failure the view is never called and keeps whatever it
        // showed before.
        api.getBrowseTask(pageType, targetId).compose(RxTransformers.bind(provider))
                .subscribe(view::showIntegralBrowseTask, error -> { });
    }

    public void finishBrowseTask(int storeTaskId) {
        // Boolean.TRUE.equals turns a null answer into false, so only an explicit true counts as
        // finished.
        api.finishBrowseTask(storeTaskId).compose(RxTransformers.bind(provider))
                .subscribe(answer -> view.onBrowseTaskFinished(Boolean.TRUE.equals(answer)), error -> view.onBrowseTaskFinished(false));
    }
}
