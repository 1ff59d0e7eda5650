/*
 * Turns MainApi calls into subscriptions. loadUserInfo, the red-packet count, the home popup and
 * command parsing are bound to the lifecycle provider and call back into the view. The other
 * reports go out unbound, through quietly, with no callback. quietly handles every call except
 * loadUserInfo, which instead uses RxSubscribers with the view.
 */
package cn.velrelor.union.module.main.mvp;

import com.trello.rxlifecycle.LifecycleProvider;

import java.util.Map;

import cn.velrelor.sdk.helper.rxjava.RxSubscribers;
import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.bean.BuriedpointBean;
import cn.velrelor.union.bean.OpenSearchBean;
import cn.velrelor.union.bean.ShareUserBehaviorBean;
import cn.velrelor.union.bean.post.ShareInfoToServerBean;
import cn.velrelor.union.module.main.MainApi;
import rx.Observable;

/**
 * The main screen's work with the shop: the user and the red-packet badge go to the {@link ShopView}; the home
 * popup is shown only when it has an image; reports (message read, shared-link number, share behaviour,
 * command clicks, finished guide jobs, tracking points, shares, search result clicks) are sent and forgotten,
 * so a failed one never disturbs the screen. Screens that only report get it with no view (null): the
 * reports never touch the view.
 */
public class MainPresenter {
    private final ShopView view;
    private final LifecycleProvider<?> provider;
    private final MainApi api;

    public MainPresenter(ShopView view, LifecycleProvider<?> provider, MainApi api) {
        this.view = view;
        this.provider = provider;
        this.api = api;
    }

    public void loadUserInfo() {
        // Only this load goes through RxSubscribers with the view; the others go through quietly.
        api.getUserInfo().compose(RxTransformers.bind(provider)).subscribe(RxSubscribers.create(view, view::onUserInfoLoaded));
    }

    public void getRedPackgetCnt() {
        quietly(api.getRedPacketCount().compose(RxTransformers.bind(provider)), view::onRedPacketCount);
    }

    public void queryHomeDialog() {
        quietly(api.getHomePopup().compose(RxTransformers.bind(provider)), popup -> {
            // For example, a popup whose imgUrl is empty or null shows nothing, and a null answer
            // shows nothing as well.
            if (popup != null && !EmptyUtil.isEmpty(popup.getImgUrl())) view.showHomeDialog(popup);
        });
    }

    /** The popup was closed or followed: the server does not offer it again. */
    public void markPopupHandled(int popupId) {
        // Not bound to the provider, so this request's life is not tied to the screen's.
        quietly(api.markPopupHandled(popupId), null);
    }

    public void parseCommand(String command) {
        // An empty command sends no request and leaves the view untouched.
        if (EmptyUtil.isEmpty(command)) return;
        quietly(api.parseCommand(command).compose(RxTransformers.bind(provider)), view::onChangeShop);
    }

    public void reportMessageRead(String messageId) {
        quietly(api.reportMessageRead(messageId), null);
    }

    public void reportRandomNo(String randomNo) {
        quietly(api.reportRandomNo(randomNo), null);
    }

    public void uploadShareBehavior(ShareUserBehaviorBean behavior) {
        quietly(api.uploadShareBehavior(behavior), null);
    }

    public void uploadCommandClick(Map<String, Object> params) {
        quietly(api.uploadCommandClick(params), null);
    }

    public void finishGuideJob(String jobCode, int status, int type, int behaviorId) {
        quietly(api.finishGuideJob(jobCode, status, type, behaviorId), null);
    }

    /** One tracking point, from any screen. */
    public void uploadPointLog(BuriedpointBean point) {
        quietly(api.uploadPointLog(point), null);
    }

    public void uploadShareInfo(ShareInfoToServerBean share) {
        quietly(api.uploadShareInfo(share), null);
    }

    public void reportOpenSearch(OpenSearchBean behavior) {
        quietly(api.reportOpenSearch(behavior), null);
    }

    /**
     * With a null onNext, the answer is dropped. The empty error action is needed because, in
     * RxJava 1, a subscribe with no error handler raises OnErrorNotImplementedException on
     * failure.
     */
    private static <T> void quietly(Observable<T> call, rx.functions.Action1<? super T> onNext) {
        call.subscribe(answer -> {
            if (onNext != null) onNext.call(answer);
        }, error -> { });
    }
}
