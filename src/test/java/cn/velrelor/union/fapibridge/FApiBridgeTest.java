/*
 * Tests the host side of the Flutter bridge without Dart. setUp attaches MGBridgePlugin to the
 * engine that FlutterBoost creates and registers handlers on the event channels. call sends host
 * requests on the host channels with the same codec and returns the answer list. Events are
 * collected in the events list. tearDown clears the saved user, so each test starts signed out.
 */
package cn.velrelor.union.fapibridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.idlefish.flutterboost.FlutterBoost;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.BasicMessageChannel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.velrelor.shopserver.ShopServer;
import cn.velrelor.union.MGBridgePlugin;
import cn.velrelor.union.bean.UserBean;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.impl.UpgradeKt;
import cn.velrelor.union.impl.WxauthKt;
import cn.velrelor.union.TestShop;

/**
 * The Flutter pages' host calls and events, with this test doing the Flutter side's part: the app's plugin
 * is attached to the engine as UnionApplication attaches it, and the test talks to it on the engine's channels.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FApiBridgeTest {
    private Application app;
    private FlutterEngine engine;
    private MGBridgePlugin plugin;
    /**
     * Each entry is the event name followed by the message list's text, for example
     * showUpgradeProgressDialog[] for an empty message.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        plugin = new MGBridgePlugin(app);
        // The engine is read right after this call, so the test relies on the callback having run
        // by then.
        FlutterBoost.instance().setup(app, null, e -> {
            engine = e;
            e.getPlugins().add(plugin);
        });
        for (String name : new String[]{"showUpgradeProgressDialog", "updateUpgradeProgress", "onWxAuthResult"}) {
            // Uses FApiBridgeImpl's codec, so custom types such as UnionConfig decode on both
            // ends.
            new BasicMessageChannel<>(engine.getDartExecutor(), "dev.flutter.pigeon.FApiEventPublisher." + name,
                    FApiBridgeImpl.UnionMessageCodec.INSTANCE)
                    .setMessageHandler((message, reply) -> {
                        events.add(name + message);
                        // Each event is answered with null, so the sender's reply completes.
                        reply.reply(null);
                    });
        }
    }

    @After
    public void tearDown() {
        new UserHelper(app).clearUserInfo();
    }

    /** Calls the host as a Flutter page does and gives the answer list. */
    private List<?> call(String name, Object... args) {
        Object[] answer = new Object[1];
        new BasicMessageChannel<>(engine.getDartExecutor(), "dev.flutter.pigeon.FApiHost." + name,
                FApiBridgeImpl.UnionMessageCodec.INSTANCE)
                .send(new ArrayList<>(Arrays.asList(args)), reply -> answer[0] = reply);
        // The answer is read right after send, so a reply that hasn't arrived by the time send
        // returns leaves this null.
        return (List<?>) answer[0];
    }

    @Test
    public void hostCallsAnswerFromTheApp() {
        // With no user saved yet, the call answers an empty JSON object.
        assertEquals("{}", call("getUserInfoJson").get(0));
        UserBean user = new UserBean();
        user.setId(7);
        user.setCustomNickname("王小店");
        new UserHelper(app).saveUserInfo(user);
        UserBean told = JSON.parseObject((String) call("getUserInfoJson").get(0), UserBean.class);
        assertEquals(7, told.getId());
        assertEquals("王小店", told.getCustomNickname());

        // Setting the field directly shows that getUnionConfig reads AppConfig.apiHost at the time
        // of the call.
        AppConfig.apiHost = "http://localhost:8080";
        FApiBridgeImpl.UnionConfig config = (FApiBridgeImpl.UnionConfig) call("getUnionConfig").get(0);
        assertEquals("http://localhost:8080", config.getApiHost());

        // A key that was never set answers a one-element list holding null.
        assertEquals(Arrays.asList((Object) null), call("getStringList", "history"));
        call("setStringList", "history", Arrays.asList("米", "面"));
        assertEquals(Arrays.asList("米", "面"), call("getStringList", "history").get(0));
        call("setFlag", "guide_shown", true);
        assertTrue(app.getSharedPreferences("flutter_bridge", 0).getBoolean("guide_shown", false));
    }

    @Test
    public void aFailingCallAnswersTheErrorList() {
        // No arguments are sent, so reading the first one fails. The host then answers a
        // three-entry error list instead of a value, and the first entry names the exception.
        List<?> answer = call("setFlag");
        assertEquals(3, answer.size());
        assertTrue(String.valueOf(answer.get(0)).contains("IndexOutOfBounds"));
    }

    @Test
    public void weChatSignInReportsTheErrorToTheFlutterSide() {
        WxauthKt.onWxAuth(plugin);
        // Idling the main looper delivers the event the call posted.
        ShadowLooper.idleMainLooper();

        assertEquals(1, events.size());
        // Only the first two entries, false and err, are checked; the rest is left open.
        assertTrue(events.get(0), events.get(0).startsWith("onWxAuthResult[false, err, "));
    }

    @Test
    public void upgradeThroughTheMarketOpensTheStoreOrTheBrowser() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The permission is granted so the upgrade isn't stopped by missing storage access.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With way 1, the url goes to a viewing activity instead of being downloaded.
        UpgradeKt.doUpgrade(plugin, "{\"way\":1,\"url\":\"https://example.org/app\"}");
        ShadowLooper.idleMainLooper();

        Intent opened = Shadows.shadowOf(activity).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.org/app", opened.getDataString());
    }

    @Test
    public void upgradeByDownloadShowsItsProgressThenAFailedDownload() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A fresh server that has nothing at missing.apk, so the download fails.
        ShopServer server = new ShopServer().start();
        try {
            UpgradeKt.doUpgrade(plugin, "{\"way\":0,\"version\":\"9.9\",\"url\":\"" + server.url() + "/missing.apk\"}");
            // The failure toast only appears after the server answers, so the test waits for it;
            // the finally block stops the server even if the wait times out.
            TestShop.await(() -> ShadowToast.getLatestToast() != null);
        } finally {
            server.stop();
        }
        assertEquals("showUpgradeProgressDialog[]", events.get(0));
        assertEquals("下载失败，请尝试到应用市场或应用宝内更新~", ShadowToast.getTextOfLatestToast());
        // A failed download leaves the activity open.
        assertFalse(activity.isFinishing());
    }
}
