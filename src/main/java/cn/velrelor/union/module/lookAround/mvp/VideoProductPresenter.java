/*
 * Keeps the last page received and asks for the next one on load-more. Each request is wrapped in
 * onRequestStart and onRequestEnd so the sheet can show that a request is running.
 */
package cn.velrelor.union.module.lookAround.mvp;

import com.trello.rxlifecycle.LifecycleProvider;

import javax.inject.Inject;

import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.bean.home.NewHomeProListBean;
import cn.velrelor.union.module.lookAround.LookAroundApi;

/** Loads the goods sold in a video, page by page, for the video's goods sheet. */
public class VideoProductPresenter {
    private final VideoProductMvpView view;
    private final LookAroundApi api;
    private final LifecycleProvider<?> lifecycle;
    private int page = 1;

    @Inject
    public VideoProductPresenter(VideoProductMvpView view, LookAroundApi api, LifecycleProvider<?> lifecycle) {
        this.view = view;
        this.api = api;
        this.lifecycle = lifecycle;
    }

    public void getVideoProducts(boolean isRefresh, int videoId) {
        // A load-more asks for one past the last page received; for example, after pages 1 and 2
        // it asks for 3.
        int asked = isRefresh ? 1 : page + 1;
        view.onRequestStart();
        // onRequestEnd runs after the subscriber has handled either the success or the failure.
        api.getVideoProducts(videoId, asked).compose(RxTransformers.<NewHomeProListBean>bind(lifecycle))
                .doAfterTerminate(view::onRequestEnd)
                .subscribe(list -> {
                    // The page moves only on success, so a failed load-more asks for the same
                    // number again.
                    page = asked;
                    // Only an empty first page counts as empty; an empty later page still goes to
                    // onProductsLoaded.
                    if (isRefresh && (list.getItems() == null || list.getItems().isEmpty())) {
                        view.onEmptyData();
                    } else {
                        view.onProductsLoaded(isRefresh, list);
                    }
                }, view::onLoadFailed);
    }
}
