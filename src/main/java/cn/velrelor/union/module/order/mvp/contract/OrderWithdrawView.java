/*
 * Withdraw panel callbacks without LoadView. The panel's own start, finish, error and empty hooks
 * bracket each request.
 */
package cn.velrelor.union.module.order.mvp.contract;

import cn.velrelor.union.bean.order.OrderWithdrawReasonBean;

/** What {@link cn.velrelor.union.module.order.mvp.CartItemListener} delivers to the withdraw panel. */
public interface OrderWithdrawView {

    /**
     * The reasons the buyer can pick from.
     */
    void showWithdrawReasons(OrderWithdrawReasonBean reasons);

    /** The order was withdrawn: the server's answer. */
    void onWithdrawSuccess(String message);

    /**
     * A request failed.
     */
    void onRequestError(Throwable e);

    /**
     * Called when a request begins; onRequestFinish closes it.
     */
    void onRequestStart();

    /**
     * Called when a request ends.
     */
    void onRequestFinish();

    /** There are no reasons to choose from. */
    void onRequestEmpty();

    /**
     * Delivers a stock number, and updateSkuIdsOnly tells which kind of sku update it was.
     */
    void onSkuUpdated(boolean updateSkuIdsOnly, int stockNum);
}
