/*
 * Starts a payment in two steps: it posts the caller's callback as a sticky EventBus event, then
 * opens PaymentActivity with the order, and the screen picks the callback up later.
 */
package cn.velrelor.union.module.payment;

import android.app.Activity;
import android.content.Intent;

import org.greenrobot.eventbus.EventBus;

import cn.velrelor.union.bean.OrderBean;
import cn.velrelor.union.event.PaymentCallbackEvent;
import cn.velrelor.union.module.payment.bean.PayBean;
import cn.velrelor.union.module.payment.ui.PaymentActivity;

/** Pays an order through the payment screen, which reports the outcome once to the callback. */
public final class PayHelper {

    /** What became of a payment: paid (the server says so), failed, or left by the user. */
    public interface PayCallback {
        void onSuccess(OrderBean order);

        void onFailure(int code, String message);

        void cancel();
    }

    private PayHelper() {
    }

    /** The callback goes sticky to the payment screen, which asks the server for the pay parameters of {@code payBean}'s order. */
    public static void pay(Activity activity, PayBean payBean, PayCallback callback) {
        // Posted before the screen starts, so the screen still receives it when it registers
        // later. A sticky event of one class is kept until removed, and a second pay call replaces
        // the first call's callback.
        EventBus.getDefault().postSticky(new PaymentCallbackEvent(callback));
        // The "pay_bean" key must match the key PaymentActivity reads.
        activity.startActivity(new Intent(activity, PaymentActivity.class).putExtra("pay_bean", payBean));
    }
}
