/*
 * A single static setter that writes a caller-built ProductSkuPresenter into ProductSkuView's
 * presenter field.
 */
package cn.velrelor.union.widget;

import cn.velrelor.union.module.product.mvp.ProductSkuPresenter;

/**
 * In the form dagger-compiler gives a members injector: sets ProductSkuView's presenter (made for the
 * panel, its view and lifecycle).
 */
public final class ProductSkuView_MembersInjector {
    private ProductSkuView_MembersInjector() {
    }

    /**
     * Stores null as readily as a presenter.
     */
    public static void injectPresenter(ProductSkuView instance, ProductSkuPresenter presenter) {
        instance.presenter = presenter;
    }
}
