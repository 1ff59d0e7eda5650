/*
 * Static setters writing FlashSalesListNewActivity's HomePresenter2 and UserHelper fields. The
 * caller supplies each ready-made value, and nothing here checks for null.
 */
package cn.velrelor.union.module.product.ui;

import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.home.mvp.HomePresenter2;

/**
 * In the form dagger-compiler gives a members injector: sets FlashSalesListNewActivity's {@code @Inject} fields. The
 * presenters are made for the screen they serve (view and lifecycle), so the component builds them.
 */
public final class FlashSalesListNewActivity_MembersInjector {
    /**
     * Private constructor: the class exists for its static setters.
     */
    private FlashSalesListNewActivity_MembersInjector() {
    }

    public static void injectPresenter(FlashSalesListNewActivity instance, HomePresenter2 presenter) {
        instance.presenter = presenter;
    }

    public static void injectUserHelper(FlashSalesListNewActivity instance, UserHelper userHelper) {
        instance.userHelper = userHelper;
    }
}
