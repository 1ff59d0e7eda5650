/*
 * Opens PayAgreementActivity with an agreement title extra and clicks pay twice. The first click
 * is unticked and must only show a toast and start nothing. After the box is ticked, the second
 * click must finish the screen and start the order list.
 */
package cn.velrelor.union.module.pay.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import cn.velrelor.shopserver.ShopServer;
import cn.velrelor.union.R;
import cn.velrelor.union.api.ApiClient;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.TestShop;

/** The pay agreement: paying goes on only once the agreement is ticked, and then leads to the order list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PayAgreementActivityTest {
    private ShopServer server;

    @Before
    public void setUp() throws Exception {
        server = new ShopServer().start();
        AppConfig.apiHost = server.url();
        // ApiClient is initialised after apiHost is set, so the screen's calls go to the local
        // server.
        ApiClient.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void payingWaitsForTheTickedAgreement() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayAgreementActivity.class)
                .putExtra("pay_user_agreement", "付款须知");
        PayAgreementActivity screen = Robolectric.buildActivity(PayAgreementActivity.class, intent).setup().get();
        screen.findViewById(R.id.tv_sure_pay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请先勾选用户协议", ShadowToast.getTextOfLatestToast());
        // The unticked click starts no activity; the toast alone answers it.
        assertNull(shadowOf(screen).getNextStartedActivity());

        ((CheckBox) screen.findViewById(R.id.checkbox)).setChecked(true);
        screen.findViewById(R.id.tv_sure_pay).performClick();
        // Finishing follows asynchronous work after the click, so the test waits on isFinishing
        // before asserting it.
        TestShop.await(screen::isFinishing);
        assertTrue(screen.isFinishing());
        // The order list is named by its class name string and compared with the started intent's
        // component.
        assertEquals("cn.velrelor.union.module.order.ui.NewMyOrderListActivity",
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
