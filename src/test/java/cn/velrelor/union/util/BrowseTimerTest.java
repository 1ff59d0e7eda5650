/*
 * Runs BrowseTimer, a singleton, on a TextView under Robolectric's paused main looper, advancing
 * virtual time in chunks. The test stops the countdown partway, checks it kept its remaining
 * seconds, restarts it from that value, and expects exactly one BrowsePageFinishedEvent on the
 * default EventBus when it reaches zero.
 */
package cn.velrelor.union.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import cn.velrelor.union.event.BrowsePageFinishedEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** A browse task's countdown: leaving the screen pauses it, coming back goes on from there, and 0 reports the task done. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BrowseTimerTest {
    /**
     * Collects every finished event delivered to this subscriber, so the count shows whether the
     * end was reported once or not at all.
     */
    private final List<Object> finished = new ArrayList<>();

    @Subscribe
    public void onFinished(BrowsePageFinishedEvent event) {
        finished.add(event);
    }

    @Test
    public void pausedCountdownGoesOnFromWhereItStoppedAndReportsTheEnd() {
        TextView time = new TextView(RuntimeEnvironment.getApplication());
        BrowseTimer timer = BrowseTimer.getInstance();
        EventBus.getDefault().register(this);
        try {
            timer.start(time.getContext(), 10_000, time);
            // Four seconds of a 10 000 ms countdown leaves 6 seconds.
            ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS);
            timer.cancel();
            // Twenty further seconds after cancel would run the timer well past zero if cancel had
            // not stopped it, so no finished event here shows the pause held.
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.SECONDS);
            assertEquals(6, timer.getCurrentTime());
            assertEquals(0, finished.size());

            // getCurrentTime is in seconds and start takes milliseconds: 6 becomes 6000.
            timer.start(time.getContext(), timer.getCurrentTime() * 1000, time);
            // Seven seconds is past the 6 remaining, so the countdown must reach 0, report once
            // and leave "0s" on the view.
            ShadowLooper.idleMainLooper(7, java.util.concurrent.TimeUnit.SECONDS);
            assertEquals(1, finished.size());
            assertEquals("0s", time.getText().toString());
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }
}
