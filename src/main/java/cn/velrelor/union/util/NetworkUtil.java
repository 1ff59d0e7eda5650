/*
 * Checks connectivity through ConnectivityManager and opens the dialler. Both take any context:
 * the service is looked up on the application context, and NEW_TASK is added when starting from a
 * non-activity.
 */
package cn.velrelor.union.util;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;

/** Whether the device is online, and dialling a number. */
public final class NetworkUtil {
    private NetworkUtil() {
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null || manager.getActiveNetwork() == null) return false;
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        // Only the INTERNET capability is checked, so a network that declares internet but is not
        // validated still counts as online.
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /** Opens the dialler with {@code phone} filled in (the user places the call). */
    public static void callPhone(Context context, String phone) {
        // ACTION_DIAL only fills in the dialler, and the number is appended to tel: as it is
        // given.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
