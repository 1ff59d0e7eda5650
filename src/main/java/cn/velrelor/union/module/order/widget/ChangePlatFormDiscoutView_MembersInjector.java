/*
 * Static setters for ChangePlatFormDiscoutView's adapter and presenter fields; the caller supplies
 * both objects and may call the setters in either order.
 */
package cn.velrelor.union.module.order.widget;

import cn.velrelor.union.module.coupons.mvp.CouponsPresenter;
import cn.velrelor.union.module.order.ui.adapter.PlatformActsAdapter;

/**
 * In the form dagger-compiler gives a members injector: sets ChangePlatFormDiscoutView's injected fields
 * (the activities' adapter and its presenter). The presenter is made for the dialog it serves (view and
 * lifecycle), so the component builds it.
 */
public final class ChangePlatFormDiscoutView_MembersInjector {
    private ChangePlatFormDiscoutView_MembersInjector() {
    }

    public static void injectAdapter(ChangePlatFormDiscoutView instance, PlatformActsAdapter adapter) {
        instance.adapter = adapter;
    }

    /**
     * The presenter is a CouponsPresenter, typed as such in the field this writes.
     */
    public static void injectPresenter(ChangePlatFormDiscoutView instance, CouponsPresenter presenter) {
        instance.presenter = presenter;
    }
}
