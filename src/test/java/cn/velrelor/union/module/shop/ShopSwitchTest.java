/*
 * Runs the main screen and the shop chooser against the ShopServer that ShopServerApplication
 * owns, so every Api call and screen in a test shares one server state. Screens are driven by
 * intents captured through shadows rather than launched. From the cart tab, the shop label starts
 * the chooser for a result; after a sign-in, the chooser is started directly. choose replays such
 * an intent, taps a row and waits for the chooser to finish. openMain keeps one MainActivity
 * controller alive at a time, and click idles the main looper after each tap. The qualifiers fix
 * the device size the screens are laid out for.
 */
package cn.velrelor.union.module.shop;

import static cn.velrelor.union.TestShop.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.HashMap;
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

import cn.velrelor.union.R;
import cn.velrelor.union.ShopServerApplication;
import cn.velrelor.union.TestShop;
import cn.velrelor.union.bean.UserBean;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.cart.CartApi;
import cn.velrelor.union.module.integral.IntegralApi;
import cn.velrelor.union.module.login.ui.LoginActivity;
import cn.velrelor.union.module.main.ui.MainActivity;
import cn.velrelor.union.module.mine.MineApi;
import cn.velrelor.union.module.shop.ui.ShopActivity;

/**
 * Choosing the shop the user acts for selects it: from the cart header (the cart, its header and the mine tab
 * then follow the new shop) and as the first choice of a user signed in without one, which stays that user's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ShopServerApplication.class, qualifiers = "w400dp-h2000dp")
public class ShopSwitchTest {
    /**
     * The one MainActivity in use; openMain replaces it and tearDown destroys it, so an earlier
     * instance never lingers.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() throws Exception {
        TestShop.enableClicks();
    }

    @After
    public void tearDown() {
        // The server belongs to the application, not the test, so it is stopped through the
        // application.
        if (main != null) main.destroy();
        ((ShopServerApplication) RuntimeEnvironment.getApplication()).server.stop();
    }

    @Test
    public void theCartHeadersChooserSwitchesTheShop() {
        TestShop.signIn(RuntimeEnvironment.getApplication());
        Map<String, String> line = new HashMap<>();
        line.put("sku_id", "101");
        line.put("cnt", "1");
        // toBlocking().first() waits for the add to complete, so the cart already has a line when
        // the main screen loads.
        new CartApi().addCart(line).toBlocking().first(); // a line in 西湖便利店's cart
        MainActivity screen = openMain();
        // Tabs are found by label text, and the click goes to the label's parent, which labelled
        // returns.
        click(labelled(screen.findViewById(R.id.v_tab), "购物车"));
        // The cart header's shop label starts the chooser for a result, read back next.
        click(screen.findViewById(R.id.tv_shop));

        // Row 1 is the second of the chooser's three shops. The chooser sets result code 301 and
        // also starts a new MainActivity, which is replayed next.
        Activity chooser = choose(shadowOf(screen).getNextStartedActivityForResult().intent, 1);
        assertEquals(301, shadowOf(chooser).getResultCode());
        MainActivity next = openMain(shadowOf(chooser).getNextStartedActivity());
        click(labelled(next.findViewById(R.id.v_tab), "购物车"));
        TextView shop = next.findViewById(R.id.tv_shop);
        // The header updates only after an asynchronous reload, so it is polled.
        await(() -> "滨江母婴店".contentEquals(shop.getText()));
        assertTrue(new CartApi().loadCarts().toBlocking().first().carts.isEmpty()); // 滨江母婴店's own cart
        click(labelled(next.findViewById(R.id.v_tab), "我的"));
        TextView store = next.findViewById(R.id.tv_my_union_store_name);
        await(() -> "滨江母婴店".contentEquals(store.getText()));
    }

    @Test
    public void aUserWithoutAShopChoosesOneAfterSigningIn() {
        // Signs in by password through the real login screen; the policy box must be ticked before
        // the login button is pressed.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.ll_psd_login));
        ((TextView) login.findViewById(R.id.login_phoneNum_edt)).setText("13787654321");
        ((TextView) login.findViewById(R.id.login_by_password)).setText("union2024");
        click(login.findViewById(R.id.cb_secret_policy));
        click(login.findViewById(R.id.login_btn));
        await(login::isFinishing);

        // With no shop yet, login starts the chooser directly rather than for a result; row 2
        // picks the third shop.
        Activity chooser = choose(shadowOf(login).getNextStartedActivity(), 2);
        // After the pick, the chooser moves on to MainActivity, and the local user record holds
        // the chosen store.
        assertEquals(MainActivity.class.getName(), shadowOf(chooser).getNextStartedActivity().getComponent().getClassName());
        assertEquals("萧山超市", new UserHelper(chooser).getUserInfo().getShop_selected().getStore());

        // the user's record and figures (points, reward) are the signed-in account's own, and the choice stays with it
        UserBean own = new MineApi().getUserInfo().toBlocking().first();
        // The expected string joins nickname, store and figures() with single spaces, so its order
        // must match this concatenation.
        assertEquals("王磊 萧山超市 0 0.00", own.getNickname() + " " + own.getShop_selected().getStore() + " " + figures());
        // Signing in as TestShop's account changes whose data the server answers with; the
        // previous user's choice does not carry over to it.
        TestShop.signIn(RuntimeEnvironment.getApplication());
        UserBean other = new MineApi().getUserInfo().toBlocking().first();
        assertEquals("陈静 西湖便利店 120 12.50", other.getNickname() + " " + other.getShop_selected().getStore() + " " + figures());
    }

    /** The mine tab's points and reward, as the signed-in account's requests answer them. */
    private static String figures() {
        // Each call blocks on its own request; the point total and the reward are joined by one
        // space, as in the expected strings.
        return new IntegralApi().getIntegralDetail(false, false).toBlocking().first().getPoint() + " "
                + new MineApi().getMsgCount().toBlocking().first().getReward();
    }

    /** Opens the chooser as started, taps the shop in row {@code row}, waits for it to close. */
    private static Activity choose(Intent started, int row) {
        // Fails early if the intent targets another screen, before anything is built from it.
        assertEquals(ShopActivity.class.getName(), started.getComponent().getClassName());
        ShopActivity chooser = Robolectric.buildActivity(ShopActivity.class, started).setup().get();
        RecyclerView list = chooser.findViewById(R.id.rlv_list);
        // The server offers three shops; rows are read only after they have loaded.
        await(() -> list.getAdapter().getItemCount() == 3);
        // A measure and layout make the rows exist as child views, so getChildAt(row) is not null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        click(list.getChildAt(row).findViewById(R.id.rl_item));
        // Waiting until the chooser is finishing makes sure its result or its next intent is
        // recorded before the caller reads it.
        await(chooser::isFinishing);
        return chooser;
    }

    private MainActivity openMain() {
        return openMain(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    private MainActivity openMain(Intent intent) {
        // The previous main screen is destroyed first, so only one is alive at a time.
        if (main != null) main.destroy();
        main = Robolectric.buildActivity(MainActivity.class, intent).setup();
        // Runs the main-looper work due within 300 ms of start-up before the caller looks at
        // views.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return main.get();
    }

    private static View labelled(View root, String text) {
        // A breadth-first walk of the view tree; the first TextView whose text matches wins. An
        // AssertionError is thrown if none matches.
        ArrayDeque<View> todo = new ArrayDeque<>();
        todo.add(root);
        while (!todo.isEmpty()) {
            View v = todo.poll();
            // contentEquals compares the text as a CharSequence, so styled text matches without a
            // toString.
            if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (View) v.getParent();
            if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) todo.add(((ViewGroup) v).getChildAt(i));
        }
        throw new AssertionError("no " + text);
    }

    private static void click(View view) {
        view.performClick();
        // lets ButterKnife's click debouncer take clicks again
        shadowOf(Looper.getMainLooper()).idle();
    }
}
