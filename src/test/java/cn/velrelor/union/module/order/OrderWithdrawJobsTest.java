/*
 * Drives the order-withdraw panel under Robolectric against the ShopServer that TestShop.start
 * brings up before each test and tearDown stops. Each test opens the panel through showPanel and
 * waits for the reason list to hold five rows. It then lays the list out so its rows exist as
 * child views, taps a reason and then the confirm button, and reads the outcome from the latest
 * toast. The first test also checks the order's new state through OrderApi and follows
 * OrderNavigator into the cancel schedule screen. The others cover confirming with no reason, an
 * order the server refuses, and a reason chosen while the list is clipped.
 */
package cn.velrelor.union.module.order;

import static cn.velrelor.union.TestShop.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import cn.velrelor.shopserver.ShopServer;
import cn.velrelor.union.R;
import cn.velrelor.union.TestShop;
import cn.velrelor.union.bean.order.NewOrderList;
import cn.velrelor.union.bean.order.NewOrderListItemBean;
import cn.velrelor.union.module.order.ui.CancleOrderScheduleActivity;
import cn.velrelor.union.widget.OrderWithdrawSkuView;

/**
 * Withdrawing an order from its panel (the reasons listed, the chosen one sent), after which the order waits for
 * review and its cancel schedule shows the steps; without a reason nothing is sent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OrderWithdrawJobsTest {
    private ShopServer server;
    /**
     * Used only to read the order list back, so the assertions check what the server holds rather
     * than what the panel shows.
     */
    private final OrderApi api = new OrderApi();

    @Before
    public void setUp() throws Exception {
        server = TestShop.start(RuntimeEnvironment.getApplication());
        TestShop.enableClicks();
    }

    @After
    public void tearDown() {
        // Each test starts its own server in setUp, so stopping it here ends that server before
        // the next test starts one.
        server.stop();
    }

    @Test
    public void theChosenReasonWithdrawsTheOrderAndItsScheduleShowsTheSteps() {
        OrderWithdrawSkuView panel = showPanel("U00000005");
        RecyclerView reasons = panel.getView().findViewById(R.id.rv_withdraw_reason_list);
        // The adapter fills from the server, so await polls until all five reasons have arrived;
        // the rows have no child views until layOut measures the panel.
        await(() -> reasons.getAdapter().getItemCount() == 5);
        layOut(panel.getView());
        // getChildAt indexes laid-out children, so index 1 is the second reason only because
        // layOut gave the list room for every row.
        View second = reasons.getChildAt(1);
        assertEquals("不想要了", ((TextView) second.findViewById(R.id.tv_withdraw_reason)).getText().toString());
        // The reason is chosen before tv_sure is pressed; the second test shows that pressing it
        // with no reason chosen sends nothing.
        second.findViewById(R.id.rl_reason_item).performClick();
        panel.getView().findViewById(R.id.tv_sure).performClick();
        await(() -> "撤单申请已提交".equals(ShadowToast.getTextOfLatestToast()));

        // The list is read blocking, so the row reflects the server after the withdraw; find fails
        // the test if the order is absent.
        NewOrderListItemBean row = find(api.loadOrderList(-1, 1).toBlocking().first(), "U00000005");
        assertEquals("撤单审核中", row.getFontTxt());
        assertEquals(2, row.getIfReveal());

        // A bare Activity acts as the caller so the Intent that OrderNavigator builds can be
        // captured with getNextStartedActivity and replayed into CancleOrderScheduleActivity with
        // the same extras.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        OrderNavigator.openWithdrawStatus(from, "U00000005", row.getStatus());
        Intent started = Shadows.shadowOf(from).getNextStartedActivity();
        CancleOrderScheduleActivity schedule = Robolectric.buildActivity(CancleOrderScheduleActivity.class, started).setup().get();
        RecyclerView steps = schedule.findViewById(R.id.rlvSchedule);
        // Four steps are expected; child 1 carries the review status and child 2 the reason chosen
        // above, so the schedule echoes what the panel sent.
        await(() -> steps.getAdapter().getItemCount() == 4);
        layOut(steps);
        assertEquals("撤单审核中", ((TextView) steps.getChildAt(1).findViewById(R.id.tvOrderStatus)).getText().toString());
        assertEquals("撤单原因：不想要了", ((TextView) steps.getChildAt(2).findViewById(R.id.tvSchedule)).getText().toString());
    }

    @Test
    public void withoutAReasonNothingIsSentAndAnOrderThatCantBeWithdrawnIsRefused() {
        OrderWithdrawSkuView panel = showPanel("U00000005");
        RecyclerView reasons = panel.getView().findViewById(R.id.rv_withdraw_reason_list);
        await(() -> reasons.getAdapter().getItemCount() == 5);
        panel.getView().findViewById(R.id.tv_sure).performClick();
        // Idling the main looper runs the click's handling so the toast check sees its result; the
        // order still shows its earlier status afterwards, which confirms nothing was sent.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("您还未选择撤单原因～", ShadowToast.getTextOfLatestToast());
        assertEquals("待付款", find(api.loadOrderList(-1, 1).toBlocking().first(), "U00000005").getFontTxt());

        // A second panel on another order goes through the full choose-and-confirm flow, and the
        // server answers it with the refusal toast instead of the submitted one.
        OrderWithdrawSkuView other = showPanel("U00000002");
        RecyclerView otherReasons = other.getView().findViewById(R.id.rv_withdraw_reason_list);
        await(() -> otherReasons.getAdapter().getItemCount() == 5);
        layOut(other.getView());
        otherReasons.getChildAt(0).findViewById(R.id.rl_reason_item).performClick();
        other.getView().findViewById(R.id.tv_sure).performClick();
        await(() -> "该订单当前不可撤单".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aReasonIsChosenWhileOtherRowsAreOffScreen() {
        OrderWithdrawSkuView panel = showPanel("U00000005");
        RecyclerView reasons = panel.getView().findViewById(R.id.rv_withdraw_reason_list);
        await(() -> reasons.getAdapter().getItemCount() == 5);
        // Measuring the list to 100 px high leaves room for fewer than five rows, which the next
        // assertion checks, so the reason is chosen while some rows have no view.
        reasons.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        reasons.layout(0, 0, 1080, 100);
        assertTrue(reasons.getChildCount() < 5);
        reasons.getChildAt(0).findViewById(R.id.rl_reason_item).performClick();
        panel.getView().findViewById(R.id.tv_sure).performClick();
        await(() -> "撤单申请已提交".equals(ShadowToast.getTextOfLatestToast()));
    }

    private static OrderWithdrawSkuView showPanel(String orderNo) {
        // Each call builds a fresh FragmentActivity host, so two panels in one test don't share a
        // fragment manager.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        OrderWithdrawSkuView panel = OrderWithdrawSkuView.newInstance(false, orderNo);
        panel.show(host.getSupportFragmentManager(), "withdraw_order_list");
        // show commits the fragment transaction asynchronously; idling the main looper attaches
        // the panel so getView is not null when it is returned.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return panel;
    }

    private static NewOrderListItemBean find(NewOrderList list, String orderNo) {
        // A linear scan in which the first row with a matching order number wins; if none matches,
        // the AssertionError names the missing order.
        for (NewOrderListItemBean row : list.getData()) {
            if (orderNo.equals(row.getOrderNo())) return row;
        }
        throw new AssertionError(orderNo + " is not listed");
    }

    private static void layOut(View view) {
        // The width is exactly 1080 and the height at most 1920, so the view sizes to its content;
        // layout then uses that measured height, so every child the content needs gets placed.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }
}
