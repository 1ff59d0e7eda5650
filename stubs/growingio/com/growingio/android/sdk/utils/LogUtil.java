/* Stand-in for GrowingIO's debug logger: writes to Android's log. */
package com.growingio.android.sdk.utils;

import android.util.Log;

public final class LogUtil {
    private LogUtil() {
    }

    public static void d(String message) {
        Log.d("GIO", message);
    }
}
