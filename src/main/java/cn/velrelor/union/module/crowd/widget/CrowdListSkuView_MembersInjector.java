/*
 * The same static-setter form, but for a widget: each method writes its argument straight into a
 * field of CrowdListSkuView, unchecked and in any order.
 */
package cn.velrelor.union.module.crowd.widget;

import cn.velrelor.union.module.crowd.mvp.CrowdSkuPresenter;
import cn.velrelor.union.module.crowd.ui.adapter.CrowdSkuListAdapter;

/**
 * In the form dagger-compiler gives a members injector: sets CrowdListSkuView's sku list adapter and
 * its presenter (made for the panel, its view and lifecycle).
 */
public final class CrowdListSkuView_MembersInjector {
    /**
     * Not instantiable; only the static setters are used.
     */
    private CrowdListSkuView_MembersInjector() {
    }

    public static void injectSkuAdapter(CrowdListSkuView instance, CrowdSkuListAdapter skuAdapter) {
        instance.skuAdapter = skuAdapter;
    }

    public static void injectPresenter(CrowdListSkuView instance, CrowdSkuPresenter presenter) {
        instance.presenter = presenter;
    }
}
