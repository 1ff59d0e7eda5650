/*
 * Sets the launcher icon's badge by sending one broadcast naming this app's launch activity and
 * the count.
 */
package cn.velrelor.union.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * The unread count on the app's launcher icon, through the launchers' shared badge broadcast
 * ({@code android.intent.action.BADGE_COUNT_UPDATE}); launchers that don't take it show none.
 */
public final class BadgeUtil {
    private BadgeUtil() {
    }

    public static void setBadge(Context context, int count) {
        // The launch activity names the icon the badge belongs to; without a launch intent nothing
        // is sent.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ComponentName launcher = launch == null ? null : launch.getComponent();
        if (launcher == null) return;
        Intent badge = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        // Negative counts are sent as 0, so -2 shows no badge.
        badge.putExtra("badge_count", Math.max(0, count));
        badge.putExtra("badge_count_package_name", launcher.getPackageName());
        badge.putExtra("badge_count_class_name", launcher.getClassName());
        context.sendBroadcast(badge);
    }
}
