/*
 * Carries what a cancellation screen needs for one order: the selectable cancel reasons, the
 * expected refund amount, an overview string and the coupons tied to the order, each as a
 * CancelCoupon. The outer bean and the nested class are plain mutable holders with no checks.
 * Lists are stored and returned as the same reference, so changes made through a getter's result
 * show up in the bean.
 */
package cn.velrelor.union.bean.order;

import java.util.List;

public class CancelOrderInfoBean {
    /**
     * 取消原因列表
     */
    private List<String> cancelReasons;
    /**
     * 预退款金额
     */
    private String refundAmount;
    /**
     * 订单金额概览
     */
    private String couponCancelOverview;
    /**
     * 可退款优惠券列表
     */
    private List<CancelCoupon> cancelCoupons;

    public List<CancelCoupon> getCancelCoupons() {
        return cancelCoupons;
    }

    public List<String> getCancelReasons() {
        return cancelReasons;
    }

    public String getCouponCancelOverview() {
        return couponCancelOverview;
    }

    /**
     * The refund amount is a String, so no parsing or rounding happens here; it is null until set.
     */
    public String getRefundAmount() {
        return refundAmount;
    }

    public void setCancelCoupons(List<CancelCoupon> cancelCoupons) {
        this.cancelCoupons = cancelCoupons;
    }

    public void setCancelReasons(List<String> cancelReasons) {
        this.cancelReasons = cancelReasons;
    }

    public void setCouponCancelOverview(String couponCancelOverview) {
        this.couponCancelOverview = couponCancelOverview;
    }

    public void setRefundAmount(String refundAmount) {
        this.refundAmount = refundAmount;
    }

    /**
     * One coupon tied to the order; canRefund is a primitive boolean, so an unset value reads
     * false.
     */
    public static class CancelCoupon {

        /**
         * couponName : string
         * canRefund : true
         * expirationTimeStr : string
         */

        /**
         * 是否可退款
         */
        private boolean canRefund;
        private String couponName;
        private String expirationTimeStr;

        public String getCouponName() {
            return couponName;
        }

        public String getExpirationTimeStr() {
            return expirationTimeStr;
        }

        public boolean isCanRefund() {
            return canRefund;
        }

        public void setCanRefund(boolean canRefund) {
            this.canRefund = canRefund;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public void setExpirationTimeStr(String expirationTimeStr) {
            this.expirationTimeStr = expirationTimeStr;
        }
    }

}
