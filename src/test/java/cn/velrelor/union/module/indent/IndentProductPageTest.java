/*
 * Robolectric tests that start a ShopServer and sign in before each test, then walk the ordering
 * screens. Each screen opened by a click is built from the intent the previous activity recorded,
 * so navigation is followed by hand. Every activity built goes into opened, which tearDown
 * finishes newest first before stopping the server. RecyclerViews are measured and laid out by
 * hand so their rows exist as children that can be read and clicked. Clicks idle the main looper
 * before and after, and network results are polled with TestShop.await.
 */
package cn.velrelor.union.module.indent;

import static cn.velrelor.union.TestShop.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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
import cn.velrelor.union.module.indent.adapter.IndentProductDetailsAdapter;
import cn.velrelor.union.module.indent.ui.order.IndentOrderListActivity;
import cn.velrelor.union.module.indent.ui.product.IndentOrderedProductListActivity;
import cn.velrelor.union.module.indent.ui.product.IndentProductDetailsActivity;
import cn.velrelor.union.module.indent.ui.product.IndentProductListActivity;
import cn.velrelor.union.widget.IndentRemarksView;
import cn.velrelor.union.widget.dialog.IndentActivityDialog;

/**
 * A product of the fair's list: its page (banner, units, SKUs, activities and their dialog, the remark
 * panel, the next product); quantities typed there are corrected to the units' minimums when the keyboard
 * opens, saved, listed among the ordered products, locked and then listed among the fair's orders; a
 * quantity the server refuses shows its message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IndentProductPageTest {
    private ShopServer server;
    /**
     * Every activity built during a test, in build order, so tearDown can finish all of them.
     */
    private final List<Activity> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = TestShop.start(RuntimeEnvironment.getApplication());
        TestShop.signIn(RuntimeEnvironment.getApplication());
        TestShop.enableClicks();
        // Cleared so a product list left in this static field by an earlier test does not leak
        // into this one.
        IndentConstant.productList = null;
    }

    @After
    public void tearDown() {
        // Finishes in reverse build order, so a screen closes before the screen that opened it.
        for (int i = opened.size() - 1; i >= 0; i--) opened.get(i).finish();
        // Runs the work the finish calls posted before the server is stopped.
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    @Test
    public void productPageShowsBannerUnitsSkusAndActivities() {
        IndentProductDetailsActivity page = openProduct(0);
        assertEquals("保温杯 500ml", text(page, R.id.tv_product_name));
        assertEquals("型号： YC1001", text(page, R.id.tv_no));
        assertEquals("箱(12)", text(page, R.id.tv_prop_1));
        assertEquals("起订量 6", text(page, R.id.tv_begin_order_2));
        // Uses the loop adapter's real page count, not the count of looped pages it hands the
        // ViewPager.
        assertEquals(2, realBannerCount(page));
        assertEquals(Arrays.asList("白色", "黑色"), texts(page.findViewById(R.id.rv_list), R.id.tv_property));

        click(page.findViewById(R.id.rl_acts));
        // The activities dialog is found under the same tag as the lock confirmation in
        // quantitiesSavedAreOrderedLockedAndListed.
        IndentActivityDialog activities = (IndentActivityDialog) page.getSupportFragmentManager().findFragmentByTag("loading_helper_dialog");
        ListView rows = activities.getDialog().findViewById(R.id.lv_activity);
        assertEquals("订满10箱赠送1箱同款，赠品随首批货发出", rows.getAdapter().getItem(0));
        assertEquals(2, rows.getAdapter().getCount());
        click(activities.getDialog().findViewById(R.id.tv_sure));
        // Confirming closes the dialog, so the fragment is no longer added.
        assertFalse(activities.isAdded());

        // row() skips the header at child 0, so index 0 is the first SKU row.
        click(row(page, 0).findViewById(R.id.iv_indent_remarks));
        assertNotNull(page.getSupportFragmentManager().findFragmentByTag("indent_remarks"));
        ((IndentRemarksView) page.getSupportFragmentManager().findFragmentByTag("indent_remarks")).dismiss();

        click(page.findViewById(R.id.tv_next));
        // The next product arrives over the network, so its name is awaited instead of read at
        // once.
        await(() -> "玻璃水杯".equals(text(page, R.id.tv_product_name)));
    }

    @Test
    public void quantitiesSavedAreOrderedLockedAndListed() {
        IndentProductDetailsActivity page = openProduct(0);
        type(row(page, 0), R.id.et_prop_1, "2");
        type(row(page, 0), R.id.et_prop_2, "6");
        // The unit correction runs on the keyboard-open layout, so the total is read after it.
        // With boxes of 12, 2 boxes plus 6 single units gives 2 × 12 + 6 = 30.
        keyboardOpens(page);
        assertEquals("合计 30 个", ((TextView) row(page, 0).findViewById(R.id.tv_total_num)).getText().toString());
        click(page.findViewById(R.id.tv_save));
        await(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // tv_num counts the products that have saved quantities, which is one here.
        assertEquals("1", text(page, R.id.tv_num));

        click(page.findViewById(R.id.ll_ordered));
        IndentOrderedProductListActivity ordered = (IndentOrderedProductListActivity) start(shadowOf(page).getNextStartedActivity());
        assertEquals(Arrays.asList("保温杯 500ml"), texts(ordered.findViewById(R.id.rlv_list), R.id.tv_title));
        assertEquals("¥1050.00", text(ordered, R.id.tv_total_price));
        // Submitting asks for confirmation in a dialog, and the positive button is what locks the
        // order.
        click(ordered.findViewById(R.id.tv_submit));
        ((AlertDialog) ((DialogFragment) ordered.getSupportFragmentManager().findFragmentByTag("loading_helper_dialog")).getDialog())
                .getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> "订单已锁定".equals(ShadowToast.getTextOfLatestToast()));
        // Once locked, the ordered list's submit and the product page's save (still alive behind
        // it) stop taking clicks.
        assertFalse(ordered.findViewById(R.id.tv_submit).isClickable());
        assertFalse(page.findViewById(R.id.tv_save).isClickable());

        IndentNavigator.openIndentOrder(ordered);
        IndentOrderListActivity orders = (IndentOrderListActivity) start(shadowOf(ordered).getNextStartedActivity());
        RecyclerView list = orders.findViewById(R.id.rv_list);
        await(() -> list.getAdapter().getItemCount() == 1);
        // The one order counts the 30 pieces saved above.
        assertEquals(Arrays.asList("30个商品"), texts(list, R.id.tv_count_arrow));
    }

    @Test
    public void aFairWithoutOrdersListsNoneUnderTheEmptyView() {
        // A bare FragmentActivity serves only as the screen the order list is started from.
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        opened.add(home);
        IndentNavigator.openIndentOrder(home);
        IndentOrderListActivity orders = (IndentOrderListActivity) start(shadowOf(home).getNextStartedActivity());
        // The toolbar's parent is the screen root, and the empty view takes rv_list's place inside
        // it.
        ViewGroup screen = (ViewGroup) orders.findViewById(R.id.toolbar).getParent();
        // rv_list leaves the hierarchy once the empty state replaces it.
        await(() -> orders.findViewById(R.id.rv_list) == null);
        View shown = screen.getChildAt(screen.getChildCount() - 1); // in the list's place
        assertEquals(orders.getString(R.string.sdk_vary_empty), shown instanceof TextView ? ((TextView) shown).getText().toString() : null);
    }

    @Test
    public void quantitiesOffTheUnitMinimumAreCorrectedAndRefusedOnesShowTheServersMessage() {
        IndentProductDetailsActivity page = openProduct(0);
        // 3 boxes is not a multiple of 2 and becomes 2. 4 units is below the minimum of 6 and
        // becomes 6.
        type(row(page, 0), R.id.et_prop_1, "3");
        type(row(page, 0), R.id.et_prop_2, "4");
        keyboardOpens(page);
        assertEquals("2", ((EditText) row(page, 0).findViewById(R.id.et_prop_1)).getText().toString());
        assertEquals("6", ((EditText) row(page, 0).findViewById(R.id.et_prop_2)).getText().toString());

        // a count that the page's correction has not seen (typed while the keyboard stays open) goes as it is
        IndentProductDetailsAdapter.Item item = ((IndentProductDetailsAdapter) adapterOf(page)).items.get(0);
        // Writes the count straight into the SKU item, which the on-screen correction never
        // touches.
        item.sku.getUnit_count().set(0, 3);
        click(page.findViewById(R.id.tv_save));
        await(() -> "箱的订量须为2的整数倍".equals(ShadowToast.getTextOfLatestToast()));
        // The refused save stored nothing, so the product list reports an amount of 0.
        assertEquals(0, new IndentApi().getProductList().toBlocking().first().getAmount());
    }

    /**
     * Opens the product at position in a fresh product list. It returns only once the product page
     * has SKU rows.
     */
    private IndentProductDetailsActivity openProduct(int position) {
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        opened.add(home);
        IndentNavigator.openIndent(home);
        IndentProductListActivity list = (IndentProductListActivity) start(shadowOf(home).getNextStartedActivity());
        RecyclerView rows = list.findViewById(R.id.rlv_list);
        // Waits for the five listed products before laying out, so the clicked child exists.
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 5);
        layout(rows);
        // Child 0 is the list's header, so product position p sits at child p + 1.
        click(rows.getChildAt(position + 1));
        IndentProductDetailsActivity page = (IndentProductDetailsActivity) start(shadowOf(list).getNextStartedActivity());
        await(() -> adapterOf(page).getItemCount() > 0);
        return page;
    }

    /** The soft keyboard covers the lower part of the page's window (its visible frame ends above the window's bottom). */
    private static void keyboardOpens(Activity page) {
        View decor = page.getWindow().getDecorView();
        Rect frame = new Rect();
        decor.getWindowVisibleDisplayFrame(frame);
        // Makes the decor twice as tall as its visible frame, so the visible frame ends above the
        // window's bottom.
        decor.layout(0, 0, frame.right, frame.bottom * 2);
        // Fires the global-layout listeners by hand so the page reacts to the new size, then idles
        // so their posted work runs.
        decor.getViewTreeObserver().dispatchOnGlobalLayout();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads the page's private adapter field. A missing or renamed field fails the test with an
     * AssertionError.
     */
    private static RecyclerView.Adapter<?> adapterOf(IndentProductDetailsActivity page) {
        try {
            java.lang.reflect.Field f = IndentProductDetailsActivity.class.getDeclaredField("adapter");
            f.setAccessible(true);
            return (RecyclerView.Adapter<?>) f.get(page);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static int realBannerCount(IndentProductDetailsActivity page) {
        return ((com.jude.rollviewpager.adapter.LoopPagerAdapter) ((cn.velrelor.union.module.indent.widget.MyRollPagerView)
                page.findViewById(R.id.banner)).getViewPager().getAdapter()).getRealCount();
    }

    /** The SKU row at {@code index} (under the page's header). */
    private static View row(IndentProductDetailsActivity page, int index) {
        RecyclerView rows = page.findViewById(R.id.rv_list);
        layout(rows);
        // Adds 1 to skip the header child.
        return rows.getChildAt(index + 1);
    }

    private static void type(View row, int id, String text) {
        ((EditText) row.findViewById(id)).setText(text);
    }

    /**
     * Builds and resumes the activity named by the intent's component, records it for tearDown,
     * and idles so its first requests start.
     */
    private Activity start(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity a = Robolectric.buildActivity(c, intent).setup().get();
            opened.add(a);
            shadowOf(Looper.getMainLooper()).idle();
            return a;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void layout(RecyclerView rows) {
        // Measures at 1080 wide and up to 8000 high, so the short lists here get a view for every
        // row.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, 8000);
    }

    private static List<String> texts(RecyclerView rows, int id) {
        // Waits for adapter items first, since layout alone creates no rows before the data
        // arrives.
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        layout(rows);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            View t = rows.getChildAt(i).findViewById(id);
            // Children without a TextView of that id, such as headers, are skipped, so only
            // matching rows are listed.
            if (t instanceof TextView) texts.add(((TextView) t).getText().toString());
        }
        return texts;
    }

    private static void click(View view) {
        assertNotNull(view);
        // Idles before clicking so pending posted work (listeners, loaded data) is in place, and
        // after so the click's own work has run.
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
