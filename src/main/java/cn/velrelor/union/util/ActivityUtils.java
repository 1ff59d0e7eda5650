/*
 * Static helpers for screen handling, with one piece of shared state: the floating live window.
 * startLiveWindow() closes any window that is showing, builds a player with a close cross, and
 * adds it through the WindowManager of the application context. It keeps the view and player in
 * two static fields that closeLiveWindow() stops, removes and clears. Both fields are set and
 * cleared together, so when liveWindow is non-null livePlayer is as well.
 */
package cn.velrelor.union.util;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pili.pldroid.player.widget.PLVideoView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;
import cn.velrelor.union.module.product.ui.adapter.NewBannerAdapter;
import cn.velrelor.union.module.web.WebManager;
import android.os.Binder;
import android.os.Build;
import android.provider.Settings;

/** Screen-stack helpers, the floating-window permission and the floating live window. */
public final class ActivityUtils {
    /** The floating live window while one shows (one at a time). */
    private static View liveWindow;
    /**
     * Kept so closeLiveWindow() can stop playback before removing the view.
     */
    private static PLVideoView livePlayer;

    private ActivityUtils() {
    }

    /** Plays the video of the product page's banner (the one shown last) full screen. */
    public static void openVideoDetail(Context context) {
        // A static field set elsewhere; nothing plays when it is null or holds no data source.
        JzvdStd video = NewBannerAdapter.videoView;
        if (video != null && video.jzDataSource != null) {
            // Goes full screen with the banner's data source, so the full-screen player starts
            // with the same video.
            Jzvd.startFullscreenDirectly(context, JzvdStd.class, video.jzDataSource);
        }
    }

    /** Closes this screen and every screen under it in its task (sign-out, forced exit). */
    public static void finishAll(Activity activity) {
        // Finishes this activity and those below it in the task that share its affinity.
        activity.finishAffinity();
    }

    /**
     * Whether this app may show floating windows: the system's switch from Android 6; before, the
     * app-ops record (op 24, SYSTEM_ALERT_WINDOW) that the systems guarding it keep; granted where
     * neither is known.
     */
    public static boolean hasOverlayPermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(context);
        }
        try {
            // The int-op form of checkOp is looked up by reflection. A missing method, failed call
            // or missing service falls into the catch below.
            AppOpsManager ops = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            Object mode = AppOpsManager.class.getMethod("checkOp", int.class, int.class, String.class)
                    .invoke(ops, 24, Binder.getCallingUid(), context.getPackageName());
            // Compares the boxed result, so a null or any mode other than MODE_ALLOWED gives
            // false.
            return Integer.valueOf(AppOpsManager.MODE_ALLOWED).equals(mode);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return true;
        }
    }

    /**
     * Floats the live stream {@code streamUrl} of live {@code liveId} in a small window over the app
     * (the screens ask for the permission first); a tap opens the live room, the cross closes it.
     * A new window replaces the one showing.
     */
    public static void startLiveWindow(Context context, String streamUrl, String liveId) {
        // The application context is used so the window is not tied to the calling screen.
        Context app = context.getApplicationContext();
        // Closes any window that is showing, so at most one floats.
        closeLiveWindow(app);
        // Sizes are in dp, scaled by the screen density: at density 3 the window is 270×480 px and
        // sits 360 px above the bottom edge.
        float density = app.getResources().getDisplayMetrics().density;
        FrameLayout window = new FrameLayout(app);
        PLVideoView player = new PLVideoView(app);
        window.addView(player, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        TextView close = new TextView(app);
        close.setText("×");
        close.setTextColor(Color.WHITE);
        close.setPadding((int) (6 * density), 0, (int) (6 * density), 0);
        // Added after the player, so the cross is drawn on top of the video in the top-right
        // corner.
        window.addView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
        window.setBackgroundColor(Color.BLACK);
        close.setOnClickListener(v -> closeLiveWindow(app));
        // A tap elsewhere closes the float and opens the live room with the caller's context.
        window.setOnClickListener(v -> {
            closeLiveWindow(app);
            WebManager.openLivePager(context, streamUrl, liveId);
        });
        // From Android 8 a floating window must use TYPE_APPLICATION_OVERLAY; earlier versions use
        // TYPE_PHONE. FLAG_NOT_FOCUSABLE sends key input to the screen underneath.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                (int) (90 * density), (int) (160 * density),
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.END | Gravity.BOTTOM;
        // With bottom gravity, y lifts the window up from the bottom edge.
        params.y = (int) (120 * density);
        ((WindowManager) app.getSystemService(Context.WINDOW_SERVICE)).addView(window, params);
        // Playback starts only after the view has been added to the window.
        player.setVideoPath(streamUrl);
        player.start();
        liveWindow = window;
        livePlayer = player;
    }

    /** Closes the floating live window, if one shows. */
    public static void closeLiveWindow(Context context) {
        // Does nothing when no window is showing, so calling it twice is harmless.
        if (liveWindow == null) return;
        // Playback stops before the view is taken off the screen.
        livePlayer.stopPlayback();
        ((WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE)).removeView(liveWindow);
        liveWindow = null;
        livePlayer = null;
    }
}
