/*
 * Drives the look-around tab: each method makes one LookAroundApi call bound to the view's
 * lifecycle and routes the answer or error to a matching view callback. The two feeds share
 * loadFeed, which picks the page from a per-tab nextPage cursor and moves that cursor when a page
 * arrives. Each tab's pages go to a different callback. The browse task runs in two steps:
 * getBrowseTask, then finishBrowseTask with the task's id.
 */
package cn.velrelor.union.module.lookAround.mvp;

import com.trello.rxlifecycle.LifecycleProvider;

import javax.inject.Inject;

import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.bean.video.LookAroundListBean;
import cn.velrelor.union.module.lookAround.LookAroundApi;

/**
 * The look-around tab's presenter: asks {@link LookAroundApi} and hands the answers to its
 * {@link LookAroundView} on the main thread while the view's lifecycle lasts. Each tab keeps the page
 * its feed is at: a refresh starts again from page 1, a load-more asks for the page the last answer named.
 */
public class LookAroundPresenter {
    /**
     * The tab numbers serve both as the server's tab parameter and as indices into nextPage.
     */
    static final int TAB_ONE = 1;
    static final int TAB_TWO = 2;

    private final LookAroundView view;
    private final LookAroundApi api;
    private final LifecycleProvider<?> lifecycle;
    /**
     * Index 0 is unused, and indices 1 and 2 hold each tab's next page, so the two tabs page
     * independently.
     */
    private final int[] nextPage = {1, 1, 1};

    @Inject
    public LookAroundPresenter(LookAroundView view, LookAroundApi api, LifecycleProvider<?> lifecycle) {
        this.view = view;
        this.api = api;
        this.lifecycle = lifecycle;
    }

    public void getVideoTagList(int tab) {
        api.getVideoTagList(tab).compose(RxTransformers.bind(lifecycle))
                .subscribe(view::onVideoTagLoaded, view::showError);
    }

    public void getTabOneVideoList(boolean isRefresh, int labelId) {
        loadFeed(TAB_ONE, isRefresh, labelId);
    }

    public void getTabTwoVideoList(boolean isRefresh, int labelId) {
        loadFeed(TAB_TWO, isRefresh, labelId);
    }

    private void loadFeed(int tab, boolean isRefresh, int labelId) {
        // A refresh ignores the cursor. The cursor moves only inside the answer handler, so a
        // failed load-more leaves it in place and the same page is asked again.
        int page = isRefresh ? 1 : nextPage[tab];
        api.getVideoList(tab, labelId, page).compose(RxTransformers.<LookAroundListBean>bind(lifecycle))
                .subscribe(list -> {
                    // Takes the server's next page when it names one, otherwise counts on; for
                    // example, after page 3 with no next page named, the cursor becomes 4.
                    nextPage[tab] = list.getNextPage() > 0 ? list.getNextPage() : page + 1;
                    // The views tell a first page from later pages by isRefresh, not by the page
                    // number.
                    if (tab == TAB_ONE) {
                        view.onVideoListLoaded(isRefresh, list);
                    } else {
                        view.onMoreVideosLoaded(isRefresh, list);
                    }
                }, view::showError);
    }

    public void getLookAroundTopVideoAndProduct() {
        api.getTopVideo().compose(RxTransformers.bind(lifecycle))
                .subscribe(view::onTopVideoLoaded, view::showError);
    }

    public void giveVideoLike(int videoId) {
        api.giveVideoLike(videoId).compose(RxTransformers.bind(lifecycle))
                .subscribe(view::onLikeResult, view::showError);
    }

    public void getBrowseTask(int pageType, int targetId) {
        api.getBrowseTask(pageType, targetId).compose(RxTransformers.bind(lifecycle))
                .subscribe(view::onBrowseTask, view::showError);
    }

    /** A refused or failed report counts as not finished: the tab hides the task. */
    public void finishBrowseTask(int storeTaskId) {
        // Errors map to false instead of showError, so the tab always hears back; a null answer
        // also counts as false.
        api.finishBrowseTask(storeTaskId).compose(RxTransformers.<Boolean>bind(lifecycle))
                .subscribe(done -> view.onBrowseFinished(Boolean.TRUE.equals(done)), e -> view.onBrowseFinished(false));
    }
}
