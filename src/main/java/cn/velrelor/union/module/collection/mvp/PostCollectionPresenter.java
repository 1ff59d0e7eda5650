/*
 * Asks CollectionApi for a page of collected posts, bound to the lifecycle, and remembers the last
 * page that loaded so the next call can ask for the one after it.
 */
package cn.velrelor.union.module.collection.mvp;

import com.trello.rxlifecycle.LifecycleProvider;

import javax.inject.Inject;

import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.bean.home.Post;
import cn.velrelor.union.module.collection.CollectionApi;

/** Loads the user's collected posts page by page. */
public class PostCollectionPresenter {
    private final PostCollectionContract view;
    private final CollectionApi api;
    private final LifecycleProvider<?> lifecycle;
    /**
     * The last page loaded. It is 0 before any success, so a first non-refresh call asks for page
     * 1.
     */
    private int page;

    @Inject
    public PostCollectionPresenter(PostCollectionContract view, CollectionApi api, LifecycleProvider<?> lifecycle) {
        this.view = view;
        this.api = api;
        this.lifecycle = lifecycle;
    }

    public void loadPosts(boolean refresh) {
        int wanted = refresh ? 1 : page + 1;
        api.getCollectedPosts(wanted).compose(RxTransformers.<CollectionApi.PageOf<Post>>bind(lifecycle))
                .subscribe(data -> {
                    // Set only on success: a failed page 3 leaves this at 2, so the next call asks
                    // for 3 again.
                    page = wanted;
                    view.onPostsLoaded(refresh, data.getItems(), data.getPaging());
                }, view::showError);
    }
}
