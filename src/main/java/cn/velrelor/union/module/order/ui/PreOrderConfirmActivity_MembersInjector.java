/*
 * One static setter stores the given ConfirmOrderPresenter in confirmPresenter, with no null
 * check.
 */
package cn.velrelor.union.module.order.ui;

import cn.velrelor.union.module.order.mvp.ConfirmOrderPresenter;

/**
 * In the form dagger-compiler gives a members injector: sets PreOrderConfirmActivity's injected field,
 * its presenter, which is made for the screen it serves (view and lifecycle), so the component builds it.
 */
public final class PreOrderConfirmActivity_MembersInjector {
    /**
     * Private: the class is never instantiated.
     */
    private PreOrderConfirmActivity_MembersInjector() {
    }

    public static void injectConfirmPresenter(PreOrderConfirmActivity instance, ConfirmOrderPresenter confirmPresenter) {
        instance.confirmPresenter = confirmPresenter;
    }
}
