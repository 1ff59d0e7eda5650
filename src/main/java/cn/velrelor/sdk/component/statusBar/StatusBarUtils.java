/*
 * Puts a screen's content under the status bar: setTranslucent turns an alpha into a black ARGB
 * colour and hands it to setColor. setColor sets the layout flags and the bar colour, then pushes
 * an optional view down by getStatusBarHeight.
 */
package cn.velrelor.sdk.component.statusBar;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Status bar helpers: the screens that lay their content under the status bar (image headers)
 * call setTranslucent or setColor from initStatusBar.
 */
public class StatusBarUtils {

    /**
     * @return the status bar's height in px, 0 where the system names none
     */
    public static int getStatusBarHeight(Context context) {
        // getIdentifier returns 0 when the system defines no such dimension, so the height falls
        // back to 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * Lays the content under the status bar and tints the bar black at statusBarAlpha (0-255).
     * needOffsetView, when given, is moved down by the bar's height so it stays below it.
     */
    public static void setTranslucent(Activity activity, int statusBarAlpha, View needOffsetView) {
        // Alpha 0 gives a fully transparent bar, 255 an opaque black one.
        setColor(activity, Color.argb(statusBarAlpha, 0, 0, 0), needOffsetView);
    }

    /**
     * Lays the content under the status bar and colours the bar with color.
     */
    public static void setColor(Activity activity, int color, View needOffsetView) {
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        // ORs the flags into the existing ones so other system UI flags set on the decor view are
        // kept.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(color);
        if (needOffsetView != null && needOffsetView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) needOffsetView.getLayoutParams();
            // Adds to the current margin, so each call pushes the view down by another bar height;
            // call once per view.
            params.topMargin += getStatusBarHeight(activity);
            needOffsetView.setLayoutParams(params);
        }
    }
}
