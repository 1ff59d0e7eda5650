/*
 * Static setters that write NewCartFragment's adapter, user helper and presenter fields one at a
 * time. Nothing here orders or checks them, and a field whose setter is not called keeps whatever
 * it held before.
 */
package cn.velrelor.union.module.cart.ui;

import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.cart.adapter.NewCartAdapter;
import cn.velrelor.union.module.cart.mvp.CartPresenter;

/**
 * In the form dagger-compiler gives a members injector: sets NewCartFragment's injected fields (its
 * adapter, the user and its presenter). The presenter is made for the fragment it serves (view and
 * lifecycle), so the component builds it.
 */
public final class NewCartFragment_MembersInjector {
    /**
     * No instances: only the static setters are used.
     */
    private NewCartFragment_MembersInjector() {
    }

    public static void injectCartAdapter(NewCartFragment instance, NewCartAdapter cartAdapter) {
        instance.cartAdapter = cartAdapter;
    }

    public static void injectUserHelper(NewCartFragment instance, UserHelper userHelper) {
        instance.userHelper = userHelper;
    }

    public static void injectPresenter(NewCartFragment instance, CartPresenter presenter) {
        instance.presenter = presenter;
    }
}
