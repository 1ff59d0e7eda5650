/*
 * These are the callbacks CouponsPresenter drives for a sheet. A load shows and then hides the
 * loading view and ends in coupons, the empty view or an error. Taking an offer and changing an
 * order's discount each report their own result.
 */
package cn.velrelor.union.module.coupons.mvp;

import cn.velrelor.union.bean.coupons.CouponsListBean;
import cn.velrelor.union.bean.order.OrderPlatformActsBean;

/** What {@link CouponsPresenter} delivers to the product's coupon sheet and the order's discount sheet. */
public interface CouponsListView {

    void showCoupons(CouponsListBean couponsListBean);

    void showLoadingView();

    void hideLoadingView();

    void showEmptyView();

    void onLoadError(Throwable e);

    void showPlatformActs(OrderPlatformActsBean orderPlatformActsBean);

    /** An offer taken (or not): the offer's id, its activity type name and activity name. */
    void onCouponReceived(boolean isSuccess, int couponsId, String activityTypeName, String activityName);

    /** The order's platform discount changed (or not); only the discount sheet acts on it. */
    default void onChangeResult(boolean success, int errCode, String errMsg, String data) {
    }
}
