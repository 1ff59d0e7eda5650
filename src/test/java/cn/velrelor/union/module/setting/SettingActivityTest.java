package cn.velrelor.union.module.setting;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.facebook.drawee.backends.pipeline.Fresco;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.velrelor.sdk.helper.network.cookie.PersistentCookieStore;
import cn.velrelor.shopserver.ShopServer;
import cn.velrelor.union.TestShop;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.UserBean;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.login.LoginApi;
import cn.velrelor.union.module.setting.activity.SettingActivity;

/** Logging out from the settings screen, against the shop stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingActivityTest {
    private ShopServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = TestShop.start(app);
        Fresco.initialize(app, null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Confirming the logout: the user and the session cookie are gone here, and the shop closed the session. */
    @Test
    public void logoutForgetsTheUserAndEndsTheSession() {
        UserBean user = new LoginApi().loginByPassword("13912345678", "union2024").toBlocking().first();
        new UserHelper(app).saveUserInfo(user);
        assertTrue(server.sessionOpen(user.getSession()));

        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
        screen.findViewById(R.id.tv_logout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment confirm = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("loading_helper_dialog");
        assertNotNull("no logout question", confirm);
        ((AlertDialog) confirm.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        await(() -> !server.sessionOpen(user.getSession()));
        await(() -> new PersistentCookieStore(app).getCookies().isEmpty());
        assertNull(new UserHelper(app).getUserInfo());
        assertTrue(screen.isFinishing());
    }

    static void await(BooleanSupplier done) {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("no answer came", done.getAsBoolean());
    }
}
