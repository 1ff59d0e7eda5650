/*
 * Closes the activity it was given after five minutes in which onActivity() was not called. The
 * constructor starts the first countdown, and each onActivity() call cancels the pending one and
 * starts a new one. shutdown() cancels the countdown and stops the executor for good, so later
 * onActivity() calls schedule nothing.
 */
package cn.velrelor.union.module.zxing.decoding;

import android.app.Activity;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/** Closes the scanner when nothing has been scanned for five minutes, so that the camera does not stay on. */
public final class InactivityTimer {
    private static final int INACTIVITY_DELAY_SECONDS = 5 * 60;

    private final Activity activity;
    /**
     * A daemon thread, so the pending countdown never keeps the process alive on its own.
     */
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "inactivity-timer");
        t.setDaemon(true);
        return t;
    });
    /**
     * The one countdown in flight; both methods are synchronized because they read and replace it.
     */
    private ScheduledFuture<?> pending;

    public InactivityTimer(Activity activity) {
        this.activity = activity;
        onActivity();
    }

    /** Something was scanned: the five minutes start again. */
    public synchronized void onActivity() {
        if (pending != null) {
            pending.cancel(true);
        }
        if (!timer.isShutdown()) {
            // The delay ends on the executor's thread, so finish() is handed to the UI thread.
            pending = timer.schedule(() -> activity.runOnUiThread(activity::finish), INACTIVITY_DELAY_SECONDS, TimeUnit.SECONDS);
        }
    }

    public synchronized void shutdown() {
        if (pending != null) {
            pending.cancel(true);
        }
        timer.shutdownNow();
    }
}
