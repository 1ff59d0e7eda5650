package cn.velrelor.union.module.coupons.mvp;

import cn.velrelor.sdk.base.mvp.LoadView;
import cn.velrelor.union.bean.coupons.CouponsListBean;
import cn.velrelor.union.bean.coupons.CouponsProListBean;
import cn.velrelor.union.bean.coupons.OrderCouponsBean;
import cn.velrelor.union.bean.coupons.QrBean;

/** What {@link CouponPresenter} delivers to the coupon screens; each screen acts on its own part. */
public interface CouponsSelectView extends LoadView {

    /** The coupon centre's offers. */
    void showCouponsList(CouponsListBean data);

    /** The user's coupons for an order being confirmed. */
    void showOrderCoupons(OrderCouponsBean data);

    /** A page of an offer's products; {@code isRefresh} when it is the first page. */
    void showProductList(boolean isRefresh, CouponsProListBean data);

    /** A gift card's code and QR image. */
    void showQrDialog(QrBean qrBean);

    /** The user's coupons of the chosen tab. */
    void showMyCouponsList(CouponsListBean data);

    /** An offer taken (or not): the offer's id, its activity type name and activity name. */
    void onCouponGrabbed(boolean success, int couponsId, String activityTypeName, String activityName);
}
