/*
 * Holds only the next page number. Each load captures its page before the call, and the success
 * callback moves the counter on.
 */
package cn.velrelor.union.module.interactive.mvp;

import com.trello.rxlifecycle.LifecycleProvider;

import cn.velrelor.sdk.helper.rxjava.RxSubscribers;
import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.bean.interact.InteractBean;
import cn.velrelor.union.module.interactive.InteractApi;

/** The interaction topics: a refresh starts again at page 1, a further load asks for the next page. */
public class InteractListPresenter {
    private final InteractView view;
    private final InteractApi api;
    private final LifecycleProvider<?> lifecycle;
    private int nextPage = 1;

    public InteractListPresenter(InteractView view, InteractApi api, LifecycleProvider<?> lifecycle) {
        this.view = view;
        this.api = api;
        this.lifecycle = lifecycle;
    }

    public void loadList(boolean isRefresh) {
        // A refresh ignores nextPage but does not reset it until page 1 actually answers.
        int page = isRefresh ? 1 : nextPage;
        api.getTopics(page).compose(RxTransformers.<InteractBean>bind(lifecycle))
                .subscribe(RxSubscribers.create(view, data -> {
                    // The counter becomes one past the page that answered, so loads of pages 1, 2
                    // and 3 leave it at 4; a failure leaves it where it was.
                    nextPage = page + 1;
                    view.showInteractions(isRefresh, data);
                }));
    }
}
