/*
 * Converts dp to pixels using one static density. The density starts as the system resources'
 * value, so calls made before init still work, and init replaces it with the app context's value.
 */
package cn.velrelor.union.util;

import android.content.Context;
import android.content.res.Resources;

/** dp to pixels without a context at hand: {@link #init} takes the display's density once, at start. */
public final class DensityUtil {
    private static float density = Resources.getSystem().getDisplayMetrics().density;

    private DensityUtil() {
    }

    public static void init(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    public static int dp2px(float dp) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel, e.g. 10 dp
        // at density 2.75 is 27.5 + 0.5 = 28.
        return (int) (dp * density + 0.5f);
    }

    /** Height of the status bar in pixels, 0 where the system gives none. */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the dimen name is not found.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
