/*
 * Points the develop environment at a fresh ShopServer, then shows SelectIdentityView in a bare
 * FragmentActivity and waits for the dialog to fill its titles from the server's answer. The shop
 * title starts empty and is written only when the answer arrives, so non-empty text is the signal
 * to read both titles. tearDown stops the server that the test started.
 */
package cn.velrelor.union.module.main.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import cn.velrelor.develop.DevelopApp;
import cn.velrelor.develop.EnvConfig;
import cn.velrelor.develop.storage.DevelopStorage;
import cn.velrelor.shopserver.ShopServer;
import cn.velrelor.union.R;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.widget.SelectIdentityView;
import cn.velrelor.union.TestShop;

/** The identity dialog (MainActivity shows it when the user still has to choose) fills itself through ChangeShopPresenter. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SelectIdentityFromServerTest {
    private ShopServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theDialogOffersTheServersChoices() throws Exception {
        server = new ShopServer().start();
        Application app = RuntimeEnvironment.getApplication();
        new DevelopStorage(app).selectEnv(new EnvConfig(DevelopApp.ENV_DEVELOP, server.url(), "", ""));
        AppConfig.setEnvConfig(DevelopApp.getInstance().getEnvConfig(new DevelopStorage(app).getSelectedEnv()));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SelectIdentityView dialog = SelectIdentityView.newInstance(false, false);
        // Idling the main looper after show commits the fragment, so getDialog() has views to look
        // up.
        dialog.show(activity.getSupportFragmentManager(), "identity");
        ShadowLooper.idleMainLooper();

        TextView shopTitle = dialog.getDialog().findViewById(R.id.tv_shop_title);
        // The shop title is awaited first, and the second title is read right after, from the same
        // dialog.
        TestShop.await(() -> shopTitle.getText().length() != 0);
        assertEquals("门店类型", shopTitle.getText().toString());
        assertEquals("性别", ((TextView) dialog.getDialog().findViewById(R.id.tv_title)).getText().toString());
    }
}
