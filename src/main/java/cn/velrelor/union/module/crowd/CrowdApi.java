/*
 * Each method builds one crowd-funding request's path and parameters and returns the Observable
 * from a private Api for a presenter to subscribe to. The reads use get with a query map, or null
 * when the id sits in the path; the confirm page and the order use post with a body. No state is
 * kept between calls apart from that Api.
 */
package cn.velrelor.union.module.crowd;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.velrelor.union.api.Api;
import cn.velrelor.union.bean.crowd.CrowdOrderBean;
import cn.velrelor.union.bean.crowd.CrowdSubmitOrderBean;
import cn.velrelor.union.bean.crowd.CrowdDetailBean;
import cn.velrelor.union.bean.crowd.CrowdDetailSalesRecords;
import cn.velrelor.union.bean.home.HomeProListBean;
import cn.velrelor.union.bean.order.DefaultDelivery;
import cn.velrelor.union.bean.product.ProductCartCountBean;
import rx.Observable;

/**
 * The crowd-funding endpoints on the shop's server, through the app's {@link Api}: the crowd-funding
 * projects, an activity with its skus, its sales records and share poster, the cart's count, and
 * ordering. Made by CrowdApi_Factory.
 */
public class CrowdApi {
    /**
     * Each instance makes its own Api here; there is no constructor through which one could be
     * handed in.
     */
    private final Api api = new Api();

    /**
     * Sent as per_page with every projects page; it is package-visible, so other classes in this
     * package can read the page size.
     */
    static final int PER_PAGE = 10;

    /** Page {@code page} (from 1) of the crowd-funding projects, each with its progress. */
    public Observable<HomeProListBean> loadCrowdProducts(int page) {
        // The page is sent as given: nothing here stops 0 or a negative number.
        Map<String, Object> query = new HashMap<>();
        query.put("page", page);
        query.put("per_page", PER_PAGE);
        return api.get("/v1/crowd/products", query, HomeProListBean.class);
    }

    /** Who joined crowd-funding activity {@code crowdId} lately. */
    public Observable<CrowdDetailSalesRecords> loadSalesRecords(String crowdId) {
        return api.get("/v1/crowd/sales-records", crowdQuery(crowdId), CrowdDetailSalesRecords.class);
    }

    /** The picture crowd-funding activity {@code crowdId} is shared with. */
    public Observable<String> loadSharePoster(String crowdId) {
        // The answer is read as a plain fastjson JSONObject and only its poster string is passed
        // on; when that key is absent getString gives null, and the subscriber receives that null.
        return api.<JSONObject>get("/v1/crowd/share-poster", crowdQuery(crowdId), JSONObject.class)
                .map(answer -> answer.getString("poster"));
    }

    /**
     * Used by both the sales-records and the share-poster calls; each call gets a fresh map
     * holding only crowd_id, so neither can change the other's query.
     */
    private static Map<String, Object> crowdQuery(String crowdId) {
        Map<String, Object> query = new HashMap<>();
        query.put("crowd_id", crowdId);
        return query;
    }

    /** Crowd-funding activity {@code crowdId}: its name, progress, button state and skus. */
    public Observable<CrowdDetailBean> loadCrowdDetail(String crowdId) {
        // Here crowdId is part of the path rather than a query value, and the query map is null.
        return api.get("/v1/crowd/" + crowdId, null, CrowdDetailBean.class);
    }

    public Observable<ProductCartCountBean> loadCartCount() {
        return api.get("/v1/cart/count", null, ProductCartCountBean.class);
    }

    /**
     * The confirm page for {@code skus} of crowd-funding activity {@code crowdId}: groups, totals, the
     * address ({@code addressId} 0: the default one) and the token the order is placed with.
     */
    public Observable<DefaultDelivery> loadConfirmOrder(int crowdId, int addressId, String orderToken, List<CrowdOrderBean> skus) {
        // The body keys are camelCase (crowdId, addressId, orderToken, skuList), unlike the
        // snake_case keys of the read queries.
        Map<String, Object> body = new HashMap<>();
        body.put("crowdId", crowdId);
        body.put("addressId", addressId);
        // A null token is sent as an empty string, so orderToken is always present in the body.
        body.put("orderToken", orderToken == null ? "" : orderToken);
        body.put("skuList", skus);
        return api.post("/v1/crowd/orders/confirm", body, DefaultDelivery.class);
    }

    /** Places the crowd-funding order the token stands for. */
    public Observable<Object> submitOrder(CrowdSubmitOrderBean order) {
        // The answer is taken as a bare Object: only whether the call succeeds or fails reaches
        // the caller.
        return api.post("/v1/crowd/orders", order, Object.class);
    }
}
