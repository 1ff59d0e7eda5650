/*
 * Four static setters, one per injected field of the confirm screen; each stores its argument as
 * is, with no null check, so every value must be supplied before the activity uses it, and a later
 * call replaces the earlier value.
 */
package cn.velrelor.union.module.order.ui;

import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.order.mvp.OrderConfirmPresenter;
import cn.velrelor.union.module.order.ui.adapter.ConfirmInfoAdapter;
import cn.velrelor.union.module.order.ui.adapter.ConfirmOrderAdapter;

/**
 * In the form dagger-compiler gives a members injector: sets OrderConfirmActivity's injected fields (its
 * presenter, the user, the lines' and the groups' adapters). The presenter is made for the screen it
 * serves (view and lifecycle), so the component builds it.
 */
public final class OrderConfirmActivity_MembersInjector {
    /**
     * Private: the class only holds static methods and is never instantiated.
     */
    private OrderConfirmActivity_MembersInjector() {
    }

    public static void injectPresenter(OrderConfirmActivity instance, OrderConfirmPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectUserHelper(OrderConfirmActivity instance, UserHelper userHelper) {
        instance.userHelper = userHelper;
    }

    public static void injectOrderAdapter(OrderConfirmActivity instance, ConfirmOrderAdapter orderAdapter) {
        instance.orderAdapter = orderAdapter;
    }

    public static void injectInfoAdapter(OrderConfirmActivity instance, ConfirmInfoAdapter infoAdapter) {
        instance.infoAdapter = infoAdapter;
    }
}
