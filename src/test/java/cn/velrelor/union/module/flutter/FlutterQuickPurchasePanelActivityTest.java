/*
 * Starts FlutterQuickPurchasePanelActivity directly from an intent that carries only a product id,
 * with a ShopServer running and an empty UserBean saved. The test finds the panel fragment by tag,
 * waits until shows finds the product's name anywhere in the panel's view tree, and then posts
 * CartClearEvent on the default EventBus, which must finish the activity.
 */
package cn.velrelor.union.module.flutter;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import org.greenrobot.eventbus.EventBus;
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
import cn.velrelor.union.TestShop;
import cn.velrelor.union.bean.UserBean;
import cn.velrelor.union.event.CartClearEvent;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.flutter.ui.FlutterQuickPurchasePanelActivity;

/**
 * The quick-purchase panel a Flutter page opens (as FlutterBoost's delegate starts it, with the product's id):
 * it shows the product's purchase panel from the shop stand-in, and a cleared cart closes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FlutterQuickPurchasePanelActivityTest {
    private ShopServer server;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = TestShop.start(app);
        // An empty UserBean is saved so that a user record exists; no sign-in is done.
        new UserHelper(app).saveUserInfo(new UserBean());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Depth-first search for a TextView whose whole text equals the given text; it stops at the
     * first match.
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void showsTheGivenProductsPanelUntilTheCartIsCleared() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FlutterQuickPurchasePanelActivity.class)
                .putExtra("cn.velrelor.union.module.product.product_id", "5001");
        ActivityController<FlutterQuickPurchasePanelActivity> controller =
                Robolectric.buildActivity(FlutterQuickPurchasePanelActivity.class, intent).setup();
        FlutterQuickPurchasePanelActivity activity = controller.get();
        DialogFragment panel = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("regular_add_cart_normal");
        assertNotNull(panel);
        // Waits for the name, which appears only after the product loads from the server.
        TestShop.await(() -> shows(panel.requireView(), "羊毛围巾"));
        assertTrue(shows(panel.requireView(), "羊毛围巾"));

        EventBus.getDefault().post(new CartClearEvent());
        // Checked straight after posting, with no looper idle, so the activity must finish on the
        // posting thread.
        assertTrue(activity.isFinishing());
        controller.destroy();
    }
}
