/*
 * Requests a fair's home data by form id and passes it to the view through RxSubscribers.create,
 * bound to the lifecycle from the constructor.
 */
package cn.velrelor.union.module.newIndent.MVP;

import com.trello.rxlifecycle.LifecycleProvider;

import cn.velrelor.sdk.helper.rxjava.RxSubscribers;
import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.bean.newIndent.NewIndentHomeBean;
import cn.velrelor.union.module.newIndent.NewIndentApi;

/** Loads a fair's home. */
public class NewIndentHomePresenter {
    private final NewIndentHomeView view;
    private final NewIndentApi api;
    private final LifecycleProvider<?> lifecycle;

    public NewIndentHomePresenter(NewIndentHomeView view, NewIndentApi api, LifecycleProvider<?> lifecycle) {
        this.view = view;
        this.api = api;
        this.lifecycle = lifecycle;
    }

    public void getHomeData(String dhFormId) {
        // The form id travels as a String, so a caller may pass "0" for the fair the user is at.
        api.getHomeData(dhFormId).compose(RxTransformers.<NewIndentHomeBean>bind(lifecycle))
                .subscribe(RxSubscribers.create(view, view::showHomeData));
    }
}
