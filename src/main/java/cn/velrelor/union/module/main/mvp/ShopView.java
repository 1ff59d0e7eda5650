/*
 * The callbacks the main screen receives, on top of those inherited from LoadView. MainPresenter
 * calls all of them except onHomeActivityData.
 */
package cn.velrelor.union.module.main.mvp;

import cn.velrelor.sdk.base.mvp.LoadView;
import cn.velrelor.union.bean.ChangeShopBean;
import cn.velrelor.union.bean.UserBean;
import cn.velrelor.union.bean.home.HomeDataItemBean;

/** The main screen as {@link MainPresenter} fills it. */
public interface ShopView extends LoadView {
    /** The signed-in user with the shop chosen; null when the server knows none (the shop is to be chosen). */
    void onUserInfoLoaded(UserBean userBean);

    /**
     * Already reduced from the count field, so 0 also stands for an absent field or a null answer.
     */
    void onRedPacketCount(int count);

    /**
     * MainPresenter calls this only for a popup with a non-empty image address.
     */
    void showHomeDialog(HomeDataItemBean popup);

    /** A landing page brought in by an install link (OpenInstall). */
    void onHomeActivityData(HomeDataItemBean activityData);

    /** Where a copied command points. */
    void onChangeShop(ChangeShopBean changeShopBean);
}
