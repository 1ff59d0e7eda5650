/*
 * Stand-in for the HeyTap (OPPO) push client (com.heytap.msp.push.HeytapPushManager), a push service
 * that is not served and needs the vendor's system service. A plain stand-in: push is not supported
 * here, so nothing registers and no callback is made.
 */
package com.heytap.msp.push;

import android.content.Context;

import com.heytap.msp.push.callback.ICallBackResultService;

public class HeytapPushManager {
    public static void init(Context context, boolean debug) {
    }

    public static boolean isSupportPush(Context context) {
        return false;
    }

    public static void register(Context context, String appKey, String appSecret, ICallBackResultService callback) {
    }

    public static void requestNotificationPermission() {
    }
}
