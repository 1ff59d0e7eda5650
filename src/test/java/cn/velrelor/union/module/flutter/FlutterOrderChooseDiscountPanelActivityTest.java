/*
 * Starts FlutterOrderChooseDiscountPanelActivity directly from an intent carrying a dialog type,
 * an order token and the chosen platform activity id. To get a real token it first adds a cart
 * line on the server and loads the default delivery for it. The test finds the panel fragment by
 * tag, waits for its discount list, and checks that no other panel was opened. It then posts a
 * ClosePanelEvent on the default EventBus, which must finish the activity before the controller is
 * destroyed.
 */
package cn.velrelor.union.module.flutter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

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
import cn.velrelor.union.R;
import cn.velrelor.union.TestShop;
import cn.velrelor.union.event.ClosePanelEvent;
import cn.velrelor.union.module.cart.CartApi_Factory;
import cn.velrelor.union.module.flutter.ui.FlutterOrderChooseDiscountPanelActivity;
import cn.velrelor.union.module.order.OrderApi;

/**
 * The discount panel a Flutter confirm page opens (as FlutterBoost's delegate starts it, with the page's token):
 * the page's platform discounts from the shop stand-in, the one chosen marked; a closing panel event closes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FlutterOrderChooseDiscountPanelActivityTest {
    private ShopServer server;

    @Before
    public void setUp() throws Exception {
        server = TestShop.start(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void showsTheConfirmPagesDiscountsUntilThePanelCloses() throws Exception {
        Map<String, String> line = new HashMap<>();
        line.put("cnt", "4");
        line.put("item_id", "5001");
        line.put("package_id", "1");
        line.put("sku_id", "500101");
        // Four units of sku 500101 of item 5001 go into the cart, and the cart id that comes back
        // is passed to loadDefaultDelivery.
        String cartId = CartApi_Factory.create().get().addCart(line).toBlocking().first().getId();
        // The order token from the delivery response is the one the panel needs to load that
        // order's discounts.
        String token = new OrderApi().loadDefaultDelivery(cartId, "", 0).toBlocking().first().getOrderToken();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FlutterOrderChooseDiscountPanelActivity.class)
                .putExtra("choose_dialog_type", "order_choose_discount")
                .putExtra("confirm_order_token", token)
                .putExtra("order_platform_activity_id", 1);
        ActivityController<FlutterOrderChooseDiscountPanelActivity> controller =
                Robolectric.buildActivity(FlutterOrderChooseDiscountPanelActivity.class, intent).setup();
        FlutterOrderChooseDiscountPanelActivity activity = controller.get();
        // The dialog type in the intent decides which panel is shown, and that panel is found by
        // its fragment tag.
        DialogFragment panel = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("order_change_platform_acts");
        assertNotNull(panel);
        TextView title = panel.requireView().findViewById(R.id.tv_platform_title);
        RecyclerView acts = panel.requireView().findViewById(R.id.rlv_platform_acts);
        // Waits for at least three rows, and the exact check follows, so an extra row fails the
        // test instead of making it wait.
        TestShop.await(() -> acts.getAdapter().getItemCount() >= 3);
        assertEquals("平台优惠", title.getText().toString());
        assertEquals(3, acts.getAdapter().getItemCount());
        // none of the other panels opened
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("order_list"));

        EventBus.getDefault().post(new ClosePanelEvent(false, true));
        // Checked straight after posting, with no looper idle, so the activity must handle the
        // event on the posting thread.
        assertTrue(activity.isFinishing());
        controller.destroy();
    }
}
