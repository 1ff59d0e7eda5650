/*
 * Two static setters that write a caller-supplied CouponsCenterListAdapter and CouponsPresenter
 * into ProductDetailCouponsView's fields, with no checks and in no required order.
 */
package cn.velrelor.union.widget;

import cn.velrelor.union.module.coupons.adapter.CouponsCenterListAdapter;
import cn.velrelor.union.module.coupons.mvp.CouponsPresenter;

/**
 * In the form dagger-compiler gives a members injector: sets ProductDetailCouponsView's list adapter and
 * its presenter (made for the sheet, its view and lifecycle).
 */
public final class ProductDetailCouponsView_MembersInjector {
    /**
     * Never instantiated; use the static setters.
     */
    private ProductDetailCouponsView_MembersInjector() {
    }

    public static void injectAdapter(ProductDetailCouponsView instance, CouponsCenterListAdapter adapter) {
        instance.adapter = adapter;
    }

    /**
     * Replaces any presenter set before.
     */
    public static void injectPresenter(ProductDetailCouponsView instance, CouponsPresenter presenter) {
        instance.presenter = presenter;
    }
}
