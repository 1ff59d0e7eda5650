/*
 * Each method only assembles a path and its parameters and returns the Observable from the shared
 * Api, leaving threading, lifecycle and subscription to the caller. Reads use get with a query map
 * and changes use post with a body map. The cart changes answer with the whole product list, so
 * the caller can refresh from it at once.
 */
package cn.velrelor.union.module.indent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.velrelor.union.api.Api;
import cn.velrelor.union.bean.IndentBean;
import cn.velrelor.union.bean.OrderList;
import cn.velrelor.union.bean.indent.IndentOrderResult;
import cn.velrelor.union.bean.indent.IndentProductDetail;
import cn.velrelor.union.bean.indent.IndentProductList;
import cn.velrelor.union.bean.indent.IndentRemark;
import cn.velrelor.union.bean.indent.SortInfoBeanList;
import rx.Observable;

/** The order fair's endpoints on the shop's server, through the app's {@link Api}. */
public class IndentApi {
    private final Api api = new Api();

    /** The fair's products with what the user has ordered of each, totals and whether the order still takes changes. */
    public Observable<IndentProductList> getProductList() {
        return api.get("/v1/indent/products", null, IndentProductList.class);
    }

    /** The filter columns (category, brand, ...), their values narrowed by the values chosen in {@code selected}. */
    public Observable<SortInfoBeanList> getFilters(Map<String, String> selected) {
        // The caller's map goes through as the query unchanged, typed String to String, unlike the
        // other queries.
        return api.get("/v1/indent/filters", selected, SortInfoBeanList.class);
    }

    /** One product, by serial number, or else by item number ({@code key} typed in the search box). */
    public Observable<IndentProductDetail> getProductDetail(String key) {
        // A new HashMap on every call, so requests share no parameter state.
        Map<String, Object> query = new HashMap<>();
        query.put("key", key);
        return api.get("/v1/indent/product", query, IndentProductDetail.class);
    }

    /** Sets the ordered unit counts of the product's SKUs; answers the fair's list as it is then. */
    public Observable<IndentProductList> saveSkuList(int serialNum, List<IndentProductDetail.SkuListBean> skus) {
        // Body shape: serial_num plus sku_list, one map per SKU with sku_id and unit_count. For
        // example, two SKUs with counts 3 and 0 give a sku_list of two entries, the zero one
        // included, since every given SKU is sent.
        Map<String, Object> body = new HashMap<>();
        body.put("serial_num", serialNum);
        List<Map<String, Object>> counts = new ArrayList<>();
        // skus must not be null, since the loop would throw before any request; an empty list
        // sends an empty sku_list.
        for (IndentProductDetail.SkuListBean sku : skus) {
            Map<String, Object> count = new HashMap<>();
            count.put("sku_id", sku.getSku_id());
            count.put("unit_count", sku.getUnit_count());
            counts.add(count);
        }
        body.put("sku_list", counts);
        return api.post("/v1/indent/cart", body, IndentProductList.class);
    }

    /** Takes everything ordered of product {@code serialNum} out of the order. */
    public Observable<IndentProductList> deleteProduct(int serialNum) {
        Map<String, Object> body = new HashMap<>();
        body.put("serial_num", serialNum);
        return api.post("/v1/indent/cart/delete", body, IndentProductList.class);
    }

    /** Locks the order: it is placed and listed among the user's fair orders. */
    public Observable<IndentOrderResult> lockOrder() {
        // Posts an empty map: the request carries no parameters.
        return api.post("/v1/indent/lock", new HashMap<>(), IndentOrderResult.class);
    }

    /** The user's fair orders. */
    public Observable<OrderList> getOrderList() {
        return api.get("/v1/indent/orders", null, OrderList.class);
    }

    /** One fair order with its SKUs, page {@code page}. */
    public Observable<IndentBean> getOrderDetail(String orderNo, int page) {
        Map<String, Object> query = new HashMap<>();
        query.put("order_no", orderNo);
        // order_no and page go together, so each page is a separate request for the same order.
        query.put("page", page);
        return api.get("/v1/indent/order", query, IndentBean.class);
    }

    /** The user's order at the fair (what is ordered so far, or the order as locked), with its SKUs, page {@code page}. */
    public Observable<IndentBean> getOpenOrder(int page) {
        Map<String, Object> query = new HashMap<>();
        // Only the page is sent; the request names no order, so the server decides which order is
        // open.
        query.put("page", page);
        return api.get("/v1/indent/order/open", query, IndentBean.class);
    }

    /** The remark kept on the SKU {@code drpCode} of the order. */
    public Observable<IndentRemark> getRemark(String drpCode) {
        Map<String, Object> query = new HashMap<>();
        query.put("drp_code", drpCode);
        // Sent under drp_code, the same key saveRemark uses, so a read after a save asks for the
        // same SKU's remark.
        return api.get("/v1/indent/remark", query, IndentRemark.class);
    }

    /** Keeps {@code remark} on the SKU {@code drpCode} of the order; answers the remark as kept. */
    public Observable<IndentRemark> saveRemark(String drpCode, String remark) {
        Map<String, Object> body = new HashMap<>();
        body.put("drp_code", drpCode);
        body.put("remark", remark);
        return api.post("/v1/indent/remark", body, IndentRemark.class);
    }
}
