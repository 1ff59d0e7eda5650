/*
 * One static setter that writes a caller-built ProductPresenter into LiveSalesListSkuView's
 * presenter field, unchanged.
 */
package cn.velrelor.union.widget;

import cn.velrelor.union.module.product.mvp.ProductPresenter;

/**
 * In the form dagger-compiler gives a members injector: sets LiveSalesListSkuView's presenter (made for the
 * panel, its view and lifecycle).
 */
public final class LiveSalesListSkuView_MembersInjector {
    private LiveSalesListSkuView_MembersInjector() {
    }

    /**
     * Overwrites any presenter set before.
     */
    public static void injectPresenter(LiveSalesListSkuView instance, ProductPresenter presenter) {
        instance.presenter = presenter;
    }
}
