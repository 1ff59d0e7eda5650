/*
 * Static setters for OrderListInfoView's adapter and presenter fields; the caller builds both
 * objects and may call the setters in either order.
 */
package cn.velrelor.union.module.order.widget;

import cn.velrelor.union.module.cart.mvp.CartPresenter;
import cn.velrelor.union.module.order.ui.adapter.ConfirmOrderAdapter;

/**
 * In the form dagger-compiler gives a members injector: sets OrderListInfoView's injected fields (the
 * lines' adapter and the cart presenter that loads them). The presenter is made for the dialog it
 * serves (view and lifecycle), so the component builds it.
 */
public final class OrderListInfoView_MembersInjector {
    private OrderListInfoView_MembersInjector() {
    }

    /**
     * A ConfirmOrderAdapter goes into the field; nothing here checks for null or an adapter
     * already set.
     */
    public static void injectAdapter(OrderListInfoView instance, ConfirmOrderAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void injectPresenter(OrderListInfoView instance, CartPresenter presenter) {
        instance.presenter = presenter;
    }
}
