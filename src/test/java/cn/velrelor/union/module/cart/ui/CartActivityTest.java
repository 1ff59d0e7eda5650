/*
 * Runs the whole cart screen under Robolectric against the ShopServer that TestShop.start returns,
 * with two lines added through CartApi before each test. Each test builds CartActivity, waits for
 * the list to fill, then taps rows and bar buttons and uses TestShop.await to wait for the
 * server's answer to reach the screen. The helpers rows, row and count all idle the main looper
 * first, so the RecyclerView has laid out the latest data before holders are read. The very tall
 * qualifier keeps every row laid out, so holders are found by position. page is a field so that
 * tearDown can destroy the activity even when a test fails partway through.
 */
package cn.velrelor.union.module.cart.ui;

import static cn.velrelor.union.TestShop.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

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

import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.sdk.base.ui.adapter.RcvAdapterWrapper;
import cn.velrelor.shopserver.ShopServer;
import cn.velrelor.union.TestShop;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.cart.CartCreditBean;
import cn.velrelor.union.module.cart.CartApi;
import cn.velrelor.union.widget.CartCreditBadView;
import cn.velrelor.union.widget.SwipeDeleteLayout;
import cn.velrelor.union.widget.dialog.CartOrderExpectationsDialog;
import cn.velrelor.union.widget.dialog.LoadingDialog;

