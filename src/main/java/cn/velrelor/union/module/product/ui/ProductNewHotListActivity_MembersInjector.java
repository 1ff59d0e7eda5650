/*
 * Three static setters fill ProductNewHotListActivity's fields: statPresenter, typed as
 * MainPresenter from the main module, the list adapter, and the ProductListPresenter. Each is a
 * plain assignment with no null check or caching, so any of them may be called again to replace
 * the value.
 */
package cn.velrelor.union.module.product.ui;

import cn.velrelor.union.module.main.mvp.MainPresenter;
import cn.velrelor.union.module.product.mvp.ProductListPresenter;
import cn.velrelor.union.module.product.ui.adapter.ProductListAdapter;

/**
 * In the form dagger-compiler gives a members injector: sets ProductNewHotListActivity's {@code @Inject} fields. The
 * presenters are made for the screen they serve (view and lifecycle), so the component builds them.
 */
public final class ProductNewHotListActivity_MembersInjector {
    private ProductNewHotListActivity_MembersInjector() {
    }

    /**
     * The value need not be the same object as presenter; the two fields have different types and
     * are set independently.
     */
    public static void injectStatPresenter(ProductNewHotListActivity instance, MainPresenter statPresenter) {
        instance.statPresenter = statPresenter;
    }

    public static void injectProductAdapter(ProductNewHotListActivity instance, ProductListAdapter productAdapter) {
        instance.productAdapter = productAdapter;
    }

    public static void injectPresenter(ProductNewHotListActivity instance, ProductListPresenter presenter) {
        instance.presenter = presenter;
    }
}
