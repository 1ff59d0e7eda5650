/*
 * Two static setters assign the presenter and adapter fields directly, with no null check. The
 * caller supplies both instances and decides the order, and the private constructor keeps the
 * class from being instantiated.
 */
package cn.velrelor.union.module.product.ui;

import cn.velrelor.union.module.product.mvp.PreStorePresenter;
import cn.velrelor.union.module.product.ui.adapter.PreStroeAdapter;

/**
 * In the form dagger-compiler gives a members injector: sets PerStoreActivity's {@code @Inject} fields. The
 * presenters are made for the screen they serve (view and lifecycle), so the component builds them.
 */
public final class PerStoreActivity_MembersInjector {
    private PerStoreActivity_MembersInjector() {
    }

    public static void injectPresenter(PerStoreActivity instance, PreStorePresenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * Replaces whatever adapter was set before; a null argument is stored as given.
     */
    public static void injectAdapter(PerStoreActivity instance, PreStroeAdapter adapter) {
        instance.adapter = adapter;
    }
}
