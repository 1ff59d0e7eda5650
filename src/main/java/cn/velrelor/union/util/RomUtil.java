/*
 * Tells from Build.MANUFACTURER whether the phone comes from one of the listed makers, by a
 * substring match on the lower-cased name.
 */
package cn.velrelor.union.util;

import android.os.Build;

import java.util.Locale;

/**
 * Which phone makers' systems keep their own permission manager for floating windows (Xiaomi, Meizu,
 * Huawei/Honor, OPPO, vivo, 360): there the overlay setting is not reached through the
 * per-app form of the system's overlay page.
 */
public final class RomUtil {
    private static final String[] SPECIAL = {"xiaomi", "meizu", "huawei", "honor", "oppo", "vivo", "360", "qiku"};

    private RomUtil() {
    }

    public static boolean isSpecialRom() {
        // Locale.ROOT keeps the lower-casing independent of the user's language. A null maker
        // becomes "" and matches nothing; for example, "HONOR" becomes "honor" and matches.
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.ROOT);
        for (String special : SPECIAL) {
            if (maker.contains(special)) return true;
        }
        return false;
    }
}
