/*
 * Detects the phone's maker by matching lowercase names against Build.MANUFACTURER and
 * Build.BRAND, and exposes launchedFromPush, a package-visible flag that stays false unless code
 * in this package sets it.
 */
package cn.velrelor.union.module.im.utils;

import android.os.Build;

import java.util.Locale;

/**
 * Which vendor push channel the phone has (by its maker), for the IM's offline push and the app's push set-up,
 * and whether the app was opened from an IM offline notification.
 */
public class ImPushUtils {
    /**
     * Set when an IM offline notification opened the app: MainActivity then opens the user's page for its
     * {@code ext}. The IM's notification handling is not in the tree, so nothing sets it yet.
     */
    static boolean launchedFromPush;

    public static boolean isLaunchedFromPush() {
        return launchedFromPush;
    }

    public static boolean isXiaomi() {
        return maker("xiaomi", "redmi");
    }

    public static boolean isHuawei() {
        return maker("huawei", "honor");
    }

    public static boolean isVivo() {
        return maker("vivo");
    }

    public static boolean isOppo() {
        return maker("oppo");
    }

    /** The phones of HeyTap's push service: OPPO, realme and OnePlus. */
    public static boolean isHeytap() {
        // Overlaps isOppo: any phone isOppo accepts is accepted here too.
        return maker("oppo", "realme", "oneplus");
    }

    private static boolean maker(String... names) {
        // String.valueOf turns a null field into the text null instead of throwing, and
        // Locale.ROOT keeps lower-casing the same in every locale.
        String manufacturer = String.valueOf(Build.MANUFACTURER).toLowerCase(Locale.ROOT);
        String brand = String.valueOf(Build.BRAND).toLowerCase(Locale.ROOT);
        for (String name : names) {
            // Substring match on either field: a brand containing redmi counts for isXiaomi even
            // when the manufacturer string differs.
            if (manufacturer.contains(name) || brand.contains(name)) return true;
        }
        return false;
    }
}
