/*
 * Static helpers with no state of their own; each call asks the system afresh.
 */
package cn.velrelor.union.module.im.utils;

import android.app.NotificationManager;
import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;

import androidx.core.app.NotificationManagerCompat;

/** The chat messages' notification: whether the app's notifications are off, taking it away, its sound. */
public class ImNotificationUtil {
    /**
     * The id every chat notification must be posted under for cancelNotification to remove it.
     */
    public static final int NOTIFICATION_ID = 520;

    /** True when the user turned the app's notifications off. */
    public static boolean isMuted(Context context) {
        return !NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static void cancelNotification(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // getSystemService can return null, so the cancel is skipped rather than throwing.
        if (manager != null) manager.cancel(NOTIFICATION_ID);
    }

    public static void playNotificationSound(Context context) {
        Ringtone ringtone = RingtoneManager.getRingtone(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        // getRingtone returns null when no sound can be loaded; then nothing plays.
        if (ringtone != null) ringtone.play();
    }
}
