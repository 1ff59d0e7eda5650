/*
 * Limits the notification prompt with one timestamp in SharedPreferences. Each yes from
 * shouldPrompt records the current time, and later calls say no until seven days have passed.
 */
package cn.velrelor.union.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.TimeUnit;

/**
 * How often the main screen may ask the user to turn notifications on: at most once a week. Asking counts
 * from the moment {@link #shouldPrompt} says yes.
 */
public class NotificationPermissionUtil {
    static final String PREFS = "notification_permission";
    static final String LAST_PROMPT = "last_prompt";
    static final long INTERVAL = TimeUnit.DAYS.toMillis(7);

    public static boolean shouldPrompt(Context context) {
        return shouldPrompt(context, System.currentTimeMillis());
    }

    static boolean shouldPrompt(Context context, long now) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        long last = prefs.getLong(LAST_PROMPT, 0);
        // 0 means no prompt yet. With the last prompt at day 0, day 6.9 gives false; at exactly
        // day 7 the difference equals INTERVAL and gives true.
        if (last != 0 && now - last < INTERVAL) return false;
        // The time is stored before returning true, so asking counts from this answer even if no
        // prompt is then shown.
        prefs.edit().putLong(LAST_PROMPT, now).apply();
        return true;
    }
}
