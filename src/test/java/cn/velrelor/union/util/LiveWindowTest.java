/*
 * Checks ActivityUtils.startLiveWindow by counting the views the Robolectric window manager holds
 * before and after. Two starts in a row must add a single view, and clicking that view must remove
 * it and start an activity carrying the second call's live id and stream URL.
 */
package cn.velrelor.union.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;

/** The floating live window: one at a time, a tap opens the live room and closes the window. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LiveWindowTest {
    /**
     * Reads the views added to the application's window manager through its shadow; the list is
     * fetched fresh on every call because adds and removes change it.
     */
    private List<View> windows() {
        WindowManager wm = (WindowManager) RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE);
        return ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews();
    }

    @Test
    public void oneFloatingWindowWhoseTapOpensTheLiveRoom() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Other views may already be attached, so counts are taken relative to this baseline.
        int before = windows().size();
        ActivityUtils.startLiveWindow(activity, "rtmp://pili-live.example/first", "7");
        ActivityUtils.startLiveWindow(activity, "rtmp://pili-live.example/second", "8");
        // Only one more view after two starts: the second call replaces the first window instead
        // of stacking.
        assertEquals(before + 1, windows().size());

        // The newest view is the floating window; its click should both close it and open the
        // room.
        windows().get(windows().size() - 1).performClick();
        assertEquals(before, windows().size());
        Intent opened = shadowOf(activity).getNextStartedActivity();
        // The room opened is the second call's, so the replaced window's data was dropped.
        assertEquals("8", opened.getStringExtra("live_id"));
        assertEquals("rtmp://pili-live.example/second", opened.getStringExtra("cn.velrelor.union.module.web.WebManager.url"));
    }
}
