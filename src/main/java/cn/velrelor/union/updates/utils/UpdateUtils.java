/*
 * Decides whether a version check may start now. It combines UpdateChecker.needCheck with
 * AppConfig.upgradeDialogClosed, and for broadcasts it also asks ConnectivityManager for a
 * connected network.
 */
package cn.velrelor.union.updates.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.updates.UpdateChecker;

/** When the app asks the server for a newer version. */
public class UpdateUtils {

    /** A check is due and the user has not put off an optional update on this main screen. */
    public static boolean canCheckUpdate() {
        // Both flags must agree: false while a check is running (needCheck cleared) or after
        // "Later".
        return UpdateChecker.needCheck && !AppConfig.upgradeDialogClosed;
    }

    /** For a broadcast: a check is due and there is a network to ask over. */
    public static boolean needsUpgrade(Context context) {
        if (!canCheckUpdate()) return false;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no connectivity service or no active network, there is nothing to ask over, so the
        // result is false.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
