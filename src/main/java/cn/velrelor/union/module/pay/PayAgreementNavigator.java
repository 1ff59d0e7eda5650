package cn.velrelor.union.module.pay;

import android.content.Context;
import android.content.Intent;

/** Opens the payment screens (started by class name). */
public class PayAgreementNavigator {
    static final String PAY_DETAIL = "cn.velrelor.union.module.pay.ui.PayDetailActivity";
    static final String PAY_AGREEMENT = "cn.velrelor.union.module.pay.ui.PayAgreementActivity";

    /** The payment of {@code serialNumber} by the way titled {@code title} ({@code payType} its index). */
    public static void navigate(Context context, String title, String payType, String serialNumber) {
        context.startActivity(new Intent().setClassName(context, PAY_DETAIL)
                .putExtra("pay_detail_title", title)
                .putExtra("pay_type", payType)
                .putExtra("pay_serilNumber", serialNumber));
    }

    /** The user agreement {@code agreement} to accept before paying. */
    public static void openAgreement(Context context, String agreement) {
        context.startActivity(new Intent().setClassName(context, PAY_AGREEMENT)
                .putExtra("pay_user_agreement", agreement));
    }
}
