/*
 * Opens the pre-sale confirm screen the way the product page does, then checks what it places on
 * the local ShopServer. open() first creates a held pre-order through the product API and passes
 * the result to OrderNavigator.startConfirmOrder from a Host activity. It then builds
 * PreOrderConfirmActivity from the intent that call captured. unpaid() asks the server directly
 * for the unpaid orders, so comparing counts before and after a click shows whether an order was
 * really placed. The controller is kept in page so that tearDown can destroy a screen that a test
 * left open.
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
import android.widget.CheckBox;
import android.widget.TextView;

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
import cn.velrelor.union.bean.order.ConfirmData;
import cn.velrelor.union.bean.order.NewOrderList;
import cn.velrelor.union.bean.order.PreOrderConfirm;
import cn.velrelor.union.bean.order.PreOrderInfo;
import cn.velrelor.union.module.order.OrderApi;
import cn.velrelor.union.module.order.OrderNavigator;
import cn.velrelor.union.module.payment.ui.PaymentActivity;
import cn.velrelor.union.module.product.ProductApi_Factory;
import cn.velrelor.sdk.exception.ServerException;

/**
 * The pre-sale confirm screen as a buy-now opens it (OrderNavigator.startConfirmOrder with the stand-in's
 * hold): the terms must be agreed, then the order is placed unpaid and goes on to pay; leaving without
 * ordering gives the held line back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w400dp-h4000dp")
public class PreOrderConfirmActivityTest {
    /** The product page's place: it opens the screen with the preview. */
    public static class Host extends com.trello.rxlifecycle.components.support.RxFragmentActivity {
    }

    private ShopServer server;
    /**
     * Set by open(); the leaving test destroys the screen itself and then clears this field, so
     * tearDown never destroys the same controller twice.
     */
    private ActivityController<PreOrderConfirmActivity> page;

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
    public void agreedTermsPlaceTheOrderUnpaidAndGoOnToPay() {
        PreOrderConfirmActivity screen = open();
        assertEquals("￥78.00", ((TextView) screen.findViewById(R.id.tv_total_price)).getText().toString());
        assertEquals("保温杯", ((TextView) screen.findViewById(R.id.order_product_name_txt)).getText().toString());

        // The count is taken before any click, so the unticked click below must leave it
        // unchanged; that proves the cb_sure box gates placing the order.
        int before = unpaid().getList().size();
        click(screen.findViewById(R.id.tv_sure));
        assertEquals(before, unpaid().getList().size());

        ((CheckBox) screen.findViewById(R.id.cb_sure)).setChecked(true);
        click(screen.findViewById(R.id.tv_sure));
        // The payment screen is started only after the order call returns, so the test waits for
        // an intent; peek leaves it queued for getNextStartedActivity to take.
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent pay = shadowOf(screen).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), pay.getComponent().getClassName());
        NewOrderList orders = unpaid();
        assertEquals(before + 1, orders.getList().size());
        // The newest unpaid order sits at index 0 and carries the screen's ¥78.00 total without
        // its currency sign.
        assertEquals("78.00", orders.getList().get(0).getPaymentPrice());
    }

    @Test
    public void leavingWithoutOrderingGivesTheHeldLineBack() {
        int before = unpaid().getList().size();
        open();
        // Running the whole pause, stop and destroy sequence is what lets the screen give back its
        // held line without an order.
        page.pause().stop().destroy();
        page = null;
        // The server drops its stored hold once the release arrives, and that happens
        // asynchronously.
        await(() -> server.stored("/v1/orders/pre/held") == null);
        PreOrderConfirm order = new PreOrderConfirm();
        order.setDelivery_address_id(1);
        order.setPay_order(1);
        try {
            // Committing the given-back hold must fail; a success throws AssertionError, which is
            // not a RuntimeException, so the catch below cannot swallow it.
            new OrderApi().commitPreOrder(order).toBlocking().first();
            throw new AssertionError("a line given back was still ordered");
        } catch (RuntimeException e) {
            // The blocking call may throw the ServerException directly or wrapped as a cause, so
            // both are accepted; any other runtime error is rethrown.
            if (!(e.getCause() instanceof ServerException || e instanceof ServerException)) throw e;
        }
        assertEquals(before, unpaid().getList().size());
    }

    private PreOrderConfirmActivity open() {
        // Reserves the line on the server first; the returned PreOrderInfo is the preview the
        // product page would pass on.
        PreOrderInfo held = ProductApi_Factory.create().get()
                .createPreOrder(new ConfirmData("500201", "5002", 2, "78.00", "1")).toBlocking().first();
        Host product = Robolectric.buildActivity(Host.class).setup().get();
        OrderNavigator.startConfirmOrder(product, held);
        Intent intent = shadowOf(product).getNextStartedActivity();
        page = Robolectric.buildActivity(PreOrderConfirmActivity.class, intent).setup();
        // Runs the loads the screen posted on creation, so the price and name views are filled
        // before the asserts read them.
        shadowOf(Looper.getMainLooper()).idle();
        return page.get();
    }

    private static NewOrderList unpaid() {
        return new OrderApi().loadUnpaidOrders().toBlocking().first();
    }

    private static void click(View view) {
        view.performClick();
        // performClick can post work to the main looper; idling runs it before the caller checks
        // the result.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