/**
 * The cart page against the shop stand-in: lines load, selecting shows the total, a count change is kept, a swiped-away
 * line is gone (no loading left over them); in edit mode the chosen lines are deleted until the cart is empty.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w400dp-h4000dp")
public class CartActivityTest {
    private ShopServer server;
    /**
     * Null until a test builds the screen; tearDown checks it before destroying.
     */
    private org.robolectric.android.controller.ActivityController<CartActivity> page;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = TestShop.start(app);
        TestShop.enableClicks();
        // Adds sku 101 with count 1, then sku 102 with count 2; the tests use them as rows 0 and
        // 1.
        add("101", 1);
        add("102", 2);
    }

    @After
    public void tearDown() {
        // the cart tab hears the app's events (AddCartEvent ...) until it is destroyed
        if (page != null) page.destroy();
        server.stop();
    }

    @Test
    public void cartJob() {
        page = Robolectric.buildActivity(CartActivity.class).setup();
        CartActivity page = this.page.get();
        RecyclerView list = page.findViewById(R.id.rlv_list);
        // Two lines; the footer is already subtracted by rows.
        await(() -> rows(list) == 2);

        // milk 39.90 selected: the server's total of the selection is shown, and its answer ends the loading
        row(list, 0).findViewById(R.id.iv_select).performClick();
        TextView total = page.findViewById(R.id.tv_total_price);
        await(() -> "39.90".equals(total.getText().toString()));
        assertFalse(loadingShown(page));

        // toast bread (MOQ 2) steps up and down by its minimum order (its row's + and −); the kept count comes back on reload
        assertEquals("+", ((TextView) row(list, 1).findViewById(R.id.tv_add)).getText().toString());
        // MOQ 2 takes the count from 2 up to 4, down to 2 and up to 4 again. Each step waits for a
        // new line object showing the expected count, so what it checks is the count the server
        // kept after the reload, not just the row's local edit.
        step(list, R.id.tv_add, "4");
        step(list, R.id.tv_delete, "2");
        step(list, R.id.tv_add, "4");

        // the swipe menu deletes the line, and the loading it showed closes
        SwipeDeleteLayout swipe = row(list, 0).findViewById(R.id.swipe_layout);
        // Child 1 of the swipe layout is the delete menu item; a click on it works without a swipe
        // gesture.
        swipe.getChildAt(1).performClick();
        await(() -> rows(list) == 1);
        // The remaining line is the former row 1, still at the count of 4 from the last step.
        assertEquals("4", count(list, 0));
        await(() -> !loadingShown(page)); // closed by the answer to the reloaded cart's selection
    }

    @Test
    public void minusFromATypedCountBelowTwoMinimumsStopsAtTheMinimum() {
        page = Robolectric.buildActivity(CartActivity.class).setup();
        CartActivity page = this.page.get();
        RecyclerView list = page.findViewById(R.id.rlv_list);
        await(() -> rows(list) == 2);

        // toast bread (MOQ 2): 3 typed in its count's box, then its −: back to 2, not below the minimum
        row(list, 1).findViewById(R.id.edit_count).performClick();
        // Idling commits the fragment transaction, so the dialog tagged "edit" can be found.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment edit = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("edit");
        ((TextView) edit.getView().findViewById(R.id.edit_count)).setText("3");
        // RcvAdapterWrapper adds the footer, so it is unwrapped to reach the inner adapter's data
        // list.
        CommonRcvAdapter<?> lines = (CommonRcvAdapter<?>) ((RcvAdapterWrapper) list.getAdapter()).getWrappedAdapter();
        // The line object from before the edit; the wait below needs a different object, which
        // shows the cart was reloaded rather than edited in place.
        Object line = lines.getData().get(1);
        edit.getView().findViewById(R.id.tv_sure).performClick();
        await(() -> lines.getData().get(1) != line && "3".equals(count(list, 1)));
        // − from 3 with MOQ 2 would give 1, which is below the minimum, so the expected count is
        // 2.
        step(list, R.id.tv_delete, "2");
    }

    @Test
    public void editModeDeletesTheChosenLinesUntilTheCartIsEmpty() {
        page = Robolectric.buildActivity(CartActivity.class).setup();
        CartActivity page = this.page.get();
        RecyclerView list = page.findViewById(R.id.rlv_list);
        await(() -> rows(list) == 2);

        // 管理: the edit bar (全选, 删除) takes the settle bar's place
        page.findViewById(R.id.ll_cart_manage).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View bottom = page.findViewById(R.id.rl_bottom);
        TextView delete = bottom.findViewById(R.id.tv_delete);
        // isShown requires the view and all its ancestors to be visible, so it tests that the edit
        // bar is really on screen.
        assertTrue(delete.isShown());
        assertEquals("删除", delete.getText().toString());
        // In edit mode the settle button inside the same bottom bar is not shown.
        assertFalse(bottom.findViewById(R.id.tv_sure).isShown());

        // Both lines are ticked, so the delete removes the whole cart.
        row(list, 0).findViewById(R.id.iv_select).performClick();
        row(list, 1).findViewById(R.id.iv_select).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        delete.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The confirmation dialog is found by the "delete" tag that the screen shows it under.
        DialogFragment ask = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("delete");
        ask.getView().findViewById(R.id.tv_delete_cart_sure).performClick();
        View empty = page.findViewById(R.id.ll_empty_cart);
        await(() -> empty.getVisibility() == View.VISIBLE);
        // Zero means only the footer is left in the adapter.
        assertEquals(0, rows(list));
    }

    @Test
    public void theCartsSheetsCloseWhenTheScreenIsRecreated() {
        page = Robolectric.buildActivity(CartActivity.class).setup();
        RecyclerView list = page.get().findViewById(R.id.rlv_list);
        await(() -> rows(list) == 2);
        // a line's activity sheet, the credit sheet and 管理's delete question are open as the screen turns
        row(list, 0).findViewById(R.id.iv_change_acts).performClick();
        CartCreditBean credit = new CartCreditBean();
        credit.setViewType(2);
        CartCreditBadView.newInstance(true, "1", credit).show(page.get().getSupportFragmentManager(), "bad");
        // Edit mode, a ticked row and the delete tap together open the delete question.
        page.get().findViewById(R.id.ll_cart_manage).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        row(list, 0).findViewById(R.id.iv_select).performClick();
        page.get().findViewById(R.id.rl_bottom).findViewById(R.id.tv_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // recreate destroys and rebuilds the activity, and the fragment manager would restore the
        // sheets, so each sheet must dismiss itself for the lookups below to return null.
        page.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // Each tag is also the assertion message, so a failure names the sheet that survived.
        for (String tag : new String[] {"cart_change_acts", "bad", "delete"}) {
            assertNull(tag, page.get().getSupportFragmentManager().findFragmentByTag(tag));
        }
    }

    @Test
    public void theOrderQuestionKeepsItsTextWhenTheScreenIsRecreated() {
        page = Robolectric.buildActivity(CartActivity.class).setup();
        // The arguments are the description, "1," and the title; the dialog is shown under a tag
        // equal to its title.
        CartOrderExpectationsDialog.newInstance("部分商品明天发货", "1,", "订单预期")
                .show(page.get().getSupportFragmentManager(), "订单预期");
        shadowOf(Looper.getMainLooper()).idle();
        page.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // The lookup goes through the rebuilt activity's fragment manager, so it finds the
        // restored dialog and reads the text it kept.
        DialogFragment ask = (DialogFragment) page.get().getSupportFragmentManager().findFragmentByTag("订单预期");
        assertEquals("部分商品明天发货", ((TextView) ask.getView().findViewById(R.id.tv_dialog_desc)).getText().toString());
    }

    /** A loading dialog shows in the screen's fragment manager or in one of its fragments' own. */
    private static boolean loadingShown(CartActivity page) {
        // Idling first commits any pending show or dismiss before the fragments are listed.
        shadowOf(Looper.getMainLooper()).idle();
        // Copies the top-level fragments, then adds each one's child fragments; only one level of
        // nesting is searched.
        List<Fragment> all = new ArrayList<>(page.getSupportFragmentManager().getFragments());
        for (Fragment f : page.getSupportFragmentManager().getFragments()) all.addAll(f.getChildFragmentManager().getFragments());
        for (Fragment f : all) if (f instanceof LoadingDialog) return true;
        return false;
    }

    private void add(String sku, int cnt) {
        Map<String, String> params = new HashMap<>();
        params.put("sku_id", sku);
        params.put("cnt", String.valueOf(cnt));
        // A one-element array lets the subscriber's lambda set the flag that await polls.
        boolean[] done = {false};
        new CartApi().addCart(params).subscribe(c -> done[0] = true);
        await(() -> done[0]);
    }

    /** Taps the second line's + or −, then waits for the cart that the app reloads on the server's answer to the count. */
    private static void step(RecyclerView list, int button, String kept) {
        CommonRcvAdapter<?> lines = (CommonRcvAdapter<?>) ((RcvAdapterWrapper) list.getAdapter()).getWrappedAdapter();
        Object line = lines.getData().get(1);
        row(list, 1).findViewById(button).performClick();
        // Both conditions are required: a new line object at position 1 and the expected count
        // text in its row.
        await(() -> lines.getData().get(1) != line && kept.equals(count(list, 1)));
    }

    private static int rows(RecyclerView list) {
        relayout(list);
        // With an empty cart this returns 0.
        return list.getAdapter().getItemCount() - 1; // the footer
    }

    private static View row(RecyclerView list, int position) {
        relayout(list);
        // findViewHolderForAdapterPosition returns null for a position that is not laid out; the
        // tall screen qualifier keeps every row laid out.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String count(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.edit_count)).getText().toString();
    }

    private static void relayout(RecyclerView list) {
        // Idling the main looper runs the posted layout pass, so new adapter data reaches the
        // holders.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
