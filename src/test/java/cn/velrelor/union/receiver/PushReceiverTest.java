/*
 * Drives the push receiver two ways: by broadcasting the notification-opened intent through the
 * application, so the receiver the manifest declares is matched by action, category and package,
 * and by calling MyBroadcastReceiver's opened callback directly with a NotificationMessage. Both
 * paths end by taking the next started activity from the application's shadow, so each check
 * consumes exactly one start and the checks must read them in the order they were made.
 */
package cn.velrelor.union.receiver;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import cn.jpush.android.api.NotificationMessage;

/**
 * A push notification opened: the push client's intents (sent here as the client would, to the receivers the
 * manifest declares) open the screen that the notification's extras name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PushReceiverTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Adds the app's category and package so only the app's own receivers match, attaches the
     * extras unless they are null, then drains the main looper so the receiver has run before the
     * started activity is read. getNextStartedActivity gives null when nothing started, and the
     * callers' getComponent would then fail.
     */
    private Intent opened(String extras) {
        Intent intent = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").addCategory("cn.velrelor.union")
                .setPackage("cn.velrelor.union");
        if (extras != null) intent.putExtra("cn.jpush.android.EXTRA", extras);
        app.sendBroadcast(intent);
        ShadowLooper.idleMainLooper();
        return Shadows.shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void anOpenedNotificationOpensTheScreenItsExtrasName() {
        // item_id routes to product details, while message_id routes to the main screen and is
        // passed on under the key msg_id.
        Intent product = opened("{\"item_id\":\"5001\"}");
        assertEquals("cn.velrelor.union.module.product.ui.NewProductDetailsActivity", product.getComponent().getClassName());

        Intent message = opened("{\"message_id\":\"88\"}");
        assertEquals("cn.velrelor.union.module.main.ui.MainActivity", message.getComponent().getClassName());
        assertEquals("88", message.getStringExtra("msg_id"));
    }

    @Test
    public void aNotificationWithoutExtrasOpensTheMainScreen() {
        // An empty extras string must still open something: the test expects the main screen.
        Intent main = opened("");
        assertEquals("cn.velrelor.union.module.main.ui.MainActivity", main.getComponent().getClassName());
        // The start comes from a receiver with no activity behind it, so the test expects
        // FLAG_ACTIVITY_NEW_TASK; masking tests that bit alone, whatever other flags are set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, main.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);

        // An empty JSON object through the direct callback falls back to the main screen just as
        // the empty broadcast did.
        NotificationMessage message = new NotificationMessage();
        message.notificationExtras = "{}";
        new MyBroadcastReceiver().onNotifyMessageOpened(app, message);
        assertEquals("cn.velrelor.union.module.main.ui.MainActivity",
                Shadows.shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theClientsNotificationCallbackOpensTheLinkedProduct() {
        NotificationMessage message = new NotificationMessage();
        message.notificationExtras = "{\"item_id\":\"5002\"}";
        new MyBroadcastReceiver().onNotifyMessageOpened(app, message);
        Intent product = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals("cn.velrelor.union.module.product.ui.NewProductDetailsActivity", product.getComponent().getClassName());
    }
}
