/*
 * Text formatting; formatFileSize divides by 1024 until the value drops below 1024 or the largest
 * unit is reached.
 */
package cn.velrelor.sdk.util;

import java.util.Locale;

public final class StringUtils {
    private StringUtils() {
    }

    /**
     * A byte count as text in the largest unit that keeps it at least 1: "512B", "1.50KB",
     * "2.00MB", "1.00GB".
     */
    public static String formatFileSize(long size) {
        // Whole bytes print without decimals; negative sizes also land here.
        if (size < 1024) {
            return size + "B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = size;
        // Starts at -1 so the first division selects KB at index 0.
        int unit = -1;
        // 1536 divides once to 1.5, printed "1.50KB"; sizes of 1024 TB or more stay in TB.
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.2f%s", value, units[unit]);
    }
}
