/*
 * Wraps the product and product-list endpoints as rx Observables. Each method either builds a
 * fresh query or body map from its arguments or takes a caller-built map or bean. It then names
 * the path and the class to read the answer as, and hands both to the single Api it holds. Besides
 * that Api the class keeps no state, so calls need no order between them.
 */
package cn.velrelor.union.module.product;

import java.util.HashMap;
import java.util.Map;

import cn.velrelor.union.api.Api;
import cn.velrelor.union.bean.ProductListBean;
import cn.velrelor.union.bean.ProductNewTestBean;
import cn.velrelor.union.bean.arrival.AddArrivalBean;
import cn.velrelor.union.bean.home.HomeProListBean;
import cn.velrelor.union.bean.order.ConfirmData;
import cn.velrelor.union.bean.order.PreOrderInfo;
import cn.velrelor.union.bean.product.AirDropServiceDetailBean;
import cn.velrelor.union.bean.product.ClassificationListBean;
import cn.velrelor.union.bean.product.ClassificationPostListBean;
import cn.velrelor.union.bean.product.FlashListHeaderBean;
import cn.velrelor.union.bean.product.FlashProductDetailsBean;
import cn.velrelor.union.bean.product.LocalHotSaleClassifyBean;
import cn.velrelor.union.bean.product.PreStoreBean;
import cn.velrelor.union.bean.product.ProductCartCountBean;
import cn.velrelor.union.bean.product.ProductDetailsBean;
import cn.velrelor.union.bean.product.ProductGroupBean;
import cn.velrelor.union.bean.product.ProActsListBean;
import cn.velrelor.union.bean.product.ProductIsAddedCartResultBean;
import cn.velrelor.union.bean.product.ProductParameterBean;
import cn.velrelor.union.bean.product.SelectBean;
import cn.velrelor.union.bean.product.SkuInfoBean;
import rx.Observable;

/**
 * The product endpoints on the shop's server, through the app's {@link Api}: a product's details (a
 * flash-sale one's too), the cart's count, liking, arrival reminders, what goes with a product in the
 * cart, the recommendations under it and the one-time guide. Made by ProductApi_Factory. Adding to the
 * cart goes through the cart (CartNavigator.addToCart).
 */
public class ProductApi {
    /**
     * Each ProductApi makes its own Api when it is created, and every method below goes through
     * that one instance.
     */
    private final Api api = new Api();

    // the product lists' endpoints

    /** The local best-seller list's categories. */
    public Observable<LocalHotSaleClassifyBean> loadLocalHotClassifies() {
        // Loads that take no parameters pass null as the query rather than an empty map.
        return api.get("/v1/product-list/local-hot/classifies", null, LocalHotSaleClassifyBean.class);
    }

    /** The flash sales' sessions. */
    public Observable<FlashListHeaderBean> loadFlashHeader() {
        return api.get("/v1/product-list/flash/sessions", null, FlashListHeaderBean.class);
    }

    /** A page (from 1) of a flash-sale session's products ({@code act_id}). */
    public Observable<HomeProListBean> loadFlashProducts(Map<String, Object> query) {
        // The caller builds the whole query, so its keys must already be the server's parameter
        // names. This method adds nothing to it.
        return api.get("/v1/product-list/flash", query, HomeProListBean.class);
    }

    /** The series of a page type ({@code page_type}), as labels. */
    public Observable<SelectBean> loadSeries(Map<String, Object> query) {
        return api.get("/v1/product-list/series", query, SelectBean.class);
    }

    /** The home's pre-sale stores ({@code type} 1) or hot picks (3). */
    public Observable<PreStoreBean> loadPreStores(Map<String, Object> query) {
        return api.get("/v1/product-list/pre-stores", query, PreStoreBean.class);
    }

    /** A category's classification: its second, third and fourth levels, with the sent ones chosen. */
    public Observable<ClassificationListBean> loadClassification(Map<String, Object> query) {
        return api.get("/v1/product-list/classification", query, ClassificationListBean.class);
    }

