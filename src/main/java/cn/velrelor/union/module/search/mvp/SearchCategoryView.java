/*
 * Lists the callbacks SearchPresenter delivers to, all with empty defaults so each screen
 * overrides only the ones it uses. SearchPresenter calls showSuggest, then showSearchCategory
 * followed by showSearchIntervene with the same bean, onCategoryEmpty, showProductList,
 * showPostList and the inherited showError.
 */
package cn.velrelor.union.module.search.mvp;

import java.util.List;

import cn.velrelor.sdk.base.mvp.LoadView;
import cn.velrelor.union.bean.home.HomeProListBean;
import cn.velrelor.union.bean.search.SearchCategoryBean;
import cn.velrelor.union.bean.search.SuggestBean;

/**
 * What {@link SearchPresenter} delivers: suggestions for what is typed, where a keyword leads, and the
 * goods and posts found. The search page and the two product lists show only some of these, so each has
 * a default that shows nothing.
 */
public interface SearchCategoryView extends LoadView {

    /** Words suggested for what is being typed (an empty list when nothing is typed). */
    default void showSuggest(SuggestBean bean) {
    }

    default void onSuggestLoaded(SuggestBean bean) {
    }

    /** Where the searched keyword leads: a category's list, or the search result list. */
    default void showSearchCategory(SearchCategoryBean bean) {
    }

    /** The categories the server puts above the found goods. */
    default void showSearchIntervene(SearchCategoryBean bean) {
    }

    /** A category's header, when it has one. */
    default void onCategoryEmpty(SearchCategoryBean bean) {
    }

    /**
     * SearchPresenter sends category headers to onCategoryEmpty, for every successful header
     * response, rather than to this method.
     */
    default void showCategory(SearchCategoryBean bean) {
    }

    default void onSearchCategoryLoaded(SearchCategoryBean bean) {
    }

    default void onSearchCategoryFailed(SearchCategoryBean bean) {
    }

    /**
     * Takes a raw list of tab titles along with the search type; no element type is fixed.
     */
    default void onSearchWordsLoaded(List tabTitleLists, String searchType) {
    }

    /** A page of the goods found; {@code refresh} when it is the first page of a new search. */
    default void showProductList(boolean refresh, HomeProListBean bean) {
    }

    /** A page of the posts found. */
    default void showPostList(boolean refresh, HomeProListBean bean) {
    }

    default void showProducts(boolean refresh, HomeProListBean bean) {
    }

    /**
     * Takes a flag and a page; the default discards both.
     */
    default void showMoreProducts(boolean more, HomeProListBean bean) {
    }
}
