/*
 * Saves a user signed in through LoginApi, then opens ImActivity and polls until its fl_net_error
 * panel becomes visible.
 */
package cn.velrelor.union.module.im;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import cn.velrelor.shopserver.ShopServer;
import cn.velrelor.union.R;
import cn.velrelor.union.TestShop;
import cn.velrelor.union.bean.UserBean;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.im.ui.ImActivity;
import cn.velrelor.union.module.login.LoginApi;

/**
 * The IM screen: it fetches the signed-in user's signature from the shop stand-in and signs in to the IM
 * service with it; the TUIKit stand-in refuses, so the screen shows its connection-failed panel.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImActivityTest {
    private ShopServer server;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = TestShop.start(app);
        // Blocks until the login call returns, so the user is saved before ImActivity is built.
        UserBean user = new LoginApi().loginByPassword("13912345678", "union2024").toBlocking().first();
        new UserHelper(app).saveUserInfo(user);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aRefusedImSignInShowsTheRetryPanel() throws Exception {
        ActivityController<ImActivity> controller = Robolectric.buildActivity(ImActivity.class).setup();
        View error = controller.get().findViewById(R.id.fl_net_error);
        // The panel appears after the asynchronous sign-in attempt fails, so the test polls
        // instead of checking right after setup.
        TestShop.await(() -> error.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, error.getVisibility());
        // The activity is destroyed inside the test because no field keeps the controller for
        // tearDown.
        controller.pause().stop().destroy();
    }
}