    /** The classification as chosen on the popup ({@code params}' "data"): answered with the chosen levels' ids. */
    public Observable<ClassificationPostListBean> postClassification(Map<Object, Object> params) {
        // This is the only method taking a Map<Object, Object>, and the map is posted as the body,
        // not sent as a query.
        return api.post("/v1/product-list/classification", params, ClassificationPostListBean.class);
    }

    /** The classification of kind {@code tag_type} with nothing chosen. */
    public Observable<ClassificationPostListBean> resetClassification(Map<String, Object> query) {
        // The caller's query is sent unchanged, so tag_type must be one of its keys.
        return api.get("/v1/product-list/classification/reset", query, ClassificationPostListBean.class);
    }

    /** The classification of a store's ({@code mode} 1) or a scene's (2) list. */
    public Observable<ClassificationListBean> loadSelectList(Map<String, Object> query) {
        return api.get("/v1/product-list/select", query, ClassificationListBean.class);
    }

    /** A page (from 1) of a product list: a category's, a scene's, a store's or the hot one, filtered and sorted. */
    public Observable<ProductListBean> loadProductList(Map<String, Object> query) {
        // The page, filters and sort all come from the caller's map; the method sends it as it is.
        return api.get("/v1/product-list", query, ProductListBean.class);
    }

    /** A page (from 1) of the new products, by date. */
    public Observable<ProductNewTestBean> loadNewProducts(Map<String, Object> query) {
        return api.get("/v1/product-list/new", query, ProductNewTestBean.class);
    }

    /** The product group (the products sold together) of code {@code mdmCode}. */
    public Observable<ProductGroupBean> loadProductGroup(String mdmCode) {
        // A new map is made on each call, so separate calls never share one. The key is the
        // server's name for the code, not the Java parameter's.
        Map<String, Object> query = new HashMap<>();
        query.put("mdm_code", mdmCode);
        return api.get("/v1/product/group", query, ProductGroupBean.class);
    }

    /** Product {@code itemId} as bought in activity {@code activityId} (0: none) at address {@code addressId}. */
    public Observable<ProductDetailsBean> loadProductDetails(String itemId, String from, String source, int activityId,
                                                             String mdmCode, String callType, int addressId) {
        // Every argument goes into the query, empty strings and zeros included. An activity id of
        // 0 is therefore sent as 0, not left out.
        Map<String, Object> query = new HashMap<>();
        query.put("item_id", itemId);
        query.put("from", from);
        query.put("source", source);
        query.put("activity_id", activityId);
        query.put("mdm_code", mdmCode);
        query.put("call_type", callType);
        query.put("address_id", addressId);
        return api.get("/v1/product/details", query, ProductDetailsBean.class);
    }

    /**
     * Loads a flash-sale product's details, with the sale given as the int act_id and the product
     * as its mdm code. The query always holds exactly these two entries.
     */
    public Observable<FlashProductDetailsBean> loadFlashProductDetails(int actId, String mdmCode) {
        Map<String, Object> query = new HashMap<>();
        query.put("act_id", actId);
        query.put("mdm_code", mdmCode);
        return api.get("/v1/product/flash", query, FlashProductDetailsBean.class);
    }

    /** The head-office direct delivery service's explanation. */
    public Observable<AirDropServiceDetailBean> loadServiceDetail() {
        return api.get("/v1/product/service-detail", null, AirDropServiceDetailBean.class);
    }

    /**
     * Loads the cart's count with no parameters.
     */
    public Observable<ProductCartCountBean> loadCartCount() {
        return api.get("/v1/cart/count", null, ProductCartCountBean.class);
    }

