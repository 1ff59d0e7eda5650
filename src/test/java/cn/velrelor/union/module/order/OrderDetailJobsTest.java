/*
 * Drives the order screens end to end under Robolectric against the app's local shop server. Each
 * test starts a screen through OrderNavigator from a bare activity, and open picks up the intent
 * that was fired. The test then waits for the server's answer to reach the views and clicks
 * through a withdraw, receipt, cancel, expedite or re-add, waiting for the changed status or
 * toast. setUp signs in before any screen opens. Every controller that open builds is kept in
 * opened, so tearDown can close them all before the server stops. RecyclerView rows and dialog
 * panels only get children once layOut measures them, so each read of a child follows a layOut
 * call.
 */
package cn.velrelor.union.module.order;

import static cn.velrelor.union.TestShop.await;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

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

import cn.velrelor.union.R;
import cn.velrelor.union.ShopServerApplication;
import cn.velrelor.union.TestShop;
import cn.velrelor.union.module.logistics.ui.LogisticsActivity;
import cn.velrelor.union.module.order.ui.AirDropOrderDetailActivity;
import cn.velrelor.union.module.order.ui.CancleOrderScheduleActivity;
import cn.velrelor.union.module.order.ui.MyOrderListActivity;
import cn.velrelor.union.module.order.ui.NewMyOrderListActivity;
import cn.velrelor.union.module.order.ui.OrderDetailActivity;
import cn.velrelor.union.module.order.ui.UnionOrderDetailActivity;

