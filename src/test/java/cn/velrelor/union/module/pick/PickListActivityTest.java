/*
 * Opens pick lists on the local ShopServer with a signed-in user and checks what they do with the
 * cart and the product pages. open() goes through PickNavigator.startPickDetail from a plain
 * activity and builds the screen from the captured intent. The third test reaches a pick list
 * through an arrival message instead. Row data is read from the activity's private adapter field
 * by reflection, and the "loading_helper_dialog" fragment is read as the ask-before-adding-again
 * dialog. The local click helper idles the main looper before clicking, so earlier posted work has
 * settled first.
 */
package cn.velrelor.union.module.pick;

import static cn.velrelor.union.TestShop.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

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
import cn.velrelor.union.module.message.MessageNavigator;
import cn.velrelor.union.module.message.ui.MessageDetailActivity;
import cn.velrelor.union.api.ApiClient;
import cn.velrelor.union.bean.cart.Cart;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.module.pick.ui.PickListActivity;
import cn.velrelor.union.module.product.ui.NewProductDetailsActivity;

/**
 * A pick list: select-all takes only the rows that can be bought; putting them into the cart a second time
 * asks first, and the confirmed resubmit goes through, each time into the cart; a tapped row opens its product.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PickListActivityTest {
    private ShopServer server;

    @Before
    public void setUp() throws Exception {
        server = new ShopServer().start();
        AppConfig.apiHost = server.url();
        ApiClient.init(RuntimeEnvironment.getApplication());
        TestShop.signIn(RuntimeEnvironment.getApplication());
        TestShop.enableClicks();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void pickingTwiceAsksBeforeAddingAgain() {
        PickListActivity screen = open(301);
        RecyclerView rows = screen.findViewById(R.id.rv_list);
        // List 301 has four rows, loaded asynchronously.
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 4);
        click(screen, R.id.cb_all_select);
        int selected = 0;
        for (Cart row : ((cn.velrelor.union.module.pick.adapter.PickListAdapter) adapterOf(rows)).getData()) {
            if (row.getIsSelected()) selected++;
            // Select-all must leave unticked every row whose is_can_buy is not 1.
            if (row.getIs_can_buy() != 1) assertFalse(row.getIsSelected());
        }
        // Only two of the four rows are buyable, so exactly two are ticked.
        assertEquals(2, selected);

        click(screen, R.id.tv_add_cart);
        // The first add puts each ticked row into the cart with its own count: 1 of sku 101 and 6
        // of sku 102.
        await(() -> TestShop.inCart("101") == 1 && TestShop.inCart("102") == 6); // into the shop's cart with the rows' counts
        // The first add goes through without asking.
        assertNull(dialog(screen));
        click(screen, R.id.tv_add_cart);
        // A second add of the same rows shows the confirmation dialog before adding anything.
        await(() -> dialog(screen) != null);
        ((AlertDialog) dialog(screen).getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Confirming adds the same counts again: 1 + 1 = 2 and 6 + 6 = 12.
        await(() -> TestShop.inCart("101") == 2 && TestShop.inCart("102") == 12);
        assertNull(dialog(screen));
    }

    @Test
    public void tappedRowOpensItsProduct() {
        PickListActivity screen = open(301);
        RecyclerView rows = screen.findViewById(R.id.rv_list);
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 4);
        // The rows have no child views until they are measured and laid out, so getChildAt would
        // return null.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 4000);
        // The second row is product 12, so its tap opens that product's page.
        rows.getChildAt(1).findViewById(R.id.rl_content).performClick();
        Intent product = shadowOf(screen).getNextStartedActivity();
        assertEquals("12", product.getStringExtra("cn.velrelor.union.module.product.product_id"));
        NewProductDetailsActivity page = Robolectric.buildActivity(NewProductDetailsActivity.class, product).setup().get();
        // Name and price load from the server, so the test polls their joined text.
        await(() -> "全麦吐司 400g 12.50".equals(text(page, R.id.tv_product_name) + " " + text(page, R.id.tv_item_price)));
    }

    @Test
    public void anArrivalMessageOpensTheListOfWhatArrived() {
        Activity centre = Robolectric.buildActivity(Activity.class).setup().get();
        MessageNavigator.toMessageList(centre, "到货通知", 2, "msg_arrival", 1, "", "", "", "", "", "", "");
        MessageDetailActivity arrivals = Robolectric.buildActivity(MessageDetailActivity.class, shadowOf(centre).getNextStartedActivity()).setup().get();
        RecyclerView messages = arrivals.findViewById(R.id.rlv_message_detail);
        await(() -> messages.getAdapter().getItemCount() >= 1);
        messages.measure(0, 0);
        messages.layout(0, 0, 1080, 4000);
        // Tapping the first arrival message opens the pick list of what arrived.
        messages.getChildAt(0).findViewById(R.id.ll_msg_content).performClick();
        PickListActivity screen = Robolectric.buildActivity(PickListActivity.class, shadowOf(arrivals).getNextStartedActivity()).setup().get();
        RecyclerView rows = screen.findViewById(R.id.rv_list);
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        // The arrival list has two rows, and the first is the bottled water.
        assertEquals("农夫山泉 550ml", ((cn.velrelor.union.module.pick.adapter.PickListAdapter) adapterOf(rows)).getData().get(0).getItem_name());
    }

    private static Object adapterOf(RecyclerView rows) {
        try {
            java.lang.reflect.Field f = PickListActivity.class.getDeclaredField("adapter");
            f.setAccessible(true);
            // The rows' context is the PickListActivity itself, which is what lets this cast and
            // field read work.
            return f.get((PickListActivity) rows.getContext());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static String text(Activity screen, int id) {
        return ((android.widget.TextView) screen.findViewById(id)).getText().toString();
    }

    private static DialogFragment dialog(PickListActivity screen) {
        return (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("loading_helper_dialog");
    }

    private static void click(PickListActivity screen, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(id).performClick();
    }

    private static PickListActivity open(int pickListId) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        PickNavigator.startPickDetail(from, pickListId, "早餐铺到货");
        Intent started = shadowOf(from).getNextStartedActivity();
        // Checks that the navigator targeted PickListActivity before the screen is built from its
        // intent.
        assertTrue(started.getComponent().getClassName().endsWith("PickListActivity"));
        return Robolectric.buildActivity(PickListActivity.class, started).setup().get();
    }
}
