/*
 * Checks the order totals the server reckons by driving OrderConfirmPresenter and CouponsPresenter
 * directly, with no screen layouts. Both presenters report into one Screen object, which records
 * the last delivery page, the last platform-activity change result and every error. awaitPage and
 * awaitError poll those fields and reset them, so each step waits on a fresh answer. Cart lines
 * are added through the cart API first, because loadDefaultDelivery works from the line ids that
 * addToCart returns. A test therefore calls addToCart, then loadDefaultDelivery, then awaitPage,
 * before any change or submit that needs the page's order token.
 */
package cn.velrelor.union.module.order.mvp;

import static cn.velrelor.union.TestShop.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import cn.velrelor.union.TestShop;
import cn.velrelor.union.bean.coupons.CouponsListBean;
import cn.velrelor.union.bean.order.ConfirmItemBean;
import cn.velrelor.union.bean.order.DefaultDelivery;
import cn.velrelor.union.bean.order.OrderCheckMkPayBean;
import cn.velrelor.union.bean.order.OrderCommitBean;
import cn.velrelor.union.bean.order.OrderPlatformActsBean;
import cn.velrelor.union.bean.order.SubmitOrderBean;
import cn.velrelor.union.module.cart.CartApi_Factory;
import cn.velrelor.union.module.coupons.CouponsApi_Factory;
import cn.velrelor.union.module.coupons.mvp.CouponsListView;
import cn.velrelor.union.module.coupons.mvp.CouponsPresenter;
import cn.velrelor.union.module.order.OrderApi;
import cn.velrelor.union.module.order.mvp.contract.OrderConfirmView;

