/*
 * Declares the callbacks that the history panel's presenter and the other search panels deliver
 * to, each with an empty default so an implementer overrides only what it shows.
 * SearchArticlePresenter calls showHistory, showGuessSearch, showHotSearchTrend and the inherited
 * showError.
 */
package cn.velrelor.union.module.search.mvp;

import java.util.List;

import cn.velrelor.sdk.base.mvp.LoadView;
import cn.velrelor.union.bean.SearchItemBean;
import cn.velrelor.union.bean.search.HotSearchBean;
import cn.velrelor.union.bean.search.SearchTrendBean;

/**
 * What {@link SearchArticlePresenter} delivers to the search page and its panels (history, hot search,
 * trends, found posts or favourites of type {@code T}). Each panel shows only some of these, so each
 * has a default that shows nothing.
 */
public interface SearchArticleView<T> extends LoadView {

    /** The kept search words, newest first, under {@code title}. */
    default void showHistory(List list, String title) {
    }

    /** The hot-search list offered as "guess what you want". */
    default void showGuessSearch(HotSearchBean bean) {
    }

    default void showHotSearch(HotSearchBean bean) {
    }

    /** The trend list; its first three come as one row of cards. */
    default void showHotSearchTrend(SearchTrendBean bean) {
    }

    default void showSearchTrend(SearchTrendBean bean) {
    }

    /** A page of what was found; replaces or extends the list as the panel's load asked. */
    default void setServerData(List<T> list) {
    }

    default void onServerData(List<T> list, String requestId) {
    }

    default void showSearchList(List<T> list, String type) {
    }

    /**
     * Takes three items in a fixed argument order; the default ignores them.
     */
    default void showSearchItems(SearchItemBean first, SearchItemBean second, SearchItemBean third) {
    }

    default void onSearchItemsLoaded(SearchItemBean first, SearchItemBean second, SearchItemBean third) {
    }

    /**
     * Takes three items in the order all, group, user; the default discards them.
     */
    default void showResultCount(SearchItemBean all, SearchItemBean group, SearchItemBean user) {
    }
}
