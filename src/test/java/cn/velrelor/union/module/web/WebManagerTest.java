/*
 * Checks WebManager's routing and its double-tap guard on a plain activity, without a server. Web
 * addresses start BrowserActivity with the URL in an extra, and the app's own scheme starts an
 * intent that carries the link as its data. Because the guard's last tap is static and outlives a
 * test while Robolectric's clock restarts, each test first moves the clock forward further than
 * any test before it.
 */
package cn.velrelor.union.module.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WebManagerTest {
    /**
     * JUnit builds a new instance for each test, so each test gets a fresh activity and a fresh
     * record of started intents.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    // The double-tap guard's last tap outlives a test, the clock doesn't: each test starts later.
    private static int runs;

    @Before
    public void pastTheDoubleTapWindow() {
        // Test n moves the clock n minutes ahead, so the first test runs at +1 minute and the
        // second at +2, which puts each test past any tap left over from an earlier one.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(++runs));
    }

    @Test
    public void aWebPageOpensInTheBrowserAndTheAppsOwnLinkInTheApp() {
        WebManager.openUrl(activity, "https://shop.example/h5/report");
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals("cn.velrelor.union.module.web.BrowserActivity", browser.getComponent().getClassName());
        // The URL travels in an extra keyed by WebManager's class name.
        assertEquals("https://shop.example/h5/report", browser.getStringExtra("cn.velrelor.union.module.web.WebManager.url"));

        // A second later the next open is accepted, unlike the same-instant repeat in the test
        // below.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        WebManager.openUrl(activity, "velrelor://home");
        assertEquals(Uri.parse("velrelor://home"), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void aDoubleTapOrAnEmptyLinkOpensOneBrowserOrNone() {
        WebManager.openBrowser(activity, "");
        // An empty link starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
        WebManager.openBrowser(activity, "https://shop.example/a");
        // The repeat comes at the same clock instant and is swallowed by the guard.
        WebManager.openBrowser(activity, "https://shop.example/a");
        // The first open's intent is taken off the queue, so the null that follows shows that no
        // second intent was started.
        shadowOf(activity).getNextStartedActivity();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
