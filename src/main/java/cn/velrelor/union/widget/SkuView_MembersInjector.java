/*
 * Fills SkuView's two presenter fields, a ProductPresenter and a HomePresenter, through two
 * independent static setters. The class keeps no state and is never instantiated.
 */
package cn.velrelor.union.widget;

import cn.velrelor.union.module.home.mvp.HomePresenter;
import cn.velrelor.union.module.product.mvp.ProductPresenter;

/**
 * In the form dagger-compiler gives a members injector: sets SkuView's product presenter (made for the
 * panel, its view and lifecycle) and the presenter it sends its click logs through.
 */
public final class SkuView_MembersInjector {
    private SkuView_MembersInjector() {
    }

    public static void injectProductPresenter(SkuView instance, ProductPresenter productPresenter) {
        instance.productPresenter = productPresenter;
    }

    /**
     * The HomePresenter is stored in SkuView's trackPresenter field, separate from
     * productPresenter.
     */
    public static void injectTrackPresenter(SkuView instance, HomePresenter trackPresenter) {
        instance.trackPresenter = trackPresenter;
    }
}
