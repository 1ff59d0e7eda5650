/*
 * Static setters that write FlashSalesListActivity's presenter, adapter and UserHelper fields
 * directly. There is no instance or provider here, so the component calls each setter with a value
 * it has already built.
 */
package cn.velrelor.union.module.product.ui;

import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.product.mvp.FlashSalesListPresenter;
import cn.velrelor.union.module.product.ui.adapter.FlashSalesListAdapter;

/**
 * In the form dagger-compiler gives a members injector: sets FlashSalesListActivity's {@code @Inject} fields. The
 * presenters are made for the screen they serve (view and lifecycle), so the component builds them.
 */
public final class FlashSalesListActivity_MembersInjector {
    /**
     * Private, so the class serves only as a holder of static setters.
     */
    private FlashSalesListActivity_MembersInjector() {
    }

    public static void injectPresenter(FlashSalesListActivity instance, FlashSalesListPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectAdapter(FlashSalesListActivity instance, FlashSalesListAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void injectUserInfoHelper(FlashSalesListActivity instance, UserHelper userInfoHelper) {
        instance.userInfoHelper = userInfoHelper;
    }
}
