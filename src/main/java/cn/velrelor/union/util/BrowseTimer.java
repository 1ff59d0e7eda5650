/*
 * Runs a single shared browsing countdown. start() cancels any running timer, shows the whole
 * seconds left in the given view and runs a CountDownTimer that updates it every second. At the
 * end it posts BrowsePageFinishedEvent. cancel() stops the timer without touching currentTime,
 * which is what lets a screen resume from getCurrentTime().
 */
package cn.velrelor.union.util;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import cn.velrelor.union.event.BrowsePageFinishedEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * The countdown of a "browse for N seconds" points task: one at a time, shown as the seconds left
 * ("15s") in the screen's view. cancel() pauses it (getCurrentTime() keeps the seconds left, which the
 * screen passes to start() to go on); at 0 it posts BrowsePageFinishedEvent, and the screen then
 * reports the task done.
 */
public class BrowseTimer {
    private static final BrowseTimer INSTANCE = new BrowseTimer();

    private CountDownTimer timer;
    private long currentTime;

    public static BrowseTimer getInstance() {
        return INSTANCE;
    }

    /** Seconds left. */
    public long getCurrentTime() {
        return currentTime;
    }

    public void start(Context context, long millis, TextView timeView) {
        cancel();
        // Milliseconds are cut down to whole seconds, so 15 500 becomes 15.
        currentTime = millis / 1000;
        timeView.setText(currentTime + "s");
        // A start at zero or less shows "0s" and never posts the finished event.
        if (currentTime <= 0) return;
        timer = new CountDownTimer(currentTime * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounded up, so 14 001 ms left shows "15s" and the label only reaches 0 in
                // onFinish.
                currentTime = (millisUntilFinished + 999) / 1000;
                timeView.setText(currentTime + "s");
            }

            @Override
            public void onFinish() {
                // Cleared so that a later cancel() has nothing to stop.
                timer = null;
                currentTime = 0;
                timeView.setText("0s");
                EventBus.getDefault().post(new BrowsePageFinishedEvent());
            }
        }.start();
    }

    /**
     * Stops ticks and the finish event; currentTime keeps the last shown second.
     */
    public void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
