/*
 * Exercises two filter choosers on their own. The shop chooser is opened through ShopNavigator
 * from a host activity. The shop tapped is checked both in the activity result and in the
 * SelectShopEvent that the test class receives by registering itself on the default EventBus. The
 * date chooser is built directly; its start-date field opens a dialog whose confirm button is
 * found by its text and pressed, after which the field must show today's date while the end date
 * stays empty.
 */
package cn.velrelor.union.module.order.ui;

import static cn.velrelor.union.TestShop.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import cn.velrelor.shopserver.ShopServer;
import cn.velrelor.union.R;
import cn.velrelor.union.TestShop;
import cn.velrelor.union.event.SelectShopEvent;
import cn.velrelor.union.module.order.ui.item.SelectShopActivity;
import cn.velrelor.union.module.shop.ShopNavigator;

/** The shop chooser hands the shop tapped back (result 301 and SelectShopEvent); the date chooser shows the date picked. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w400dp-h4000dp")
public class OrderChoosersTest {
    /** A screen that opens the choosers (the order list's filter does so). */
    public static class Host extends com.trello.rxlifecycle.components.support.RxFragmentActivity {
    }

    private ShopServer server;
    /**
     * Filled by onShopChosen; the test expects exactly one event after a single tap.
     */
    private final List<SelectShopEvent> chosen = new ArrayList<>();

    @Subscribe
    public void onShopChosen(SelectShopEvent event) {
        chosen.add(event);
    }

    @Before
    public void setUp() throws Exception {
        server = TestShop.start(RuntimeEnvironment.getApplication());
        TestShop.enableClicks();
        // Registered before any chooser opens, so no event it posts is missed.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // The default EventBus outlives the test instance, so without unregistering, later tests'
        // events would keep reaching this instance's list.
        EventBus.getDefault().unregister(this);
        server.stop();
    }

    @Test
    public void theShopTappedIsHandedBack() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        ShopNavigator.openShopSelect(host, "1007");
        Intent intent = shadowOf(host).getNextStartedActivity();
        SelectShopActivity chooser = Robolectric.buildActivity(SelectShopActivity.class, intent).setup().get();
        RecyclerView shops = chooser.findViewById(R.id.rlv_list);
        // Waits for three shops and a visible list; the extra idle then lets the rows be laid out,
        // so findViewHolderForAdapterPosition(1) is not null.
        await(() -> shops.getAdapter().getItemCount() == 3 && shops.getVisibility() == View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idle();

        // The second shop's row is tapped; the chooser must finish with result code 301 and post
        // one event naming that shop.
        shops.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rl_item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(chooser.isFinishing());
        assertEquals(301, shadowOf(chooser).getResultCode());
        assertEquals(1, chosen.size());
        assertEquals("滨江母婴店", chosen.get(0).getSelectShopBean().getSelectShopName());
    }

    @Test
    public void theDatePickedIsShown() {
        OrderDataSelectActivity chooser = Robolectric.buildActivity(OrderDataSelectActivity.class).setup().get();
        chooser.findViewById(R.id.tv_start_time_sign).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getLatestDialog returns the picker the click opened; the idle before it lets the dialog
        // be shown.
        Dialog picker = ShadowDialog.getLatestDialog();
        click(picker.getWindow().getDecorView(), "确定");
        Calendar now = Calendar.getInstance();
        // Calendar months start at 0, hence the +1; month and day are not zero-padded, so this
        // must match the field's format exactly.
        String today = now.get(Calendar.YEAR) + "-" + (now.get(Calendar.MONTH) + 1) + "-" + now.get(Calendar.DAY_OF_MONTH);
        assertEquals(today, ((TextView) chooser.findViewById(R.id.tv_start_time)).getText().toString());
        // Only the start field changes; the end field stays empty.
        assertEquals("", ((TextView) chooser.findViewById(R.id.tv_end_time)).getText().toString());
    }

    /**
     * Depth-first search for the first TextView whose text equals text; it clicks that view, idles
     * the main looper and returns true so the search stops. When nothing matches it returns false,
     * which the caller ignores, so a missing button shows up only as the date assertion failing.
     */
    private static boolean click(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            v.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (click(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
