/*
 * Opens the bill list against a fresh ShopServer and waits for its ten-row first page. The filter
 * panel is driven in two ways. Some tests post the confirm event on EventBus directly. One clicks
 * the panel's own chips and its confirm button. After each filter the test checks the rows, the
 * shadow overlay and the two total labels in the header.
 */
package cn.velrelor.union.module.bill;

import static cn.velrelor.union.TestShop.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;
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
import cn.velrelor.union.api.ApiClient;
import cn.velrelor.union.bean.bill.BillListItemBean;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.event.BillFilterConfirmEvent;
import cn.velrelor.union.module.bill.adapter.BillListAdapter;
import cn.velrelor.union.module.bill.ui.MyBillActivity;

/** My bills: the filter narrows the list to a month or a bill type, and the header's totals follow what is listed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyBillActivityTest {
    private ShopServer server;
    private MyBillActivity screen;
    private BillListAdapter bills;

    @Before
    public void setUp() throws Exception {
        server = new ShopServer().start();
        // The API host must point at this server before ApiClient.init, so the client is built
        // against it.
        AppConfig.apiHost = server.url();
        ApiClient.init(RuntimeEnvironment.getApplication());
        TestShop.enableClicks();
        screen = Robolectric.buildActivity(MyBillActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rlv_list);
        // The list's adapter is a RcvAdapterWrapper, and the bill adapter inside it is the one
        // counted below.
        bills = (BillListAdapter) ((cn.velrelor.sdk.base.ui.adapter.RcvAdapterWrapper) list.getAdapter()).getWrappedAdapter();
        // Each test starts only after the unfiltered first page of ten bills has loaded.
        await(() -> bills.getItemCount() == 10);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void monthListsOnlyItsBillsWithTheirTotal() {
        screen.findViewById(R.id.iv_select_filter).performClick();
        // Opening the filter shows the shadow overlay behind the panel.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.v_shadow).getVisibility());
        // The event's sixth and seventh strings are the start and end dates, covering November 1
        // to 30.
        EventBus.getDefault().post(new BillFilterConfirmEvent("", "", -1, -1, "", "2024-11-1", "2024-11-30", "", "", -1, -1, -1));
        await(() -> bills.getItemCount() == 5);
        // Every remaining bill is dated in that month, and the failing date is printed if one is
        // not.
        for (BillListItemBean bill : bills.getData()) assertTrue(bill.getBillDate(), bill.getBillDate().startsWith("2024-11-"));
        assertEquals(View.GONE, screen.findViewById(R.id.v_shadow).getVisibility());
        // Both header totals are recomputed from the filtered five bills.
        assertEquals("3557.00", text(R.id.total_amount));
        assertEquals("3617.00", text(R.id.tv_bill_amount));
    }

    @Test
    public void typeChosenInThePanelListsOnlyReturns() {
        screen.findViewById(R.id.iv_select_filter).performClick();
        // The filter panel is a PopupWindow, reached as the latest one the application has shown.
        PopupWindow panel = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        TextView sure = panel.getContentView().findViewById(R.id.tv_sure);
        // The confirm button's text counts the records the current choice matches, 13 before any
        // choice.
        await(() -> "确定(13条记录)".equals(sure.getText().toString()));
        RecyclerView rows = panel.getContentView().findViewById(R.id.rlv_filter_list);
        // The panel's list is measured and laid out by hand so that it creates its row views.
        rows.measure(0, 0);
        rows.layout(0, 0, 800, 2000);
        // The second row holds the type chips, and it also needs layout before its children exist.
        RecyclerView types = rows.getChildAt(1).findViewById(R.id.rlv_filter_status);
        types.measure(0, 0);
        types.layout(0, 0, 800, 400);
        // The third type chip narrows the count to 3, which is then confirmed.
        types.getChildAt(2).findViewById(R.id.tv_name).performClick();
        await(() -> "确定(3条记录)".equals(sure.getText().toString()));
        sure.performClick();
        await(() -> bills.getItemCount() == 3);
        assertEquals("-279.90", text(R.id.total_amount));
        // With only these three bills listed, the second total reads 0.00.
        assertEquals("0.00", text(R.id.tv_bill_amount));
    }

    @Test
    public void rangeEndingBeforeItStartsIsRefused() {
        screen.findViewById(R.id.iv_select_filter).performClick();
        // A start date after the end date is refused with a toast, not requested.
        EventBus.getDefault().post(new BillFilterConfirmEvent("", "", -1, -1, "", "2024-11-30", "2024-11-1", "", "", -1, -1, -1));
        await(() -> "开始时间不能晚于结束时间".equals(ShadowToast.getTextOfLatestToast()));
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
