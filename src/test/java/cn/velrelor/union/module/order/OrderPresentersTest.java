/*
 * Exercises the order presenters directly, with no screens, against a ShopServer started for each
 * test. Cart lines are added through CartApi; OrderConfirmPresenter confirms and submits them;
 * OrderBasePresenter lists, cancels and receives the order; OrderDetailPresenter loads its detail.
 * All three presenters report into one Screen, which stores only what the assertions read, and
 * each test waits on those fields because the answers arrive asynchronously. The server must be
 * started and its url set as apiHost before ApiClient.init, so that every request reaches it.
 */
package cn.velrelor.union.module.order;

import static cn.velrelor.union.TestShop.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.trello.rxlifecycle.components.support.RxFragmentActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.velrelor.shopserver.ShopServer;
import cn.velrelor.union.api.ApiClient;
import cn.velrelor.union.bean.OrderBean;
import cn.velrelor.union.bean.order.AirDropOrderDetailBean;
import cn.velrelor.union.bean.order.DefaultDelivery;
import cn.velrelor.union.bean.order.DetailSkipBean;
import cn.velrelor.union.bean.order.ExcelFileUrlBean;
import cn.velrelor.union.bean.order.GetRedPackgetBean;
import cn.velrelor.union.bean.order.NeedPayBean;
import cn.velrelor.union.bean.order.NewOrderDetailBean;
import cn.velrelor.union.bean.order.NewOrderList;
import cn.velrelor.union.bean.order.NewOrderListItemBean;
import cn.velrelor.union.bean.order.OrderCheckMkPayBean;
import cn.velrelor.union.bean.order.OrderCommitBean;
import cn.velrelor.union.bean.order.SubmitOrderBean;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.module.cart.CartApi;
import cn.velrelor.union.module.cart.CartApi_Factory;
import cn.velrelor.union.module.order.mvp.OrderBasePresenter;
import cn.velrelor.union.module.order.mvp.OrderConfirmPresenter;
import cn.velrelor.union.module.order.mvp.OrderDetailPresenter;
import cn.velrelor.union.module.order.mvp.contract.OrderActionView;
import cn.velrelor.union.module.order.mvp.contract.OrderConfirmView;
import cn.velrelor.union.module.order.mvp.contract.OrderDetailView;

