/*
 * Fetches the post history through HistoryApi and hands it to a HistoryView. RxTransformers.bind
 * is applied to the stream with the given lifecycle. On success the view is switched to its
 * content state before the list is passed to it; a failure goes to showError.
 */
package cn.velrelor.union.module.history.mvp;

import com.trello.rxlifecycle.LifecycleProvider;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.bean.home.Post;
import cn.velrelor.union.module.history.HistoryApi;

/** Loads the posts the user read, most recent first; none is an empty list. The list replaces the screen's state view. */
public class HistoryPresenter {
    private final HistoryView view;
    private final HistoryApi api;
    private final LifecycleProvider<?> lifecycle;

    @Inject
    public HistoryPresenter(HistoryView view, HistoryApi api, LifecycleProvider<?> lifecycle) {
        this.view = view;
        this.api = api;
        this.lifecycle = lifecycle;
    }

    public void loadHistory() {
        // Each call subscribes anew and issues a fresh request; earlier results are not reused.
        api.getPostHistory().compose(RxTransformers.<List<Post>>bind(lifecycle))
                .subscribe(posts -> {
                    view.showContent();
                    // A null reply becomes an empty list, so showPosts never receives null.
                    view.showPosts(posts == null ? new ArrayList<>() : posts);
                }, view::showError);
    }
}
