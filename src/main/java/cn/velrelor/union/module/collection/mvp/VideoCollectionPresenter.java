/*
 * The collected and watched video lists share one page counter and the deliver path, which binds
 * the request to the lifecycle and sets the counter only on success. giveLike sends a like request
 * and passes the server's result straight to the view. Because the counter is shared, changing
 * lists without a refresh carries on the other list's numbering.
 */
package cn.velrelor.union.module.collection.mvp;

import com.trello.rxlifecycle.LifecycleProvider;

import javax.inject.Inject;

import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.bean.video.GiveVideoLikeResult;
import cn.velrelor.union.bean.video.LookAroundListBean;
import cn.velrelor.union.module.collection.CollectionApi;
import rx.Observable;

/** Loads the videos the user collected, or those the user watched, page by page; likes a video. */
public class VideoCollectionPresenter {
    private final VideoCollectionView view;
    private final CollectionApi api;
    private final LifecycleProvider<?> lifecycle;
    private int page;

    @Inject
    public VideoCollectionPresenter(VideoCollectionView view, CollectionApi api, LifecycleProvider<?> lifecycle) {
        this.view = view;
        this.api = api;
        this.lifecycle = lifecycle;
    }

    public void loadCollection(boolean isRefresh) {
        int wanted = isRefresh ? 1 : page + 1;
        deliver(isRefresh, wanted, api.getCollectedVideos(wanted));
    }

    public void loadBrowseHistory(boolean isRefresh) {
        int wanted = isRefresh ? 1 : page + 1;
        deliver(isRefresh, wanted, api.getBrowsedVideos(wanted));
    }

    public void giveLike(int videoId) {
        // No page state is touched. The view gets either the result object, to update the flag and
        // count, or showError on failure.
        api.giveVideoLike(videoId).compose(RxTransformers.<GiveVideoLikeResult>bind(lifecycle))
                .subscribe(view::onGiveLikeResult, view::showError);
    }

    private void deliver(boolean isRefresh, int wanted, Observable<LookAroundListBean> call) {
        call.compose(RxTransformers.<LookAroundListBean>bind(lifecycle)).subscribe(data -> {
            page = wanted;
            view.onVideoListLoaded(isRefresh, data);
        }, view::showError);
    }
}
