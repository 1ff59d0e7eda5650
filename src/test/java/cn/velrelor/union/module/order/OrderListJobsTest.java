/*
 * Drives the order screens under Robolectric against app.server, the way the mine tab, the
 * crowd-funding page and the search open them. Each screen is opened by taking the intent the
 * previous screen started, checking its target class, and building and showing that activity, so
 * the steps of a test must follow the real order of starts. Rows are read only after a forced
 * layout, and they are matched by their order-time text because rows carry no ids. Every opened
 * controller is kept so the teardown can destroy them before the server stops.
 */
package cn.velrelor.union.module.order;

import static cn.velrelor.union.TestShop.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import cn.velrelor.union.R;
import cn.velrelor.union.ShopServerApplication;
import cn.velrelor.union.TestShop;
import cn.velrelor.union.module.logistics.ui.LogisticsActivity;
import cn.velrelor.union.module.mine.MineNavigator;
import cn.velrelor.union.module.order.ui.DrpOrderDetailActivity;
import cn.velrelor.union.module.order.ui.MyOrderListActivity;
import cn.velrelor.union.module.order.ui.NewMyOrderListActivity;
import cn.velrelor.union.module.order.ui.OrderLookCommentActivity;
import cn.velrelor.union.module.order.ui.OrderNewDetailActivity;
import cn.velrelor.union.module.order.ui.OrderSearchResultActivity;
import cn.velrelor.union.module.payment.ui.PaymentActivity;

