/*
 * Stand-in for Umeng's common SDK (com.umeng.commonsdk.UMConfigure), an analytics service that
 * is not served and cannot reach its servers here. A plain stand-in: set-up does nothing.
 */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void preInit(Context context, String appkey, String channel) {
    }

    /**
     * Does nothing here; Umeng's init starts its SDK.
     */
    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
    }
}
