/*
 * Shows ChangeShopView in a bare FragmentActivity against a fresh ShopServer and checks a
 * successful store switch, a switch the server cannot answer, and a switch after the screen is
 * recreated. setUp points AppConfig at that server through the develop environment storage before
 * the dialog can make any request, shows the dialog under the tag change and idles the looper so
 * its views exist. It registers for EventBus last, so onUser records the UserEvent a successful
 * switch posts and the tests poll that field. tearDown unregisters and stops the server.
 */
package cn.velrelor.union.module.main.widget;

import static cn.velrelor.union.TestShop.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import cn.velrelor.develop.DevelopApp;
import cn.velrelor.develop.EnvConfig;
import cn.velrelor.develop.storage.DevelopStorage;
import cn.velrelor.shopserver.ShopServer;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.ChangeShopBean;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.event.UserEvent;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChangeShopViewTest {
    private ShopServer server;
    private ActivityController<FragmentActivity> page;
    private FragmentActivity activity;
    private ChangeShopView dialog;
    /**
     * Stays null until a switch succeeds; the tests use it as the success signal.
     */
    private UserEvent userEvent;

    @Before
    public void setUp() throws Exception {
        server = new ShopServer().start();
        Application app = RuntimeEnvironment.getApplication();
        // Stores the develop environment with the server's URL; the next line reads the selection
        // back, so the order matters.
        new DevelopStorage(app).selectEnv(new EnvConfig(DevelopApp.ENV_DEVELOP, server.url(), "", ""));
        AppConfig.setEnvConfig(DevelopApp.getInstance().getEnvConfig(new DevelopStorage(app).getSelectedEnv()));
        page = Robolectric.buildActivity(FragmentActivity.class).setup();
        activity = page.get();
        ChangeShopBean shop = new ChangeShopBean();
        shop.setTitle("切换到 滨江便利店 领取优惠券？");
        shop.setStore_id(2001);
        shop.setMsg_type(0);
        // The shop question is passed in at creation, which the recreation test relies on.
        dialog = ChangeShopView.newInstance(true, false, shop);
        dialog.show(activity.getSupportFragmentManager(), "change");
        // Idling lets the show transaction commit so getDialog is not null in the tests.
        ShadowLooper.idleMainLooper();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        server.stop();
    }

    @Subscribe
    public void onUser(UserEvent event) {
        userEvent = event;
    }

    @Test
    public void switchingMakesTheShopTheUsersAndOpensTheCoupons() throws Exception {
        dialog.getDialog().findViewById(R.id.change).performClick();
        await(() -> userEvent != null);

        assertEquals("2001", userEvent.getUserBean().getShop_selected().getStore_id());
        // Checks the user the server stored, so the switch reached the server and not only local
        // state.
        assertEquals("2001", ((JSONObject) server.stored("/v1/user")).getJSONObject("shop_selected").getString("store_id"));
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals("cn.velrelor.union.module.coupons.ui.CouponsCenterActivity", next.getComponent().getClassName());
        assertFalse(dialog.isAdded());
    }

    @Test
    public void aRefusedSwitchKeepsTheDialogAndSaysWhy() throws Exception {
        // With the server stopped the switch request fails, which should raise a toast.
        server.stop();
        dialog.getDialog().findViewById(R.id.change).performClick();
        await(() -> ShadowToast.getLatestToast() != null);

        assertNull(userEvent);
        assertTrue(dialog.isAdded());
    }

    @Test
    public void theQuestionKeepsItsShopWhenTheScreenIsRecreated() throws Exception {
        // Recreation rebuilds the dialog from saved state, so its shop must survive without the
        // original instance.
        page.recreate();
        ShadowLooper.idleMainLooper();
        ChangeShopView again = (ChangeShopView) page.get().getSupportFragmentManager().findFragmentByTag("change");
        assertEquals("切换到 滨江便利店 领取优惠券？", ((TextView) again.getDialog().findViewById(R.id.change_message)).getText().toString());
        again.getDialog().findViewById(R.id.change).performClick();
        await(() -> userEvent != null);

        assertEquals("2001", userEvent.getUserBean().getShop_selected().getStore_id());
    }
}
