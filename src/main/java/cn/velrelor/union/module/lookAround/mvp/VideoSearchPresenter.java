/*
 * Runs the search screen's three calls through LookAroundApi, bound to the view's lifecycle: paged
 * search, suggestions and likes. Only the search keeps state, a single nextPage cursor shared by
 * whatever keyword the screen sends.
 */
package cn.velrelor.union.module.lookAround.mvp;

import com.trello.rxlifecycle.LifecycleProvider;

import javax.inject.Inject;

import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.bean.video.SearchVideoResultBean;
import cn.velrelor.union.module.lookAround.LookAroundApi;

/**
 * The video search screen's presenter: a new search starts from page 1, a load-more asks for the page
 * the last answer named, under the same search's request id.
 */
public class VideoSearchPresenter {
    private final VideoSearchView view;
    private final LookAroundApi api;
    private final LifecycleProvider<?> lifecycle;
    /**
     * There is one cursor for the whole screen, so a new keyword needs refresh true, or it
     * continues from the old search's page.
     */
    private int nextPage = 1;

    @Inject
    public VideoSearchPresenter(VideoSearchView view, LookAroundApi api, LifecycleProvider<?> lifecycle) {
        this.view = view;
        this.api = api;
        this.lifecycle = lifecycle;
    }

    public void searchVideo(boolean refresh, String requestId, String keyword) {
        // The cursor moves only when a page arrives, so a failed load-more asks for the same page
        // again.
        int page = refresh ? 1 : nextPage;
        api.searchVideo(keyword, requestId, page).compose(RxTransformers.<SearchVideoResultBean>bind(lifecycle))
                .subscribe(result -> {
                    // The server's next page wins when it is above 0, otherwise the count goes on;
                    // for example, page 1 answered with 0 makes the next request ask for 2.
                    nextPage = result.getNextPage() > 0 ? result.getNextPage() : page + 1;
                    view.showSearchResult(refresh, result);
                }, view::showError);
    }

    public void getSuggest(String keyword) {
        api.getSuggest(keyword).compose(RxTransformers.bind(lifecycle))
                .subscribe(view::showSuggest, view::showError);
    }

    public void giveVideoLike(int videoId) {
        // Like results go to updateLikeResult, the search screen's own callback for them.
        api.giveVideoLike(videoId).compose(RxTransformers.bind(lifecycle))
                .subscribe(view::updateLikeResult, view::showError);
    }
}
