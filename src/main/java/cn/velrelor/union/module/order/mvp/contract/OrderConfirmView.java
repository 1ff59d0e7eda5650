/*
 * Covers three things: the confirm page itself, the placed order with its recommendation traces,
 * and two check answers. Both check answers carry an orgCode and an orgErrorMsg alongside their
 * data, as showSubmitResult does.
 */
package cn.velrelor.union.module.order.mvp.contract;

import cn.velrelor.sdk.base.mvp.LoadView;
import cn.velrelor.union.bean.order.DefaultDelivery;
import cn.velrelor.union.bean.order.OrderCheckMkPayBean;
import cn.velrelor.union.bean.order.OrderCommitBean;

/** What {@link cn.velrelor.union.module.order.mvp.OrderConfirmPresenter} delivers to the confirm screen. */
public interface OrderConfirmView extends LoadView {

    /** The confirm page: lines, totals, address and the order's token. */
    void showDefaultDelivery(DefaultDelivery delivery);

    /** The order placed; {@code noNeedToPay} when nothing is left to pay before it goes on. */
    void showSubmitResult(boolean noNeedToPay, OrderCommitBean response, String orgCode, String orgErrorMsg);

    /** The recommendation traces of the products just ordered. */
    void reportTraceInfo(OrderCommitBean o);

    /**
     * Delivers the OrderCheckMkPayBean answer, with orgCode and orgErrorMsg passed along as in
     * showSubmitResult.
     */
    void showCheckMkPay(OrderCheckMkPayBean o, String orgCode, String orgErrorMsg);

    /**
     * Delivers a DefaultDelivery as showDefaultDelivery does, but with the orgCode and orgErrorMsg
     * pair beside it.
     */
    void showCheckOrderInfo(DefaultDelivery delivery, String orgCode, String orgErrorMsg);
}
