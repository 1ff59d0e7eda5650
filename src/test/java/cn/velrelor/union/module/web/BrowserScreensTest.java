/*
 * Opens each browser screen through a WebManager entry point from Host and checks what it loads
 * and how it answers. setUp starts the server, signs in, lets clicks through, resets the
 * double-tap guard and builds Host. open() takes the next intent Host started, checks its class,
 * builds that screen and records its controller, which tearDown destroys before it stops the live
 * socket and the server. Page events are raised by calling the web view's chrome client, web
 * client or registered JavaScript interface directly. The interface is reached reflectively by
 * method name with one JSON string argument.
 */
package cn.velrelor.union.module.web;

import static cn.velrelor.union.TestShop.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.trello.rxlifecycle.components.support.RxFragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import cn.velrelor.develop.DevelopApp;
import cn.velrelor.develop.EnvConfig;
import cn.velrelor.develop.storage.DevelopStorage;
import cn.velrelor.sdk.component.web.BaseWebView;
import cn.velrelor.shopserver.LiveRoutes;
import cn.velrelor.shopserver.ShopServer;
import cn.velrelor.union.R;
import cn.velrelor.union.TestShop;
import cn.velrelor.union.config.AppConfig;

/**
 * The browser screens opened as their callers open them (WebManager), against the shop stand-in. No web
 * page is served here, so a page's own events (its title, its end, its calls into the app) are told to
 * the screen as its web view tells them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BrowserScreensTest {
    /**
     * Only used as the activity the screens are started from. Its shadow records each intent that
     * WebManager starts.
     */
    public static class Host extends RxFragmentActivity {
    }

    private ShopServer server;
    private Host host;
    /**
     * Each controller built by open(), destroyed in tearDown. JUnit makes a new test instance for
     * each test, so the list starts empty each time.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = TestShop.start(app);
        TestShop.signIn(app);
        TestShop.enableClicks();
        // The guard is reset before any WebManager call in a test.
        resetFastClick();
        host = Robolectric.buildActivity(Host.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        // The screens are destroyed before the socket and the server stop.
        for (ActivityController<?> page : opened) page.destroy();
        LiveRoutes.stopSocket(server);
        server.stop();
    }

    @Test
    public void aLinkOpensTheBrowserWithItsTitleAndItSharesAndGoesBack() {
        WebManager.openUrl(host, "https://m.example.com/articles/12");
        BrowserActivity browser = open(BrowserActivity.class);
        BaseWebView web = browser.findViewById(R.id.webView);
        // getLastLoadedUrl reads the last url passed to the web view's loadUrl, and here that is
        // the link unchanged.
        assertEquals("https://m.example.com/articles/12", shadowOf(web).getLastLoadedUrl());
        View share = browser.findViewById(R.id.toolbar_iv_menu);
        assertEquals(View.VISIBLE, share.getVisibility());

        // no title yet: sharing waits for it
        share.performClick();
        // With no title received, the share tap shows no dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // The title callback is called as the web view would call it, and the screen's title text
        // takes the title.
        web.getWebChromeClient().onReceivedTitle(web, "冬季穿搭指南");
        assertEquals("冬季穿搭指南", ((TextView) browser.findViewById(R.id.tv_title)).getText().toString());
        share.performClick();
        AlertDialog sheet = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(sheet.isShowing());
        // The sheet's third item copies the page url to the clipboard.
        shadowOf(sheet).clickOnItem(2);
        ClipboardManager clipboard = (ClipboardManager) browser.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://m.example.com/articles/12", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // the toolbar's back closes the screen
        Toolbar toolbar = browser.findViewById(R.id.toolbar);
        assertTrue(navigationClicked(toolbar));
        assertTrue(browser.isFinishing());
    }

    @Test
    public void theBillPageOpensWithoutItsBarAndWithoutItsMark() {
        // The trailing "账单" is stripped from the url that is loaded, and the screen's app bar is
        // GONE.
        WebManager.openBrowser(host, "/active_h5/mg-app-page/#/bill?storeId=1007账单");
        BrowserActivity browser = open(BrowserActivity.class);
        assertEquals(View.GONE, browser.findViewById(R.id.app_bar).getVisibility());
        assertEquals("/active_h5/mg-app-page/#/bill?storeId=1007",
                shadowOf((BaseWebView) browser.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void theTopicPageAnswersItsPagesCalls() throws Exception {
        WebManager.openTopicH5(host, "/h5/mg-app-page-v3/eggs?title=金蛋", "", "", "", "", "我的联盟页", "我的联盟页", "我的联盟页");
        TopicH5Activity topic = open(TopicH5Activity.class);
        BaseWebView web = topic.findViewById(R.id.talk_webView);
        assertEquals("/h5/mg-app-page-v3/eggs?title=金蛋", shadowOf(web).getLastLoadedUrl());
        // The object registered under "JsNativeCallback". Its methods are called by name with one
        // JSON string, as page script would call them.
        Object bridge = shadowOf(web).getJavascriptInterface("JsNativeCallback");

        // the page asks for WeChat's authorisation: no WeChat here, the shop refuses, the page hears it
        bridge.getClass().getMethod("jsCallNativeWeChatAuth", String.class).invoke(bridge, "{}");
        // The refusal reaches the page as a loaded url containing "app-wx-auth". String.valueOf
        // turns a null url into "null", so the wait keeps polling instead of throwing.
        await(() -> String.valueOf(shadowOf(web).getLastLoadedUrl()).contains("app-wx-auth"));
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("\"isSuccess\":false"));

        // the page closes itself
        bridge.getClass().getMethod("LJQJSCALLNATIVEPOP", String.class).invoke(bridge, "{}");
        assertTrue(topic.isFinishing());
    }

    @Test
    public void theTopicPageGetsItsMessageWhenLoadedAfterASourceWithoutAReferrer() throws Exception {
        WebManager.openTopicH5(host, "/h5/report2026", "", "", "", "", "首页", "首页", "首页");
        TopicH5Activity topic = open(TopicH5Activity.class);
        BaseWebView web = topic.findViewById(R.id.talk_webView);
        Object bridge = shadowOf(web).getJavascriptInterface("JsNativeCallback");
        // The enter source is handed over before the page finishes loading. After onPageFinished
        // and two seconds of main-looper time, the evaluated script must carry "专题".
        bridge.getClass().getMethod("jsCallNativeRefreshGIOData", String.class).invoke(bridge, "{\"enterSource\":\"专题\"}");
        web.getWebClient().onPageFinished(web, "/h5/report2026");
        // idleFor advances the main looper's clock by two seconds and runs the tasks that fall due
        // within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().contains("专题"));
    }

    @Test
    public void theTopicPageClosesFromItsOwnBackButton() {
        WebManager.openTopicH5(host, "/h5/report2026", "", "", "", "", "首页", "首页", "首页");
        TopicH5Activity topic = open(TopicH5Activity.class);
        assertTrue(navigationClicked(topic.findViewById(R.id.toolbar)));
        assertTrue(topic.isFinishing());
    }

    @Test
    public void theVrPageRunsItsScriptAndAnUnknownRoomCloses() throws Exception {
        WebManager.openVrBrowser(host, "https://vr.example.com/rooms/5", 5);
        VrBrowserActivity vr = open(VrBrowserActivity.class);
        BaseWebView web = vr.findViewById(R.id.webView);
        assertEquals("https://vr.example.com/rooms/5", shadowOf(web).getLastLoadedUrl());
        // After room 5 finishes loading, the screen loads a url containing krpano_onready_callback
        // and stays open.
        web.getWebClient().onPageFinished(web, "https://vr.example.com/rooms/5");
        await(() -> String.valueOf(shadowOf(web).getLastLoadedUrl()).contains("krpano_onready_callback"));
        assertFalse(vr.isFinishing());

        // The guard is reset again, because a second open in the same test would otherwise fall
        // within the double-tap window.
        resetFastClick();
        WebManager.openVrBrowser(host, "https://vr.example.com/rooms/99", 99);
        VrBrowserActivity gone = open(VrBrowserActivity.class);
        BaseWebView goneWeb = gone.findViewById(R.id.webView);
        // For room 99 the page's end leads the screen to finish and show the toast "VR房间不存在".
        goneWeb.getWebClient().onPageFinished(goneWeb, "https://vr.example.com/rooms/99");
        await(gone::isFinishing);
        assertTrue(ShadowToast.showedToast("VR房间不存在"));
    }

    /** The double-tap guard (its last tap static, the test clock restarting with each test) lets the next open through. */
    private static void resetFastClick() throws ReflectiveOperationException {
        // The field is static, so it is read and written with a null target after setAccessible.
        java.lang.reflect.Field last = cn.velrelor.sdk.util.FastClickUtil.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // Half of Long.MIN_VALUE keeps any current time minus it within long range, e.g. 0 −
        // (MIN/2) ≈ 4.6e18, which is below Long.MAX_VALUE, whereas MIN_VALUE itself would
        // overflow.
        last.setLong(null, Long.MIN_VALUE / 2);
    }

    @Test
    public void theLiveBrowserShowsItsRoomAndItsTalk() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The environment with this server's url and socket url is selected first, and AppConfig
        // then takes the config of that selected environment.
        new DevelopStorage(app).selectEnv(new EnvConfig(DevelopApp.ENV_DEVELOP, server.url(), "", LiveRoutes.socketUrl(server)));
        AppConfig.setEnvConfig(DevelopApp.getInstance().getEnvConfig(new DevelopStorage(app).getSelectedEnv()));
        WebManager.openNewBrowser(host, "https://live.example.com/rooms/9001", "9001");
        NewBrowserActivity live = open(NewBrowserActivity.class);
        TextView title = live.findViewById(R.id.tv_title);
        // The room title comes from the server, so the test waits for it.
        await(() -> "冬季好物直播间".equals(title.getText().toString()));
        assertEquals(View.VISIBLE, live.findViewById(R.id.iv_ad_1).getVisibility());
        assertEquals(View.VISIBLE, live.findViewById(R.id.iv_ad_2).getVisibility());

        live.findViewById(R.id.iv_talk).performClick();
        assertEquals(View.VISIBLE, live.findViewById(R.id.rl_send).getVisibility());
        EditText input = live.findViewById(R.id.edt_search);
        input.setText("有直播回放吗");
        // IME_ACTION_SEND on the input sends the message. The wait also needs a view holder at
        // position 0, so the row is bound before it is read.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        RecyclerView talk = live.findViewById(R.id.rlv_talk);
        await(() -> talk.getAdapter().getItemCount() == 1 && talk.findViewHolderForAdapterPosition(0) != null);
        // The row's text is the typed message with a prefix in front of it.
        assertEquals("陈静有直播回放吗", ((TextView) talk.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_talk_msg)).getText().toString());
    }

    /**
     * Clicks the toolbar's first ImageButton child, its navigation button, and returns
     * performClick's result. It returns false when there is none, so the caller's assertion fails.
     */
    private static boolean navigationClicked(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof android.widget.ImageButton) return child.performClick();
        }
        return false;
    }

    private <T extends Activity> T open(Class<T> type) {
        // Each call takes the next recorded intent, so screens must be opened in the order Host
        // started them.
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        ActivityController<T> page = Robolectric.buildActivity(type, next).setup();
        opened.add(page);
        return page.get();
    }
}