    /** Likes ({@code like}) or unlikes product {@code itemId}. */
    public Observable<Object> collect(boolean like, String itemId) {
        // Both directions share one POST body: like true likes the product, and false unlikes it.
        Map<String, Object> body = new HashMap<>();
        body.put("item_id", itemId);
        body.put("like", like);
        return api.post("/v1/product/like", body, Object.class);
    }

    /**
     * The reminder bean is posted as the body directly, with no map in between.
     */
    public Observable<Object> addArrivalRemind(AddArrivalBean bean) {
        return api.post("/v1/product/arrival-remind", bean, Object.class);
    }

    /** The goods sold with product {@code itemNo}. */
    public Observable<ProductIsAddedCartResultBean> loadAddedCartState(String itemNo) {
        Map<String, Object> query = new HashMap<>();
        query.put("item_no", itemNo);
        return api.get("/v1/product/matching", query, ProductIsAddedCartResultBean.class);
    }

    /**
     * The answer is read as a plain String rather than a bean.
     */
    public Observable<String> loadShareType(String itemId) {
        Map<String, Object> query = new HashMap<>();
        query.put("item_id", itemId);
        return api.get("/v1/product/share-type", query, String.class);
    }

    /**
     * Loads one page of recommendations for a product. page is sent as given, with no check on its
     * range.
     */
    public Observable<HomeProListBean> loadRecommend(String itemId, int page) {
        Map<String, Object> query = new HashMap<>();
        query.put("item_id", itemId);
        query.put("page", page);
        return api.get("/v1/product/recommend", query, HomeProListBean.class);
    }

    /** Whether the guide of page {@code type} (1 details, 2 flash sale) is still to be shown. */
    public Observable<Boolean> checkGuide(int type) {
        // The answer is read straight as a Boolean.
        Map<String, Object> query = new HashMap<>();
        query.put("type", type);
        return api.get("/v1/product/guide", query, Boolean.class);
    }

    /**
     * Takes the same type numbers as checkGuide and posts them as a body instead of a query.
     */
    public Observable<Object> closeGuide(int type) {
        Map<String, Object> body = new HashMap<>();
        body.put("type", type);
        return api.post("/v1/product/guide/close", body, Object.class);
    }

    /**
     * The sku of product {@code itemId} with the chosen choice of each property and of the packages (-1:
     * none chosen), priced for {@code count}; refused (424, "<most>[&]<text>") past the stock and (428) below
     * the package's minimum.
     */
    public Observable<SkuInfoBean> loadSkuInfo(String itemId, int prop1Index, int prop2Index, int packageIndex, int count) {
        // Indexes are sent as given, so "none chosen" reaches the server as -1, and count goes
        // through unchanged.
        Map<String, Object> query = new HashMap<>();
        query.put("item_id", itemId);
        query.put("prop1", prop1Index);
        query.put("prop2", prop2Index);
        query.put("package", packageIndex);
        query.put("count", count);
        return api.get("/v1/product/sku-info", query, SkuInfoBean.class);
    }

    /** The preview of an order buying one sku now. */
    public Observable<PreOrderInfo> createPreOrder(ConfirmData confirmData) {
        // The confirm data object is the POST body, unchanged.
        return api.post("/v1/orders/pre", confirmData, PreOrderInfo.class);
    }

    /** The activities and coupons product {@code itemId} takes part in, at store {@code storeId}. */
    public Observable<ProActsListBean> loadProductActs(String itemId, String storeId) {
        Map<String, Object> query = new HashMap<>();
        query.put("item_id", itemId);
        query.put("store_id", storeId);
        return api.get("/v1/product/activities", query, ProActsListBean.class);
    }

    /** The parameters (number, packing, brand, attributes, suggested price) of product {@code itemId}. */
    public Observable<ProductParameterBean> loadProductParameter(int itemId) {
        // Unlike the other product calls, the item id is an int here.
        Map<String, Object> query = new HashMap<>();
        query.put("item_id", itemId);
        return api.get("/v1/product/parameters", query, ProductParameterBean.class);
    }
}
