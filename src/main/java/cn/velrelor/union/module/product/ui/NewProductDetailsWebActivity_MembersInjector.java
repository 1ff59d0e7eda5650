/*
 * One static method assigns the presenter field directly, so that field cannot be private. Nothing
 * here creates, checks or caches the presenter.
 */
package cn.velrelor.union.module.product.ui;

import cn.velrelor.union.module.product.mvp.ProductDetailsPresenter;

/**
 * In the form dagger-compiler gives a members injector: sets NewProductDetailsWebActivity's presenter
 * (made for the screen, its view and lifecycle).
 */
public final class NewProductDetailsWebActivity_MembersInjector {
    private NewProductDetailsWebActivity_MembersInjector() {
    }

    /**
     * The value is stored exactly as given, null included.
     */
    public static void injectPresenter(NewProductDetailsWebActivity instance, ProductDetailsPresenter presenter) {
        instance.presenter = presenter;
    }
}
