/*
 * Static setters that put a ready presenter and list adapter into a RegionProductListActivity's
 * fields. Each writes its field directly, with no null check and no copy, and both fields stay
 * null until their setter runs.
 */
package cn.velrelor.union.module.product.ui;

import cn.velrelor.union.module.product.mvp.RegionProductListPresenter;
import cn.velrelor.union.module.product.ui.adapter.ProductListAdapter;

/**
 * In the form dagger-compiler gives a members injector: sets RegionProductListActivity's {@code @Inject} fields. The
 * presenters are made for the screen they serve (view and lifecycle), so the component builds them.
 */
public final class RegionProductListActivity_MembersInjector {
    /**
     * Never instantiated; the class only holds static setters.
     */
    private RegionProductListActivity_MembersInjector() {
    }

    public static void injectPresenter(RegionProductListActivity instance, RegionProductListPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectAdapter(RegionProductListActivity instance, ProductListAdapter adapter) {
        instance.adapter = adapter;
    }
}
