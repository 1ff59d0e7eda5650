/*
 * Feeds the listener raw tilt angles and reads which orientation it asked the activity for after
 * each one. The sequence 90, 180, 270, 350 runs in order, so the 180 step shows that upside down
 * leaves the previous request, reverse landscape, in place.
 */
package cn.velrelor.union.helper;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ActivityInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The VR room turns with the phone: sideways either way is landscape, upright portrait, upside down keeps. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScreenOrientationListenerTest {
    @Test
    public void thePhonesTiltPicksTheScreensOrientation() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ScreenOrientationListener listener = new ScreenOrientationListener(activity);

        // Ninety degrees of tilt maps to reverse landscape, not plain landscape.
        listener.onOrientationChanged(90);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE, activity.getRequestedOrientation());
        // The upside-down angle changes nothing, so the request left by the 90 step is still read
        // back.
        listener.onOrientationChanged(180);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE, activity.getRequestedOrientation());
        // The opposite sideways tilt gives plain landscape.
        listener.onOrientationChanged(270);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        // At 350 the angle lies near upright, so portrait is requested.
        listener.onOrientationChanged(350);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
    }
}
