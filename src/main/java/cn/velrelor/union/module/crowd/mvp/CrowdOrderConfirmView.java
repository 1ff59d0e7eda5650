package cn.velrelor.union.module.crowd.mvp;

import cn.velrelor.sdk.base.mvp.LoadView;
import cn.velrelor.union.bean.home.HomeProListBean;
import cn.velrelor.union.bean.order.DefaultDelivery;
import cn.velrelor.union.bean.product.ProductCartCountBean;

/** What {@link CrowdOrderConfirmPresenter} delivers to the crowd-funding order's confirm screen. */
public interface CrowdOrderConfirmView extends LoadView {

    /** A page of products recommended beside the order; {@code isLast} when no page follows. */
    void showRecommendList(boolean isLast, HomeProListBean homeProListBean);

    /** The confirm page: groups, totals, address and the order's token. */
    void showDefaultDelivery(DefaultDelivery delivery);

    void showCartCount(ProductCartCountBean productCartCountBean);

    /** The order was placed ({@code success}) or refused (the refusal went to showError first). */
    void onSubmitOrderResult(boolean success);
}
