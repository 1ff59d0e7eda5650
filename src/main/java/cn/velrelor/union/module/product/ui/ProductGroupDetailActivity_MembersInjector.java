/*
 * Two static setters store the presenter and the list adapter straight into the activity's fields.
 * Nothing is checked or kept here, and the private constructor blocks instantiation.
 */
package cn.velrelor.union.module.product.ui;

import cn.velrelor.union.module.product.mvp.ProductGroupPresenter;
import cn.velrelor.union.module.product.ui.adapter.ProductGroupDetailListAdapter;

/**
 * In the form dagger-compiler gives a members injector: sets ProductGroupDetailActivity's {@code @Inject} fields. The
 * presenters are made for the screen they serve (view and lifecycle), so the component builds them.
 */
public final class ProductGroupDetailActivity_MembersInjector {
    private ProductGroupDetailActivity_MembersInjector() {
    }

    public static void injectPresenter(ProductGroupDetailActivity instance, ProductGroupPresenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * Each call overwrites the adapter field. If the adapter is set after the activity has already
     * read the old value, that read value is not updated.
     */
    public static void injectAdapter(ProductGroupDetailActivity instance, ProductGroupDetailListAdapter adapter) {
        instance.adapter = adapter;
    }
}
