/*
 * Drives LoginActivity under Robolectric against a ShopServer started fresh for each test. setUp
 * saves the server's URL as the selected develop environment and pushes it into AppConfig before
 * the activity is built, so the screen built afterwards sends its requests to that server. Each
 * test types into views by id, clicks and drains the main looper, then polls with await for
 * results that arrive later.
 */
package cn.velrelor.union.module.login.ui;

import static cn.velrelor.union.TestShop.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import cn.velrelor.develop.DevelopApp;
import cn.velrelor.develop.EnvConfig;
import cn.velrelor.develop.storage.DevelopStorage;
import cn.velrelor.shopserver.ShopServer;
import cn.velrelor.union.R;
import cn.velrelor.union.api.ApiClient;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.helper.UserHelper;

/** The sign-in screen against the shop stand-in, with the one-tap stand-in (no SIM) in place. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginActivityTest {
    /**
     * Eleven digits; aMalformedPhoneGetsNoCode uses the same number with its last digit dropped.
     */
    private static final String PHONE = "13912345678";

    private ShopServer server;
    private LoginActivity screen;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = new ShopServer().start();
        // Saves an environment whose address is this run's server URL as the selected one.
        new DevelopStorage(app).selectEnv(new EnvConfig(DevelopApp.ENV_DEVELOP, server.url(), "", ""));
        // Reads the selection back through a new DevelopStorage, resolves it through DevelopApp
        // and sets it on AppConfig; this runs before the activity is built on the next line.
        AppConfig.setEnvConfig(DevelopApp.getInstance().getEnvConfig(new DevelopStorage(app).getSelectedEnv()));
        screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Stops the server started in setUp, so no server outlives its test.
        server.stop();
    }

    /** One-tap fails (no SIM): its switch stays hidden and the phone/code form is what shows. */
    @Test
    public void oneTapFailureLeavesThePhoneAndCodeForm() {
        assertEquals(View.GONE, screen.findViewById(R.id.tv_switch_login_way).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_login_by_security_code).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.send_security_code_btn).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.ll_login_by_password).getVisibility());
    }

    @Test
    public void aMalformedPhoneGetsNoCode() {
        // Ten digits, one short of PHONE, which the screen refuses with a toast.
        type(R.id.login_phoneNum_edt, "1391234567");
        click(R.id.send_security_code_btn);
        assertEquals(screen.getString(R.string.erro_illegal_phone_num), ShadowToast.getTextOfLatestToast());
        // The send button stays enabled after the refusal.
        assertTrue(screen.findViewById(R.id.send_security_code_btn).isEnabled());
    }

    /** Code asked for, the code the phone got typed in, terms ticked: the user is kept and the main screen opens. */
    @Test
    public void theSmsCodeSignsTheUserIn() {
        type(R.id.login_phoneNum_edt, PHONE);
        click(R.id.send_security_code_btn);
        // Sending the code completes later, so poll until the server holds a code for this number
        // before reading it.
        await(() -> server.issuedCode(PHONE) != null);
        type(R.id.login_by_security_code, server.issuedCode(PHONE));
        click(R.id.cb_secret_policy);
        click(R.id.login_btn);

        UserHelper users = new UserHelper(screen);
        // The saved user appears only after the login request returns, so wait for it before
        // reading it.
        await(() -> users.getUserInfo() != null);
        assertEquals(PHONE, users.getUserInfo().getMobile());
        // The session cookie kept for the server's URL must carry the same value as the session
        // stored in the user info.
        assertTrue(new cn.velrelor.sdk.helper.network.cookie.PersistentCookieStore(screen)
                .get(okhttp3.HttpUrl.parse(server.url())).stream()
                .anyMatch(c -> c.name().equals("session") && c.value().equals(users.getUserInfo().getSession())));
        assertEquals("cn.velrelor.union.module.main.ui.MainActivity",
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // The login screen finishes itself after starting MainActivity.
        assertTrue(screen.isFinishing());
    }

    private void type(int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /**
     * Runs every pending main-looper task after the click, so whatever the click posted has
     * happened before the next step.
     */
    private void click(int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
