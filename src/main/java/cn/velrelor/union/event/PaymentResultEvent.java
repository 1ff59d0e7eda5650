/*
 * Carries an int result code, a message and the PayUtil.PayMethod used, all set once by the
 * constructor. Nothing here interprets the result code.
 */
package cn.velrelor.union.event;

import cn.velrelor.union.module.payment.PayUtil;

public class PaymentResultEvent {
    private int result;
    private String msg;
    private PayUtil.PayMethod method;

    public PaymentResultEvent(int result, String msg, PayUtil.PayMethod method) {
        this.result = result;
        this.msg = msg;
        this.method = method;
    }

    public int getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public PayUtil.PayMethod getMethod() {
        return method;
    }
}
