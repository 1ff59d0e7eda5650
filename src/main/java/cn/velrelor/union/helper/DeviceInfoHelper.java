/*
 * Reports facts about the install, the app and the device, each read from its own Android source:
 * private preferences, the package manager, Build fields, and the connectivity and location
 * services. The static methods share no state except the stored install id. Each one turns a
 * missing value or a failed lookup into "", 0 or a default instead of throwing.
 */
package cn.velrelor.union.helper;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import java.util.UUID;

/** What the app tells the server and the trackers about the device and itself. */
public final class DeviceInfoHelper {
    private DeviceInfoHelper() {
    }

    /** An id made for this install on first use and kept; no hardware id is read. */
    public static String getDeviceId(Context context) {
        // Always uses the application context's private "device" file, so every caller reads and
        // writes the same stored id.
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("device", Context.MODE_PRIVATE);
        String id = prefs.getString("device_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            // apply writes to disk in the background, but the in-memory preferences hold the value
            // at once, so a call right after this one returns the same id.
            prefs.edit().putString("device_id", id).apply();
        }
        return id;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        // getLongVersionCode keeps the major version code in its high 32 bits; the int cast keeps
        // the low 32, which are the plain versionCode. A failed lookup gives 0.
        return info == null ? 0 : (int) info.getLongVersionCode();
    }

    /** The store channel, from the manifest's meta-data "CHANNEL"; "official" without one. */
    public static String getChannel(Context context) {
        try {
            // Without GET_META_DATA, metaData comes back null and every build would read as
            // official.
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Object channel = info.metaData == null ? null : info.metaData.get("CHANNEL");
            // toString also covers a value the manifest parser stored as a number, e.g. an Integer
            // 10 gives "10".
            return channel == null ? "official" : channel.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return "official";
        }
    }

    public static String getDeviceModel(Context context) {
        return Build.MODEL == null ? "" : Build.MODEL;
    }

    public static String getDeviceBrand(Context context) {
        return Build.BRAND == null ? "" : Build.BRAND;
    }

    public static String getDeviceName(Context context) {
        return Build.DEVICE == null ? "" : Build.DEVICE;
    }

    public static String getOsVersion(Context context) {
        return Build.VERSION.RELEASE == null ? "" : Build.VERSION.RELEASE;
    }

    /** "WIFI", "MOBILE", another network's type name, or "NONE" without a connection. */
    public static String getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) return "NONE";
        // Upper-casing makes the name match "WIFI" or "MOBILE" whatever case the system reports.
        return info.getTypeName() == null ? "" : info.getTypeName().toUpperCase();
    }

    /** "latitude,longitude" of the last known position, or "" without one or without the permission. */
    @SuppressLint("MissingPermission")
    public static String getLocation(Context context) {
        // It gives up only when both permissions are denied; either one is enough to read a last
        // known position.
        if (context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (lm == null) return "";
        // getProviders(true) lists enabled providers only, and the first one with a cached fix
        // wins, so the result follows provider order rather than which fix is newest.
        for (String provider : lm.getProviders(true)) {
            Location l = lm.getLastKnownLocation(provider);
            if (l != null) return l.getLatitude() + "," + l.getLongitude();
        }
        return "";
    }

    /** One line for feedback: brand, model, system and app version. */
    public static String getDeviceInfo(Context context) {
        // Example: brand X, model Y, release 13 and version 2.1.0 give "X Y; Android 13; 2.1.0";
        // unknown parts stay empty.
        return getDeviceBrand(context) + " " + getDeviceModel(context) + "; Android " + getOsVersion(context)
                + "; " + getVersionName(context);
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
