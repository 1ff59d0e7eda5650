/*
 * Callbacks that a shop list screen implements for ShopSelectPresenter, on top of LoadView's
 * loading states.
 */
package cn.velrelor.union.module.shop.mvp;

import java.util.List;

import cn.velrelor.sdk.base.mvp.LoadView;
import cn.velrelor.union.bean.Store;

/** What {@link ShopSelectPresenter} delivers to a shop list (the shop screen, the shop picker). */
public interface ShopSelectView extends LoadView {
    /**
     * Receives the stores from one getStores answer.
     */
    void showShops(List<Store> shops);

    /** Whether the shop picked is now the one the user acts for. */
    void onSelectConfirmed(boolean confirmed);
}
