/*
 * Static setters write straight into the confirm activity's package-visible fields, with no
 * checks. The two adapters, ConfirmOrderAdapter and ConfirmInfoAdapter, come from the order
 * module's adapter package.
 */
package cn.velrelor.union.module.crowd.ui.order;

import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.crowd.mvp.CrowdOrderConfirmPresenter;
import cn.velrelor.union.module.order.ui.adapter.ConfirmInfoAdapter;
import cn.velrelor.union.module.order.ui.adapter.ConfirmOrderAdapter;

/**
 * In the form dagger-compiler gives a members injector: sets CrowdOrderConfirmActivity's injected fields
 * (the lines' and the groups' adapters, its presenter and the user). The presenter is made for the
 * screen it serves (view and lifecycle), so the component builds it.
 */
public final class CrowdOrderConfirmActivity_MembersInjector {
    private CrowdOrderConfirmActivity_MembersInjector() {
    }

    public static void injectOrderAdapter(CrowdOrderConfirmActivity instance, ConfirmOrderAdapter orderAdapter) {
        instance.orderAdapter = orderAdapter;
    }

    public static void injectInfoAdapter(CrowdOrderConfirmActivity instance, ConfirmInfoAdapter infoAdapter) {
        instance.infoAdapter = infoAdapter;
    }

    public static void injectPresenter(CrowdOrderConfirmActivity instance, CrowdOrderConfirmPresenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * The method and field are named userInfoHelper although the type is UserHelper; the detail
     * activity's injector calls the same type userHelper.
     */
    public static void injectUserInfoHelper(CrowdOrderConfirmActivity instance, UserHelper userInfoHelper) {
        instance.userInfoHelper = userInfoHelper;
    }
}
