/*
 * Static setters that each write one value straight into the screen's field; the caller picks the
 * order and supplies every value, nothing here checks for null, and a second call just overwrites
 * the field.
 */
package cn.velrelor.union.module.order.ui;

import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.order.mvp.CommittedRecommendPresenter;
import cn.velrelor.union.module.order.ui.adapter.CommittedOrderAdapter;

/**
 * In the form dagger-compiler gives a members injector: sets OrderCommittedActivity's injected fields (the
 * recommended scenes' adapter, the recommendations' presenter and the user). The presenter is made for the
 * screen it serves (view and lifecycle), so the component builds it.
 */
public final class OrderCommittedActivity_MembersInjector {
    /**
     * Private, so the class is never instantiated; only its static methods are used.
     */
    private OrderCommittedActivity_MembersInjector() {
    }

    public static void injectCommittedAdapter(OrderCommittedActivity instance, CommittedOrderAdapter committedAdapter) {
        instance.committedAdapter = committedAdapter;
    }

    public static void injectPresenter(OrderCommittedActivity instance, CommittedRecommendPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectUserHelper(OrderCommittedActivity instance, UserHelper userHelper) {
        instance.userHelper = userHelper;
    }
}
