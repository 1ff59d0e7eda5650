/*
 * Extends LoadView, so both screens also receive the loading, content and error calls the
 * presenter makes. showCartCount is the only abstract method, so the confirm screen must implement
 * it too, even if it never asks for the count.
 */
package cn.velrelor.union.module.crowd.mvp;

import cn.velrelor.sdk.base.mvp.LoadView;
import cn.velrelor.union.bean.home.HomeProListBean;
import cn.velrelor.union.bean.order.DefaultDelivery;
import cn.velrelor.union.bean.product.ProductCartCountBean;

/**
 * What {@link CrowdOrderConfirmPresenter} delivers to the crowd-funding screens: the crowd-funding list
 * (CrowdFundingActivity: its projects and the cart's count) and the crowd-funding order's confirm screen
 * (CrowdOrderConfirmActivity). What only one of them uses does nothing by default.
 */
public interface CrowdOrderConfirmView extends LoadView {

    /** A page of crowd-funding projects; {@code refresh} for the first page. */
    default void showProductList(boolean refresh, HomeProListBean bean) {
    }

    /** A page of products recommended beside the order; {@code isLast} when no page follows. */
    default void showRecommendList(boolean isLast, HomeProListBean homeProListBean) {
    }

    /** The confirm page: groups, totals, address and the order's token. */
    default void showDefaultDelivery(DefaultDelivery delivery) {
    }

    /**
     * Takes the same DefaultDelivery bean as showDefaultDelivery; an implementer overrides the one
     * it is sent.
     */
    default void showDelivery(DefaultDelivery delivery) {
    }

    /**
     * The presenter calls this with false when a projects page fails; by default the call is
     * ignored.
     */
    default void setRefreshing(boolean refresh) {
    }

    void showCartCount(ProductCartCountBean productCartCountBean);

    /** The order was placed ({@code success}) or refused (the refusal went to showError first). */
    default void onSubmitOrderResult(boolean success) {
    }
}
