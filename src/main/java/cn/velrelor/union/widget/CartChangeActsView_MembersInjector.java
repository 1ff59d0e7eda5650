/*
 * Static setters that place a caller-supplied CartPresenter and CartActsAdapter into
 * CartChangeActsView's fields, storing each value as given, null included.
 */
package cn.velrelor.union.widget;

import cn.velrelor.union.module.cart.adapter.CartActsAdapter;
import cn.velrelor.union.module.cart.mvp.CartPresenter;

/**
 * In the form dagger-compiler gives a members injector: sets CartChangeActsView's presenter (made
 * for the dialog, its view and lifecycle) and its activity list's adapter.
 */
public final class CartChangeActsView_MembersInjector {
    /**
     * Never instantiated; only the static methods are used.
     */
    private CartChangeActsView_MembersInjector() {
    }

    public static void injectPresenter(CartChangeActsView instance, CartPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectAdapter(CartChangeActsView instance, CartActsAdapter adapter) {
        instance.adapter = adapter;
    }
}
