/*
 * Runs the home module screens' requests: each public method takes one HomeJumpApi Observable and
 * passes it to request. request binds it to the lifecycle provider and subscribes with the view
 * and the method's callback. It is built through its @Inject constructor, so the view, api and
 * provider come from the injector. The row page counter, used only by getHomeChildData, is its one
 * piece of state.
 */
package cn.velrelor.union.module.homemodule.mvp;

import com.trello.rxlifecycle.LifecycleProvider;

import javax.inject.Inject;

import cn.velrelor.sdk.helper.rxjava.RxSubscribers;
import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.module.homemodule.HomeJumpApi;
import rx.Observable;
import rx.functions.Action1;

/**
 * The home module screens' presenter: asks {@link HomeJumpApi} and hands each answer to the
 * {@link HomeVideoView}, on the main thread and only while the screen lives; failures go to showError.
 */
public class HomePresenter {
    private final HomeVideoView view;
    private final HomeJumpApi api;
    private final LifecycleProvider<?> provider;
    /** The last page of the module's rows delivered; 0 before the first. */
    private int page;

    @Inject
    public HomePresenter(HomeVideoView view, HomeJumpApi api, LifecycleProvider<?> provider) {
        this.view = view;
        this.api = api;
        this.provider = provider;
    }

    /**
     * The first page of module {@code moduleId}'s rows when {@code isRefresh}, else the page after the
     * last one delivered (a failed page is asked for again by the next call).
     */
    public void getHomeChildData(final boolean isRefresh, int moduleId) {
        // Page 2 delivered and isRefresh false gives next 3. The counter is not kept per module,
        // so changing moduleId without a refresh continues from the old count.
        final int next = isRefresh ? 1 : page + 1;
        request(api.getHomeChildData(moduleId, next), bean -> {
            page = next;
            view.showHomeChild(isRefresh, bean);
        });
    }

    /** The product videos whose name holds {@code keyword} (all for an empty one). */
    public void searchProVideos(String keyword) {
        request(api.searchProVideos(keyword), view::showProVideos);
    }

    /** The lives and videos list. */
    public void getAllData() {
        // Despite the method's name, it asks getLiveDetail and delivers to showLiveDetail.
        request(api.getLiveDetail(), view::showLiveDetail);
    }

    public void getBusinessData() {
        request(api.getBusinessData(), view::showBusinessList);
    }

    /** The products video {@code videoId} sells. */
    public void loadLiveDetail(int videoId) {
        request(api.getVideoProducts(videoId), view::showLiveProducts);
    }

    /** Sets post {@code postId}'s like to {@code favourite}; the screen has already shown it. */
    public void likePost(boolean favourite, String postId) {
        // The empty callback means a successful answer changes nothing on screen.
        request(api.likePost(favourite, postId), answer -> {
        });
    }

    private <T> void request(Observable<T> call, Action1<? super T> onNext) {
        // Binds the call to the screen's lifecycle with RxTransformers.bind, then subscribes
        // through RxSubscribers.create with the view and the callback.
        call.compose(RxTransformers.<T>bind(provider)).subscribe(RxSubscribers.create(view, onNext));
    }
}
