/*
 * Static setters that write a caller-built presenter and adapter straight into
 * AirDropServiceDetailView's fields. Nothing here creates, caches or null-checks either value, and
 * the two calls can come in either order.
 */
package cn.velrelor.union.widget;

import cn.velrelor.union.module.product.mvp.AirDropServiceDetailPresenter;
import cn.velrelor.union.module.product.ui.adapter.AirDropServiceDetailListAdapter;

/**
 * In the form dagger-compiler gives a members injector: sets AirDropServiceDetailView's presenter (made
 * for the sheet, its view and lifecycle) and its sections' adapter.
 */
public final class AirDropServiceDetailView_MembersInjector {
    /**
     * Private, so the class is never instantiated and all use goes through the static setters.
     */
    private AirDropServiceDetailView_MembersInjector() {
    }

    public static void injectPresenter(AirDropServiceDetailView instance, AirDropServiceDetailPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectAdapter(AirDropServiceDetailView instance, AirDropServiceDetailListAdapter adapter) {
        instance.adapter = adapter;
    }
}
