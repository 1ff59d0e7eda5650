package cn.velrelor.union.util;

import android.util.Log;

/** Debug lines in the log under the app's tag. */
public final class LogUtil2 {
    private LogUtil2() {
    }

    public static void log(String message) {
        Log.d("velrelor", message);
    }
}
