/*
 * Static setter that stores an already-built ChangeShopPresenter into ChangeShopView's
 * package-visible presenter field; nothing is created or checked.
 */
package cn.velrelor.union.module.main.widget;

import cn.velrelor.union.module.main.mvp.ChangeShopPresenter;

/** In the form dagger-compiler gives a members injector: sets ChangeShopView's {@code @Inject} field from its package. */
public final class ChangeShopView_MembersInjector {
    private ChangeShopView_MembersInjector() {
    }

    public static void injectPresenter(ChangeShopView instance, ChangeShopPresenter presenter) {
        instance.presenter = presenter;
    }
}
