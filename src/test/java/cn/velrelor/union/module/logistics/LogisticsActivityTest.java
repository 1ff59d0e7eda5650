/*
 * Opens LogisticsActivity the way LogisticsNavigator starts it and checks what it shows for
 * parcels served by a ShopServer started fresh for each test. AppConfig.apiHost is set to the
 * server's URL and ApiClient is initialised before any screen exists. open builds a plain
 * Activity, lets the navigator start its intent from it, and then builds LogisticsActivity from
 * that same recorded intent, so the screen gets exactly the extras the navigator wrote.
 */
package cn.velrelor.union.module.logistics;

import static cn.velrelor.union.TestShop.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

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

import cn.velrelor.shopserver.ShopServer;
import cn.velrelor.union.R;
import cn.velrelor.union.api.ApiClient;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.module.logistics.ui.LogisticsActivity;
import cn.velrelor.union.widget.JustifyTextView;

/** An order's parcel tracking: the steps newest first under the carrier's header; an unknown parcel closes the screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LogisticsActivityTest {
    private ShopServer server;

    @Before
    public void setUp() throws Exception {
        server = new ShopServer().start();
        // Set first; ApiClient is initialised after it on the next line.
        AppConfig.apiHost = server.url();
        ApiClient.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void tracksParcelNewestStepFirst() {
        LogisticsActivity screen = open("SF1234567890");
        RecyclerView steps = screen.findViewById(R.id.rv_logistics_info_list);
        // The steps arrive later; this parcel has five entries in the adapter.
        await(() -> steps.getAdapter().getItemCount() == 5);
        // The list has no layout of its own here; measuring and laying it out at 1080x4000 makes
        // it create the child rows that getChildAt reads.
        steps.measure(0, 0);
        steps.layout(0, 0, 1080, 4000);
        // the parcel of order U00000001: its delivery centre, receiver and address
        assertEquals("杭州配送中心 SF1234567890", ((TextView) screen.findViewById(R.id.tv_express_name)).getText().toString());
        assertEquals("[收货地址] 杭州市西湖区文三路 12 号 陈静", ((TextView) screen.findViewById(R.id.tv_receiverInfo)).getText().toString());
        assertEquals("已签收", ((TextView) screen.findViewById(R.id.tv_status_title)).getText().toString());
        // Child 1 is read as the newest step, the first row after the header.
        TextView newest = steps.getChildAt(1).findViewById(R.id.tv_status);
        assertEquals("已签收", newest.getText().toString());
    }

    @Test
    public void unknownParcelClosesTheScreen() {
        LogisticsActivity screen = open("NO-SUCH-PARCEL");
        // The screen finishes itself once the server does not know the parcel; the test only waits
        // for that.
        await(screen::isFinishing);
    }

    @Test
    public void aStepWrittenBeforeLayoutKeepsItsText() {
        // Built outside any activity and never laid out, the view must still return the text
        // passed to setAdaptiveText.
        JustifyTextView content = new JustifyTextView(RuntimeEnvironment.getApplication(), null);
        content.setAdaptiveText("总部直发仓已发货");
        assertEquals("总部直发仓已发货", content.getText().toString());
    }

    private static LogisticsActivity open(String expressNumber) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        LogisticsNavigator.openLogistics(from, expressNumber, 0);
        // Robolectric records the started intent instead of launching it; the test checks that it
        // names LogisticsActivity.
        Intent started = Shadows.shadowOf(from).getNextStartedActivity();
        assertTrue(started.getComponent().getClassName().endsWith("LogisticsActivity"));
        return Robolectric.buildActivity(LogisticsActivity.class, started).setup().get();
    }
}
