package cn.velrelor.union.module.crowd;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.velrelor.union.api.Api;
import cn.velrelor.union.bean.crowd.CrowdOrderBean;
import cn.velrelor.union.bean.crowd.CrowdSubmitOrderBean;
import cn.velrelor.union.bean.crowd.CrowdDetailBean;
import cn.velrelor.union.bean.order.DefaultDelivery;
import cn.velrelor.union.bean.product.ProductCartCountBean;
import rx.Observable;

/**
 * The crowd-funding endpoints on the shop's server, through the app's {@link Api}: a crowd-funding
 * activity with its skus, and the cart's count. Made by CrowdApi_Factory.
 */
public class CrowdApi {
    private final Api api = new Api();

    /** Crowd-funding activity {@code crowdId}: its name, progress, button state and skus. */
    public Observable<CrowdDetailBean> loadCrowdDetail(String crowdId) {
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
        Map<String, Object> body = new HashMap<>();
        body.put("crowdId", crowdId);
        body.put("addressId", addressId);
        body.put("orderToken", orderToken == null ? "" : orderToken);
        body.put("skuList", skus);
        return api.post("/v1/crowd/orders/confirm", body, DefaultDelivery.class);
    }

    /** Places the crowd-funding order the token stands for. */
    public Observable<Object> submitOrder(CrowdSubmitOrderBean order) {
        return api.post("/v1/crowd/orders", order, Object.class);
    }
}