/** Confirm an order from cart lines, then see it listed and in detail, through the order presenters and the shop stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OrderPresentersTest {
    /**
     * A plain RxFragmentActivity built by Robolectric and passed to each presenter as its host
     * activity.
     */
    public static class Host extends RxFragmentActivity {
    }

    /**
     * Started in setUp and stopped in tearDown, so each test has its own server.
     */
    private ShopServer server;
    /**
     * The one view all three presenters report to.
     */
    private final Screen screen = new Screen();
    private OrderConfirmPresenter confirm;
    private OrderBasePresenter orders;
    private OrderDetailPresenter detail;
    private CartApi cart;

    @Before
    public void setUp() throws Exception {
        server = new ShopServer().start();
        // apiHost is set before ApiClient.init, so the client built there points at this server.
        AppConfig.apiHost = server.url();
        ApiClient.init(RuntimeEnvironment.getApplication());
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        confirm = new OrderConfirmPresenter(screen, new OrderApi(), host);
        orders = new OrderBasePresenter(screen, new OrderApi(), host);
        detail = new OrderDetailPresenter(screen, new OrderApi(), host);
        // CartApi comes from its generated factory, so the test adds and reads cart lines without
        // a screen.
        cart = CartApi_Factory.create().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void confirmedCartLinesBecomeAnUnpaidOrderListedAndShown() {
        // Two units each of two skus; addToCart returns each cart line's id.
        String milk = addToCart("101", "11", 2);
        String bread = addToCart("102", "12", 2);

        // The line ids are joined with commas so that both lines are confirmed together.
        confirm.loadDefaultDelivery(milk + "," + bread, "", 0);
        await(() -> screen.delivery != null);
        // goods ¥104.80: freight is free from ¥99, the best platform discount reached takes ¥5 off
        assertEquals("¥99.80", screen.delivery.getTotal().getLeftText());
        // Four pieces: the 2 + 2 units added.
        assertEquals("共4件", screen.delivery.getTotal().getRightText());
        assertEquals("王芳", screen.delivery.getAddressInfo().getName());

        SubmitOrderBean order = new SubmitOrderBean();
        // The token from the confirmation ties the submit to the lines that were confirmed.
        order.setOrderToken(screen.delivery.getOrderToken());
        order.setAddressId(screen.delivery.getAddressId());
        order.setRemark("放门口");
        confirm.submitOrder(order, "", "");
        await(() -> screen.committed != null);
        // Placing the order leaves the cart empty.
        assertTrue(cart.loadCarts().toBlocking().first().carts.isEmpty());

        // Lists unpaid orders with a refresh; the first entry is expected to be the order just
        // placed.
        orders.loadOrderList(true, OrderRoutesStates.UNPAID, "", "", "", "", "", 0, 0, -1, false);
        await(() -> screen.list != null);
        NewOrderListItemBean listed = screen.list.getList().get(0);
        // The commit result's getList holds the placed order's id.
        assertEquals(screen.committed.getList(), listed.getId());
        assertEquals("待付款", listed.getFontTxt());
        assertEquals("99.80", listed.getTotalPrice());

        detail.loadOrderDetail(listed.getId(), 0, null, "-");
        await(() -> screen.detail != null);
        assertEquals("王芳", screen.detail.getReceiver());
        // One line for each sku confirmed.
        assertEquals(2, screen.detail.getList().size());

        // the token placed its order: sending it again places nothing
        confirm.submitOrder(order, "", "");
        // The second submit reaches showError, not showSubmitResult, so only errors changes.
        await(() -> !screen.errors.isEmpty());
        assertEquals("订单已失效，请重新确认", screen.errors.get(0).getMessage());
    }

    @Test
    public void onlyAnUnpaidOrderCancelsAndOnlyASentOneIsReceived() {
        String milk = addToCart("101", "11", 1);
        confirm.loadDefaultDelivery(milk, "", 0);
        await(() -> screen.delivery != null);
        SubmitOrderBean order = new SubmitOrderBean();
        order.setOrderToken(screen.delivery.getOrderToken());
        order.setAddressId(screen.delivery.getAddressId());
        confirm.submitOrder(order, "", "");
        await(() -> screen.committed != null);
        // One unit of one sku is enough; the order is placed and left unpaid and unsent.
        String id = screen.committed.getList();

        // The order was never sent, so the receipt is refused: the presenter reports a null order
        // and passes on the server's message.
        orders.confirmReceipt(id);
        await(() -> screen.received.size() == 1);
        assertNull(screen.received.get(0));
        assertEquals("订单未发货", screen.messages.get(0));

        orders.cancelOrder(id);
        await(() -> screen.cancelled.size() == 1);
        // An unpaid order cancels and comes back with the cancelled status code.
        assertEquals(OrderRoutesStates.CANCELLED, screen.cancelled.get(0).getStatus());
        orders.cancelOrder(id);
        await(() -> screen.cancelled.size() == 2);
        // A second cancel of the same order is refused and reported as null, so the list grows to
        // two entries.
        assertNull(screen.cancelled.get(1));

        orders.loadOrderList(true, OrderRoutesStates.UNPAID, "", "", "", "", "", 0, 0, -1, false);
        await(() -> screen.list != null);
        // The cancelled order is no longer listed as unpaid.
        for (NewOrderListItemBean unpaid : screen.list.getList()) assertTrue(!id.equals(unpaid.getId()));
    }

    /** The app's order status codes (OrderStatus) the stand-in uses. */
    private static final class OrderRoutesStates {
        /**
         * Status codes the server reports, compared directly with what the presenters pass on.
         */
        static final int UNPAID = 18;
        static final int CANCELLED = 8;
    }

    /**
     * Adds one cart line through CartApi, with package_id fixed at 1. Blocking makes sure the line
     * exists before the test goes on, and its id is returned.
     */
    private String addToCart(String sku, String item, int cnt) {
        Map<String, String> params = new HashMap<>();
        params.put("cnt", String.valueOf(cnt));
        params.put("item_id", item);
        params.put("package_id", "1");
        params.put("sku_id", sku);
        return cart.addCart(params).toBlocking().first().getId();
    }

    /**
     * Stores only what the tests read; every other callback does nothing. Fields are written from
     * presenter callbacks and polled by await.
     */
    private static class Screen implements OrderConfirmView, OrderActionView, OrderDetailView {
        DefaultDelivery delivery;
        OrderCommitBean committed;
        NewOrderList list;
        NewOrderDetailBean detail;
        /**
         * The lists keep every call in order, so a second cancel or error shows up as a further
         * entry.
         */
        final List<OrderBean> cancelled = new ArrayList<>();
        final List<OrderBean> received = new ArrayList<>();
        final List<String> messages = new ArrayList<>();
        final List<Throwable> errors = new ArrayList<>();

        @Override public void showDefaultDelivery(DefaultDelivery d) { delivery = d; }
        @Override public void showSubmitResult(boolean noNeedToPay, OrderCommitBean r, String c, String m) { committed = r; }
        @Override public void reportTraceInfo(OrderCommitBean o) { }
        @Override public void showCheckMkPay(OrderCheckMkPayBean o, String c, String m) { }
        @Override public void showCheckOrderInfo(DefaultDelivery d, String c, String m) { }
        @Override public void showOrderList(boolean isRefresh, NewOrderList data) { list = data; }
        @Override public void onCancelOrderFinished(OrderBean order) { cancelled.add(order); }
        @Override public void onConfirmReceiptFinished(OrderBean order) { received.add(order); }
        @Override public void showMessage(String msg) { messages.add(msg); }
        @Override public void onOrderDetailLoaded(NewOrderDetailBean result) { detail = result; }
        @Override public void showToast(String text) { }
        @Override public void onAddToCartSuccess(String msg) { }
        @Override public void onRefreshOrders(String msg) { }
        @Override public void downloadExcel(ExcelFileUrlBean data) { }
        @Override public void showNeedPayDialog(NeedPayBean data) { }
        @Override public void showRedPacket(GetRedPackgetBean data) { }
        @Override public void onInvoiceTabRequested(boolean isInflate) { }
        @Override public void onAirDropOrderLoaded(AirDropOrderDetailBean order) { }
        @Override public void onOrderLoaded(OrderBean order) { }
        @Override public void onDetailSkip(DetailSkipBean bean) { }
        @Override public void onConfirmReceiptResult(OrderBean order) { }
        @Override public void onCancelOrderResult(OrderBean order) { }
        @Override public void onRefreshIfUpdated(boolean refreshIfUpdated) { }
        @Override public void onActionMessage(String message) { }
        @Override public void onRefreshOrder(String message) { }
        @Override public void showLoading() { }
        @Override public void showContent() { }
        @Override public void showEmpty() { }
        @Override public void showError(Throwable e) { errors.add(e); }
    }
}
