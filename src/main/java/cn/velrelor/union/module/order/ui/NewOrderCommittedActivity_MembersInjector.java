/*
 * Offers only static setters, one per field, with no providers, no factory and no injectMembers.
 * Whoever builds the activity sets each field itself with instances it already holds.
 */
package cn.velrelor.union.module.order.ui;

import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.integral.mvp.IntegralPresenter2;
import cn.velrelor.union.module.order.mvp.OrderCommittedPresenter;

/**
 * In the form dagger-compiler gives a members injector: sets NewOrderCommittedActivity's injected fields
 * (the recommendations' and the points' presenters and the user the exposures are reported for). The
 * presenters are made for the screen they serve (view and lifecycle), so the component builds them.
 */
public final class NewOrderCommittedActivity_MembersInjector {
    /**
     * Private, so the class is used only through its static methods.
     */
    private NewOrderCommittedActivity_MembersInjector() {
    }

    /**
     * Assigns the field directly, so it must not be private in the activity.
     */
    public static void injectOrderPresenter(NewOrderCommittedActivity instance, OrderCommittedPresenter orderPresenter) {
        instance.orderPresenter = orderPresenter;
    }

    /**
     * IntegralPresenter2 comes from the integral module.
     */
    public static void injectIntegralPresenter(NewOrderCommittedActivity instance, IntegralPresenter2 integralPresenter) {
        instance.integralPresenter = integralPresenter;
    }

    /**
     * The field is named exposureHelper but takes a UserHelper.
     */
    public static void injectExposureHelper(NewOrderCommittedActivity instance, UserHelper exposureHelper) {
        instance.exposureHelper = exposureHelper;
    }
}
