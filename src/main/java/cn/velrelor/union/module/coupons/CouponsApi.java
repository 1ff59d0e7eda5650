/*
 * Maps each coupon and platform-discount action to one REST call through a single Api instance and
 * returns it as an rx Observable parsed into a bean. Offer ids and order numbers go into the path,
 * filters go into a query map, and the two writes post a body map. Nulls passed for query values
 * are swapped for empty strings, so those maps never hold a null value.
 */
package cn.velrelor.union.module.coupons;

import java.util.HashMap;
import java.util.Map;

import cn.velrelor.union.api.Api;
import cn.velrelor.union.bean.coupons.CouponsListBean;
import cn.velrelor.union.bean.coupons.CouponsProListBean;
import cn.velrelor.union.bean.coupons.OrderCouponsBean;
import cn.velrelor.union.bean.coupons.QrBean;
import cn.velrelor.union.bean.order.OrderPlatformActsBean;
import rx.Observable;

/**
 * The coupon endpoints on the shop's server, through the app's {@link Api}. Made by CouponsApi_Factory.
 * A coupon ({@code coupons_id}) is an offer in the coupon centre; a coupon the user took is one of
 * "my coupons" with an id of its own.
 */
public class CouponsApi {
    private final Api api = new Api();

    /** The coupon centre: every offer with its state for this user (0 can be taken, 1 taken ...). */
    public Observable<CouponsListBean> getCouponsCenterList() {
        return api.get("/v1/coupons/center", null, CouponsListBean.class);
    }

    /** The offers that apply to one product, as the coupon centre shows them. */
    public Observable<CouponsListBean> getProductCoupons(int productId) {
        // This uses the same endpoint as the centre list, narrowed by the productId query
        // parameter.
        return api.get("/v1/coupons/center", query("productId", productId), CouponsListBean.class);
    }

    /** Takes one of an offer; answers true when taken. Refused past the offer's limit or stock. */
    public Observable<Boolean> receiveCoupon(int couponsId) {
        // The offer id goes in the path with an empty body map rather than null. The presenters
        // read a false or null answer as not taken.
        return api.post("/v1/coupons/" + couponsId + "/receive", new HashMap<>(), Boolean.class);
    }

    /** The user's coupons of a tab: 0 those that can be used, 1 those used or expired. */
    public Observable<CouponsListBean> getMyCouponsList(int tab) {
        return api.get("/v1/coupons/mine", query("tab", tab), CouponsListBean.class);
    }

    /** The code and QR image a gift card (one of the user's coupons) is redeemed with in a shop. */
    public Observable<QrBean> getQrCode(int id) {
        return api.get("/v1/coupons/mine/" + id + "/qrcode", null, QrBean.class);
    }

    /** One page (from 1) of the products an offer applies to. */
    public Observable<CouponsProListBean> getCouponsProductList(int couponsId, int page) {
        return api.get("/v1/coupons/" + couponsId + "/items", query("page", page), CouponsProListBean.class);
    }

    /** The user's coupons for an order being confirmed, grouped as usable (cou_type 1) and not (0). */
    public Observable<OrderCouponsBean> getOrderCoupons(String cardId, String couponsId) {
        // A null card or coupon id is sent as an empty string. For example, getOrderCoupons(null,
        // "12") builds card_id="" and coupons_id="12".
        Map<String, Object> query = query("card_id", cardId == null ? "" : cardId);
        query.put("coupons_id", couponsId == null ? "" : couponsId);
        return api.get("/v1/coupons/order", query, OrderCouponsBean.class);
    }

    /** The platform's discounts an order can take. */
    public Observable<OrderPlatformActsBean> getPlatformActs(String orderNo, Integer platformId) {
        // orderNo must be non-null, since string concatenation would put the word null into the
        // path.
        return api.get("/v1/orders/" + orderNo + "/platform-activities",
                query("platformId", platformId == null ? "" : platformId), OrderPlatformActsBean.class);
    }

    /** Puts the order under another platform discount; answers the order number. */
    public Observable<String> changePlatformAct(String orderNo, Integer platformActivityId) {
        Map<String, Object> body = new HashMap<>();
        // platformActivityId is put in as given, null included, unlike the query-parameter methods
        // that swap null for an empty string.
        body.put("platformActivityId", platformActivityId);
        return api.post("/v1/orders/" + orderNo + "/platform-activity", body, String.class);
    }

    /**
     * Returns a fresh mutable HashMap so a caller can add more parameters, as getOrderCoupons
     * does.
     */
    private static Map<String, Object> query(String name, Object value) {
        Map<String, Object> query = new HashMap<>();
        query.put(name, value);
        return query;
    }
}
