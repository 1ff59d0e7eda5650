/*
 * Starts the payment detail and agreement screens, passing their data as string extras on the
 * Intent.
 */
package cn.velrelor.union.module.pay;

import android.content.Context;
import android.content.Intent;

import cn.velrelor.union.module.pay.ui.PayAgreementActivity;
import cn.velrelor.union.module.pay.ui.PayDetailActivity;

/** Opens the payment screens. */
public class PayAgreementNavigator {
    /** The payment of {@code serialNumber} by the way titled {@code title} ({@code payType} its index). */
    public static void navigate(Context context, String title, String payType, String serialNumber) {
        // PayDetailActivity finds these values only by these exact keys, including the spelling
        // pay_serilNumber; no FLAG_ACTIVITY_NEW_TASK is added, so the context has to be an
        // Activity for Android to start the screen.
        context.startActivity(new Intent(context, PayDetailActivity.class)
                .putExtra("pay_detail_title", title)
                .putExtra("pay_type", payType)
                .putExtra("pay_serilNumber", serialNumber));
    }

    /** The user agreement {@code agreement} to accept before paying. */
    public static void openAgreement(Context context, String agreement) {
        // The agreement text travels under pay_user_agreement, the only key PayAgreementActivity
        // gets from here.
        context.startActivity(new Intent(context, PayAgreementActivity.class)
                .putExtra("pay_user_agreement", agreement));
    }
}
