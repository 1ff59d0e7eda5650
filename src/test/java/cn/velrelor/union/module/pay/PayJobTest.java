/*
 * Pays an unpaid order on the local ShopServer in two ways, and both must leave it unpaid. setUp
 * builds the order through the API: it adds a cart line, loads the default delivery for its token
 * and address, submits the order, then loads the detail for the order number. The sheet test
 * drives AirDropPayView by order number. The other tests go through PayHelper.pay by order id and
 * build PaymentActivity from the intent it starts. Outcome records the PayHelper callback and
 * PaidListener records any PaySuccessEvent, so each test can show that no payment was reported.
 */
package cn.velrelor.union.module.pay;

import static cn.velrelor.union.TestShop.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.trello.rxlifecycle.components.support.RxFragmentActivity;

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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import cn.velrelor.shopserver.ShopServer;
import cn.velrelor.union.R;
import cn.velrelor.union.TestShop;
import cn.velrelor.union.api.ApiClient;
import cn.velrelor.union.bean.OrderBean;
import cn.velrelor.union.bean.order.DefaultDelivery;
import cn.velrelor.union.bean.order.SubmitOrderBean;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.event.PaySuccessEvent;
import cn.velrelor.union.module.cart.CartApi_Factory;
import cn.velrelor.union.module.order.OrderApi;
import cn.velrelor.union.module.pay.widget.AirDropPayView;
import cn.velrelor.union.module.payment.PayHelper;
import cn.velrelor.union.module.payment.PayUtil;
import cn.velrelor.union.module.payment.bean.PayBean;
import cn.velrelor.union.module.payment.ui.PaymentActivity;

/**
 * Paying an unpaid order through the app's pay sheet and its payment screen: the pay SDKs here answer
 * unpaid, so the failure is shown and the order stays unpaid on the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PayJobTest {
    public static class Host extends RxFragmentActivity {
    }

    private ShopServer server;
    /**
     * submitOrder's result holds the new order id in getList; orderNo is fetched separately
     * because the sheet takes the number while PayBean takes the id.
     */
    private String orderId;
    private String orderNo;

    @Before
    public void setUp() throws Exception {
        server = new ShopServer().start();
        // The host must point at the local server before ApiClient.init, so every API call in
        // setUp reaches it.
        AppConfig.apiHost = server.url();
        ApiClient.init(RuntimeEnvironment.getApplication());
        TestShop.enableClicks();
        Map<String, String> line = new HashMap<>();
        line.put("cnt", "2");
        line.put("item_id", "11");
        line.put("package_id", "1");
        line.put("sku_id", "101");
        // Two of sku 101 give the goods total of 2 × 39.90 = 79.80 that the sheet's amount is
        // built from.
        String cartId = CartApi_Factory.create().get().addCart(line).toBlocking().first().getId();
        DefaultDelivery delivery = new OrderApi().loadDefaultDelivery(cartId, "", 0).toBlocking().first();
        SubmitOrderBean order = new SubmitOrderBean();
        // The order token from the default delivery must go with the submit, together with the
        // address it chose.
        order.setOrderToken(delivery.getOrderToken());
        order.setAddressId(delivery.getAddressId());
        orderId = new OrderApi().submitOrder(order).toBlocking().first().getList();
        orderNo = new OrderApi().loadOrderDetail(orderId).toBlocking().first().getOrderNo();
    }

    @After
    public void tearDown() {
        // Clears sticky events so a pay event posted here cannot reach a subscriber in a later
        // test.
        EventBus.getDefault().removeAllStickyEvents();
        server.stop();
    }

    @Test
    public void alipayOnThePaySheetAnswersUnpaidAndTheOrderStaysUnpaid() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        AirDropPayView sheet = AirDropPayView.newInstance(false, orderNo, false);
        sheet.show(host.getSupportFragmentManager(), "air_drop_pay");
        shadowOf(Looper.getMainLooper()).idle();
        View root = sheet.requireView();
        RecyclerView methods = root.findViewById(R.id.rlv_air_drop_pay);
        // The three pay methods load asynchronously; the amount is checked only once they are
        // listed.
        await(() -> methods.getAdapter().getItemCount() == 3);
        // the amount is shown without its currency sign, which has its own view; goods ¥79.80, freight
        // ¥10 below ¥99, ¥5 platform discount
        assertEquals("84.80", ((TextView) root.findViewById(R.id.tv_pay_money)).getText().toString());

        // With no method chosen, confirming only shows the choose-a-method toast and does not try
        // to pay.
        root.findViewById(R.id.tv_sure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());

        // The listener is registered only around the pay attempt, so a PaySuccessEvent it catches
        // must come from this attempt.
        PaidListener paid = new PaidListener();
        EventBus.getDefault().register(paid);
        // The RecyclerView has no child views until it is measured and laid out, so without these
        // calls getChildAt(0) would return null.
        methods.measure(0, 0);
        methods.layout(0, 0, 1000, 1000);
        methods.getChildAt(0).findViewById(R.id.rl_pay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        root.findViewById(R.id.tv_sure).performClick();
        await(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        EventBus.getDefault().unregister(paid);
        assertNull(paid.event);
        // The status is read back from the server, so the check covers the stored order and not
        // just the toast.
        assertEquals(18, new OrderApi().loadOrderDetail(orderId).toBlocking().first().getStatus());
    }

    @Test
    public void weChatNotInstalledIsReportedByThePaymentScreen() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        Outcome outcome = new Outcome();
        PayHelper.pay(host, new PayBean(orderId, PayUtil.PayMethod.WECHAT_PAY), outcome);
        Intent started = shadowOf(host).getNextStartedActivity();
        // PayHelper does not pay inline; it starts PaymentActivity, and building that screen from
        // the captured intent is what runs the payment and the callback.
        PaymentActivity screen = Robolectric.buildActivity(PaymentActivity.class, started).setup().get();
        await(() -> outcome.message != null);
        assertEquals("未安装微信应用", outcome.message);
        assertNull(outcome.paid);
        // After reporting the failure through the callback, the payment screen finishes itself.
        assertTrue(screen.isFinishing());
        assertEquals(18, new OrderApi().loadOrderDetail(orderId).toBlocking().first().getStatus());
    }

    @Test
    public void anOrderCancelledBeforeItsPaymentEndsThePaymentScreen() {
        // Cancelling first means the server refuses payment because of the order's state rather
        // than the pay method.
        new OrderApi().cancelOrder(orderId).toBlocking().first();
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        Outcome outcome = new Outcome();
        PayHelper.pay(host, new PayBean(orderId, PayUtil.PayMethod.ALI_PAY), outcome);
        PaymentActivity screen = Robolectric.buildActivity(PaymentActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        await(() -> outcome.message != null);
        assertEquals("订单当前状态不可支付", outcome.message);
        assertTrue(screen.isFinishing());
    }

    public static class PaidListener {
        PaySuccessEvent event;

        @org.greenrobot.eventbus.Subscribe
        public void onPaid(PaySuccessEvent e) {
            event = e;
        }
    }

    private static class Outcome implements PayHelper.PayCallback {
        OrderBean paid;
        String message;

        @Override public void onSuccess(OrderBean order) { paid = order; }
        @Override public void onFailure(int code, String msg) { message = msg; }
        /**
         * Cancel is not recorded; these tests read only message and paid.
         */
        @Override public void cancel() { }
    }
}
