/*
 * Loads the post tab page by page and sends likes and column subscriptions, with each request
 * bound to the lifecycle given. The next page number is the only state kept. A subscription change
 * is also broadcast on the default EventBus.
 */
package cn.velrelor.union.module.post.mvp;

import com.trello.rxlifecycle.LifecycleProvider;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.bean.post.PostList;
import cn.velrelor.union.module.post.PostApi;
import cn.velrelor.union.module.post.PostNavigator;

/**
 * The post tab: its pages (a refresh starts again at page 1), the likes of its posts, and the columns the
 * user subscribes to (news of which goes out as a {@link PostNavigator.ColumnSubscribeEvent}).
 */
public class PostPresenter2 {
    private final PostView2 view;
    private final PostApi api;
    private final LifecycleProvider<?> lifecycle;
    /**
     * Starts at 1 and becomes one past the page last loaded; a failure leaves it as it was.
     */
    private int nextPage = 1;

    @Inject
    public PostPresenter2(PostView2 view, PostApi api, LifecycleProvider<?> lifecycle) {
        this.view = view;
        this.api = api;
        this.lifecycle = lifecycle;
    }

    public void loadPosts(boolean isRefresh) {
        int page = isRefresh ? 1 : nextPage;
        // Loading turns on before the request and turns off through doOnTerminate when the request
        // ends either way, before showError on failure.
        view.onLoadingChanged(true);
        api.getPosts(page).compose(RxTransformers.<PostList>bind(lifecycle))
                .doOnTerminate(() -> view.onLoadingChanged(false))
                .subscribe(data -> {
                    // Counted from the page asked for, not from the answer: a refresh loads page 1
                    // and sets 2, and the next further load asks for 2 and sets 3.
                    nextPage = page + 1;
                    view.showContent();
                    view.showPostList(isRefresh, data);
                }, view::showError);
    }

    /** Sets the user's like of post {@code postId} to {@code liked}. */
    public void likePost(boolean liked, String postId) {
        api.likePost(postId, liked).compose(RxTransformers.<Boolean>bind(lifecycle))
                .subscribe(ok -> { }, view::showError);
    }

    /**
     * Sets the subscription of a column to {@code subscribed}, as the column's row shows it once tapped
     * (the rows turn their state over before they call, as the column page's header does).
     */
    public void subscribeColumn(String columnId, boolean subscribed) {
        // The event goes out for any answer, true or false, and carries the state that was asked
        // for.
        api.subscribeColumn(columnId, subscribed).compose(RxTransformers.<Boolean>bind(lifecycle))
                .subscribe(ok -> EventBus.getDefault().post(new PostNavigator.ColumnSubscribeEvent(columnId, subscribed)),
                        view::showError);
    }
}
