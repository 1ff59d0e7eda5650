/*
 * Sets the presenter field of a ProductAttributesView directly, through one static method the
 * owner calls with a presenter it has already built; the class holds no state and cannot be
 * instantiated.
 */
package cn.velrelor.union.module.product.widget;

import cn.velrelor.union.module.product.mvp.ProductParameterPresenter;

/**
 * In the form dagger-compiler gives a members injector: sets ProductAttributesView's presenter (made for
 * the sheet, its view and lifecycle).
 */
public final class ProductAttributesView_MembersInjector {
    private ProductAttributesView_MembersInjector() {
    }

    public static void injectPresenter(ProductAttributesView instance, ProductParameterPresenter presenter) {
        instance.presenter = presenter;
    }
}
