/*
 * Drives the shared UrlRouter singleton with web, app-scheme, unknown-scheme and ad URIs. Each
 * case checks the boolean result and whether an activity was started. The source info set in one
 * test stays on the singleton for any later routing.
 */
package cn.velrelor.union.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cn.velrelor.union.bean.UserBean;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UrlRouterTest {
    /**
     * The activity is built per test instance, so each test reads its own queue of started
     * intents.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void webPagesAreLeftToTheWebView() {
        assertFalse(UrlRouter.getInstance().route(activity, Uri.parse("https://shop.example/item?id=1")));
        // A non-http web scheme such as about: is also declined, leaving it to the WebView.
        assertFalse(UrlRouter.getInstance().route(activity, Uri.parse("about:blank")));
        // No started intent shows that declining also launched nothing.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void theAppsOwnLinksOpenTheAppWithTheirSource() {
        // Seven source fields go into the singleton. Only the first reappears below, as the
        // first_source_name extra.
        UrlRouter.getInstance().setSourceInfo("外链", "外链", "外链", "外链", "未定义", "未定义", "未定义");
        assertTrue(UrlRouter.getInstance().route(activity, Uri.parse("velrelor://home")));
        Intent started = shadowOf(activity).getNextStartedActivity();
        // The started intent carries the routed URI unchanged as its data.
        assertEquals(Uri.parse("velrelor://home"), started.getData());
        assertEquals("外链", started.getStringExtra("first_source_name"));
        // A scheme no installed app handles returns false instead of throwing.
        assertFalse(UrlRouter.getInstance().route(activity, Uri.parse("nosuchapp://x")));
    }

    @Test
    public void aVisitorIsNotSentToAnAdPage() {
        UserHelper users = new UserHelper(activity);
        // The user is saved through UserHelper first, so routeAdPage reads it from the same store
        // it is passed.
        users.saveUserInfo(new UserBean(1, "", "visitor", "", "", 10, false));
        // Even a plain tel: URI is refused for this user, and nothing is started.
        assertFalse(UrlRouter.getInstance().routeAdPage(activity, Uri.parse("tel:10086"), users));
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
