/*
 * Sends debug messages to Logcat under the single tag "union", so the app's lines can be filtered
 * together.
 */
package cn.velrelor.union.util;

import android.util.Log;

/** Debug lines of the app's own code, under one tag. */
public final class LogUtil2 {
    private static final String TAG = "union";

    private LogUtil2() {
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
