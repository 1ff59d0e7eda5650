/*
 * Sends the user to this app's notification settings. It falls back to the app details screen when
 * nothing on the device handles the notification settings action.
 */
package cn.velrelor.union.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/** Opens the system's notification settings of this app, for the user to turn its notifications on. */
public final class NotificationSettingUtil {
    private NotificationSettingUtil() {
    }

    /** The app's notification settings page, or its details page where that one is missing. */
    public static void openSetting(Context context) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        // resolveActivity returns null when no activity answers the intent, e.g. on systems older
        // than Android 8, where the action does not exist.
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.getPackageName(), null));
        }
        // Starting from a non-activity context, such as the application, needs a new task.
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
