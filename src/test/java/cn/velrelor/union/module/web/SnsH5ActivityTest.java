package cn.velrelor.union.module.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.velrelor.shopserver.ShopServer;
import cn.velrelor.union.TestShop;
import cn.velrelor.union.R;

/**
 * The community page opened through WebManager: the screen asks the shop for its address and loads it;
 * links in it go through WebManager's routing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SnsH5ActivityTest {
    private ShopServer server;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = TestShop.start(app);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theScreenLoadsThePageTheShopNames() throws InterruptedException {
        // A plain activity is enough to start the screen from; its recorded intent is then used to
        // build the screen.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        WebManager.openSnsH5(from);
        Intent started = shadowOf(from).getNextStartedActivity();
        SnsH5Activity screen = Robolectric.buildActivity(SnsH5Activity.class, started).setup().get();
        WebView webView = screen.findViewById(R.id.webView);
        // The address is fetched asynchronously, so the test waits until the web view has loaded
        // something.
        TestShop.await(() -> shadowOf(webView).getLastLoadedUrl() != null);
        assertEquals(server.url() + "/h5/sns", shadowOf(webView).getLastLoadedUrl());
        // a link of the app's own, tapped in the page, is opened by the app; a web link by the page
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "velrelor://home"));
        // Returning false leaves the load to the web view itself.
        assertFalse(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, server.url() + "/h5/other"));
    }
}
