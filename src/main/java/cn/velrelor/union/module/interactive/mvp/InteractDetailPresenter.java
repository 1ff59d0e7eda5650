/*
 * nextPage holds the next page to request and advances only when a page arrives. The topic id
 * comes in with every call rather than being stored, so switching topics calls for a refresh.
 */
package cn.velrelor.union.module.interactive.mvp;

import com.trello.rxlifecycle.LifecycleProvider;

import cn.velrelor.sdk.helper.rxjava.RxSubscribers;
import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.bean.interact.InteractBean;
import cn.velrelor.union.module.interactive.InteractApi;

/** One topic with its replies: a refresh starts again at page 1 (the topic first), a further load asks for the next page. */
public class InteractDetailPresenter {
    private final InteractView view;
    private final InteractApi api;
    private final LifecycleProvider<?> lifecycle;
    /**
     * It starts at 1, so a first load that is not a refresh still asks for page 1.
     */
    private int nextPage = 1;

    public InteractDetailPresenter(InteractView view, InteractApi api, LifecycleProvider<?> lifecycle) {
        this.view = view;
        this.api = api;
        this.lifecycle = lifecycle;
    }

    public void loadDetail(boolean isRefresh, int detailsId) {
        int page = isRefresh ? 1 : nextPage;
        api.getDetail(detailsId, page).compose(RxTransformers.<InteractBean>bind(lifecycle))
                .subscribe(RxSubscribers.create(view, data -> {
                    // This is set from the page captured at call time, not incremented: after a
                    // refresh loads page 1 it becomes 2. A failed load leaves it unchanged, so the
                    // same page is requested again.
                    nextPage = page + 1;
                    view.showInteractions(isRefresh, data);
                }));
    }
}
