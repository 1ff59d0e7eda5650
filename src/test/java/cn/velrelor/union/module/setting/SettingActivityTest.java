/*
 * Runs the settings screen and the sub-account screens against a local shop server. setUp starts
 * the server, enables clicks and initialises Fresco before any screen is built. Logout is checked
 * from both sides: the server's session ends, the cookie store empties and the saved user is
 * cleared. Dialogs are committed fragments, so tests run the main looper before looking them up by
 * tag. The sub-account test moves from the list to the edit form by replaying the intent the list
 * recorded, and checks that the list updates after the form saves.
 */
package cn.velrelor.union.module.setting;

import static cn.velrelor.union.TestShop.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.facebook.drawee.backends.pipeline.Fresco;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import cn.velrelor.sdk.helper.network.cookie.PersistentCookieStore;
import cn.velrelor.shopserver.ShopServer;
import cn.velrelor.union.TestShop;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.UserBean;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.login.LoginApi;
import cn.velrelor.union.module.setting.activity.AccountManagerActivity;
import cn.velrelor.union.module.setting.activity.EditAccountActivity;
import cn.velrelor.union.module.setting.activity.SettingActivity;

/** The settings screen's rows, logging out from it and its sub-accounts' list, against the shop stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingActivityTest {
    /**
     * A new server per test, stopped in tearDown.
     */
    private ShopServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = TestShop.start(app);
        TestShop.enableClicks();
        // Fresco is initialised before any screen is built.
        Fresco.initialize(app, null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Confirming the logout: the user and the session cookie are gone here, and the shop closed the session. */
    @Test
    public void logoutForgetsTheUserAndEndsTheSession() {
        // A real login against the server, giving a user whose session the server tracks.
        UserBean user = new LoginApi().loginByPassword("13912345678", "union2024").toBlocking().first();
        new UserHelper(app).saveUserInfo(user);
        // The session is open at the server before logout.
        assertTrue(server.sessionOpen(user.getSession()));

        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
        screen.findViewById(R.id.tv_logout).performClick();
        // Runs the main looper so the question's dialog fragment is committed and can be found by
        // tag.
        shadowOf(Looper.getMainLooper()).idle();
        // The logout question is shown through the "loading_helper_dialog" fragment.
        DialogFragment confirm = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("loading_helper_dialog");
        assertNotNull("no logout question", confirm);
        ((AlertDialog) confirm.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The server closed the session, so logout told the server and did not just clear local
        // data.
        await(() -> !server.sessionOpen(user.getSession()));
        // The cookie store empties asynchronously, so this waits too.
        await(() -> new PersistentCookieStore(app).getCookies().isEmpty());
        // The saved user is gone and the screen closes.
        assertNull(new UserHelper(app).getUserInfo());
        assertTrue(screen.isFinishing());
    }

    /** 注销账户's question, open as the screen is recreated, closes rather than leave a 确定 that does nothing. */
    @Test
    public void theLogOffQuestionClosesWhenTheScreenIsRecreated() {
        TestShop.signIn(app);
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup();
        // Opens the 注销账户 question.
        controller.get().findViewById(R.id.sa_log_off).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(controller.get().getSupportFragmentManager().findFragmentByTag("log_off_dialog"));
        // recreate() builds a new screen instance; the question must not come back with it.
        SettingActivity screen = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("log_off_dialog"));
    }

    /** A back arrow that leaves; 关联微信 and the cache size show their values, 消息推送 its switch (on while push runs). */
    @Test
    public void rowsShowWhatTheirCodeSets() {
        TestShop.signIn(app);
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        assertNotNull(toolbar.getNavigationIcon());
        // No WeChat account is linked for the signed-in user.
        assertEquals("未关联", shown(screen.findViewById(R.id.sa_relevance_wechat), R.id.setting_action_msg_txt));
        // The cache size is digits with an optional K, M or G and a B, for example "0B" or
        // "1.5MB".
        assertTrue(shown(screen.findViewById(R.id.sa_clean_cache), R.id.setting_action_msg_txt).matches("[0-9.]+[KMG]?B"));
        SwitchCompat push = screen.findViewById(R.id.sa_push).findViewById(R.id.setting_action_switch);
        assertEquals(View.VISIBLE, push.getVisibility());
        // Push is on, so the switch is shown checked.
        assertTrue(push.isChecked());
        // The toolbar's navigation arrow is its ImageButton child, so clicking every ImageButton
        // taps the arrow.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick(); // the arrow
        }
        assertTrue(screen.isFinishing());
    }

    /** 管理子账号: 张伟's 启用账号 turned on in his form and saved, the list labels him 已启用 (his 可下单 is not what it shows). */
    @Test
    public void anAccountSwitchedOnIsListedEnabled() {
        TestShop.signIn(app);
        // The list screen stays alive while the form is open, so it can show the change when the
        // form saves.
        ActivityController<AccountManagerActivity> list = Robolectric.buildActivity(AccountManagerActivity.class).setup();
        RecyclerView rows = list.get().findViewById(R.id.rlv_list);
        await(() -> accountLabel(rows, "张伟") != null);
        // 张伟 starts with no permission label.
        assertEquals(View.GONE, accountLabel(rows, "张伟").getVisibility());
        ((View) accountLabel(rows, "张伟").getParent()).performClick();
        // Builds the form from the intent the row's click recorded.
        EditAccountActivity form = Robolectric.buildActivity(EditAccountActivity.class, shadowOf(list.get()).getNextStartedActivity()).setup().get();
        ((SwitchCompat) form.findViewById(R.id.switch_account)).setChecked(true);
        // Saves the form the same way the toolbar's menu does.
        form.onMenuClick(null);
        // The form closes and the list refreshes, showing the label.
        await(() -> form.isFinishing() && accountLabel(rows, "张伟").getVisibility() == View.VISIBLE);
        assertEquals("已启用", accountLabel(rows, "张伟").getText().toString());
        // The list was built here, so the test destroys it itself.
        list.destroy();
    }

    /**
     * Scans only the rows currently laid out; returns that row's permission label, or null when no
     * visible row has the name.
     */
    private static TextView accountLabel(RecyclerView rows, String name) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView nickName = rows.getChildAt(i).findViewById(R.id.tv_nickName);
            if (name.contentEquals(nickName.getText())) return rows.getChildAt(i).findViewById(R.id.tv_permission);
        }
        return null;
    }

    /**
     * Fails unless the row's value view is visible, then returns its text.
     */
    private static String shown(View row, int id) {
        TextView value = row.findViewById(id);
        assertEquals(View.VISIBLE, value.getVisibility());
        return value.getText().toString();
    }
}
