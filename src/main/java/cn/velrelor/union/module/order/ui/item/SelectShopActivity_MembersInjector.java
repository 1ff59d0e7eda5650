/*
 * Three static setters, each writing one value straight into SelectShopActivity's field with no
 * null check; the presenter and adapter types come from the shop module.
 */
package cn.velrelor.union.module.order.ui.item;

import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.shop.mvp.ShopSelectPresenter;
import cn.velrelor.union.module.shop.ui.ShopAdapter;

/**
 * In the form dagger-compiler gives a members injector: sets SelectShopActivity's injected fields (its
 * presenter, the shop list's adapter and the user). The presenter is made for the screen it serves
 * (view and lifecycle), so the component builds it.
 */
public final class SelectShopActivity_MembersInjector {
    /**
     * Private: only the static setters are used.
     */
    private SelectShopActivity_MembersInjector() {
    }

    /**
     * A later call replaces the stored presenter.
     */
    public static void injectShopPresenter(SelectShopActivity instance, ShopSelectPresenter shopPresenter) {
        instance.shopPresenter = shopPresenter;
    }

    public static void injectShopAdapter(SelectShopActivity instance, ShopAdapter shopAdapter) {
        instance.shopAdapter = shopAdapter;
    }

    /**
     * The UserHelper goes into the field named helper.
     */
    public static void injectHelper(SelectShopActivity instance, UserHelper helper) {
        instance.helper = helper;
    }
}
