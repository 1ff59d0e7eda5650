/*
 * Static setters for HomeProductListActivity's three presenters, UserHelper, PageHelper and
 * category adapter, each a plain field assignment from a value the caller built. The setters are
 * independent, so their order does not matter, but every field the screen reads must be set before
 * the screen uses it.
 */
package cn.velrelor.union.module.product.ui;

import cn.velrelor.union.helper.PageHelper;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.home.mvp.HomePresenter2;
import cn.velrelor.union.module.integral.mvp.IntegralPresenter;
import cn.velrelor.union.module.product.ui.adapter.SearchCategoryAdapter;
import cn.velrelor.union.module.search.mvp.SearchPresenter;

/**
 * In the form dagger-compiler gives a members injector: sets HomeProductListActivity's {@code @Inject} fields. The
 * presenters are made for the screen they serve (view and lifecycle), so the component builds them.
 */
public final class HomeProductListActivity_MembersInjector {
    /**
     * Private: only the static setters are meant to be called.
     */
    private HomeProductListActivity_MembersInjector() {
    }

    public static void injectHomePresenter(HomeProductListActivity instance, HomePresenter2 homePresenter) {
        instance.homePresenter = homePresenter;
    }

    /**
     * The home, search and integral presenters each go to a field of their own, so one left unset
     * leaves only that field null.
     */
    public static void injectSearchPresenter(HomeProductListActivity instance, SearchPresenter searchPresenter) {
        instance.searchPresenter = searchPresenter;
    }

    public static void injectIntegralPresenter(HomeProductListActivity instance, IntegralPresenter integralPresenter) {
        instance.integralPresenter = integralPresenter;
    }

    public static void injectUserManager(HomeProductListActivity instance, UserHelper userManager) {
        instance.userManager = userManager;
    }

    public static void injectPageHelper(HomeProductListActivity instance, PageHelper pageHelper) {
        instance.pageHelper = pageHelper;
    }

    public static void injectCategoryAdapter(HomeProductListActivity instance, SearchCategoryAdapter categoryAdapter) {
        instance.categoryAdapter = categoryAdapter;
    }
}
