/*
 * Runs the live room page's requests and hands each answer or failure to the view. Calls for the
 * room, products, coupons, red packets, eggs and poster go through WebApi and are composed with
 * the page's lifecycle binding. Tracking points go through MainApi. initLive stores the room id
 * and stream address that coupon results carry back to the view, so it must come before
 * grabCoupon.
 */
package cn.velrelor.union.module.web.mvp;

import com.trello.rxlifecycle.LifecycleProvider;

import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.bean.BuriedpointBean;
import cn.velrelor.union.bean.live.LiveBean;
import cn.velrelor.union.bean.live.LiveGetRedPackgetBean;
import cn.velrelor.union.bean.live.LiveGrabCpsResultBean;
import cn.velrelor.union.bean.live.LiveProductListBean;
import cn.velrelor.union.bean.live.LiveSmashGoldenEggsBean;
import cn.velrelor.union.module.main.MainApi;
import cn.velrelor.union.module.web.WebApi;

/**
 * The live room page's presenter: the room's data and products, its coupons, red packets, golden
 * eggs and share poster through {@link WebApi}, and its tracking points through {@link MainApi}.
 */
public class LivePagerPresenter {
    private final LivePagerView view;
    private final WebApi api;
    private final MainApi mainApi;
    private final LifecycleProvider<?> lifecycle;
    /**
     * Set only by initLive and null until then. It is separate from the liveId parameters that the
     * request methods take.
     */
    private String liveId;
    private String videoUrl;

    public LivePagerPresenter(LivePagerView view, WebApi api, MainApi mainApi, LifecycleProvider<?> lifecycle) {
        this.view = view;
        this.api = api;
        this.mainApi = mainApi;
        this.lifecycle = lifecycle;
    }

    /** The room {@code liveId} the page shows, and its stream {@code videoUrl}. */
    public void initLive(String liveId, String videoUrl) {
        this.liveId = liveId;
        this.videoUrl = videoUrl;
    }

    /** The room's data, then its products. */
    public void loadLive(String liveId) {
        // Two requests, subscribed one after the other without waiting on each other. Each answers
        // its own view method, and either failure alone reaches showError.
        api.loadLive(liveId).compose(RxTransformers.<LiveBean>bind(lifecycle))
                .subscribe(view::onLiveLoaded, view::showError);
        api.loadLiveProducts(liveId).compose(RxTransformers.<LiveProductListBean>bind(lifecycle))
                .subscribe(view::onProductList, view::showError);
    }

    /** Grabs coupon {@code couponsId} of the room {@code studioId}'s activity, from {@code source}. */
    public void grabCoupon(int couponsId, int studioId, String activityType, String activityName, String source) {
        // The room id is an int here, but WebApi's coupon call wants a String, so studioId 42 is
        // sent as "42". The result reaches the view with couponsId as the businessId argument,
        // plus the videoUrl and liveId stored by initLive.
        api.grabCoupon(String.valueOf(studioId), couponsId, activityType, activityName)
                .compose(RxTransformers.<LiveGrabCpsResultBean>bind(lifecycle))
                .subscribe(result -> view.onGrabCpsResult(result, couponsId, videoUrl, liveId, source), view::showError);
    }

    /**
     * The ids pass straight through; the answer goes to onRedPacketResult and any failure to
     * showError.
     */
    public void grabRedPacket(int liveId, int redId, int logId) {
        api.grabRedPacket(liveId, redId, logId).compose(RxTransformers.<LiveGetRedPackgetBean>bind(lifecycle))
                .subscribe(view::onRedPacketResult, view::showError);
    }

    public void smashGoldenEggs(int studioId, int ptLotteryId) {
        api.smashGoldenEggs(studioId, ptLotteryId).compose(RxTransformers.<LiveSmashGoldenEggsBean>bind(lifecycle))
                .subscribe(view::onSmashEggsResult, view::showError);
    }

    public void prepareShare(String liveId) {
        api.loadSharePoster(liveId).compose(RxTransformers.<String>bind(lifecycle))
                .subscribe(view::onSharePosterLoaded, view::showError);
    }

    /** A tracking point (entering, leaving, sharing the room); its answer and failure are not shown. */
    public void sendTrackMessage(BuriedpointBean point) {
        // Unlike the calls above, this request is not composed with the lifecycle binding, and
        // both callbacks are empty. The answer is dropped, and the empty error handler keeps
        // RxJava from raising OnErrorNotImplementedException.
        mainApi.uploadPointLog(point).subscribe(answer -> {
        }, e -> {
        });
    }
}