/**
 * My orders as the mine tab opens them: each order with the buttons its state allows (the status rules), the
 * delivery notes' tab, a direct-delivery parcel's tracking, a refresh without the shop told and stopped; the
 * older list's state filter and the search find the orders they ask for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ShopServerApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
public class OrderListJobsTest {
    /**
     * Cast from Robolectric's application, so its server field can be stopped in the teardown and,
     * mid-test, by the refresh test.
     */
    private ShopServerApplication app;
    /**
     * Filled by open() in the order screens are opened; index 0 is the first screen of the test,
     * which the search-over-list test relies on.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        app = (ShopServerApplication) RuntimeEnvironment.getApplication();
        TestShop.enableClicks();
        TestShop.signIn(app);
    }

    @After
    public void tearDown() {
        // The chain assumes each controller is resumed, which is why a test that pauses one
        // resumes it again before it ends.
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
        app.server.stop();
    }

    @Test
    public void eachOrderShowsTheButtonsItsStateAllows() {
        // A bare activity serves as the caller; the navigator starts the list from it, and open()
        // then consumes that start.
        Activity mine = Robolectric.buildActivity(Activity.class).setup().get();
        // The same arguments openUnionOrders passes; they are kept as they stand.
        OrderNavigator.openOrderList(mine, -1, "1", "订单列表", "联盟订单列表", "联盟订单列表", "联盟订单列表", "我的联盟页", "我的联盟页", "我的联盟页");
        NewMyOrderListActivity list = open(mine, NewMyOrderListActivity.class);
        await(() -> list.findViewById(R.id.rlv_list) != null); // the list shows once the loading view gives way
        RecyclerView rows = list.findViewById(R.id.rlv_list);
        // Waits for at least six rows, so every order time looked up below has a bound row.
        await(() -> rows.getAdapter().getItemCount() >= 6);
        // Each value joins a row's button labels with single spaces in layout order, so "去支付 撤单"
        // means exactly those two buttons in that order.
        Map<String, String> buttons = buttonsByOrderTime(rows, R.id.ll_local_order_bottom_button);
        assertEquals("去支付 撤单", buttons.get("2026-12-13 08:45:00"));
        assertEquals("再来一单 查看详情", buttons.get("2026-12-12 16:05:00"));
        assertEquals("再来一单", buttons.get("2026-11-28 11:00:00"));
        assertEquals("撤单 催发货", buttons.get("2026-12-13 19:10:00"));
        // Direct-delivery parcels keep their buttons in a separate container, so they are read
        // into a second map.
        Map<String, String> parcels = buttonsByOrderTime(rows, R.id.ll_air_drop_order_bottom_button);
        assertEquals("查看详情 查看物流", parcels.get("2026-12-11 09:30:00"));

        // a direct-delivery part's parcel is tracked
        tap(rows, "2026-12-11 09:30:00", R.id.ll_air_drop_order_bottom_button, "查看物流");
        // The tracking screen is opened from the list, because the list activity is the one the
        // tap made start it.
        LogisticsActivity tracking = open(list, LogisticsActivity.class);
        RecyclerView steps = tracking.findViewById(R.id.rv_logistics_info_list);
        // The header is read only after at least two tracking steps have loaded.
        await(() -> steps.getAdapter() != null && steps.getAdapter().getItemCount() >= 2);
        assertEquals("总部直发物流 AD5550001", ((TextView) tracking.findViewById(R.id.tv_express_name)).getText().toString());

        // the delivery notes (the list's adapter holds the orders until the notes come)
        list.findViewById(R.id.rl_invoice).performClick();
        // Cleared and refilled on each poll, so a partly bound list never leaves stale times
        // behind.
        List<String> notes = new ArrayList<>();
        await(() -> {
            // Laid out again inside the poll, because the notes tab rebinds rows after the click
            // and only laid-out rows are children.
            layOut(rows);
            notes.clear();
            for (int i = 0; i < rows.getChildCount(); i++) {
                TextView time = rows.getChildAt(i).findViewById(R.id.tv_order_time);
                if (time != null) notes.add(time.getText().toString());
            }
            // Compared in full and in order, newest first; the taps below add 1 to a note's index
            // because the first child carries no order time.
            return notes.equals(Arrays.asList("2026-12-13 19:30:00", "2026-12-12 17:00:00", "2026-12-10 08:00:00"));
        });

        // a delivery note opens in detail: the order it was sent for
        rows.getChildAt(1 + notes.indexOf("2026-12-12 17:00:00")).findViewById(R.id.ll_content).performClick();
        // open() checks the started class, which proves that a note sent for an order opens the
        // order detail screen.
        OrderNewDetailActivity note = open(list, OrderNewDetailActivity.class);
        await(() -> note.findViewById(R.id.tv_order_no) != null);
        assertEquals("订单编号：U00000002", ((TextView) note.findViewById(R.id.tv_order_no)).getText().toString());
        await(() -> "￥177.00".contentEquals(((TextView) note.findViewById(R.id.av_price).findViewById(R.id.value_txt)).getText())); // its goods, 3 × 59, in two decimals
        // and one sent for no order: its own lines
        rows.getChildAt(1 + notes.indexOf("2026-12-13 19:30:00")).findViewById(R.id.ll_content).performClick();
        // A note sent for no order starts a different screen; the class check in open() fails if
        // the wrong one is started.
        DrpOrderDetailActivity own = open(list, DrpOrderDetailActivity.class);
        await(() -> own.findViewById(R.id.tv_order_no) != null);
        assertEquals("销货单号：ZB202612130003", ((TextView) own.findViewById(R.id.tv_order_no)).getText().toString());
    }

    /** The union order list, as 我的联盟页 opens it. */
    private NewMyOrderListActivity openUnionOrders() {
        Activity mine = Robolectric.buildActivity(Activity.class).setup().get();
        OrderNavigator.openOrderList(mine, -1, "1", "订单列表", "联盟订单列表", "联盟订单列表", "联盟订单列表", "我的联盟页", "我的联盟页", "我的联盟页");
        NewMyOrderListActivity list = open(mine, NewMyOrderListActivity.class);
        // Only the list view is awaited here; each caller still waits for the rows it needs.
        await(() -> list.findViewById(R.id.rlv_list) != null);
        return list;
    }

    @Test
    public void anOrderCancelledElsewhereShowsItsNewStateOnTheList() {
        // The union list, opened exactly as in the first test.
        NewMyOrderListActivity list = openUnionOrders();
        RecyclerView rows = list.findViewById(R.id.rlv_list);
        await(() -> rows.getAdapter().getItemCount() >= 6);
        assertEquals("去支付 撤单", buttonsByOrderTime(rows, R.id.ll_local_order_bottom_button).get("2026-12-13 08:45:00"));

        // the unpaid order is cancelled and the order lists are told
        MineNavigator.updateOrder(new OrderApi().cancelOrder("5").toBlocking().first());
        // The cancel is sent blocking and the lists are told through MineNavigator; the poll
        // re-reads the buttons because the row changes asynchronously, and a lone "再来一单" is the
        // same button set the 2026-11-28 order shows.
        await(() -> "再来一单".equals(buttonsByOrderTime(rows, R.id.ll_local_order_bottom_button).get("2026-12-13 08:45:00")));
    }

    @Test
    public void aRefreshThatCannotReachTheShopSaysSoAndStops() throws ReflectiveOperationException {
        NewMyOrderListActivity list = openUnionOrders();
        RecyclerView rows = list.findViewById(R.id.rlv_list);
        await(() -> rows.getAdapter().getItemCount() >= 6);

        app.server.stop(); // the connection is lost
        // The refresh layout's listener is the list's own refresh handler.
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh = list.findViewById(R.id.refresh_layout);
        // pulled down: the layout spins and tells its listener
        refresh.setRefreshing(true);
        // setRefreshing(true) only starts the spinner and does not call the listener, so the
        // private mListener field is read by reflection and its onRefresh called as a pull would.
        java.lang.reflect.Field pulled = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
        pulled.setAccessible(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) pulled.get(refresh)).onRefresh();
        // Passes only when the spinner has stopped and the network-error toast has been shown.
        await(() -> !refresh.isRefreshing() && ShadowToast.showedToast(app.getString(R.string.erro_network_desc)));
    }

    @Test
    public void theStateFilterAndTheSearchFindTheOrdersTheyAskFor() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // This navigator opens the older two-tab list, not the union list.
        OrderNavigator.startOrderList(from);
        MyOrderListActivity list = open(from, MyOrderListActivity.class);
        await(() -> list.findViewById(R.id.rlv_list) != null); // the list shows once the loading view gives way
        RecyclerView rows = list.findViewById(R.id.rlv_list);
        // Exactly six rows form the baseline before filtering.
        await(() -> rows.getAdapter().getItemCount() == 6);

        // The click opens the filter popup; idling lets the popup window exist before popupRoot
        // reads the latest one.
        list.findViewById(R.id.iv_select_time).performClick();
        idle();
        View filter = popupRoot();
        // The shipped state is picked and then confirmed with tv_sure; the list is expected to
        // shrink from six rows to two.
        filter.findViewById(R.id.tv_shipped).performClick();
        idle();
        filter.findViewById(R.id.tv_sure).performClick();
        await(() -> rows.getAdapter().getItemCount() == 2);
        // The rows are laid out so both filtered rows are children before each one's status is
        // checked.
        layOut(rows);
        for (int i = 0; i < rows.getChildCount(); i++) {
            assertEquals("已发货", ((TextView) rows.getChildAt(i).findViewById(R.id.tv_status)).getText().toString());
        }

        // Opens the search from the list with the arguments shown; open() below consumes that
        // start.
        OrderNavigator.openOrderSearch(list, 10, "1", -1, "", "", "", "", "", -1, -1, -1);
        OrderSearchResultActivity search = open(list, OrderSearchResultActivity.class);
        EditText words = search.findViewById(R.id.edt_search);
        words.setText("吐司");
        // The search key on the keyboard sends this editor action, which runs the query.
        words.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TextView count = search.findViewById(R.id.tv_search_result_cnt);
        await(() -> "2".equals(count.getText().toString()));
        words.setText("没有这个商品");
        words.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A word that matches nothing shows the empty view instead of a count.
        await(() -> search.findViewById(R.id.rl_order_search_empty).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aReAddFromTheSearchOverTheListPutsTheOrderIntoTheCartOnce() {
        NewMyOrderListActivity list = openUnionOrders();
        list.findViewById(R.id.rl_order_search).performClick();
        // The first controller of this test is the list, because openUnionOrders opened it through
        // open().
        ActivityController<?> covered = opened.get(0);
        covered.pause().stop(); // the search covers the list, as on a device
        // The search screen's intent was started by the click on the list's search bar.
        OrderSearchResultActivity search = open(list, OrderSearchResultActivity.class);
        EditText words = search.findViewById(R.id.edt_search);
        words.setText("吐司");
        words.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TextView count = search.findViewById(R.id.tv_search_result_cnt);
        await(() -> "2".equals(count.getText().toString()));
        RecyclerView rows = search.findViewById(R.id.rlv_order_search_result_list);
        layOut(rows);
        // The cart count for 102 is read before the tap so that only the tap's effect is measured.
        int before = TestShop.inCart("102");
        // the requests go out as they are made, so every one sent has reached the stand-in when the tap returns
        RxJavaHooks.setOnIOScheduler(io -> Schedulers.immediate());
        // The finally restores the default IO scheduler even if the tap throws, so later tests are
        // not left on immediate scheduling.
        try {
            tap(rows, "2026-12-09 10:20:00", R.id.ll_local_order_bottom_button, "再来一单");
        } finally {
            RxJavaHooks.reset();
        }
        // The count must rise by exactly 4; if the covered list handled the re-add as well, it
        // would rise further.
        assertEquals(before + 4, TestShop.inCart("102"));
        // The list is resumed again so that the teardown's pause-stop-destroy chain starts from a
        // resumed state.
        covered.start().resume();
    }

    @Test
    public void anEarlierOrderOfferedToPayReachesThePaymentAndStaysUnpaid() {
        MyOrderListActivity list = earlierOrders();
        RecyclerView rows = list.findViewById(R.id.rlv_list);
        // Clicks the pay button of the first laid-out row that shows one.
        rowButton(rows, R.id.tv_pay).performClick();
        // The payment screen is expected to have been started by the list.
        PaymentActivity payment = open(list, PaymentActivity.class);
        // WeChat, the order's way to pay, is not installed here: the list tells so
        await(() -> "未安装微信应用".equals(ShadowToast.getTextOfLatestToast()));
        // The payment screen finishes itself once it has found no way to pay.
        assertTrue(payment.isFinishing());
        // The status is read straight from the server, so it shows what the server kept rather
        // than what the screen shows.
        assertEquals(11, new OrderApi().loadHistoryOrder("H1002").toBlocking().first().getStatus());
    }

    @Test
    public void aRatedEarlierOrdersButtonOpensItsRating() {
        MyOrderListActivity list = earlierOrders();
        // The label filter passes over rows whose tv_comment button shows other text, so only the
        // rated order's button is picked.
        TextView look = (TextView) rowButton(list.findViewById(R.id.rlv_list), R.id.tv_comment, "查看评价");
        look.performClick();
        OrderLookCommentActivity rating = open(list, OrderLookCommentActivity.class);
        await(() -> "吐司很新鲜，送货准时".equals(((TextView) rating.findViewById(R.id.tv_comment)).getText().toString()));
        // Stars are counted as child views of each star row: 5 for one row and 4 for the other.
        assertEquals(5, ((ViewGroup) rating.findViewById(R.id.ll_spsiti_star)).getChildCount());
        assertEquals(4, ((ViewGroup) rating.findViewById(R.id.ll_speed_star)).getChildCount());
    }

    /** The two-tab list (as the crowd-funding confirm page opens it) on its earlier orders' tab. */
    private MyOrderListActivity earlierOrders() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        OrderNavigator.startOrderList(from);
        MyOrderListActivity list = open(from, MyOrderListActivity.class);
        await(() -> list.findViewById(R.id.rlv_list) != null);
        // Switches to the earlier orders' tab before counting its rows.
        list.findViewById(R.id.tv_history_order).performClick();
        RecyclerView rows = list.findViewById(R.id.rlv_list);
        // Exactly five earlier orders are expected on that tab.
        await(() -> rows.getAdapter().getItemCount() == 5);
        // Laid out here so that rowButton can reach every row as a child.
        layOut(rows);
        return list;
    }

    /** The first row's button {@code id} that shows (with {@code word}, when given). */
    private static View rowButton(RecyclerView rows, int id, String... word) {
        // Only word[0] is used, and only when given; rows are tried in child order and the first
        // shown match wins.
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView button = rows.getChildAt(i).findViewById(id);
            if (button != null && shown(button) && (word.length == 0 || word[0].contentEquals(button.getText()))) return button;
        }
        // Reached when no laid-out row has a visible button with that id and label.
        throw new AssertionError("no row shows that button");
    }

    private static View popupRoot() {
        // The filter is the latest popup the application shadow recorded, so it must be read after
        // the click that shows it and after an idle.
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** The row buttons under {@code container} of each row, by the row's order time. */
    private static Map<String, String> buttonsByOrderTime(RecyclerView rows, int container) {
        // Laid out first so that every bound row is a child of the list.
        layOut(rows);
        // Keeps row order, and a later row with the same order time overwrites an earlier one.
        Map<String, String> out = new LinkedHashMap<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            TextView time = row.findViewById(R.id.tv_order_time);
            ViewGroup buttons = row.findViewById(container);
            // Rows without a time or a visible button container are skipped, so hidden button sets
            // never show up as values.
            if (time == null || buttons == null || !shown(buttons)) continue;
            List<String> words = new ArrayList<>();
            for (int b = 0; b < buttons.getChildCount(); b++) {
                words.add(((TextView) buttons.getChildAt(b).findViewById(R.id.tv_order_list_bottom_button)).getText().toString());
            }
            out.put(time.getText().toString(), String.join(" ", words));
        }
        return out;
    }

    private static boolean shown(View v) {
        // Walks from the view up through its parents, so a visible button inside a hidden
        // container counts as not shown; the walk ends at the first parent that is not a View.
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p.getVisibility() != View.VISIBLE) return false;
        }
        return true;
    }

    /**
     * Clicks the labelled button in the first row whose order time matches, then returns at once.
     */
    private static void tap(RecyclerView rows, String orderTime, int container, String word) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            TextView time = row.findViewById(R.id.tv_order_time);
            if (time == null || !orderTime.equals(time.getText().toString())) continue;
            ViewGroup buttons = row.findViewById(container);
            for (int b = 0; b < buttons.getChildCount(); b++) {
                TextView button = buttons.getChildAt(b).findViewById(R.id.tv_order_list_bottom_button);
                if (word.equals(button.getText().toString())) {
                    button.performClick();
                    return;
                }
            }
        }
        // Reached when no row with that time shows a button with that label.
        throw new AssertionError(word + " is not under the order of " + orderTime);
    }

    private <T extends Activity> T open(Activity from, Class<T> screen) {
        // Takes the next start recorded on the caller and removes it from the queue, so each
        // open() consumes exactly one start, in order.
        Intent started = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        // Made visible so the views are attached to a window and can be laid out and clicked.
        ActivityController<T> c = Robolectric.buildActivity(screen, started).setup().visible();
        opened.add(c);
        // Runs the work the new screen posted to the main looper, such as its first load.
        idle();
        return c.get();
    }

    private static void layOut(View view) {
        // 720 px is the 360dp-wide screen at xhdpi's factor of 2; the 20000 px height lets every
        // row fit, so all rows become children.
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 20000);
    }

    private static void idle() {
        // Runs all the main-looper tasks that are due now, without moving the clock forward.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
