/*
 * Wraps the fair endpoints of the app's server. Each method builds a parameter map, calls the
 * shared Api instance's get or post with a path and a result class, and returns the Observable for
 * a presenter to compose and subscribe. Requests about a fair start their map from form, so
 * dhFormId is always present. Requests about an order already made identify it by dhOrderId or by
 * the path instead. Apart from its own Api, the class keeps no state, so calls can be made in any
 * order.
 */
package cn.velrelor.union.module.newIndent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.velrelor.union.api.Api;
import cn.velrelor.union.bean.newIndent.ActivityOrderSummaryBean;
import cn.velrelor.union.bean.newIndent.NewIndentCheckOrderLockBean;
import cn.velrelor.union.bean.newIndent.NewIndentDeleteProductResult;
import cn.velrelor.union.bean.newIndent.NewIndentFilterBean;
import cn.velrelor.union.bean.newIndent.NewIndentHomeBean;
import cn.velrelor.union.bean.newIndent.NewIndentList;
import cn.velrelor.union.bean.newIndent.NewIndentLockOrderResultBean;
import cn.velrelor.union.bean.newIndent.NewIndentOrderDetailBean;
import cn.velrelor.union.bean.newIndent.NewIndentOrderList;
import cn.velrelor.union.bean.newIndent.NewIndentProDetailBean;
import cn.velrelor.union.bean.newIndent.NewIndentProductList;
import cn.velrelor.union.bean.newIndent.NewIndentQuickPurchaseBean;
import cn.velrelor.union.bean.newIndent.NewIndentScanBarResultBean;
import cn.velrelor.union.bean.newIndent.NewIndentSummary;
import cn.velrelor.union.bean.newIndent.skuObj;
import rx.Observable;

/**
 * The pre-order fair's endpoints (new indent) on the shop's server, through the app's {@link Api}. A fair is
 * an order form ({@code dhFormId}) with its numbered products ({@code dhIndex}); what the user orders there
 * is one order ({@code dhOrderId}) that is locked to be placed.
 */
public class NewIndentApi {
    /**
     * Each NewIndentApi creates and holds its own Api.
     */
    private final Api api = new Api();

    /**
     * Takes Object so that both int ids (boxed to Integer) and String ids fit. Each call returns a
     * new mutable HashMap, so callers can add keys without affecting other requests.
     */
    private static Map<String, Object> form(Object dhFormId) {
        Map<String, Object> query = new HashMap<>();
        query.put("dhFormId", dhFormId);
        return query;
    }

    /** The fair's home: its name, dates, state and counts; form "0" is the fair the user is at. */
    public Observable<NewIndentHomeBean> getHomeData(String dhFormId) {
        // The id is a String here, unlike the other form-id methods, so "0" can be passed as it
        // is.
        return api.get("/v1/newindent/home", form(dhFormId), NewIndentHomeBean.class);
    }

    /** The fairs the user can switch to. */
    public Observable<NewIndentList> getNewIndentList() {
        // The list needs no form id, so null is passed as the query.
        return api.get("/v1/newindent/forms", null, NewIndentList.class);
    }

    /** The fair's products with what is ordered of each, and its activity and category filters. */
    public Observable<NewIndentProductList> getProductList(int dhFormId) {
        return api.get("/v1/newindent/products", form(dhFormId), NewIndentProductList.class);
    }

    /** The totals of what is ordered at the fair. */
    public Observable<NewIndentSummary> getSummary(int dhFormId) {
        // The same endpoint serves both the detail and the product presenters' order totals.
        return api.get("/v1/newindent/summary", form(dhFormId), NewIndentSummary.class);
    }

    /** What is ordered of the products of one activity. */
    public Observable<ActivityOrderSummaryBean> getActivitySummary(int dhFormId, String activityTag) {
        Map<String, Object> query = form(dhFormId);
        query.put("activityTag", activityTag);
        return api.get("/v1/newindent/activity/summary", query, ActivityOrderSummaryBean.class);
    }

    /** The numbers of the fair's products that a scanned code names. */
    public Observable<NewIndentScanBarResultBean> searchItem(String code, String dhFormId) {
        Map<String, Object> query = form(dhFormId);
        query.put("code", code);
        // The scanned code is sent unchanged as the code parameter; matching it to products is
        // left to the server.
        return api.get("/v1/newindent/scan", query, NewIndentScanBarResultBean.class);
    }

    /** The filter panel's first blocks (main category, activity, brand). */
    public Observable<NewIndentFilterBean> getFilterData(int dhFormId) {
        return api.get("/v1/newindent/filters", form(dhFormId), NewIndentFilterBean.class);
    }

