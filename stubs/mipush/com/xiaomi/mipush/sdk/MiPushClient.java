/*
 * Stand-in for the Xiaomi push client (com.xiaomi.mipush.sdk.MiPushClient), a push service that is
 * not served and cannot reach its servers here. A plain stand-in: registering does nothing.
 */
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {
    /**
     * Empty in this stub, whereas Xiaomi's client registers the app with its push servers.
     */
    public static void registerPush(Context context, String appId, String appKey) {
    }
}
