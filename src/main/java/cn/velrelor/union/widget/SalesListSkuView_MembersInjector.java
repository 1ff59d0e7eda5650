/*
 * Writes a ProductPresenter straight into SalesListSkuView's presenter field through one static
 * method; the class keeps no state and its private constructor means it is never instantiated.
 */
package cn.velrelor.union.widget;

import cn.velrelor.union.module.product.mvp.ProductPresenter;

/**
 * In the form dagger-compiler gives a members injector: sets SalesListSkuView's presenter (made for the
 * panel, its view and lifecycle).
 */
public final class SalesListSkuView_MembersInjector {
    private SalesListSkuView_MembersInjector() {
    }

    public static void injectPresenter(SalesListSkuView instance, ProductPresenter presenter) {
        instance.presenter = presenter;
    }
}
