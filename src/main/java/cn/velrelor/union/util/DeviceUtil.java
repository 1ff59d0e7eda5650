/*
 * Reports whether the activity's window has a display cut-out, read from the decor view's root
 * insets.
 */
package cn.velrelor.union.util;

import android.app.Activity;
import android.os.Build;
import android.view.WindowInsets;

/** Facts about the screen the app runs on. */
public final class DeviceUtil {
    private DeviceUtil() {
    }

    /** True when the screen has a cut-out (notch); known from Android 9 on, once the window is attached. */
    public static boolean hasNotch(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return false;
        // getRootWindowInsets is null until the decor view is attached, so a call made too early
        // reports false.
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        return insets != null && insets.getDisplayCutout() != null;
    }
}
