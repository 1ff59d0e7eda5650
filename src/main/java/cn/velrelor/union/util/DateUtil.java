/*
 * Formats epoch-millisecond times as text in the device's default time zone; both fixed-pattern
 * helpers go through format, which makes a new SimpleDateFormat on every call, so no formatter
 * instance is shared between threads.
 */
package cn.velrelor.union.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Dates as the screens and the trackers show them, in the device's time zone. */
public final class DateUtil {
    private DateUtil() {
    }

    /** Now, as {@code yyyy-MM-dd HH:mm:ss}. */
    public static String getCurrentDate() {
        return format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
    }

    /** A time in milliseconds as {@code yyyy-MM-dd HH:mm:ss}. */
    public static String formatDateTime(long millis) {
        return format(millis, "yyyy-MM-dd HH:mm:ss");
    }

    /** A time in milliseconds in a {@link SimpleDateFormat} pattern. */
    public static String format(long millis, String pattern) {
        // Locale.CHINA fixes the digits and any month or day names, whatever the device language
        // is.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }
}
