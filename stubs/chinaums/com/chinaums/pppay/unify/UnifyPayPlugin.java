/*
 * Stand-in for ChinaUMS unified pay (com.chinaums.pppay.unify.UnifyPayPlugin), a payment service
 * that is not published and cannot reach its apps or servers here. A plain stand-in that answers
 * unpaid: a payment request starts nothing, so no payment is made.
 */
package com.chinaums.pppay.unify;

import android.content.Context;

public class UnifyPayPlugin {
    private UnifyPayPlugin() {
    }

    public static UnifyPayPlugin getInstance(Context context) {
        return new UnifyPayPlugin();
    }

    public void sendPayRequest(UnifyPayRequest request) {
    }
}
