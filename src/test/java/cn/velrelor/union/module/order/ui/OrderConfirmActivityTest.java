/*
 * Runs the cart-to-confirm ordering flow through the cart and confirm activities under
 * Robolectric. setUp starts the server, sets up FlutterBoost, saves a signed-in user and adds two
 * cart lines: one unit of sku 101 and two of sku 102. Every test calls settleFirstLine, which
 * selects the first cart line, presses settle and builds OrderConfirmActivity from the Intent the
 * cart starts. Each test reads the screen's text once the page loads, then submits or changes the
 * platform activity, and checks the result through OrderApi and CartApi as well as on screen. Both
 * activity controllers are fields so tearDown can destroy whichever ones were built.
 */
package cn.velrelor.union.module.order.ui;

import static cn.velrelor.union.TestShop.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.idlefish.flutterboost.FlutterBoost;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import cn.velrelor.shopserver.ShopServer;
import cn.velrelor.union.R;
import cn.velrelor.union.TestShop;
import cn.velrelor.union.bean.UserBean;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.bean.order.NewOrderList;
import cn.velrelor.union.module.cart.CartApi;
import cn.velrelor.union.module.cart.ui.CartActivity;
import cn.velrelor.union.module.order.OrderApi;

/**
 * Ordering from the cart as the app joins it: the cart's chosen line settles into the confirm screen,
 * which shows the line's group, the default address and the stand-in's totals; submitting places the
 * order unpaid and goes on to the order-submitted screen; without an address nothing is sent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w400dp-h4000dp")
public class OrderConfirmActivityTest {
    private ShopServer server;
    private ActivityController<CartActivity> cart;
    private ActivityController<OrderConfirmActivity> confirm;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = TestShop.start(app);
        // FlutterBoost knows the activity on top, where the cart's confirm page opens
        FlutterBoost.instance().setup(app, null, null);
        // the signed-in buyer (the confirm screen reports who orders)
        new UserHelper(app).saveUserInfo(com.alibaba.fastjson.JSON.parseObject(
                "{\"id\": 42, \"shop_selected\": {\"store\": \"西湖便利店\", \"store_id\": \"1007\"}}", UserBean.class));
        TestShop.enableClicks();
        // Two lines are added so that settling only the first one leaves one line in the cart
        // afterwards.
        add("101", 1);
        add("102", 2);
    }

    @After
    public void tearDown() {
        // Destroyed in reverse order of creation; either controller is null if a test failed
        // before building it.
        if (confirm != null) confirm.destroy();
        if (cart != null) cart.destroy();
        server.stop();
    }

    @Test
    public void theChosenLineIsConfirmedAndPlacedUnpaid() {
        // Counting unpaid orders first lets the test check that exactly one was added, however
        // many are seeded.
        int unpaidBefore = new OrderApi().loadUnpaidOrders().toBlocking().first().getList().size();
        OrderConfirmActivity screen = settleFirstLine();
        // ¥44.90 is one unit at ¥39.90 plus ¥10.00 freight less the ¥5.00 discount.
        await(() -> "¥44.90".contentEquals(((TextView) screen.findViewById(R.id.tv_order_total_price)).getText()));
        assertEquals("共1件", ((TextView) screen.findViewById(R.id.tv_total_cnt)).getText().toString());
        // Waits until the default address's recipient shows in the list before the other rows are
        // read.
        await(() -> text(screen.findViewById(R.id.rlv_list)).contains("王芳"));
        // the list is looked up once the page shows (while it loads, the loading view stands in its place)
        RecyclerView groups = screen.findViewById(R.id.rlv_list);
        assertTrue(text(groups).contains("店铺新客立减5元 -¥5.00"));
        assertTrue(text(groups).contains("¥10.00"));

        // Submitting starts NewOrderCommittedActivity; the wait is on that start, by which time
        // the success toast must already have shown.
        click(screen.findViewById(R.id.tv_submit_order));
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertTrue(ShadowToast.showedToast("提交成功"));
        assertEquals("cn.velrelor.union.module.order.ui.NewOrderCommittedActivity",
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // newest first, above the order lists' seeded unpaid orders
        NewOrderList unpaid = new OrderApi().loadUnpaidOrders().toBlocking().first();
        assertEquals(unpaidBefore + 1, unpaid.getList().size());
        // The new order is first in the unpaid list, and its payment price equals the total shown,
        // without the currency sign.
        assertEquals("44.90", unpaid.getList().get(0).getPaymentPrice());
        assertEquals(1, new CartApi().loadCarts().toBlocking().first().carts.size());
    }

    @Test
    public void aDiscountRowTappedIsChosenAndTheTotalFollows() {
        OrderConfirmActivity screen = settleFirstLine();
        await(() -> "¥44.90".contentEquals(((TextView) screen.findViewById(R.id.tv_order_total_price)).getText()));
        // Tapping the discount row opens a DialogFragment tagged order_change_platform_acts, which
        // is looked up by that tag after click has idled the looper.
        click(screen.findViewById(R.id.ll_platform_discout));
        DialogFragment panel = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("order_change_platform_acts");
        RecyclerView acts = panel.requireView().findViewById(R.id.rlv_platform_acts);
        // Three activities are listed; also waiting for the third view holder makes sure every row
        // is laid out before the taps.
        await(() -> acts.getAdapter().getItemCount() == 3 && acts.findViewHolderForAdapterPosition(2) != null);
        View window = panel.getDialog().getWindow().getDecorView();
        // 年货节 (from ¥199) is not reached by ¥39.90: a tap on its row chooses nothing
        TestShop.tap(window, acts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_act_name));
        // The third row is chosen; after confirming, the total becomes 39.90 + 10.00 - 3.00 =
        // 46.90, matching the row text checked next.
        TestShop.tap(window, acts.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_act_name));
        click(panel.requireView().findViewById(R.id.tv_sure));
        await(() -> "¥46.90".contentEquals(((TextView) screen.findViewById(R.id.tv_order_total_price)).getText()));
        assertTrue(text(screen.findViewById(R.id.rlv_list)).contains("周末满30减3 -¥3.00"));
    }

    @Test
    public void withoutAnAddressTheAddPromptShowsAndNothingIsSent() {
        ((com.alibaba.fastjson.JSONArray) server.stored("/v1/addresses")).clear();
        int unpaidBefore = new OrderApi().loadUnpaidOrders().toBlocking().first().getList().size();
        OrderConfirmActivity screen = settleFirstLine();
        await(() -> text(screen.findViewById(R.id.rlv_list)).contains("请添加收货地址"));
        click(screen.findViewById(R.id.tv_submit_order));
        assertTrue(ShadowToast.showedToast("请填写收货地址"));
        // The unpaid count is unchanged, so the refused submit placed no order.
        assertEquals(unpaidBefore, new OrderApi().loadUnpaidOrders().toBlocking().first().getList().size());
    }

    /** On the cart page: the first line chosen, then settled; answers the confirm screen it opens. */
    private OrderConfirmActivity settleFirstLine() {
        cart = Robolectric.buildActivity(CartActivity.class).setup();
        CartActivity page = cart.get();
        RecyclerView lines = page.findViewById(R.id.rlv_list);
        // The adapter holds three items for the two cart lines, so the count less one equals the
        // lines added in setUp.
        await(() -> lines.getAdapter().getItemCount() - 1 == 2);
        // The empty-cart view must be gone, which confirms the lines loaded.
        assertEquals(View.GONE, page.findViewById(R.id.ll_empty_cart).getVisibility());
        click(lines.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_select));
        // Selecting only the first line brings the cart total to 39.90, one unit of sku 101, and
        // settle is pressed only after that.
        await(() -> "39.90".contentEquals(((TextView) page.findViewById(R.id.tv_total_price)).getText()));
        click(page.findViewById(R.id.tv_sure));
        await(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(OrderConfirmActivity.class.getName(), next.getComponent().getClassName());
        // The controller is kept in confirm so tearDown destroys it.
        confirm = Robolectric.buildActivity(OrderConfirmActivity.class, next).setup();
        return confirm.get();
    }

    /**
     * Adds a line by sku and count only, blocking until the server answers.
     */
    private void add(String sku, int cnt) {
        Map<String, String> params = new HashMap<>();
        params.put("sku_id", sku);
        params.put("cnt", String.valueOf(cnt));
        new CartApi().addCart(params).toBlocking().first();
    }

    private static String text(View v) {
        // a frame passes, so the list lays out the rows it was given
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        return visibleText(v);
    }

    /**
     * Depth-first concatenation of the text of every visible TextView, one per line. An invisible
     * or gone view adds nothing, and neither does anything under it; null gives an empty string.
     */
    private static String visibleText(View v) {
        StringBuilder out = new StringBuilder();
        if (v == null || v.getVisibility() != View.VISIBLE) return "";
        if (v instanceof TextView) out.append(((TextView) v).getText()).append('\n');
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                out.append(visibleText(((android.view.ViewGroup) v).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /**
     * Clicks and then idles the main looper, so the click's posted work is done before the caller
     * goes on.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
