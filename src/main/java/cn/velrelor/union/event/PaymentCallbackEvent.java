/*
 * Wraps one PayHelper.PayCallback reference passed to the constructor; getResult hands back that
 * same reference.
 */
package cn.velrelor.union.event;

import cn.velrelor.union.module.payment.PayHelper;

public class PaymentCallbackEvent {
    private PayHelper.PayCallback result;

    public PaymentCallbackEvent(PayHelper.PayCallback result) {
        this.result = result;
    }

    public PayHelper.PayCallback getResult() {
        return result;
    }
}
