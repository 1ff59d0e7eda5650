/*
 * Places a fresh order from the cart and opens the unpaid list through
 * OrderNavigator.openPayAgreement from a Host activity. It then works one row: it checks the row's
 * text, selects it to see the total, and taps it to open the order details. Last it pays on the
 * pay-ways sheet, which cannot finish the payment. The unpaid count from the server is taken
 * before the screen opens and must match both the list size and the count after paying fails. The
 * tall w400dp-h4000dp qualifier lets every row be laid out, so view holders exist for positions 0
 * and 1.
 */
package cn.velrelor.union.module.pay.ui;

import static cn.velrelor.union.TestShop.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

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
import cn.velrelor.union.bean.order.DefaultDelivery;
import cn.velrelor.union.bean.order.SubmitOrderBean;
import cn.velrelor.union.module.cart.CartApi;
import cn.velrelor.union.module.order.OrderApi;
import cn.velrelor.union.module.order.OrderNavigator;

/**
 * The unpaid orders list (the order list opens it before paying): an order placed from the cart is
 * listed first; choosing it totals it, its row opens its details, and paying it on the pay-ways sheet
 * answers unpaid (no Alipay here), so it stays in the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w400dp-h4000dp")
public class SelectNoPayOrderActivityTest {
    /** The order list, which opens the unpaid list. */
    public static class Host extends com.trello.rxlifecycle.components.support.RxFragmentActivity {
    }

    private ShopServer server;
    /**
     * Kept so tearDown can destroy the list screen after the test.
     */
    private ActivityController<SelectNoPayOrderActivity> page;

    @Before
    public void setUp() throws Exception {
        server = TestShop.start(RuntimeEnvironment.getApplication());
        TestShop.enableClicks();
    }

    @After
    public void tearDown() {
        if (page != null) page.destroy();
        server.stop();
    }

    @Test
    public void thePlacedOrderIsListedOpenedAndPaidUnpaid() {
        String orderId = placeOrder();
        // The expected row count comes from the server and includes the seeded unpaid orders as
        // well as the new one.
        int unpaid = new OrderApi().loadUnpaidOrders().toBlocking().first().getList().size();
        Host orders = Robolectric.buildActivity(Host.class).setup().get();
        // Despite its name, this call starts SelectNoPayOrderActivity; the test builds that screen
        // from the captured intent.
        OrderNavigator.openPayAgreement(orders);
        Intent intent = shadowOf(orders).getNextStartedActivity();
        page = Robolectric.buildActivity(SelectNoPayOrderActivity.class, intent).setup();
        SelectNoPayOrderActivity screen = page.get();
        RecyclerView list = screen.findViewById(R.id.rv_unpaid_list);
        // Rows arrive from a server call, and the list is shown only once they are in, so the test
        // waits for both conditions.
        await(() -> list.getAdapter().getItemCount() == unpaid && list.getVisibility() == View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idle();
        View mine = list.findViewHolderForAdapterPosition(0).itemView;
        // The new order is listed first at 39.90 + 10 − 5 = ¥44.90.
        assertEquals("¥44.90", ((TextView) mine.findViewById(R.id.tv_payment_price)).getText().toString());
        assertEquals("待付款", ((TextView) mine.findViewById(R.id.tv_order_status)).getText().toString());
        // the seeded U00000005's goods (2 × 12.50), in two decimals
        assertEquals("¥25.00", ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_delivery_price)).getText().toString());

        // Choosing the row totals the selection: one order, 44.90 without its currency sign.
        click(mine.findViewById(R.id.ll_item));
        assertEquals("44.90", ((TextView) screen.findViewById(R.id.tv_total_price)).getText().toString());
        assertEquals("共1个单据", ((TextView) screen.findViewById(R.id.tv_order_amount)).getText().toString());

        // Tapping the amount text opens the order's details, and the intent carries the id that
        // submitOrder returned.
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_sku_amount));
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(orderId, detail.getStringExtra("cn.velrelor.union.module.order.order.id"));

        click(screen.findViewById(R.id.tv_pay));
        // The pay button adds the pay-ways sheet under the tag pay_tag, and the test finds it by
        // that tag.
        Fragment sheet = screen.getSupportFragmentManager().findFragmentByTag("pay_tag");
        View root = sheet.requireView();
        // The sheet loads its amount asynchronously; it must equal the selected total.
        await(() -> "44.90".contentEquals(((TextView) root.findViewById(R.id.tv_pay_money)).getText()));
        click(root.findViewById(R.id.rl_alipay));
        click(root.findViewById(R.id.tv_sure));
        assertTrue(ShadowToast.showedToast("请先安装支付宝"));
        // The failed payment leaves the server's unpaid count as it was before the screen opened.
        assertEquals(unpaid, new OrderApi().loadUnpaidOrders().toBlocking().first().getList().size());
    }

    /** Milk from the cart, confirmed and placed: goods ¥39.90, freight ¥10, ¥5 off. */
    private static String placeOrder() {
        Map<String, String> line = new HashMap<>();
        line.put("sku_id", "101");
        line.put("cnt", "1");
        String cartId = new CartApi().addCart(line).toBlocking().first().getId();
        DefaultDelivery page = new OrderApi().loadDefaultDelivery(cartId, "", 0).toBlocking().first();
        SubmitOrderBean order = new SubmitOrderBean();
        order.setOrderToken(page.getOrderToken());
        order.setAddressId(page.getAddressId());
        // submitOrder's getList holds the new order's id.
        return new OrderApi().submitOrder(order).toBlocking().first().getList();
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
