/*
 * Stand-in for UnionPay's payment control (com.unionpay.UPPayAssistEx), a payment service that is not
 * served and cannot reach UnionPay here. A plain stand-in that answers unpaid: no payment control is
 * installed, so starting a payment opens nothing and says so (PLUGIN_NOT_FOUND).
 */
package com.unionpay;

import android.content.Context;

public class UPPayAssistEx {
    public static final int PLUGIN_VALID = 0;
    public static final int PLUGIN_NOT_FOUND = -1;

    public static int startPay(Context context, String spId, String sysProvider, String orderInfo, String mode) {
        // Always -1 here and opens nothing; UnionPay's starts its payment control.
        return PLUGIN_NOT_FOUND;
    }
}
