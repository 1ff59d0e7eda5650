/*
 * A single static setter that stores the component's LivePresenter in VrBrowserActivity's field;
 * the class holds no state and has no instances.
 */
package cn.velrelor.union.module.web;

import cn.velrelor.union.module.web.mvp.LivePresenter;

/**
 * In the form dagger-compiler gives a members injector: sets VrBrowserActivity's presenter, which the
 * component makes for the screen it serves (view and lifecycle).
 */
public final class VrBrowserActivity_MembersInjector {
    private VrBrowserActivity_MembersInjector() {
    }

    public static void injectPresenter(VrBrowserActivity instance, LivePresenter presenter) {
        instance.presenter = presenter;
    }
}
