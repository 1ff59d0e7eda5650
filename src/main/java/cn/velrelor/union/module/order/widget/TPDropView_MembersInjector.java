/*
 * A single static setter that writes the LogisticsPresenter the caller passes into TPDropView's
 * presenter field.
 */
package cn.velrelor.union.module.order.widget;

import cn.velrelor.union.module.order.mvp.LogisticsPresenter;

/**
 * In the form dagger-compiler gives a members injector: sets TPDropView's injected field, its presenter,
 * which is made for the dialog it serves (view and lifecycle), so the component builds it.
 */
public final class TPDropView_MembersInjector {
    private TPDropView_MembersInjector() {
    }

    public static void injectPresenter(TPDropView instance, LogisticsPresenter presenter) {
        instance.presenter = presenter;
    }
}
