/*
 * Wraps the server's search endpoints as observables, each issuing one GET through the app's Api
 * and mapping the response to the given bean class. Endpoints without parameters pass a null
 * query. The others build a mutable map with the static query helper and add to it. Presenters
 * subscribe to these observables and decide what reaches the view.
 */
package cn.velrelor.union.module.search;

import java.util.HashMap;
import java.util.Map;

import cn.velrelor.union.api.Api;
import cn.velrelor.union.bean.HotWordBean;
import cn.velrelor.union.bean.UserBean;
import cn.velrelor.union.bean.home.HomeProListBean;
import cn.velrelor.union.bean.search.HotSearchBean;
import cn.velrelor.union.bean.search.SearchCategoryBean;
import cn.velrelor.union.bean.search.SearchTrendBean;
import cn.velrelor.union.bean.search.SuggestBean;
import rx.Observable;

/**
 * The goods search endpoints on the shop's server, through the app's {@link Api}: the words to show as
 * the hint, the hot-search list, the trend list, suggestions for what is typed, where a keyword leads
 * and the goods and posts found for it.
 */
public class SearchApi {
    /**
     * Each SearchApi builds its own Api instance rather than sharing one.
     */
    private final Api api = new Api();

    /** The hot words and the hint ("placeholder") the search field shows. */
    public Observable<HotWordBean> getHotWords() {
        return api.get("/v1/search/hot-words", null, HotWordBean.class);
    }

    /** The hot-search list ("guess what you want"). */
    public Observable<HotSearchBean> getHotSearch() {
        return api.get("/v1/search/hot", null, HotSearchBean.class);
    }

    /** The trend list: goods most looked for, the first three as cards. */
    public Observable<SearchTrendBean> getSearchTrend() {
        return api.get("/v1/search/trends", null, SearchTrendBean.class);
    }

    /** Words beginning with what is typed, the typed part marked. */
    public Observable<SuggestBean> getSuggest(String keyword) {
        return api.get("/v1/search/suggest", query("keyword", keyword), SuggestBean.class);
    }

    /** Where a keyword leads: a category's product list ({@code showResult} false), or the result list. */
    public Observable<SearchCategoryBean> getCategoryByKeyword(String keyword) {
        return api.get("/v1/search/category", query("keyword", keyword), SearchCategoryBean.class);
    }

    /** The header of a category's product list (by goods type and query type). */
    public Observable<SearchCategoryBean> getCategoryInfo(String goodsTypeId, String queryType) {
        // Uses the same path as the keyword lookup and differs only by its parameters: goodsTypeId
        // and queryType instead of keyword.
        Map<String, Object> query = query("goodsTypeId", goodsTypeId);
        query.put("queryType", queryType);
        return api.get("/v1/search/category", query, SearchCategoryBean.class);
    }

    /** One page (from 1) of the goods found for a keyword, sorted by {@code sortType} and filtered. */
    public Observable<HomeProListBean> searchProducts(Map<String, Object> query) {
        // The map is sent as given, so the caller chooses the keys; SearchPresenter, for example,
        // drops blank values and forces page 1 on refresh before calling this.
        return api.get("/v1/search/products", query, HomeProListBean.class);
    }

    /** One page (from 1) of the posts found for a keyword. */
    public Observable<HomeProListBean> searchPosts(String keyword, int page) {
        Map<String, Object> query = query("keyword", keyword);
        query.put("page", page);
        return api.get("/v1/search/posts", query, HomeProListBean.class);
    }

    /**
     * Fetches the current user's profile; SearchArticlePresenter calls it only when a user is
     * already kept.
     */
    public Observable<UserBean> getUserInfo() {
        return api.get("/v1/user", null, UserBean.class);
    }

    /**
     * Returns a new mutable HashMap holding one pair, so callers can put further parameters into
     * it; a null value is stored as null, not skipped.
     */
    public static Map<String, Object> query(String name, Object value) {
        Map<String, Object> query = new HashMap<>();
        query.put(name, value);
        return query;
    }
}
