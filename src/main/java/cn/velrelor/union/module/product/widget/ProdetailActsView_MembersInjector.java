/*
 * Static setters that each write one field of a ProdetailActsView directly, with no check and no
 * copy. Each field stays null until its setter runs, and the setters may run in any order.
 */
package cn.velrelor.union.module.product.widget;

import cn.velrelor.union.module.coupons.adapter.ProductActsCouponsListAdapter;
import cn.velrelor.union.module.coupons.mvp.CouponsPresenter;
import cn.velrelor.union.module.product.mvp.ProductPresenter;
import cn.velrelor.union.module.product.ui.adapter.ActsListAdapter;

/**
 * In the form dagger-compiler gives a members injector: sets ProdetailActsView's two lists' adapters and
 * its two presenters (the product's activities, the coupons taken from the sheet).
 */
public final class ProdetailActsView_MembersInjector {
    /**
     * No instances; only the static methods are used.
     */
    private ProdetailActsView_MembersInjector() {
    }

    public static void injectCouponsAdapter(ProdetailActsView instance, ProductActsCouponsListAdapter couponsAdapter) {
        instance.couponsAdapter = couponsAdapter;
    }

    public static void injectActsAdapter(ProdetailActsView instance, ActsListAdapter actsAdapter) {
        instance.actsAdapter = actsAdapter;
    }

    /**
     * The ProductPresenter is stored under the name actsPresenter.
     */
    public static void injectActsPresenter(ProdetailActsView instance, ProductPresenter actsPresenter) {
        instance.actsPresenter = actsPresenter;
    }

    /**
     * A CouponsPresenter from the coupons module, held as couponsPresenter; a repeat call replaces
     * it.
     */
    public static void injectCouponsPresenter(ProdetailActsView instance, CouponsPresenter couponsPresenter) {
        instance.couponsPresenter = couponsPresenter;
    }
}
