/*
 * Runs the fair-ordering flow against the local ShopServer. A test opens the product list through
 * IndentNavigator.openIndent and filters and sorts it through its panels, or opens the order
 * confirmation page from the list's submit bar and locks the order. The order helper places orders
 * beforehand straight through IndentApi. Every activity built goes into opened, so tearDown can
 * finish them all before stopping the server. Clicks go through click, which idles the main looper
 * on both sides, and row texts are read only after the RecyclerView has been forced to measure and
 * lay out.
 */
package cn.velrelor.union.module.indent;

import static cn.velrelor.union.TestShop.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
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
import cn.velrelor.union.bean.indent.IndentProductDetail;
import cn.velrelor.union.module.indent.ui.order.IndentOrderDetailActivity;
import cn.velrelor.union.module.indent.ui.product.IndentProductListActivity;
import cn.velrelor.union.widget.dialog.ConfirmDialog;

/**
 * The fair's product list (narrowed by the filter panel, ordered by the sort panel), the order to confirm
 * reached from its bar, locked there (and refused once the order is locked elsewhere).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IndentOrderScreensTest {
    private ShopServer server;
    /**
     * Filled by openProductList and start, host screens included; tearDown finishes every entry.
     */
    private final List<Activity> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = TestShop.start(RuntimeEnvironment.getApplication());
        TestShop.signIn(RuntimeEnvironment.getApplication());
        TestShop.enableClicks();
    }

    @After
    public void tearDown() {
        for (Activity a : opened) a.finish();
        server.stop();
    }

    @Test
    public void productListIsNarrowedAndOrderedByThePanels() {
        IndentProductListActivity list = openProductList();
        // There are four serials although openProductList waited for five items: one item has no
        // tv_num view, and texts skips it.
        assertEquals(Arrays.asList("1", "2", "3", "4"), serials(list));

        RecyclerView columns = list.findViewById(R.id.rv_select_list);
        // Waits for the filter panel's three options to load before opening it.
        await(() -> columns.getAdapter().getItemCount() == 3);
        click(list.findViewById(R.id.rl_select));
        // Choosing 悦承 and confirming with tv_sure leaves serials 1 and 3 in the list.
        click(withText(list.findViewById(R.id.rv_select_list), "悦承"));
        click(list.findViewById(R.id.tv_sure));
        assertEquals(Arrays.asList("1", "3"), serials(list));

        click(list.findViewById(R.id.rl_sort));
        // The sort panel's rows are searched under rv_list; picking 序号降序 both reverses the list to
        // 3, 1 and sets the tv_sort label.
        click(withText(list.findViewById(R.id.rv_list), "序号降序"));
        assertEquals(Arrays.asList("3", "1"), serials(list));
        assertEquals("序号降序", ((TextView) list.findViewById(R.id.tv_sort)).getText().toString());
    }

    @Test
    public void orderConfirmedFromTheListBarIsLocked() {
        // The first SKU of product 1 gets counts 2 and 6, and that of product 3 gets 3, so the
        // confirmation page lists both products in that order.
        order("1", 2, 6);
        order("3", 3);
        IndentOrderDetailActivity confirm = openConfirm(openProductList());
        RecyclerView lines = confirm.findViewById(R.id.rlv_list);
        assertEquals("未锁定", status(confirm));
        assertEquals(Arrays.asList("保温杯 500ml", "不粘炒锅"), texts(lines, R.id.order_product_name_txt));

        click(confirm.findViewById(R.id.tv_submit));
        // The lock question is a DialogFragment under the loading_helper_dialog tag, with 锁定订单 on
        // its positive button.
        AlertDialog ask = (AlertDialog) dialog(confirm).getDialog();
        assertEquals("锁定订单", ask.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Once the lock request returns, the status text, the toast and the hidden submit button
        // all change, while the order lines stay as they were.
        await(() -> "已锁定".equals(status(confirm)));
        assertEquals("订单已锁定", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, confirm.findViewById(R.id.tv_submit).getVisibility());
        assertEquals(Arrays.asList("保温杯 500ml", "不粘炒锅"), texts(lines, R.id.order_product_name_txt));
    }

    @Test
    public void anEmptyOrdersConfirmShowsItsEmptyView() {
        IndentProductListActivity list = openProductList();
        // No order is placed first, so the confirmation page has nothing to list; it is opened
        // without openConfirm's wait on tv_submit.
        click(list.findViewById(R.id.rl_submit));
        IndentOrderDetailActivity confirm = (IndentOrderDetailActivity) start(shadowOf(list).getNextStartedActivity());
        // withText searches the whole window. isShown also requires every ancestor to be visible,
        // so an empty view inside a hidden container does not pass.
        await(() -> {
            View empty = withText(confirm.getWindow().getDecorView(), "暂无数据");
            return empty != null && empty.isShown();
        });
    }

    @Test
    public void lockingAnOrderAlreadyLockedIsRefused() {
        order("3", 3);
        IndentOrderDetailActivity confirm = openConfirm(openProductList());
        // Locks the order straight through IndentApi after the page has loaded, so the page still
        // treats the order as open when submit is tapped.
        assertTrue(new IndentApi().lockOrder().toBlocking().first().isIs_locked());

        click(confirm.findViewById(R.id.tv_submit));
        ((AlertDialog) dialog(confirm).getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The refusal takes the question's place under the same tag, so the test waits until that
        // tag holds a ConfirmDialog.
        await(() -> dialog(confirm) instanceof ConfirmDialog);
        AlertDialog refused = (AlertDialog) dialog(confirm).getDialog();
        assertEquals("订单已锁定，不能再修改", ((TextView) refused.findViewById(android.R.id.message)).getText().toString());
        refused.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs the work posted by the button press, after which the confirmation page is
        // finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(confirm.isFinishing());
    }

    /**
     * Fetches the product's detail, sets the unit counts of its first SKU and saves the SKU list.
     * It blocks on each call, so the order exists before any screen loads it.
     */
    private void order(String serial, Integer... counts) {
        IndentApi api = new IndentApi();
        IndentProductDetail detail = api.getProductDetail(serial).toBlocking().first();
        detail.getSku_list().get(0).setUnit_count(new ArrayList<>(Arrays.asList(counts)));
        api.saveSkuList(detail.getSerial_num(), detail.getSku_list()).toBlocking().first();
    }

    private IndentProductListActivity openProductList() {
        // The host is recorded in opened so tearDown finishes it too.
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        opened.add(home);
        IndentNavigator.openIndent(home);
        IndentProductListActivity list = (IndentProductListActivity) start(shadowOf(home).getNextStartedActivity());
        RecyclerView rows = list.findViewById(R.id.rlv_list);
        // The adapter can be null until the first response arrives, so the null check comes before
        // the count.
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 5);
        return list;
    }

    private IndentOrderDetailActivity openConfirm(IndentProductListActivity list) {
        click(list.findViewById(R.id.rl_submit));
        IndentOrderDetailActivity confirm = (IndentOrderDetailActivity) start(shadowOf(list).getNextStartedActivity());
        await(() -> confirm.findViewById(R.id.tv_submit).getVisibility() == View.VISIBLE);
        return confirm;
    }

    /**
     * Builds whatever activity class the Intent names, by reflection, and records it for tearDown;
     * an unknown class name fails the test with an AssertionError.
     */
    private Activity start(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity a = Robolectric.buildActivity(c, intent).setup().get();
            opened.add(a);
            return a;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The lock state its header shows ("" while the page has no header). */
    private static String status(Activity confirm) {
        TextView status = confirm.findViewById(R.id.tv_status);
        return status == null ? "" : status.getText().toString();
    }

    private static List<String> serials(Activity list) {
        return texts(list.findViewById(R.id.rlv_list), R.id.tv_num);
    }

    /**
     * Lays the list out 1080 wide and at most 6000 high so its rows are bound, then collects the
     * text of the given view id from each child that has one. Only rows created inside that box
     * are read.
     */
    private static List<String> texts(RecyclerView rows, int id) {
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, 6000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView t = rows.getChildAt(i).findViewById(id);
            if (t != null) texts.add(t.getText().toString());
        }
        return texts;
    }

    private static View withText(View root, String text) {
        // Depth-first search that returns the first TextView whose text equals the given string,
        // or null when nothing matches.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof RecyclerView) {
            // A RecyclerView has no children until it is laid out, so it is measured and laid out
            // before its children are searched.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            root.layout(0, 0, 1080, 4000);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static DialogFragment dialog(FragmentActivity screen) {
        // Returns the DialogFragment that currently holds the loading_helper_dialog tag, or null
        // when none does; the cast fails if some other fragment type holds the tag.
        return (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("loading_helper_dialog");
    }

    private static void click(View view) {
        assertNotNull(view);
        // Idling before the click lets pending work settle, and idling after it runs whatever the
        // click posted.
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
