/*
 * Callbacks the payment screen gets from PaymentPresenter: first startPay with the SDK parameters,
 * then onPaySuccess or onPayFailed once the server has been asked.
 */
package cn.velrelor.union.module.payment.mvp;

import cn.velrelor.sdk.base.mvp.LoadView;
import cn.velrelor.union.bean.OrderBean;
import cn.velrelor.union.module.payment.PayUtil;

/** What {@link PaymentPresenter} delivers to the payment screen. */
public interface PaymentView extends LoadView {
    /** The pay SDK's parameters for {@code method} arrived: hand them to the SDK. */
    void startPay(PayUtil.PayMethod method, Object payInfo);

    /** The server says the order is paid. */
    void onPaySuccess(OrderBean order);

    /**
     * The server's order is unpaid or cancelled; msg is the presenter's not-paid message.
     */
    void onPayFailed(String msg);
}
