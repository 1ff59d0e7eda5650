/*
 * Drives the shop-picking screen against a local ShopServer. setUp starts the server, points the
 * API host at it, initialises ApiClient, saves a user and lets clicks through, and tearDown stops
 * the server. Each test builds ShopActivity from the intent that ShopNavigator.openShop starts on
 * a plain activity, waits for three shops, and then searches or taps rows. The search test reads
 * the chosen shop back from what the server stored under /v1/user, and the other test reads which
 * check image each row shows.
 */
package cn.velrelor.union.module.shop;

import static cn.velrelor.union.TestShop.await;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import cn.velrelor.sdk.widget.ClearEditText;
import cn.velrelor.shopserver.ShopServer;
import cn.velrelor.union.R;
import cn.velrelor.union.TestShop;
import cn.velrelor.union.api.ApiClient;
import cn.velrelor.union.bean.UserBean;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.shop.ui.ShopActivity;

/** A shop's page lists the user's shops; search matches a name part or a whole shop code; the shop picked is checked and becomes the user's. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShopActivityTest {
    /**
     * A fresh server for each test, started in setUp and stopped in tearDown.
     */
    private ShopServer server;

    @Before
    public void setUp() throws Exception {
        // The order matters: the server is started first, its url goes into AppConfig.apiHost, and
        // only then does ApiClient.init run.
        server = new ShopServer().start();
        AppConfig.apiHost = server.url();
        ApiClient.init(RuntimeEnvironment.getApplication());
        // The saved UserBean has no fields set.
        new UserHelper(RuntimeEnvironment.getApplication()).saveUserInfo(new UserBean());
        TestShop.enableClicks();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void searchesAndPicksAShop() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // openShop only records an intent on the plain activity, and the screen is then built from
        // that intent so it gets whatever extras openShop put in for "1007".
        ShopNavigator.openShop(from, "1007");
        Intent started = Shadows.shadowOf(from).getNextStartedActivity();
        ShopActivity screen = Robolectric.buildActivity(ShopActivity.class, started).setup().get();
        RecyclerView list = screen.findViewById(R.id.rlv_list);
        // The list fills only after the server answers, so the test waits for three items before
        // it searches.
        await(() -> list.getAdapter().getItemCount() == 3);

        ClearEditText search = screen.findViewById(R.id.edt_search);
        search.setText("BJ");
        screen.findViewById(R.id.tv_search).performClick();
        // Right after the "BJ" search the list is GONE. The main looper is then idled so the
        // queued work runs before the next search.
        assertEquals(View.GONE, list.getVisibility());
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The whole code "XS1012" leaves exactly one shop, and the list is visible again.
        search.setText("XS1012");
        screen.findViewById(R.id.tv_search).performClick();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, list.getVisibility());

        // Without a measure and layout pass the RecyclerView creates no child views and
        // getChildAt(0) would be null. measure(0, 0) passes UNSPECIFIED specs.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).findViewById(R.id.rl_item).performClick();
        await(screen::isFinishing);
        // The stored store_id must be "1012", the shop tapped after the code search, and not the
        // "1007" the screen was opened with.
        assertEquals("1012", ((JSONObject) server.stored("/v1/user")).getJSONObject("shop_selected").getString("store_id"));
    }

    @Test
    public void theCheckMovesToTheShopTapped() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ShopNavigator.openShop(from, "1007");
        ShopActivity screen = Robolectric.buildActivity(ShopActivity.class, Shadows.shadowOf(from).getNextStartedActivity()).setup().get();
        RecyclerView list = screen.findViewById(R.id.rlv_list);
        await(() -> list.getAdapter().getItemCount() == 3);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // The third row is tapped. The list is then measured and laid out again so its rows
        // rebind, after which row 0 must show uncheck and row 2 checked.
        list.getChildAt(2).findViewById(R.id.rl_item).performClick();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // getCreatedFromResId tells which mipmap resource the ImageView's drawable was made from.
        assertEquals(R.mipmap.uncheck, Shadows.shadowOf(((ImageView) list.getChildAt(0).findViewById(R.id.iv_choice)).getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.checked, Shadows.shadowOf(((ImageView) list.getChildAt(2).findViewById(R.id.iv_choice)).getDrawable()).getCreatedFromResId());
    }
}
