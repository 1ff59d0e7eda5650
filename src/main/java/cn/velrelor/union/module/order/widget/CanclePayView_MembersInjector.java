/*
 * Static setters for CanclePayView's presenter and documentNumberAdapter fields; there is no
 * Provider-holding instance, so whoever builds the view passes ready objects and calls each
 * setter.
 */
package cn.velrelor.union.module.order.widget;

import cn.velrelor.union.module.order.ui.adapter.DocumentNumberAdapter;
import cn.velrelor.union.module.pay.mvp.PayPresenter2;

/**
 * In the form dagger-compiler gives a members injector: sets CanclePayView's injected fields (its
 * presenter and the payment records' adapter). The presenter is made for the dialog it serves (view and
 * lifecycle), so the component builds it.
 */
public final class CanclePayView_MembersInjector {
    private CanclePayView_MembersInjector() {
    }

    /**
     * Overwrites any presenter already set; nothing here rejects null.
     */
    public static void injectPresenter(CanclePayView instance, PayPresenter2 presenter) {
        instance.presenter = presenter;
    }

    public static void injectDocumentNumberAdapter(CanclePayView instance, DocumentNumberAdapter documentNumberAdapter) {
        instance.documentNumberAdapter = documentNumberAdapter;
    }
}
