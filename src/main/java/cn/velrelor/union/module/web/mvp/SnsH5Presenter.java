/*
 * Requests the community page's address through WebApi and passes the answer to an SnsH5View. The
 * request is bound to the screen's lifecycle provider before it is subscribed.
 */
package cn.velrelor.union.module.web.mvp;

import com.trello.rxlifecycle.LifecycleProvider;

import cn.velrelor.sdk.helper.rxjava.RxSubscribers;
import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.module.web.WebApi;

/** Asks the shop for the community page's address and hands it to the screen, while the screen lives. */
public class SnsH5Presenter {
    private final SnsH5View view;
    private final WebApi api;
    private final LifecycleProvider<?> provider;

    public SnsH5Presenter(SnsH5View view, WebApi api, LifecycleProvider<?> provider) {
        this.view = view;
        this.api = api;
        this.provider = provider;
    }

    /**
     * Each call sends a fresh request. The answer reaches view.showSnsData through the subscriber
     * that RxSubscribers.create builds around the view.
     */
    public void getSnsH5Url() {
        api.getSnsH5Url().compose(RxTransformers.bind(provider))
                .subscribe(RxSubscribers.create(view, view::showSnsData));
    }
}
