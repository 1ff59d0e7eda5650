/*
 * Static setters that each write one injected dependency into a package-visible field of a
 * CartFragment and do nothing else. The class holds no providers and no state, so the values
 * passed in are the ones the fragment keeps, and any field whose setter is not called keeps
 * whatever it held before.
 */
package cn.velrelor.union.module.cart.ui;

import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.cart.adapter.CartAdapter;
import cn.velrelor.union.module.cart.adapter.CartRegularListAdapter;
import cn.velrelor.union.module.cart.mvp.CartPresenter;

/**
 * In the form dagger-compiler gives a members injector: sets CartFragment's injected fields (the
 * user, its presenter and the cart and regular-list adapters). The presenter is made for the
 * fragment it serves (view and lifecycle), so the component builds it.
 */
public final class CartFragment_MembersInjector {
    /**
     * Private so that this holder of static setters is never instantiated.
     */
    private CartFragment_MembersInjector() {
    }

    public static void injectUserHelper(CartFragment instance, UserHelper userHelper) {
        instance.userHelper = userHelper;
    }

    public static void injectCartPresenter(CartFragment instance, CartPresenter cartPresenter) {
        instance.cartPresenter = cartPresenter;
    }

    public static void injectRegularAdapter(CartFragment instance, CartRegularListAdapter regularAdapter) {
        instance.regularAdapter = regularAdapter;
    }

    public static void injectCartAdapter(CartFragment instance, CartAdapter cartAdapter) {
        instance.cartAdapter = cartAdapter;
    }
}
