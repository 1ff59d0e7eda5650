/*
 * Static setters that write the product panel's presenter and list adapter fields directly, so
 * those fields must not be private.
 */
package cn.velrelor.union.module.web.widget;

import cn.velrelor.union.module.product.mvp.ProductPresenter;
import cn.velrelor.union.module.web.adapter.LiveProductListAdapter;

/**
 * In the form dagger-compiler gives a members injector: sets LiveProductSkuView's presenter (made for
 * the panel, its view and lifecycle) and its product list's adapter.
 */
public final class LiveProductSkuView_MembersInjector {
    /**
     * Holds only static setters, so it is never instantiated.
     */
    private LiveProductSkuView_MembersInjector() {
    }

    public static void injectPresenter(LiveProductSkuView instance, ProductPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectAdapter(LiveProductSkuView instance, LiveProductListAdapter adapter) {
        instance.adapter = adapter;
    }
}
