/*
 * Tests that PersistentCookieStore keeps cookies across store instances made on the same
 * Application, so a new store reads what an earlier one saved. Each cookie is built for shop.test
 * with path "/" and the httpOnly flag, and its expiry is set relative to the current time.
 */
package cn.velrelor.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import cn.velrelor.sdk.helper.network.cookie.PersistentCookieStore;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PersistentCookieStoreTest {
    private final HttpUrl url = HttpUrl.get("http://shop.test/api/login");

    private Cookie cookie(String value, long expiresAt) {
        return new Cookie.Builder().name("SESSION").value(value).domain("shop.test").path("/")
                .expiresAt(expiresAt).httpOnly().build();
    }

    @Test
    public void cookieSurvivesANewStore() {
        Application app = RuntimeEnvironment.getApplication();
        // Expires one minute ahead, so the cookie is still live when the second store reads it.
        new PersistentCookieStore(app).add(url, cookie("abc", System.currentTimeMillis() + 60_000));

        List<Cookie> restored = new PersistentCookieStore(app).get(url);
        assertEquals(1, restored.size());
        assertEquals("abc", restored.get(0).value());
        assertEquals("shop.test", restored.get(0).domain());
        assertTrue(restored.get(0).httpOnly());
        // A URL on another host gets no cookies.
        assertTrue(new PersistentCookieStore(app).get(HttpUrl.get("http://other.test/")).isEmpty());
    }

    @Test
    public void expiredCookieRemovesTheStoredOne() {
        Application app = RuntimeEnvironment.getApplication();
        PersistentCookieStore store = new PersistentCookieStore(app);
        store.add(url, cookie("abc", System.currentTimeMillis() + 60_000));
        // Same name, domain and path, with an expiry already past: the test expects this to delete
        // the saved cookie, leaving nothing stored.
        store.add(url, cookie("abc", System.currentTimeMillis() - 1));

        assertTrue(new PersistentCookieStore(app).getCookies().isEmpty());
    }
}
