/*
 * Loads a channel's list through ChannelApi, bound to the screen's lifecycle, and remembers which
 * page to ask for next. Likes are sent, and only their failures are reported.
 */
package cn.velrelor.union.module.channel.mvp;

import com.trello.rxlifecycle.LifecycleProvider;

import javax.inject.Inject;

import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.bean.channel.ChannelList;
import cn.velrelor.union.module.channel.ChannelApi;

/** A channel's posts, a page at a time (a refresh starts again at page 1), and the likes of its posts. */
public class ChannelPresenter {
    private final ChannelView view;
    private final ChannelApi api;
    private final LifecycleProvider<?> lifecycle;
    /**
     * The page after the last one loaded. It moves only on success, so a failed load is retried
     * with the same page.
     */
    private int nextPage = 1;

    @Inject
    public ChannelPresenter(ChannelView view, ChannelApi api, LifecycleProvider<?> lifecycle) {
        this.view = view;
        this.api = api;
        this.lifecycle = lifecycle;
    }

    public void loadChannelList(boolean refresh, String channelId) {
        int page = refresh ? 1 : nextPage;
        api.getChannelList(channelId, page).compose(RxTransformers.<ChannelList>bind(lifecycle))
                .subscribe(data -> {
                    // Worked out from the page actually asked for, not incremented. For example, a
                    // refresh after page 3 was loaded sets it to 2.
                    nextPage = page + 1;
                    view.showContent();
                    view.showChannelList(refresh, data);
                }, view::showError);
    }

    /** Sets the user's like of post {@code postId} to {@code liked}. */
    public void likePost(boolean liked, String postId) {
        // A success is ignored: the view is told nothing about the new state, only about errors.
        api.likePost(postId, liked).compose(RxTransformers.<Boolean>bind(lifecycle))
                .subscribe(ok -> { }, view::showError);
    }
}
