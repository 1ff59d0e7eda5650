package cn.velrelor.union.util;

import android.app.Activity;

/** Screen-stack helpers. */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    /** Closes this screen and every screen under it in its task (sign-out, forced exit). */
    public static void finishAll(Activity activity) {
        activity.finishAffinity();
    }
}
