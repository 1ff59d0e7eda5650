/*
 * Callbacks that LivePresenter delivers its answers to, while failures go to LoadView's showError.
 * loadLive feeds showLive, loadProducts feeds showProducts, loadVrScript feeds showVrScript,
 * requestVrJs feeds onVrJsLoaded, requestVrScene feeds onVrSceneLoaded and grabCoupon feeds
 * onLotteryResult. Every method is an empty default, so each screen overrides only what it draws.
 */
package cn.velrelor.union.module.web.mvp;

import cn.velrelor.sdk.base.mvp.LoadView;
import cn.velrelor.union.bean.VrBean;
import cn.velrelor.union.bean.live.LiveBean;
import cn.velrelor.union.bean.live.LiveProductListBean;

/**
 * What {@link LivePresenter} hands to the live browser (NewBrowserActivity) and the VR browser
 * (VrBrowserActivity). What only one of them uses does nothing by default.
 */
public interface LiveView extends LoadView {

    /** The live room's data: its name, share fields and activities. */
    default void showLive(LiveBean bean) {
    }

    /** The room's products, for its product panel. */
    default void showProducts(LiveProductListBean productListBean) {
    }

    /** The live page's script, to run in the loaded page. */
    default void showVrScript(VrBean bean) {
    }

    default void onVrUpdate(VrBean bean) {
    }

    /** The VR page's script (its krpano bridge), to run in the loaded page. */
    default void onVrJsLoaded(VrBean vrBean) {
    }

    /** The scene the VR room shows now. */
    default void onVrSceneLoaded(VrBean vrBean) {
    }

    /** Whether the live has ended. */
    default void onStatusChanged(boolean isEnd) {
    }

    /** A coupon of the room was grabbed ({@code success}) or not. */
    default void onLotteryResult(boolean success) {
    }
}
