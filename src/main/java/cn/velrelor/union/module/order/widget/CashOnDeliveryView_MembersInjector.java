/*
 * Static setters for CashOnDeliveryView's two presenter fields; the caller builds both presenters
 * and passes them in, in either order.
 */
package cn.velrelor.union.module.order.widget;

import cn.velrelor.union.module.order.mvp.CreditDetailPresenter;
import cn.velrelor.union.module.order.mvp.LogisticsPresenter;

/**
 * In the form dagger-compiler gives a members injector: sets CashOnDeliveryView's injected fields (the
 * credit's and the pay way's presenters). The presenters are made for the dialog they serve (view and
 * lifecycle), so the component builds them.
 */
public final class CashOnDeliveryView_MembersInjector {
    private CashOnDeliveryView_MembersInjector() {
    }

    public static void injectPresenter(CashOnDeliveryView instance, CreditDetailPresenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * The LogisticsPresenter goes into paymentPresenter, apart from the CreditDetailPresenter in
     * presenter, so the view holds two presenters at once.
     */
    public static void injectPaymentPresenter(CashOnDeliveryView instance, LogisticsPresenter paymentPresenter) {
        instance.paymentPresenter = paymentPresenter;
    }
}