/**
 * An order's details (lines, amounts, address, the buttons its state allows) and the actions they start on
 * the stand-in, after which the screen shows the new state; a re-add the stand-in refuses shows its message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ShopServerApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
public class OrderDetailJobsTest {
    private ShopServerApplication app;
    /**
     * Every controller built by open, in opening order. tearDown pauses, stops and destroys each
     * one, and the rotation tests recreate the last entry, which is the screen just opened.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        app = (ShopServerApplication) RuntimeEnvironment.getApplication();
        // Runs before each test, so every screen opened later starts from a signed-in session on
        // the app's server.
        TestShop.enableClicks();
        TestShop.signIn(app);
    }

    @After
    public void tearDown() {
        // Screens are closed before the server stops, so no open screen is left facing a stopped
        // server.
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
        app.server.stop();
    }

    @Test
    public void anUnpaidOrderIsWithdrawnAndThenShowsItsCancelSchedule() {
        // A bare activity serves only as the caller: OrderNavigator starts the detail from it, and
        // open reads that start back from its shadow.
        Activity row = Robolectric.buildActivity(Activity.class).setup().get();
        OrderNavigator.toLocalOrderDetail(row, "5", 0, "", "1", "订单列表", "", "", "", "", "", "", "U00000005", "U00000005");
        UnionOrderDetailActivity detail = open(row, UnionOrderDetailActivity.class);
        // text returns null while the status view is missing, so the wait keeps polling instead of
        // throwing.
        await(() -> "订单待付款".equals(text(detail, R.id.tv_status)));
        assertEquals("¥25.00", text(detail, R.id.tv_reference_total_price));
        assertEquals("全麦吐司 400g", text(detail, R.id.order_product_name_txt));
        assertEquals("陈静 13800000001", rightTextOf(detail, "收货人"));
        // The withdraw-schedule entry stays hidden until the order is withdrawn and is expected to
        // show once the withdraw is done.
        assertEquals(View.GONE, detail.findViewById(R.id.order_withdraw_status).getVisibility());

        detail.findViewById(R.id.tv_withdraw_order).performClick();
        idle();
        // The reasons panel is a DialogFragment found by its tag; the idle call above lets the
        // fragment transaction commit so the lookup finds it.
        DialogFragment panel = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("cancel_order_view");
        RecyclerView reasons = panel.getView().findViewById(R.id.rv_cancel_reasons);
        await(() -> reasons.getAdapter().getItemCount() == 5);
        // Measuring the panel gives its RecyclerView children; without this, getChildAt(3) below
        // would return null.
        layOut(panel.getView());
        // The fourth reason is picked; the schedule screen later shows it as its third step.
        reasons.getChildAt(3).findViewById(R.id.rl_reason_item).performClick();
        panel.getView().findViewById(R.id.tv_sure).performClick();
        await(() -> "撤单审核中".equals(text(detail, R.id.tv_status)));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.order_withdraw_status).getVisibility());

        detail.findViewById(R.id.order_withdraw_status).performClick();
        CancleOrderScheduleActivity schedule = open(detail, CancleOrderScheduleActivity.class);
        RecyclerView steps = schedule.findViewById(R.id.rlvSchedule);
        // Four steps load, and the one at index 2 repeats the reason picked in the panel.
        await(() -> steps.getAdapter().getItemCount() == 4);
        layOut(steps);
        assertEquals("撤单原因：重复下单", ((TextView) steps.getChildAt(2).findViewById(R.id.tvSchedule)).getText().toString());
    }

    @Test
    public void theEarlierOrdersAreCancelledAndReceivedAsTheirStateAllows() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        OrderNavigator.startOrderList(from);
        MyOrderListActivity list = open(from, MyOrderListActivity.class);
        // The list opens on its current tab; this click switches it to the five earlier orders
        // awaited below.
        list.findViewById(R.id.tv_history_order).performClick();
        // the list shows once the loading view gives way to it
        await(() -> list.findViewById(R.id.rlv_list) != null
                && ((RecyclerView) list.findViewById(R.id.rlv_list)).getAdapter() != null
                && ((RecyclerView) list.findViewById(R.id.rlv_list)).getAdapter().getItemCount() == 5);
        RecyclerView rows = list.findViewById(R.id.rlv_list);
        // The list is laid out once so that the rows, and the buttons inside them, exist for
        // shownButtons to read.
        layOut(rows);
        // shownButtons joins the visible buttons' words with one space, so the unpaid row here
        // reads as two words.
        assertEquals("确认收货", shownButtons(rows.getChildAt(0)));
        assertEquals("取消订单 去支付", shownButtons(rows.getChildAt(1)));
        assertEquals("发表评价", shownButtons(rows.getChildAt(2)));

        rows.getChildAt(0).findViewById(R.id.tv_receive).performClick();
        idle();
        // A receipt asks first; confirm presses that question's positive button.
        confirm(list);
        // The row is bound again after the server answers, so each poll lays the list out anew
        // before reading row 0's status.
        await(() -> {
            layOut(rows);
            return "已完成".equals(((TextView) rows.getChildAt(0).findViewById(R.id.tv_status)).getText().toString());
        });
        assertEquals("发表评价", shownButtons(rows.getChildAt(0)));

        rows.getChildAt(1).findViewById(R.id.tv_cancel_order).performClick();
        idle();
        confirm(list);
        await(() -> {
            layOut(rows);
            return "已取消".equals(((TextView) rows.getChildAt(1).findViewById(R.id.tv_status)).getText().toString());
        });
        // A cancelled order shows none of the four buttons, so the joined text is empty.
        assertEquals("", shownButtons(rows.getChildAt(1)));

        // an order of the normal kind opens its detail: its lines, no actions
        rows.getChildAt(3).findViewById(R.id.ll_content).performClick();
        // The row's click must start OrderDetailActivity; open fails on any other target.
        OrderDetailActivity detail = open(list, OrderDetailActivity.class);
        await(() -> "订单已完成".equals(text(detail, R.id.tv_status)));
        assertEquals("进口香蕉 1kg", text(detail, R.id.order_product_name_txt));
        // A completed order of this kind hides its payment bar.
        assertEquals(View.GONE, detail.findViewById(R.id.ll_pay).getVisibility());
    }

    @Test
    public void anAcceptedOrderIsAskedToGoSoonerOnce() {
        Activity row = Robolectric.buildActivity(Activity.class).setup().get();
        OrderNavigator.toLocalOrderDetail(row, "6", 0, "", "1", "订单列表", "", "", "", "", "", "", "U00000006", "U00000006");
        UnionOrderDetailActivity detail = open(row, UnionOrderDetailActivity.class);
        await(() -> "订单已受理，等待发货".equals(text(detail, R.id.tv_status)));
        // The expedite button shares its view with the red-packet action; for an accepted order it
        // shows the urge-delivery word.
        TextView expedite = detail.findViewById(R.id.tv_get_red_packget_or_expediting_delivery_detail);
        assertEquals("催发货", expedite.getText().toString());
        // The first tap gets the server's accepted message. The idle call lets it settle before
        // the second tap, which the server answers with its already-urged message, so urging takes
        // effect only once.
        expedite.performClick();
        await(() -> "已催促仓库尽快发货".equals(ShadowToast.getTextOfLatestToast()));
        idle();
        expedite.performClick();
        await(() -> "已催促过，请耐心等待".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aReAddTheStandInRefusesShowsItsMessage() {
        Activity row = Robolectric.buildActivity(Activity.class).setup().get();
        OrderNavigator.toLocalOrderDetail(row, "3", 0, "", "1", "订单列表", "", "", "", "", "", "", "U00000003", "U00000003");
        UnionOrderDetailActivity detail = open(row, UnionOrderDetailActivity.class);
        await(() -> "订单待付款".equals(text(detail, R.id.tv_status)));
        // Re-adding asks first, in a dialog tagged reAddToCart that only appears after the server
        // has answered, hence the wait on its tag.
        detail.findViewById(R.id.tv_add_cart_more).performClick();
        await(() -> detail.getSupportFragmentManager().findFragmentByTag("reAddToCart") != null);
        DialogFragment ask = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("reAddToCart");
        assertEquals("部分商品已不可购买，是否将其余商品加入购物车？",
                ((TextView) ask.getView().findViewById(R.id.tv_delete_cart_title)).getText().toString());
        // Confirming sends the re-add; the server accepts none of the goods, and its refusal shows
        // as the latest toast.
        ask.getView().findViewById(R.id.tv_delete_cart_sure).performClick();
        await(() -> "订单商品均已不可购买".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aDirectDeliveryOrderOpensFromItsListRowShowsItsParcelAndIsReceived() {
        // the mine tab's direct-delivery entry: the list's row of an order sent from headquarters
        Activity mine = Robolectric.buildActivity(Activity.class).setup().get();
        OrderNavigator.openDeliveryOrderList(mine, -1, "3", "delivery", "订单列表", "直发订单列表", "直发订单列表",
                "直发订单列表", "我的联盟页", "我的联盟页", "我的联盟页");
        NewMyOrderListActivity list = open(mine, NewMyOrderListActivity.class);
        // A one-element array holds the row part found inside the lambda, since the lambda cannot
        // assign a local variable.
        View[] airDrop = new View[1];
        await(() -> {
            RecyclerView rows = list.findViewById(R.id.rlv_list);
            if (rows == null) return false;
            layOut(rows);
            // The loop stops at the first row whose direct-delivery part is visible; rows of other
            // kinds hide that part or lack it.
            for (int i = 0; i < rows.getChildCount() && airDrop[0] == null; i++) {
                View part = rows.getChildAt(i).findViewById(R.id.rl_air_drop_order_info);
                if (part != null && part.getVisibility() == View.VISIBLE) airDrop[0] = part;
            }
            return airDrop[0] != null;
        });
        airDrop[0].performClick();
        AirDropOrderDetailActivity detail = open(list, AirDropOrderDetailActivity.class);
        await(() -> "订单待收货".equals(text(detail, R.id.tv_air_drop_status)));
        assertEquals("¥98.00", text(detail, R.id.tv_payment_amount));
        assertEquals("陈静 13800000001", rightTextOf(detail, "收货人"));
        // The parcel number and its carrier come back as one text.
        assertEquals("AD5550001(总部直发物流)", text(detail, R.id.tv_logistics_no));
        layOut(detail.findViewById(R.id.rlv_list)); // its goods, under the header
        // Name and count are read from two views and joined with a space before the comparison.
        assertEquals("进口香蕉 1kg x 10", text(detail, R.id.order_product_name_txt) + " " + text(detail, R.id.order_product_num_txt));

        // the parcel's tracking
        detail.findViewById(R.id.tv_look_logistics).performClick();
        // Tracking is built as its own controller. The test never pauses the detail, so the
        // detail's buttons still take clicks below.
        LogisticsActivity tracking = open(detail, LogisticsActivity.class);
        await(() -> "总部直发物流 AD5550001".equals(text(tracking, R.id.tv_express_name)));

        // received through the direct-delivery panel; the detail shows the new state
        detail.findViewById(R.id.tv_add_cart_more).performClick();
        idle();
        // The receipt panel is the DialogFragment tagged tp_drop; its sure button sits inside the
        // rl_tp_drop_order part.
        DialogFragment panel = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("tp_drop");
        View sure = panel.getView().findViewById(R.id.rl_tp_drop_order).findViewById(R.id.tv_sure);
        assertEquals("确认收货", ((TextView) sure).getText().toString());
        sure.performClick();
        // The detail reloads after the receipt, so its status changes without reopening the
        // screen.
        await(() -> "订单已收货".equals(text(detail, R.id.tv_air_drop_status)));
    }

    @Test
    public void aDirectDeliveryOrdersReceiptPanelOutlivesARotation() {
        Activity mine = Robolectric.buildActivity(Activity.class).setup().get();
        // Opens the direct-delivery detail by its parcel number, without going through the list.
        OrderNavigator.startDistributeOrderDetail(mine, "AD5550001", "3", "", "", "", "", "", "", "", "", "");
        AirDropOrderDetailActivity detail = open(mine, AirDropOrderDetailActivity.class);
        await(() -> "订单待收货".equals(text(detail, R.id.tv_air_drop_status)));
        detail.findViewById(R.id.tv_add_cart_more).performClick();
        idle();
        // recreate runs the last-opened screen through a configuration change. The panel is then
        // looked up on the new activity's fragment manager, so finding it shows that it was
        // restored and not lost.
        ActivityController<?> rotated = opened.get(opened.size() - 1).recreate();
        idle();
        DialogFragment panel = (DialogFragment) ((FragmentActivity) rotated.get()).getSupportFragmentManager().findFragmentByTag("tp_drop");
        View sure = panel.getView().findViewById(R.id.rl_tp_drop_order).findViewById(R.id.tv_sure);
        assertEquals("确认收货", ((TextView) sure).getText().toString());
    }

    @Test
    public void theWithdrawPanelOutlivesARotation() {
        Activity row = Robolectric.buildActivity(Activity.class).setup().get();
        OrderNavigator.toLocalOrderDetail(row, "5", 0, "", "1", "订单列表", "", "", "", "", "", "", "U00000005", "U00000005");
        UnionOrderDetailActivity detail = open(row, UnionOrderDetailActivity.class);
        await(() -> "订单待付款".equals(text(detail, R.id.tv_status)));
        detail.findViewById(R.id.tv_withdraw_order).performClick();
        idle();
        // Same rotation as the direct-delivery test, here on the withdraw panel of an unpaid
        // order.
        UnionOrderDetailActivity rotated = (UnionOrderDetailActivity) opened.get(opened.size() - 1).recreate().get();
        idle();
        DialogFragment panel = (DialogFragment) rotated.getSupportFragmentManager().findFragmentByTag("cancel_order_view");
        RecyclerView reasons = panel.getView().findViewById(R.id.rv_cancel_reasons);
        // The restored panel loads its five reasons again before one can be picked.
        await(() -> reasons.getAdapter().getItemCount() == 5);
        layOut(panel.getView());
        reasons.getChildAt(3).findViewById(R.id.rl_reason_item).performClick();
        panel.getView().findViewById(R.id.tv_sure).performClick();
        // The status is read on the recreated activity, the one now showing.
        await(() -> "撤单审核中".equals(text(rotated, R.id.tv_status)));
    }

    /** Confirms the question the screen asked (LoadingHelper's dialog). */
    private static void confirm(FragmentActivity screen) {
        // The dialog is found by the tag it is shown with. The cast to AppCompat's AlertDialog is
        // what gives access to its positive button.
        DialogFragment question = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("loading_helper_dialog");
        ((androidx.appcompat.app.AlertDialog) question.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    /** The words of the row's action buttons that show, in order. */
    private static String shownButtons(View row) {
        List<String> words = new ArrayList<>();
        // The four ids are read in this fixed order, so the joined words follow it whatever order
        // the layout uses.
        for (int id : new int[] {R.id.tv_cancel_order, R.id.tv_pay, R.id.tv_receive, R.id.tv_comment}) {
            TextView b = row.findViewById(id);
            // Hidden buttons are skipped; a row with none visible yields the empty string.
            if (b.getVisibility() == View.VISIBLE) words.add(b.getText().toString());
        }
        return String.join(" ", words);
    }

    /**
     * Finds the first view on the screen whose text contains label, then reads the right-hand text
     * inside that view's parent row.
     */
    private static String rightTextOf(Activity screen, String label) {
        List<View> rows = new ArrayList<>();
        // findViewsWithText takes an ArrayList<View>; rows is one at runtime, so the double cast
        // through List<?> holds.
        screen.getWindow().getDecorView().findViewsWithText((ArrayList<View>) (List<?>) rows, label, View.FIND_VIEWS_WITH_TEXT);
        // Only the first match is used, so the label is expected to appear once on the screen.
        View row = (View) rows.get(0).getParent();
        return ((TextView) row.findViewById(R.id.tv_deliver_info_right_txt)).getText().toString();
    }

    private static String text(Activity screen, int id) {
        View v = screen.findViewById(id);
        // A null for a missing view makes the callers' equals checks fail quietly while they wait.
        return v == null ? null : ((TextView) v).getText().toString();
    }

    private <T extends Activity> T open(Activity from, Class<T> screen) {
        // Takes the next intent started from the given activity off its shadow; if nothing was
        // started the intent is null and the next line throws.
        Intent started = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        // setup drives create, start and resume; visible attaches the window so views can be
        // measured and clicked.
        ActivityController<T> c = Robolectric.buildActivity(screen, started).setup().visible();
        opened.add(c);
        // Running the main looper lets the work posted during startup finish before the screen is
        // handed back.
        idle();
        return c.get();
    }

    private static void layOut(View view) {
        // 720 px is the 360dp width of the configured screen at xhdpi's density of 2. The height
        // may grow to 20000 px to fit the content, and layout then uses the measured height.
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 720, view.getMeasuredHeight());
    }

    private static void idle() {
        // Runs everything queued on the main looper, such as fragment commits and posted
        // callbacks.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
