/*
 * Two static setters write straight into the activity's fields, so those fields cannot be private.
 * Nothing is checked, and a null argument is stored as null.
 */
package cn.velrelor.union.module.crowd.ui;

import cn.velrelor.union.module.crowd.mvp.CrowdOrderConfirmPresenter;
import cn.velrelor.union.module.crowd.ui.adapter.CrowdProductListAdapter;

/**
 * In the form dagger-compiler gives a members injector: sets CrowdFundingActivity's {@code @Inject}
 * fields (its presenter, made for the screen it serves, and the projects' adapter).
 */
public final class CrowdFundingActivity_MembersInjector {
    /**
     * Private: only the static methods are used, and no instance is made.
     */
    private CrowdFundingActivity_MembersInjector() {
    }

    public static void injectPresenter(CrowdFundingActivity instance, CrowdOrderConfirmPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectAdapter(CrowdFundingActivity instance, CrowdProductListAdapter adapter) {
        instance.adapter = adapter;
    }
}
