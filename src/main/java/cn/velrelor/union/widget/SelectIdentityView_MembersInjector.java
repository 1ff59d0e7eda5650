/*
 * Writes SelectIdentityView's presenter and its two list adapters straight into their fields
 * through three static setters, one field each. The class keeps no state, and its private
 * constructor means it is never instantiated.
 */
package cn.velrelor.union.widget;

import cn.velrelor.union.module.main.mvp.ChangeShopPresenter;
import cn.velrelor.union.module.main.ui.adapter.SelectAgeAdapter;
import cn.velrelor.union.module.main.ui.adapter.SelectShopTypeAdapter;

/**
 * In the form dagger-compiler gives a members injector: sets SelectIdentityView's injected fields (its presenter
 * and the two list adapters, whose {@code @Inject} marks the tree has lost) from their package.
 */
public final class SelectIdentityView_MembersInjector {
    private SelectIdentityView_MembersInjector() {
    }

    /**
     * Each setter assigns the field directly with no check, so passing null clears that field, and
     * the three setters can be called in any order.
     */
    public static void injectPresenter(SelectIdentityView instance, ChangeShopPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectAgeAdapter(SelectIdentityView instance, SelectAgeAdapter adapter) {
        instance.ageAdapter = adapter;
    }

    public static void injectShopTypeAdapter(SelectIdentityView instance, SelectShopTypeAdapter adapter) {
        instance.shopTypeAdapter = adapter;
    }
}
