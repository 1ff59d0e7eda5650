/*
 * Wraps one Activity for UnionPay. startPay launches the control with a transaction number, and
 * the activity must pass its onActivityResult to this class. Each outcome is posted on EventBus
 * tagged UP_PAY, and listeners learn of it only that way.
 */
package cn.velrelor.union.module.payment;

import android.app.Activity;
import android.content.Intent;

import com.unionpay.UPPayAssistEx;

import org.greenrobot.eventbus.EventBus;

import cn.velrelor.union.event.PaymentResultEvent;

/**
 * Starts UnionPay's payment control for a transaction number and posts its outcome as a
 * {@link PaymentResultEvent} (1 paid, -1 failed, 2 cancelled), as {@link PayUtil} does for WeChat.
 */
public class UnionPayHelper {
    /** UnionPay's production environment. */
    private static final String MODE = "00";

    private final Activity activity;

    /**
     * Private; instances come from create.
     */
    private UnionPayHelper(Activity activity) {
        this.activity = activity;
    }

    public static UnionPayHelper create(Activity activity) {
        return new UnionPayHelper(activity);
    }

    public void startPay(String tn) {
        // Any return other than PLUGIN_VALID means the control did not start, and a failure (-1)
        // with a not-installed message is posted at once.
        if (UPPayAssistEx.startPay(activity, null, null, tn, MODE) != UPPayAssistEx.PLUGIN_VALID) {
            post(-1, "未安装银联支付控件");
        }
    }

    /** The control answers in the result's "pay_result": success, fail or cancel. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode and resultCode are not read: any result passed here that has a pay_result
        // extra counts as the control's answer, so only the control's result should be passed in.
        String result = data == null ? null : data.getStringExtra("pay_result");
        if (result == null) {
            // With no data or no pay_result, no event is posted at all.
            return;
        }
        // Case is ignored, so "SUCCESS" also counts as paid; any value other than success or
        // cancel, "fail" included, posts -1.
        if ("success".equalsIgnoreCase(result)) {
            post(1, "");
        } else if ("cancel".equalsIgnoreCase(result)) {
            post(2, "用户取消支付");
        } else {
            post(-1, "支付失败");
        }
    }

    private static void post(int result, String msg) {
        // A plain post, not sticky: only subscribers registered at that moment receive it.
        EventBus.getDefault().post(new PaymentResultEvent(result, msg, PayUtil.PayMethod.UP_PAY));
    }
}
