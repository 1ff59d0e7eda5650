/*
 * Fetches a live room's data and products, grabs its coupons, and loads VR scripts and scenes
 * through WebApi. Each answer goes to one LiveView method and each failure to showError. Every
 * request is composed with RxTransformers.bind over the lifecycle provider before it is
 * subscribed. The only shared state is the room id that loadLive keeps and grabCoupon reuses, so
 * loadLive has to run before a coupon is grabbed.
 */
package cn.velrelor.union.module.web.mvp;

import com.trello.rxlifecycle.LifecycleProvider;

import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.bean.VrBean;
import cn.velrelor.union.bean.live.LiveBean;
import cn.velrelor.union.bean.live.LiveGrabCpsResultBean;
import cn.velrelor.union.bean.live.LiveProductListBean;
import cn.velrelor.union.module.web.WebApi;

/**
 * The live and VR browsers' presenter: the live room's data and products, its coupons, and the
 * scripts and scene of the pages they show, through {@link WebApi}, while the screen lives.
 */
public class LivePresenter {
    /** The script kind of the VR page (its krpano bridge). */
    static final String VR_SCRIPT = "VR";

    private final LiveView view;
    private final WebApi api;
    private final LifecycleProvider<?> lifecycle;
    /**
     * Set by loadLive and sent with every coupon grab. It is null until loadLive runs and is
     * replaced by each later call.
     */
    private String liveId;

    public LivePresenter(LiveView view, WebApi api, LifecycleProvider<?> lifecycle) {
        this.view = view;
        this.api = api;
        this.lifecycle = lifecycle;
    }

    /** Live room {@code liveId}, whose page {@code url} the screen shows. */
    public void loadLive(String liveId, String url) {
        // Stored before the request is made, so a later coupon grab uses this room even if the
        // room's data fails to load.
        this.liveId = liveId;
        api.loadLive(liveId).compose(RxTransformers.<LiveBean>bind(lifecycle))
                .subscribe(view::showLive, view::showError);
    }

    /**
     * Takes its own room id; it neither reads nor changes the stored one.
     */
    public void loadProducts(String liveId) {
        api.loadLiveProducts(liveId).compose(RxTransformers.<LiveProductListBean>bind(lifecycle))
                .subscribe(view::showProducts, view::showError);
    }

    /** The script a page of kind {@code type} runs once loaded. */
    public void loadVrScript(String type) {
        api.loadVrScript(type).compose(RxTransformers.<VrBean>bind(lifecycle))
                .subscribe(view::showVrScript, view::showError);
    }

    /** Grabs coupon {@code couponId} of the room's activities. */
    public void grabCoupon(int couponId) {
        // Any answer counts as a win and its content is not used. On failure the view hears false
        // first and then gets the error.
        api.grabCoupon(liveId, couponId, "", "").compose(RxTransformers.<LiveGrabCpsResultBean>bind(lifecycle))
                .subscribe(result -> view.onLotteryResult(true), e -> {
                    view.onLotteryResult(false);
                    view.showError(e);
                });
    }

    /** The VR page's script. */
    public void requestVrJs() {
        // Sends the same request as loadVrScript with kind VR, but the answer goes to onVrJsLoaded
        // instead of showVrScript.
        api.loadVrScript(VR_SCRIPT).compose(RxTransformers.<VrBean>bind(lifecycle))
                .subscribe(view::onVrJsLoaded, view::showError);
    }

    /** The scene VR room {@code vrRoomId} shows now. */
    public void requestVrScene(int vrRoomId) {
        api.loadVrScene(vrRoomId).compose(RxTransformers.<VrBean>bind(lifecycle))
                .subscribe(view::onVrSceneLoaded, view::showError);
    }
}