/**
 * The confirm page's totals as the shop stand-in reckons them from the seeded prices (freight below ¥99,
 * the best platform discount reached, another one chosen), and the submits it refuses.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OrderConfirmTotalsTest {
    /**
     * Its only role is to be the lifecycle host both presenters are built with.
     */
    public static class Host extends RxFragmentActivity {
    }

    private ShopServer server;
    /**
     * One Screen is both presenters' view, so results from confirm and discounts land in the same
     * fields.
     */
    private final Screen screen = new Screen();
    private OrderConfirmPresenter confirm;
    private CouponsPresenter discounts;

    @Before
    public void setUp() throws Exception {
        server = TestShop.start(RuntimeEnvironment.getApplication());
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        confirm = new OrderConfirmPresenter(screen, new OrderApi(), host);
        discounts = new CouponsPresenter(screen, CouponsApi_Factory.create().get(), host);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aSmallOrderPaysFreightLessTheDiscountItReaches() {
        // One unit of sku 101 at ¥39.90 is below the free-freight threshold, so ¥10.00 freight is
        // charged and the ¥5.00 discount applies: 39.90 + 10.00 - 5.00 = 44.90.
        confirm.loadDefaultDelivery(addToCart("101", "11", 1), "", 0);
        DefaultDelivery page = awaitPage();
        // The page's last group of rows is the summary that right searches by its left text.
        List<ConfirmItemBean> summary = page.getData().get(page.getData().size() - 1);
        assertEquals("¥39.90", right(summary, "商品金额"));
        assertEquals("¥10.00", right(summary, "运费"));
        assertEquals("店铺新客立减5元 -¥5.00", right(summary, "平台优惠"));
        assertEquals("¥44.90", page.getTotal().getLeftText());
        assertEquals("共1件", page.getTotal().getRightText());
    }

    @Test
    public void aDiscountNotReachedIsRefusedAndAnotherReachedIsKeptOnThePage() {
        String lines = addToCart("500101", "5001", 4);
        confirm.loadDefaultDelivery(lines, "", 0);
        DefaultDelivery page = awaitPage();
        // goods ¥236.00 reach 满199减30, the best one; freight is free
        assertEquals("¥206.00", page.getTotal().getLeftText());
        // The page preselects activity id 1, the best one the goods reach.
        assertEquals(Integer.valueOf(1), page.getPlatformActivityId());

        // Changing to activity 2 records the choice under the order token; the reload then shows
        // ¥231.00, which is ¥236.00 less ¥5.00.
        discounts.changePlatformAct(page.getOrderToken(), 2);
        // awaitPage has reset changed to null, so this waits for onChangeResult to answer rather
        // than reading an earlier value.
        await(() -> screen.changed != null);
        assertTrue(screen.changed);
        // Passing the order token back instead of an empty string makes the reload keep the
        // activity just changed.
        confirm.loadDefaultDelivery(lines, page.getOrderToken(), 0);
        page = awaitPage();
        assertEquals("¥231.00", page.getTotal().getLeftText());

        // a smaller order does not reach 满199减30
        confirm.loadDefaultDelivery(addToCart("102", "12", 2), "", 0);
        page = awaitPage();
        discounts.changePlatformAct(page.getOrderToken(), 1);
        await(() -> screen.changed != null);
        // The change comes back false with the server's message, and no reload follows because
        // nothing was changed.
        assertFalse(screen.changed);
        assertEquals("订单金额未满足该活动条件", screen.changeMessage);
    }

    @Test
    public void aSubmitWithoutAddressOrWithALongRemarkOrWithoutLinesIsRefused() {
        confirm.loadDefaultDelivery(addToCart("101", "11", 1), "", 0);
        DefaultDelivery page = awaitPage();
        SubmitOrderBean order = new SubmitOrderBean();
        order.setOrderToken(page.getOrderToken());
        // Address id 0 is refused with the address message before anything is committed.
        order.setAddressId(0);
        confirm.submitOrder(order, "", "");
        assertEquals("请填写收货地址", awaitError());

        order.setAddressId(page.getAddressId());
        // Fifty-one copies of one character, one over the 50-character limit that the error names.
        order.setRemark(new String(new char[51]).replace('\0', '好'));
        confirm.submitOrder(order, "", "");
        assertEquals("请输入50个字以内的订单备注", awaitError());
        // committed is still null, so neither refused submit reached showSubmitResult.
        assertNull(screen.committed);

        // An empty line-id string ends in an error, and delivery must still be null once that
        // error has arrived.
        confirm.loadDefaultDelivery("", "", 0);
        awaitError();
        assertNull(screen.delivery);
    }

    /**
     * Adds one cart line through the cart API and returns its id, which loadDefaultDelivery takes
     * as its first argument; package_id is always "1".
     */
    private String addToCart(String sku, String item, int cnt) {
        Map<String, String> params = new HashMap<>();
        params.put("cnt", String.valueOf(cnt));
        params.put("item_id", item);
        params.put("package_id", "1");
        params.put("sku_id", sku);
        return CartApi_Factory.create().get().addCart(params).toBlocking().first().getId();
    }

    /**
     * Returns the right text of the first row whose left text matches; a missing label fails the
     * test and names it.
     */
    private static String right(List<ConfirmItemBean> rows, String left) {
        for (ConfirmItemBean row : rows) {
            if (left.equals(row.getData().getLeftText())) return row.getData().getRightText();
        }
        throw new AssertionError("no row " + left);
    }

    private DefaultDelivery awaitPage() {
        await(() -> screen.delivery != null);
        DefaultDelivery page = screen.delivery;
        // Clearing delivery and changed after each read means the next await cannot be satisfied
        // by this page or by an earlier change result.
        screen.delivery = null;
        screen.changed = null;
        return page;
    }

    private String awaitError() {
        await(() -> !screen.errors.isEmpty());
        // Errors from either presenter share one list; the oldest is removed and returned, so
        // repeated calls consume errors in arrival order.
        return screen.errors.remove(0).getMessage();
    }

    /**
     * Implements both view contracts; only the callbacks the tests assert on record anything, and
     * the rest are left empty.
     */
    private static class Screen implements OrderConfirmView, CouponsListView {
        DefaultDelivery delivery;
        OrderCommitBean committed;
        Boolean changed;
        String changeMessage;
        final List<Throwable> errors = new ArrayList<>();

        @Override public void showDefaultDelivery(DefaultDelivery d) { delivery = d; }
        @Override public void showSubmitResult(boolean noNeedToPay, OrderCommitBean r, String c, String m) { committed = r; }
        @Override public void reportTraceInfo(OrderCommitBean o) { }
        @Override public void showCheckMkPay(OrderCheckMkPayBean o, String c, String m) { }
        @Override public void showCheckOrderInfo(DefaultDelivery d, String c, String m) { }
        @Override public void showLoading() { }
        @Override public void showContent() { }
        @Override public void showEmpty() { }
        @Override public void showError(Throwable e) { errors.add(e); }
        @Override public void showCoupons(CouponsListBean couponsListBean) { }
        @Override public void showLoadingView() { }
        @Override public void hideLoadingView() { }
        @Override public void showEmptyView() { }
        @Override public void onLoadError(Throwable e) { errors.add(e); }
        @Override public void showPlatformActs(OrderPlatformActsBean orderPlatformActsBean) { }
        @Override public void onCouponReceived(boolean isSuccess, int couponsId, String activityTypeName, String activityName) { }
        @Override public void onChangeResult(boolean success, int errCode, String errMsg, String data) {
            // success and errMsg are kept together so a refused change can be checked by its
            // message.
            changed = success;
            changeMessage = errMsg;
        }
    }
}
