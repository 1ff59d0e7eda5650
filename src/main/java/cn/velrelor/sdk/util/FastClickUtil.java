/*
 * Debounces taps app-wide: one static timestamp, shared by every caller, records the last call let
 * through, and the method is synchronized so two taps can't both pass.
 */
package cn.velrelor.sdk.util;

import android.os.SystemClock;

public final class FastClickUtil {
    private static final long MIN_INTERVAL_MS = 500;
    /**
     * Starting 500 ms in the past lets the very first call pass even while elapsedRealtime is
     * still below 500.
     */
    private static long lastClickTime = -MIN_INTERVAL_MS;

    private FastClickUtil() {
    }

    /**
     * True when called again within 500 ms of the last call that was let through, so a double tap
     * opens one page.
     */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        // elapsedRealtime counts since boot and ignores wall-clock changes, so setting the clock
        // back can't block taps.
        if (now - lastClickTime < MIN_INTERVAL_MS) {
            return true;
        }
        // Only a call that passes moves the timestamp: taps at 0, 300 and 600 ms give false, true,
        // false.
        lastClickTime = now;
        return false;
    }
}
