/*
 * Routes the user to the floating-window switch on the listed makers' systems. needsOverlayCheck
 * simply asks RomUtil. openOverlaySettings opens the app's system details page by package URI and
 * falls back to a toast.
 */
package cn.velrelor.union.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * The floating-window permission before Android 6, where the system has none: only the systems
 * {@link RomUtil#isSpecialRom()} names guard it, each in its app's settings.
 */
public final class PermissionUtil {
    private PermissionUtil() {
    }

    public static boolean needsOverlayCheck() {
        return RomUtil.isSpecialRom();
    }

    /** Opens this app's settings page, where those systems keep the floating-window switch. */
    public static void openOverlaySettings(Activity activity) {
        // ActivityNotFoundException is a RuntimeException, so a device without the details screen
        // ends in the toast instead of a crash.
        try {
            activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + activity.getPackageName())));
        } catch (RuntimeException e) {
            ToastUtil.show(activity, "请在系统设置中开启悬浮窗权限");
        }
    }
}
