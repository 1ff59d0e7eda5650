/*
 * Robolectric tests that start the main screen, switch to the mine tab and check what it shows and
 * starts once its data arrives. Each test builds MainActivity, advances the main looper 300 ms,
 * then clicks the tab found by its label. Asynchronous results are polled with TestShop.await.
 * Clicks go through click, which idles the main looper after each one, and started screens are
 * read from Robolectric's queue of started intents. setUp signs in and enables clicks before any
 * screen is built. tearDown destroys the activity, if one was built, and stops the server held by
 * the application, so each test starts with fresh server state.
 */
package cn.velrelor.union.module.mine.ui;

import static cn.velrelor.union.TestShop.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.alibaba.fastjson.JSONArray;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import cn.velrelor.union.R;
import cn.velrelor.union.ShopServerApplication;
import cn.velrelor.union.TestShop;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.login.LoginApi;
import cn.velrelor.union.module.main.ui.MainActivity;

/**
 * The mine tab from the main screen: the signed-in user's name and shop, the order and message counts
 * from the shop stand-in, and its entries, each opening its screen; the red-packet dialog it raises; a new user's guide.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ShopServerApplication.class, qualifiers = "w400dp-h2000dp")
public class MineTabTest {
    /**
     * Null until a test builds the activity; tearDown checks it so a test that fails before
     * building still stops the server.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() throws Exception {
        TestShop.signIn(RuntimeEnvironment.getApplication());
        TestShop.enableClicks();
    }

    @After
    public void tearDown() {
        // Destroying the activity before stopping the server keeps the screen from outliving the
        // server it reads from.
        if (main != null) main.destroy();
        ((ShopServerApplication) RuntimeEnvironment.getApplication()).server.stop();
    }

    @Test
    public void mineJob() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity screen = main.get();
        // Advances the main looper's clock by 300 ms so work posted or delayed during setup has
        // run before the tab bar is searched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // The tab is found by the text of its label, and its parent container is what gets
        // clicked.
        click(labelled(screen.findViewById(R.id.v_tab), "我的"));

        TextView name = screen.findViewById(R.id.tv_my_union_nick_name);
        TextView orders = screen.findViewById(R.id.tv_order_no);
        TextView messages = screen.findViewById(R.id.tv_my_msg_no);
        // The counts arrive asynchronously, so the test waits until both show before checking the
        // fields that came with them.
        await(() -> "3".contentEquals(orders.getText()) && "5".contentEquals(messages.getText()));
        assertEquals("陈静", name.getText().toString());
        assertEquals("西湖便利店", ((TextView) screen.findViewById(R.id.tv_my_union_store_name)).getText().toString());

        // Each opened call consumes one intent from the activity's started queue, so every
        // assertion sees only the screen its own click started.
        assertEquals("cn.velrelor.union.module.order.ui.NewMyOrderListActivity", opened(screen, R.id.rl_my_union_order));
        assertEquals("cn.velrelor.union.module.message.ui.NewMessageActivity", opened(screen, R.id.rl_my_union_my_msg));
        assertEquals("cn.velrelor.union.module.message.ui.MyArrivalRemindActivity", opened(screen, R.id.rl_arrival_reminder));
        assertEquals("cn.velrelor.union.module.collection.ui.CollectionActivity", opened(screen, R.id.rl_my_collection));
        assertEquals("cn.velrelor.union.module.history.ui.HistoryActivity", opened(screen, R.id.rl_my_browse));
        assertEquals("cn.velrelor.union.module.setting.activity.SettingActivity", opened(screen, R.id.tv_fixed_setting));
    }

    /** 账单 opens the bill page of the user's shop, with the store id alone in its address. */
    @Test
    public void billOpensTheShopsBill() throws Exception {
        // the double-tap guard's last tap is static and the test clock restarts with each test: the page opens
        java.lang.reflect.Field last = cn.velrelor.sdk.util.FastClickUtil.class.getDeclaredField("lastClickTime");
        // Half of Long.MIN_VALUE leaves room for subtraction: a current time of 1000 minus this
        // value is 2^62 + 1000 and still fits in a long, whereas Long.MIN_VALUE itself would wrap
        // around to a negative value.
        last.setAccessible(true);
        last.setLong(null, Long.MIN_VALUE / 2);
        main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity screen = main.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        click(labelled(screen.findViewById(R.id.v_tab), "我的"));
        // The store name shows only after the user's data has loaded, and the bill address is
        // built from that data.
        await(() -> "西湖便利店".contentEquals(((TextView) screen.findViewById(R.id.tv_my_union_store_name)).getText()));
        click(screen.findViewById(R.id.rl_my_union_bill));
        // The URL travels as a string extra; only its ending, the bill route and store id 1007, is
        // checked.
        assertTrue(shadowOf(screen).getNextStartedActivity().getStringExtra("cn.velrelor.union.module.web.WebManager.url").endsWith("#/bill?storeId=1007"));
    }

    /** The unreceived red packet: a dialog with its count on its own background, a close button that shows and closes it. */
    @Test
    public void redPacketDialogShowsAndCloses() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity screen = main.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        click(labelled(screen.findViewById(R.id.v_tab), "我的"));
        // The dialog is added by tag once the tab's data comes back, so the test waits for the
        // fragment before reading its view.
        await(() -> screen.getSupportFragmentManager().findFragmentByTag("quick_get_red_packget_dialog") != null);
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("quick_get_red_packget_dialog");
        View content = dialog.getView();
        assertEquals("您有 1 个红包\n待领取", ((TextView) content.findViewById(R.id.tv_red_packget_count)).getText().toString());
        // The background belongs to the count's parent, not to the text view itself.
        assertNotNull(((View) content.findViewById(R.id.tv_red_packget_count).getParent()).getBackground());
        float density = screen.getResources().getDisplayMetrics().density;
        View close = content.findViewById(R.id.iv_close_quick_get_red_packget_dialog);
        // Math.round of dp times density gives the pixel height; at a density of 2.0, for example,
        // 32 dp is 64 px.
        assertEquals(Math.round(32 * density), ((View) close.getParent()).getLayoutParams().height); // its frame, the picture with the word 关闭
        assertNotNull(((ImageView) content.findViewById(R.id.iv_quick_get_red_packget)).getDrawable());
        // These last two views belong to the tab itself, not to the dialog.
        assertEquals(Math.round(48 * density), screen.findViewById(R.id.iv_red_pack_reminder).getLayoutParams().height);
        assertNotNull(((ImageView) screen.findViewById(R.id.clyout_my_union).findViewById(R.id.iv_suggest_feed_back)).getDrawable());

        // click idles the looper, so the dismissal's fragment transaction has committed by the
        // time the tag is looked up again.
        click(close);
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("quick_get_red_packget_dialog"));
    }

    /** A new user's guide: four pictures with their words over the dimmed screen, walked by four taps; finished, it stays closed. */
    @Test
    public void newUsersGuideWalksFourStepsAndStaysClosed() {
        ShopServerApplication app = (ShopServerApplication) RuntimeEnvironment.getApplication();
        // Logs in synchronously as a second account and saves it, replacing the user signed in by
        // setUp before the screen is built.
        new UserHelper(app).saveUserInfo(new LoginApi().loginByPassword("13787654321", "union2024").toBlocking().first());
        main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity screen = main.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        click(labelled(screen.findViewById(R.id.v_tab), "我的"));
        View guide = screen.findViewById(R.id.rl_novice_guide);
        // The guide is shown only after the tab's data has loaded, so its visibility is polled.
        await(() -> guide.getVisibility() == View.VISIBLE);
        int[] steps = {R.id.iv_my_union_guide_one, R.id.iv_my_union_guide_two, R.id.iv_my_union_guide_three, R.id.iv_my_union_guide_four};
        String[] words = {"积分入口", "做任务赚积分", "砸金蛋", "积分兑换"};
        // The arrays are walked in order: each tap hides its own picture, and the next one must
        // then be showing.
        for (int i = 0; i < steps.length; i++) {
            ImageView step = screen.findViewById(steps[i]);
            assertTrue(step.isShown() && step.getDrawable() != null && step.getBackground() != null);
            assertEquals(words[i], step.getContentDescription().toString());
            click(step);
            assertEquals(View.GONE, step.getVisibility());
        }
        // Completion is reported to the server asynchronously; the test waits until the stored
        // finished-jobs array holds two entries.
        await(() -> ((JSONArray) app.server.stored("/v1/novice-guidance/finished-jobs")).size() == 2);

        // Leaving for 首页 and coming back makes the tab show again; the guide must stay hidden now
        // that it has been finished.
        click(labelled(screen.findViewById(R.id.v_tab), "首页"));
        click(labelled(screen.findViewById(R.id.v_tab), "我的"));
        await(() -> guide.getVisibility() == View.GONE);
    }

    /** A signed-in user with no shop chosen: 我的订单 asks for a shop, 我发布的话题 opens, told that he has none. */
    @Test
    public void entriesNeedingAShopAnswerAUserWithNoShopChosen() {
        // Logs in as a user with no shop chosen and saves that user over the one from setUp.
        new UserHelper(RuntimeEnvironment.getApplication()).saveUserInfo(new LoginApi().loginByPassword("13787654321", "union2024").toBlocking().first());
        main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity screen = main.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        click(labelled(screen.findViewById(R.id.v_tab), "我的"));
        // Waiting for the nickname ensures the tab holds this user's data; the loop after it
        // drains every intent started so far, so later reads see only intents from the clicks
        // below.
        await(() -> "王磊".contentEquals(((TextView) screen.findViewById(R.id.tv_my_union_nick_name)).getText()));
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;

        // Without a shop, no screen starts; the refusal shows up only as a toast.
        click(screen.findViewById(R.id.rl_my_union_order));
        assertEquals("请先绑定门店", ShadowToast.getTextOfLatestToast());
        click(screen.findViewById(R.id.rl_my_publish_topic));
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The topic page is opened by a route name in the url extra, and its parameters travel as
        // a serialized map.
        assertEquals("LMMyPublishmentPage", page.getStringExtra("url"));
        // The Boolean in the map is compared with the boxed false, so a missing key (null) fails
        // as well.
        assertEquals(false, ((Map<?, ?>) page.getSerializableExtra("url_param")).get("hasShop"));
    }

    /** The screen the entry {@code id} starts. */
    private static String opened(MainActivity screen, int id) {
        // If the click starts nothing, getNextStartedActivity returns null and the next line
        // throws a NullPointerException, failing the test.
        click(screen.findViewById(id));
        return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Breadth-first search from root for the shallowest TextView whose text equals text; returns
     * that view's parent, since the parent is the clickable tab item.
     */
    private static View labelled(View root, String text) {
        ArrayDeque<View> todo = new ArrayDeque<>();
        todo.add(root);
        while (!todo.isEmpty()) {
            View v = todo.poll();
            if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (View) v.getParent();
            if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) todo.add(((ViewGroup) v).getChildAt(i));
        }
        // No matching label anywhere under root fails the test with the missing text in the
        // message.
        throw new AssertionError("no " + text);
    }

    /**
     * Clicks view and then runs the main looper's pending work, so results posted by the click are
     * visible to the next line.
     */
    private static void click(View view) {
        view.performClick();
        // lets ButterKnife's click debouncer take clicks again
        shadowOf(Looper.getMainLooper()).idle();
    }
}
