/*
 * Thin pixel helpers: the dp and sp conversions pass straight to ScreenUtil unchanged, and
 * setFullScreen changes one flag on the activity's window.
 */
package cn.velrelor.sdk.util;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

public final class DensityUtil {
    private DensityUtil() {
    }

    public static int dp2px(Context context, float dp) {
        return ScreenUtil.dp2px(context, dp);
    }

    public static int sp2px(Context context, float sp) {
        return ScreenUtil.sp2px(context, sp);
    }

    /**
     * Hides the status bar: the window draws over the whole screen.
     */
    public static void setFullScreen(Activity activity) {
        // Passing the flag as both value and mask sets only that bit and leaves the window's other
        // flags as they were.
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
