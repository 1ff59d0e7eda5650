/*
 * Shows the cash-on-delivery panel as a dialog fragment over a Host activity and waits for its
 * credit check against the local ShopServer. It then confirms pay on delivery. The test instance
 * subscribes to EventBus, so the DistributeStatusEvent the panel posts on confirming lands in
 * changed. The test then checks that the panel has closed itself.
 */
package cn.velrelor.union.module.order.widget;

import static cn.velrelor.union.TestShop.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.velrelor.shopserver.ShopServer;
import cn.velrelor.union.R;
import cn.velrelor.union.TestShop;
import cn.velrelor.union.event.DistributeStatusEvent;

/**
 * Paying a direct-delivery order on delivery: the panel shows whether the shop's credit left covers the
 * order (the seeded one of ¥98.00 is covered), and confirming chooses pay on delivery on the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w400dp-h4000dp")
public class CashOnDeliveryViewTest {
    public static class Host extends com.trello.rxlifecycle.components.support.RxFragmentActivity {
    }

    private ShopServer server;
    /**
     * Events are collected in arrival order; the assert reads only the first one.
     */
    private final List<DistributeStatusEvent> changed = new ArrayList<>();

    @Subscribe
    public void onStatusChanged(DistributeStatusEvent event) {
        changed.add(event);
    }

    @Before
    public void setUp() throws Exception {
        server = TestShop.start(RuntimeEnvironment.getApplication());
        TestShop.enableClicks();
        // The test object itself is the subscriber through its @Subscribe method; it is
        // unregistered in tearDown so it stops receiving events once the test ends.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        server.stop();
    }

    @Test
    public void coveredCreditLetsTheOrderBePaidOnDelivery() {
        Host order = Robolectric.buildActivity(Host.class).setup().get();
        // The order number passed here is the seeded ¥98.00 order, which the server's credit
        // covers.
        CashOnDeliveryView panel = CashOnDeliveryView.newInstance(true, false, "AD5550001");
        panel.show(order.getSupportFragmentManager(), "cash_on_delivery");
        // Idling lets the fragment transaction commit, so requireView has a view to return.
        shadowOf(Looper.getMainLooper()).idle();
        View root = panel.requireView();
        TextView status = root.findViewById(R.id.tv_credit_status);
        // The credit status comes back from a server call after the view exists, so the test polls
        // for the covered-credit text instead of reading it at once.
        await(() -> "授信充足，可使用货到付款".contentEquals(status.getText()));
        assertEquals("¥98.00", ((TextView) root.findViewById(R.id.tv_show_order_price)).getText().toString());

        root.findViewById(R.id.tv_sure_credit).performClick();
        await(() -> !changed.isEmpty());
        // Confirming posts an event whose getIfUpdate is true, and then the panel dismisses
        // itself.
        assertTrue(changed.get(0).getIfUpdate());
        assertTrue(!panel.isAdded());
    }
}
