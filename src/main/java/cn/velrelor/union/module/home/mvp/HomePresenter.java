/*
 * Runs the home tab's requests: each public method takes one HomeApi Observable and passes it to
 * request or send. request binds the call to the lifecycle provider with RxTransformers.bind and
 * subscribes through RxSubscribers.create with the view, so results reach the HomeView callbacks.
 * send ignores both the answer and any error. The only state is the feed page counter, which only
 * loadHomeList reads and writes.
 */
package cn.velrelor.union.module.home.mvp;

import com.trello.rxlifecycle.LifecycleProvider;

import cn.velrelor.sdk.helper.rxjava.RxSubscribers;
import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.module.home.HomeApi;
import rx.Observable;
import rx.functions.Action1;

/**
 * The home tab's presenter: asks {@link HomeApi} and hands each answer to the {@link HomeView}, on the
 * main thread and only while the screen lives. Failures of what the screen shows go to
 * {@code showError}; the logs it sends fail quietly.
 */
public class HomePresenter {
    private final HomeView view;
    private final HomeApi api;
    private final LifecycleProvider<?> provider;
    /** The last feed page delivered; 0 before the first. */
    private int page;

    public HomePresenter(HomeView view, HomeApi api, LifecycleProvider<?> provider) {
        this.view = view;
        this.api = api;
        this.provider = provider;
    }

    /**
     * The first page when {@code refresh}, else the page after the last one delivered. The page count
     * moves on only when the page arrives, so a failed page is asked for again by the next pull.
     */
    public void loadHomeList(final boolean refresh) {
        // After page 3 has arrived, a pull asks for 4. A refresh asks for 1, and once that page
        // arrives the counter is reset to 1.
        final int next = refresh ? 1 : page + 1;
        request(api.getHomeList(next), listBean -> {
            page = next;
            view.onHomeListLoaded(refresh, listBean);
        });
    }

    public void getHintSearchWords() {
        request(api.getHintSearchWords(), view::onHintWords);
    }

    public void loadFloatingWindow() {
        request(api.getFloatingWindow(), view::showFloatingWindow);
    }

    /** Opens the landing page the server names for this start, if it names one. */
    public void loadStartupData() {
        request(api.getStartupData(), bean -> {
            // A null answer, or a target id of 0 or below, opens nothing.
            if (bean != null && bean.getTargetId() > 0) view.onLandingPageClick(bean);
        });
    }

    public void searchCategory(String keyword) {
        request(api.searchCategory(keyword), view::onSearchCategory);
    }

    public void uploadPointLog(Object pointLog) {
        send(api.uploadPointLog(pointLog));
    }

    private <T> void request(Observable<T> call, Action1<? super T> onNext) {
        call.compose(RxTransformers.<T>bind(provider)).subscribe(RxSubscribers.create(view, onNext));
    }

    private void send(Observable<String> call) {
        // Both callbacks are empty, so an upload error is swallowed and never reaches the view.
        call.compose(RxTransformers.<String>bind(provider)).subscribe(answer -> {
        }, error -> {
        });
    }
}
