package cn.velrelor.union.util;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.Build;
import android.provider.Settings;

/** Screen-stack helpers. */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    /** Closes this screen and every screen under it in its task (sign-out, forced exit). */
    public static void finishAll(Activity activity) {
        activity.finishAffinity();
    }

    /**
     * Whether this app may show floating windows: the system's switch from Android 6; before, the
     * app-ops record (op 24, SYSTEM_ALERT_WINDOW) that the systems guarding it keep; granted where
     * neither is known.
     */
    public static boolean hasOverlayPermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(context);
        }
        try {
            AppOpsManager ops = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            Object mode = AppOpsManager.class.getMethod("checkOp", int.class, int.class, String.class)
                    .invoke(ops, 24, Binder.getCallingUid(), context.getPackageName());
            return Integer.valueOf(AppOpsManager.MODE_ALLOWED).equals(mode);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return true;
        }
    }
}
