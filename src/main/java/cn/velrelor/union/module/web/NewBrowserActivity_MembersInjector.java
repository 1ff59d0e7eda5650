/*
 * Static setters that put an adapter, a presenter and the user holder into NewBrowserActivity's
 * fields. The component calls each with a value it has built, so no state is kept here and the
 * setters can run in any order.
 */
package cn.velrelor.union.module.web;

import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.web.adapter.LiveTalkAdapter;
import cn.velrelor.union.module.web.mvp.LivePresenter;

/**
 * In the form dagger-compiler gives a members injector: sets NewBrowserActivity's injected fields (the
 * talk rows' adapter, its presenter and the user). The presenter is made for the screen it serves
 * (view and lifecycle), so the component builds it.
 */
public final class NewBrowserActivity_MembersInjector {
    private NewBrowserActivity_MembersInjector() {
    }

    public static void injectTalkAdapter(NewBrowserActivity instance, LiveTalkAdapter talkAdapter) {
        instance.talkAdapter = talkAdapter;
    }

    public static void injectPresenter(NewBrowserActivity instance, LivePresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectUserManager(NewBrowserActivity instance, UserHelper userManager) {
        instance.userManager = userManager;
    }
}
