/*
 * Builds the pick module's requests on one Api instance. Each method either puts its arguments
 * into a query map or sends a bean as the body, and names the type the answer is parsed into.
 * Nothing is kept between calls, so the methods can be called in any order and share only the Api.
 */
package cn.velrelor.union.module.pick;

import com.alibaba.fastjson.TypeReference;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.velrelor.union.api.Api;
import cn.velrelor.union.bean.arrival.ArrivalBean;
import cn.velrelor.union.bean.arrival.ArrivalProductListBean;
import cn.velrelor.union.bean.arrival.ChangeCountBean;
import cn.velrelor.union.bean.category.NewSortCategoryBean;
import cn.velrelor.union.bean.pick.PickProductBean;
import cn.velrelor.union.bean.pick.PurchseInventory;
import cn.velrelor.union.bean.pick.SortCategoryBean;
import cn.velrelor.union.bean.product.NewAddCartBean;
import rx.Observable;

/** The pick module's endpoints on the shop's server (pick lists, quick stocking, category sorts), through the app's {@link Api}. */
public class PickApi {
    /** Inventories a page of the quick-stocking list carries. */
    public static final int PAGE_SIZE = 10;

    /**
     * Each PickApi makes its own Api.
     */
    private final Api api = new Api();

    /** The products of the pick list a message ({@code msgId}) announced. */
    public Observable<ArrivalProductListBean> getPickList(ArrivalBean bean) {
        Map<String, Object> query = new HashMap<>();
        // Only the message's msgId is sent; the rest of the ArrivalBean is not read.
        query.put("msgId", bean.getMsgId());
        return api.get("/v1/pick/list", query, ArrivalProductListBean.class);
    }

    /** The new products open for ordering, as one pick list. */
    public Observable<ArrivalProductListBean> getNewProducts() {
        // There is no query here: null goes in place of the map.
        return api.get("/v1/pick/new", null, ArrivalProductListBean.class);
    }

    /** Sets a pick-list row's count; answers the list the row is in. */
    public Observable<ArrivalProductListBean> changeCount(ChangeCountBean bean) {
        // The bean itself is the body. The answer is the whole list, so the caller can redraw from
        // it rather than patch one row.
        return api.post("/v1/pick/count", bean, ArrivalProductListBean.class);
    }

    /** Puts the chosen skus into the cart; the server may ask to confirm first (code 160015). */
    public Observable<PickProductBean> addToCart(NewAddCartBean bean) {
        return api.post("/v1/pick/cart", bean, PickProductBean.class);
    }

    /** One page (from 1) of the inventories offered for quick stocking. */
    public Observable<List<PurchseInventory.PurchaseInvListBean>> getPurchaseList(int page) {
        Map<String, Object> query = new HashMap<>();
        // Pages count from 1 and each asks for PAGE_SIZE items, so page 3 covers inventories 21 to
        // 30.
        query.put("page", page);
        query.put("per_page", PAGE_SIZE);
        // The anonymous TypeReference subclass keeps the full List<PurchaseInvListBean> type,
        // which a Class object cannot express, so the element type reaches the parser.
        return api.get("/v1/pick/inventories", query, new TypeReference<List<PurchseInventory.PurchaseInvListBean>>() {}.getType());
    }

    /** A top-level category's banner and sub-categories. */
    public Observable<SortCategoryBean> getSortCategory(int id) {
        Map<String, Object> query = new HashMap<>();
        query.put("id", id);
        // Uses the same query key as getSortCategories, but takes an int id and has its own path
        // and answer type.
        return api.get("/v1/pick/sort", query, SortCategoryBean.class);
    }

    /** A top-level category's second-level groups, each with its third-level categories. */
    public Observable<NewSortCategoryBean> getSortCategories(String id) {
        Map<String, Object> query = new HashMap<>();
        query.put("id", id);
        return api.get("/v1/categories/sorts", query, NewSortCategoryBean.class);
    }
}
