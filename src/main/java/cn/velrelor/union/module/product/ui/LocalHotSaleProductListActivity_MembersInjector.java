/*
 * Static setters for LocalHotSaleProductListActivity: its own LocalHotSalePresenter, the home and
 * integral presenters it also takes, and UserHelper, each written straight into its field.
 */
package cn.velrelor.union.module.product.ui;

import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.home.mvp.HomePresenter2;
import cn.velrelor.union.module.integral.mvp.IntegralPresenter;
import cn.velrelor.union.module.product.mvp.LocalHotSalePresenter;

/**
 * In the form dagger-compiler gives a members injector: sets LocalHotSaleProductListActivity's {@code @Inject} fields. The
 * presenters are made for the screen they serve (view and lifecycle), so the component builds them.
 */
public final class LocalHotSaleProductListActivity_MembersInjector {
    /**
     * Private constructor; the class holds only static setters.
     */
    private LocalHotSaleProductListActivity_MembersInjector() {
    }

    /**
     * Each setter is one assignment and overwrites any earlier value.
     */
    public static void injectPresenter(LocalHotSaleProductListActivity instance, LocalHotSalePresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectHomePresenter(LocalHotSaleProductListActivity instance, HomePresenter2 homePresenter) {
        instance.homePresenter = homePresenter;
    }

    public static void injectIntegralPresenter(LocalHotSaleProductListActivity instance, IntegralPresenter integralPresenter) {
        instance.integralPresenter = integralPresenter;
    }

    public static void injectUserInfoManager(LocalHotSaleProductListActivity instance, UserHelper userInfoManager) {
        instance.userInfoManager = userInfoManager;
    }
}
