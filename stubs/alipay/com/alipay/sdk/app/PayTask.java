/*
 * Stand-in for the Alipay SDK (com.alipay.sdk.app.PayTask), a payment service that is not served
 * and cannot reach Alipay here. A plain stand-in that answers unpaid: every payment comes back with
 * Alipay's "network connection error" status, 6002.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    /**
     * Ignores both arguments and returns at once, showing none of Alipay's payment screens.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6002");
        result.put("result", "");
        result.put("memo", "Alipay is not reachable");
        return result;
    }
}
