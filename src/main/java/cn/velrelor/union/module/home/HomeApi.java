/*
 * Wraps the home tab's server endpoints around a private Api. The paged calls add page and
 * per_page to the query, and getProductList copies the caller's map before adding them.
 * getCartCount fetches the whole cart as a JSONObject and turns it into a line count.
 * uploadPointLog posts to the path that MainApi defines.
 */
package cn.velrelor.union.module.home;

import java.util.HashMap;
import java.util.Map;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import cn.velrelor.union.api.Api;
import cn.velrelor.union.bean.home.HomeDataItemBean;
import cn.velrelor.union.bean.home.HomeListBean;
import cn.velrelor.union.bean.home.HomeProListBean;
import cn.velrelor.union.bean.home.HomeProListFilterBean;
import cn.velrelor.union.bean.product.ProductCartCountBean;
import cn.velrelor.union.bean.search.HintSeachWordsBean;
import cn.velrelor.union.bean.search.SearchCategoryBean;
import cn.velrelor.union.module.main.MainApi;
import rx.Observable;

/**
 * The home tab's endpoints on the shop's server, sent through the app's {@link Api}. Each call is a
 * cold Observable on the io scheduler; the presenters add the main thread and the screen's lifecycle.
 */
public class HomeApi {
    /** Rows of the home feed a page carries. */
    public static final int PAGE_SIZE = 10;

    /**
     * One Api per HomeApi instance, created along with the object and never replaced.
     */
    private final Api api = new Api();

    /** One page (from 1) of the home feed: its rows and whether a next page exists. */
    public Observable<HomeListBean> getHomeList(int page) {
        Map<String, Object> query = new HashMap<>();
        query.put("page", page);
        // per_page is always PAGE_SIZE; with pages counted from 1, page 3 covers the 21st to 30th
        // rows.
        query.put("per_page", PAGE_SIZE);
        return api.get("/v1/home/list", query, HomeListBean.class);
    }

    /** The words the search box cycles through as hints. */
    public Observable<HintSeachWordsBean> getHintSearchWords() {
        // Endpoints that take no parameters pass a null query.
        return api.get("/v1/home/hint-words", null, HintSeachWordsBean.class);
    }

    /** The floating window over the home page; no image URL means none is shown. */
    public Observable<HomeDataItemBean> getFloatingWindow() {
        return api.get("/v1/home/floating-window", null, HomeDataItemBean.class);
    }

    /** The landing page the server asks the app to open once it has started; a target id of 0 means none. */
    public Observable<HomeDataItemBean> getStartupData() {
        return api.get("/v1/home/startup", null, HomeDataItemBean.class);
    }

    /** Where a searched keyword leads: the result list, or straight to the targets the shop set for it. */
    public Observable<SearchCategoryBean> searchCategory(String keyword) {
        Map<String, Object> query = new HashMap<>();
        // The keyword is sent exactly as given, with no trimming or empty check here.
        query.put("keyword", keyword);
        return api.get("/v1/search/category", query, SearchCategoryBean.class);
    }

    /** One page (from 1) of the products the query names (category, activity, filters, sort). */
    public Observable<HomeProListBean> getProductList(int page, Map<String, Object> query) {
        // Copying leaves the caller's map untouched; any page or per_page the caller put is
        // overwritten. query must not be null, since HashMap's copy constructor throws
        // NullPointerException on null.
        Map<String, Object> q = new HashMap<>(query);
        q.put("page", page);
        q.put("per_page", PAGE_SIZE);
        return api.get("/v1/products", q, HomeProListBean.class);
    }

    /** The filter panel for a product query: its groups, the sent choices marked, and how many products match. */
    public Observable<HomeProListFilterBean> getFilterData(Map<String, Object> query) {
        // Unlike getProductList, the query is sent as is, with no page fields added.
        return api.get("/v1/products/filters", query, HomeProListFilterBean.class);
    }

    /** How many lines the signed-in shop's cart holds, read from the cart itself. */
    public Observable<ProductCartCountBean> getCartCount() {
        // The explicit type argument makes the map step receive a JSONObject.
        return api.<JSONObject>get("/v1/cart", null, JSONObject.class).map(cart -> {
            int lines = 0;
            // A reply with no carts array counts as zero lines.
            JSONArray groups = cart.getJSONArray("carts");
            if (groups != null) {
                for (int i = 0; i < groups.size(); i++) {
                    // Each group adds the size of its cart array, and a group without one adds
                    // nothing. For example, groups holding 2, 3 and 0 entries give 5.
                    JSONArray group = groups.getJSONObject(i).getJSONArray("cart");
                    lines += group == null ? 0 : group.size();
                }
            }
            ProductCartCountBean count = new ProductCartCountBean();
            // The count is stored as a string, for example "5".
            count.setCount(String.valueOf(lines));
            return count;
        });
    }

    /** Sends one click or page-view point (built by MainNavigator.buildPointLog), where every screen sends them. */
    public Observable<String> uploadPointLog(Object pointLog) {
        // The reply is parsed as a String.
        return api.post(MainApi.POINT_LOGS, pointLog, String.class);
    }
}