    /** The block one level below category {@code id} of level {@code code}. */
    public Observable<NewIndentFilterBean.BlockListBean> getNextBlock(int dhFormId, int code, int id) {
        Map<String, Object> query = form(dhFormId);
        // code is the level of category id (1 main, 2 sub). For example, code 1 with a main
        // category's id asks for the block one level below it.
        query.put("code", code);
        query.put("id", id);
        return api.get("/v1/newindent/filters/next", query, NewIndentFilterBean.BlockListBean.class);
    }

    /** Product number {@code index} of the fair. */
    public Observable<NewIndentProDetailBean> getDetail(int dhFormId, int index) {
        Map<String, Object> query = form(dhFormId);
        query.put("dhIndex", index);
        return api.get("/v1/newindent/product", query, NewIndentProDetailBean.class);
    }

    /** A product's SKUs with their units and what is ordered of each ({@code drpCode}: the SKU to show first). */
    public Observable<NewIndentQuickPurchaseBean> getQuickPurchase(int dhFormId, int index, String drpCode) {
        Map<String, Object> query = form(dhFormId);
        query.put("dhIndex", index);
        // drpCode is put in as given. A null value is still added under its key, since HashMap
        // allows null values.
        query.put("drpCode", drpCode);
        return api.get("/v1/newindent/quick", query, NewIndentQuickPurchaseBean.class);
    }

    /** Sets the pieces ordered (and remark) of each SKU; answers the product's and the order's totals. */
    public Observable<NewIndentDeleteProductResult> addToCart(String dhFormId, List<skuObj> skus) {
        Map<String, Object> body = form(dhFormId);
        // The form map doubles as the POST body here. skuList holds the list itself, and the
        // result type is the same one that order deletion returns.
        body.put("skuList", skus);
        return api.post("/v1/newindent/cart", body, NewIndentDeleteProductResult.class);
    }

    /** The order put together at the fair, with its delivery address ({@code addressId} 0: the one kept). */
    public Observable<NewIndentOrderList> getOrderList(int dhFormId, int addressId) {
        Map<String, Object> query = form(dhFormId);
        query.put("addressId", addressId);
        return api.get("/v1/newindent/order", query, NewIndentOrderList.class);
    }

    /** Keeps {@code addressId} as the order's delivery address; answers whether it was kept. */
    public Observable<Boolean> updateOrderAddress(int dhOrderId, int addressId) {
        // Order-level calls build a plain map without form, since the order id alone identifies
        // the order.
        Map<String, Object> body = new HashMap<>();
        body.put("dhOrderId", dhOrderId);
        body.put("addressId", addressId);
        return api.post("/v1/newindent/order/address", body, Boolean.class);
    }

    /** Takes the order's lines {@code ids} out. */
    public Observable<NewIndentDeleteProductResult> deleteProducts(List<Integer> ids) {
        Map<String, Object> body = new HashMap<>();
        body.put("ids", ids);
        return api.post("/v1/newindent/order/delete", body, NewIndentDeleteProductResult.class);
    }

    /**
     * Locks the order: without {@code confirm} the server only answers what to confirm (lines that can't be
     * delivered, or the lock itself); with it the order is locked and placed.
     */
    public Observable<NewIndentLockOrderResultBean> lockOrder(int dhOrderId, boolean confirm, int addressId, String remark) {
        Map<String, Object> body = new HashMap<>();
        body.put("dhOrderId", dhOrderId);
        body.put("confirm", confirm);
        body.put("addressId", addressId);
        // All four values are put in every time, so the checking call and the confirming call send
        // the same keys and differ only in confirm.
        body.put("remark", remark);
        return api.post("/v1/newindent/order/lock", body, NewIndentLockOrderResultBean.class);
    }

    /** Whether the fair's order is locked, with its address and remark. */
    public Observable<NewIndentCheckOrderLockBean> checkOrderLock(int dhFormId) {
        // Shares its path with lockOrder: this GET only reads the lock state, while the POST there
        // changes it.
        return api.get("/v1/newindent/order/lock", form(dhFormId), NewIndentCheckOrderLockBean.class);
    }

    /** A placed (locked) order. */
    public Observable<NewIndentOrderDetailBean> getOrderDetail(int dhOrderFormId) {
        // The id is concatenated into the path, so no query map is passed.
        return api.get("/v1/newindent/orders/" + dhOrderFormId, null, NewIndentOrderDetailBean.class);
    }
}
