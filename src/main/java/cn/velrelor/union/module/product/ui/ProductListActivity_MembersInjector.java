/*
 * Three static setters assign the UserHelper, the presenter and the PageHelper fields of
 * ProductListActivity by direct assignment, so none of those fields can be private. No call
 * depends on another, and nothing here checks for null.
 */
package cn.velrelor.union.module.product.ui;

import cn.velrelor.union.helper.PageHelper;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.product.mvp.ProductListPresenter2;

/**
 * In the form dagger-compiler gives a members injector: sets ProductListActivity's {@code @Inject} fields. The
 * presenters are made for the screen they serve (view and lifecycle), so the component builds them.
 */
public final class ProductListActivity_MembersInjector {
    private ProductListActivity_MembersInjector() {
    }

    /**
     * helperComponent is typed UserHelper; the value is stored as given, with no conversion.
     */
    public static void injectHelperComponent(ProductListActivity instance, UserHelper helperComponent) {
        instance.helperComponent = helperComponent;
    }

    public static void injectPresenter(ProductListActivity instance, ProductListPresenter2 presenter) {
        instance.presenter = presenter;
    }

    public static void injectHelper(ProductListActivity instance, PageHelper helper) {
        instance.helper = helper;
    }
}
