/*
 * Stand-in for the JPush client SDK (cn.jpush.android.api.JPushInterface): a push service that is
 * not served (the registry's jiguang-sdk jar is JPush's server-side REST API) and cannot reach its
 * servers here. A plain stand-in: nothing registers and no message arrives; only the local
 * stopped/resumed setting is kept, in the app's preferences, as the real SDK keeps it on the device.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static final String PREFS = "jpush_stand_in";
    private static final String KEY_STOPPED = "push_stopped";

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    /**
     * Sets no alias, so no alias result is ever reported, unlike JPush, which sends it to the
     * app's JPushMessageReceiver.
     */
    public static void setAlias(Context context, int sequence, String alias) {
    }

    public static void deleteAlias(Context context, int sequence) {
    }

    public static void stopPush(Context context) {
        setStopped(context, true);
    }

    public static void resumePush(Context context) {
        setStopped(context, false);
    }

    public static boolean isPushStopped(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_STOPPED, false);
    }

    private static void setStopped(Context context, boolean stopped) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_STOPPED, stopped).apply();
    }
}
