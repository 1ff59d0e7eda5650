package cn.velrelor.union.module.crowd;

import cn.velrelor.union.api.Api;
import cn.velrelor.union.bean.crowd.CrowdDetailBean;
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
}
