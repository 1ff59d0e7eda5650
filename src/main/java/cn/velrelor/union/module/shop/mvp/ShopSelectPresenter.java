/*
 * Drives a shop list through ShopApi. getShopList is getShopListBySourceType with -1: it shows
 * loading, then hands the stores to the view. selectShop posts the pick and confirms it. Both
 * requests are bound to the lifecycle and are handed to RxSubscribers.create together with the
 * view and the success action.
 */
package cn.velrelor.union.module.shop.mvp;

import com.trello.rxlifecycle.LifecycleProvider;

import java.util.List;

import cn.velrelor.sdk.helper.rxjava.RxSubscribers;
import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.bean.Store;
import cn.velrelor.union.module.shop.ShopApi;

/** Lists the user's shops and makes the one picked the shop acted for, through {@link ShopApi}. */
public class ShopSelectPresenter {
    private final ShopSelectView view;
    private final LifecycleProvider<?> lifecycle;
    private final ShopApi api;

    public ShopSelectPresenter(ShopSelectView view, LifecycleProvider<?> lifecycle, ShopApi api) {
        this.view = view;
        this.lifecycle = lifecycle;
        this.api = api;
    }

    public void getShopList() {
        getShopListBySourceType(-1);
    }

    /** The shops of one kind: 0 platform, 1 distribution (-1: all). */
    public void getShopListBySourceType(int sourceType) {
        view.showLoading();
        api.getStores(sourceType).compose(RxTransformers.<List<Store>>bind(lifecycle))
                .subscribe(RxSubscribers.create(view, view::showShops));
    }

    public void selectShop(String storeId) {
        // Only a success calls onSelectConfirmed, and always with true. Nothing in this class
        // calls it with false.
        api.selectStore(storeId).compose(RxTransformers.bind(lifecycle))
                .subscribe(RxSubscribers.create(view, answer -> view.onSelectConfirmed(true)));
    }
}
