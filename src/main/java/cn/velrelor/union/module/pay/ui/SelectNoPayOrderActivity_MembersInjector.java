/*
 * Sets SelectNoPayOrderActivity's orderPresenter field through one static method; there is no
 * provider and no instance here, so the caller must supply the presenter.
 */
package cn.velrelor.union.module.pay.ui;

import cn.velrelor.union.module.order.mvp.OrderPresenter;

/**
 * In the form dagger-compiler gives a members injector: sets SelectNoPayOrderActivity's injected field,
 * the order presenter that lists the unpaid orders; it is made for the screen it serves (view and
 * lifecycle), so the component builds it.
 */
public final class SelectNoPayOrderActivity_MembersInjector {
    /**
     * Private and empty: the class only carries its static method and is never instantiated.
     */
    private SelectNoPayOrderActivity_MembersInjector() {
    }

    public static void injectOrderPresenter(SelectNoPayOrderActivity instance, OrderPresenter orderPresenter) {
        instance.orderPresenter = orderPresenter;
    }
}
