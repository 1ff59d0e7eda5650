/*
 * Static setters that fill a SearchProductListActivity's fields with its helpers, adapters and
 * presenters. Two presenters come from the home modules and are stored under names that differ
 * from their types. Each setter writes one field directly, with no null check. The order they run
 * in does not matter, and calling one again replaces the earlier value.
 */
package cn.velrelor.union.module.product.ui;

import cn.velrelor.union.helper.PageHelper;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.home.adapter.BusinessPostAdapter;
import cn.velrelor.union.module.home.mvp.HomePresenter2;
import cn.velrelor.union.module.homemodule.mvp.HomePresenter;
import cn.velrelor.union.module.post.ui.adapter.PostTabAdapter;
import cn.velrelor.union.module.product.ui.adapter.SearchCategoryAdapter;
import cn.velrelor.union.module.search.mvp.SearchPresenter;
import cn.velrelor.union.module.search.ui.adapter.SuggestListAdapter;

/**
 * In the form dagger-compiler gives a members injector: sets SearchProductListActivity's {@code @Inject} fields. The
 * presenters are made for the screen they serve (view and lifecycle), so the component builds them.
 */
public final class SearchProductListActivity_MembersInjector {
    /**
     * Never instantiated; only the static setters are used.
     */
    private SearchProductListActivity_MembersInjector() {
    }

    public static void injectSuggestAdapter(SearchProductListActivity instance, SuggestListAdapter suggestAdapter) {
        instance.suggestAdapter = suggestAdapter;
    }

    public static void injectPostTabAdapter(SearchProductListActivity instance, PostTabAdapter postTabAdapter) {
        instance.postTabAdapter = postTabAdapter;
    }

    /**
     * The field is named productPresenter although its type is HomePresenter2, so look for it
     * under that name.
     */
    public static void injectProductPresenter(SearchProductListActivity instance, HomePresenter2 productPresenter) {
        instance.productPresenter = productPresenter;
    }

    public static void injectBusinessPostAdapter(SearchProductListActivity instance, BusinessPostAdapter businessPostAdapter) {
        instance.businessPostAdapter = businessPostAdapter;
    }

    /**
     * Likewise, the HomePresenter from the homemodule package is stored as likePresenter.
     */
    public static void injectLikePresenter(SearchProductListActivity instance, HomePresenter likePresenter) {
        instance.likePresenter = likePresenter;
    }

    public static void injectSearchPresenter(SearchProductListActivity instance, SearchPresenter searchPresenter) {
        instance.searchPresenter = searchPresenter;
    }

    public static void injectUserHelper(SearchProductListActivity instance, UserHelper userHelper) {
        instance.userHelper = userHelper;
    }

    public static void injectPageHelper(SearchProductListActivity instance, PageHelper pageHelper) {
        instance.pageHelper = pageHelper;
    }

    /**
     * The adapter for the category row; a null argument is stored as given.
     */
    public static void injectCategoryAdapter(SearchProductListActivity instance, SearchCategoryAdapter categoryAdapter) {
        instance.categoryAdapter = categoryAdapter;
    }
}
