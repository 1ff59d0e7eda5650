/*
 * Robolectric tests for the fair's ordering rules, each opening a single screen directly through
 * NewIndentRouter from the helper's host rather than walking there from a scan. The plain
 * Application runs these tests, so setUp starts the server through TestShop.start and keeps it to
 * stop in tearDown. State each test needs, such as a cart line or a locked order, is set up
 * through NewIndentApi before screens open, and results are checked both on screen and through the
 * API. The private helpers at the end open the product list, a product page, its quantity panel or
 * an order list and wait for their data.
 */
package cn.velrelor.union.module.newIndent;

import static cn.velrelor.union.module.newIndent.NewIndentJobsTest.sku;
import static cn.velrelor.union.TestShop.await;
import static cn.velrelor.union.module.newIndent.NewIndentScreens.click;
import static cn.velrelor.union.module.newIndent.NewIndentScreens.dialog;
import static cn.velrelor.union.module.newIndent.NewIndentScreens.row;
import static cn.velrelor.union.module.newIndent.NewIndentScreens.rows;
import static cn.velrelor.union.module.newIndent.NewIndentScreens.text;
import static cn.velrelor.union.module.newIndent.NewIndentScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import cn.velrelor.shopserver.ShopServer;
import cn.velrelor.union.R;
import cn.velrelor.union.TestShop;
import cn.velrelor.union.bean.newIndent.NewIndentOrderDetailBean;
import cn.velrelor.union.module.newIndent.ui.NewIndentOrderDetailActivity;
import cn.velrelor.union.module.newIndent.ui.NewIndentOrderListActivity;
import cn.velrelor.union.module.newIndent.ui.NewIndentProductDetailsActivity;
import cn.velrelor.union.module.newIndent.ui.NewIndentProductListActivity;
import cn.velrelor.union.module.zxing.activity.ScanActivity;

/**
 * The rules the fair's screens rest on: quantities totalled over a product's SKUs and units, a minimum refused,
 * a locked order refusing changes, off-sale lines asked about and left out when locking, an empty order,
 * lines deleted, an unknown order closing its page, and the product list's search and scanned codes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NewIndentRulesTest {
    /**
     * Created per test instance, so each test has its own screen stack.
     */
    private final NewIndentScreens screens = new NewIndentScreens();
    private final NewIndentApi api = new NewIndentApi();
    /**
     * Held here because the plain Application does not own a server; setUp starts it before
     * signing in.
     */
    private ShopServer server;

    @Before
    public void setUp() throws Exception {
        server = TestShop.start(RuntimeEnvironment.getApplication());
        screens.signIn();
    }

    @After
    public void tearDown() {
        screens.closeAll();
        // Stopped after the screens are closed, so the next test starts from fresh server data.
        server.stop();
    }

    @Test
    public void quantitiesAreTotalledOverSkusAndUnitsAndAMinimumIsRefused() {
        // Opens the product at index 2 of form 101.
        NewIndentProductDetailsActivity page = product(101, 2);
        DialogFragment panel = quantities(page);
        RecyclerView skus = panel.requireView().findViewById(R.id.rlv_quick_purchase);
        ((EditText) row(skus, R.id.tv_attr_mdm_code, "灰色").findViewById(R.id.edit_count_three)).setText("1");
        ((EditText) row(skus, R.id.tv_attr_mdm_code, "酒红").findViewById(R.id.edit_count_two)).setText("2");
        // Two SKUs have quantities once the panel has taken both edits, which is polled before the
        // totals are read.
        await(() -> "2".equals(text(panel.requireView(), R.id.tv_select_total_item)));
        assertEquals("7", text(panel.requireView(), R.id.tv_select_total_cnt));
        // The figures split as 5 + 2 pieces and 295.00 + 138.00, that is, a box of five of 灰色 and
        // two single pieces of 酒红 at 69.00 each.
        assertEquals("433.00", text(panel.requireView(), R.id.tv_select_total_specific_price));
        assertEquals("¥138.00", text(row(skus, R.id.tv_attr_mdm_code, "酒红"), R.id.tv_item_total_price));

        NewIndentProductDetailsActivity cup = product(101, 1);
        DialogFragment cupPanel = quantities(cup);
        RecyclerView cupSkus = cupPanel.requireView().findViewById(R.id.rlv_quick_purchase);
        ((EditText) row(cupSkus, R.id.tv_attr_mdm_code, "白色").findViewById(R.id.edit_count_two)).setText("3");
        click(cupPanel.requireView().findViewById(R.id.tv_indent_add_cart));
        // Three white pieces fall below the minimum of six, so submitting is refused with a toast.
        await(() -> ShadowToast.showedToast("白色起订量为6个"));
        // The panel stays open after the refusal, and the server summary confirms nothing was
        // added.
        assertTrue(cupPanel.isAdded());
        assertEquals("0", api.getSummary(101).toBlocking().first().getTotalCnt());
    }

    @Test
    public void aLockedOrderRefusesChangesAndShowsLocked() {
        // Adds a line and then locks the order through the API, so every screen below opens on an
        // already locked order.
        api.addToCart("101", List.of(sku("D1003-M", 4))).toBlocking().first();
        api.lockOrder(5101, true, 0, "").toBlocking().first();

        NewIndentProductDetailsActivity page = product(101, 3);
        DialogFragment panel = quantities(page);
        RecyclerView skus = panel.requireView().findViewById(R.id.rlv_quick_purchase);
        click(row(skus, R.id.tv_attr_mdm_code, "L码").findViewById(R.id.tv_add_two));
        click(panel.requireView().findViewById(R.id.tv_indent_add_cart));
        // The refusal comes back as a message dialog whose text view appears only once the dialog
        // is shown, hence the wait.
        DialogFragment message = dialog(page, "loading_helper_dialog");
        await(() -> message.getDialog().findViewById(android.R.id.message) != null);
        assertEquals("订货单已锁定，如需修改请联系现场工作人员",
                ((TextView) message.getDialog().findViewById(android.R.id.message)).getText().toString());

        NewIndentOrderListActivity order = orderOf(101);
        await(() -> "订单已锁定".equals(text(order, R.id.tv_indent_order_list)));
        assertEquals(View.GONE, order.findViewById(R.id.tv_batch_manage).getVisibility());
        View line = row(order.findViewById(R.id.rlv_list), R.id.tv_title, "加绒手套");
        // Lines of a locked order have neither a delete nor an edit action.
        assertEquals(View.GONE, line.findViewById(R.id.tv_delete_order_list).getVisibility());
        assertEquals(View.GONE, line.findViewById(R.id.tv_edit).getVisibility());
    }

    @Test
    public void offSaleLinesAreAskedAboutAndLeftOutOfTheLockedOrder() {
        // Form 102 starts with an off-sale line, marked on its row by the visible shadow.
        NewIndentOrderListActivity order = orderOf(102);
        RecyclerView lines = order.findViewById(R.id.rlv_list);
        assertEquals(List.of("电热暖手宝", "羽绒靠垫"), texts(lines, R.id.tv_title));
        assertEquals(View.VISIBLE, row(lines, R.id.tv_title, "羽绒靠垫").findViewById(R.id.v_offline_shadow).getVisibility());
        click(order.findViewById(R.id.tv_indent_order_list));
        DialogFragment asked = dialog(order, "indent_lock_order");
        // The lock question lists only the off-sale lines.
        assertEquals(List.of("羽绒靠垫"), texts(asked.requireView().findViewById(R.id.rlv_list), R.id.tv_title));
        click(asked.requireView().findViewById(R.id.tv_sure));
        await(() -> ShadowToast.showedToast("订单已锁定"));

        int placed = api.getHomeData("102").toBlocking().first().getDhOrderFormId();
        // Checks through the API that the placed order kept only the on-sale line, with 10 pieces.
        NewIndentOrderDetailBean detail = api.getOrderDetail(placed).toBlocking().first();
        assertEquals(1, detail.getItem().size());
        assertEquals("电热暖手宝", detail.getItem().get(0).getSkuName());
        assertEquals("10", detail.getForm().getTotalCnt());
    }

    @Test
    public void theOffSaleQuestionKeepsItsLinesWhenTheScreenIsRecreated() {
        NewIndentOrderListActivity order = orderOf(102);
        click(order.findViewById(R.id.tv_indent_order_list));
        dialog(order, "indent_lock_order");
        // The activity is recreated while the question is open; the restored dialog must still
        // list the off-sale line.
        NewIndentOrderListActivity again = screens.recreate(order);
        DialogFragment asked = dialog(again, "indent_lock_order");
        assertEquals(List.of("羽绒靠垫"), texts(asked.requireView().findViewById(R.id.rlv_list), R.id.tv_title));
        click(asked.requireView().findViewById(R.id.tv_cancel));
        await(() -> again.getSupportFragmentManager().findFragmentByTag("indent_lock_order") == null);
    }

    @Test
    public void theLockQuestionKeepsItsTextsWhenTheScreenIsRecreated() {
        // A line is added so that the order is not empty and locking shows the question.
        api.addToCart("101", List.of(sku("D1001-W", 24))).toBlocking().first();
        NewIndentOrderListActivity order = orderOf(101);
        click(order.findViewById(R.id.tv_indent_order_list));
        dialog(order, "indent_lock_order");
        NewIndentOrderListActivity again = screens.recreate(order);
        DialogFragment asked = dialog(again, "indent_lock_order");
        assertEquals("确定锁定订单吗?", text(asked.requireView(), R.id.tv_dialog_title));
        click(asked.requireView().findViewById(R.id.tv_cancel));
        await(() -> again.getSupportFragmentManager().findFragmentByTag("indent_lock_order") == null);
    }

    @Test
    public void anEmptyOrderShowsItsEmptyStateAndDeletedLinesLeaveIt() {
        // Form 101 has no lines in this test, so its order shows the empty state and hides the
        // bottom bar.
        NewIndentOrderListActivity empty = orderOf(101);
        await(() -> empty.findViewById(R.id.rl_empty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, empty.findViewById(R.id.rl_bottom_bar).getVisibility());

        NewIndentOrderListActivity order = orderOf(102);
        RecyclerView lines = order.findViewById(R.id.rlv_list);
        click(row(lines, R.id.tv_title, "羽绒靠垫").findViewById(R.id.tv_delete_order_list));
        await(() -> ShadowToast.showedToast("删除成功"));
        // Deleting the off-sale line leaves 10 pieces at 490.00, that is, 49.00 a piece.
        await(() -> "10".equals(text(order, R.id.tv_count_amount)));
        assertEquals(List.of("电热暖手宝"), texts(lines, R.id.tv_title));
        assertEquals("490.00", text(order, R.id.tv_total_price));
    }

    @Test
    public void anUnknownOrdersPageShowsTheRefusalAndCloses() {
        FragmentActivity host = screens.host();
        // 4242 is an order id that the server does not know.
        NewIndentRouter.startOrderDetail(host, 4242, 101);
        NewIndentOrderDetailActivity page = screens.next(host);
        DialogFragment message = dialog(page, "loading_helper_dialog");
        assertEquals("订单不存在", ((TextView) message.getDialog().findViewById(android.R.id.message)).getText().toString());
        // Pressing the dialog's positive button finishes the page.
        click(((androidx.appcompat.app.AlertDialog) message.getDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        assertTrue(page.isFinishing());
    }

    @Test
    public void theListFindsProductsByNumberNameOrScannedCode() throws Exception {
        NewIndentProductListActivity list = products(101);
        RecyclerView rows = list.findViewById(R.id.rlv_filter_list);
        // A number fragment matching all three products opens the search result panel.
        search(list, "ni100");
        assertEquals(View.VISIBLE, list.findViewById(R.id.rl_search_result).getVisibility());
        assertEquals("根据搜索内容，为您找到相关结果3个", text(list, R.id.tv_search_result_amount));
        assertEquals(List.of("真空保温杯 500ml", "羊毛围巾礼盒", "加绒手套"), texts(list.findViewById(R.id.rlv_search_result_list), R.id.tv_title));
        search(list, "手套");
        // A keyword matching one product leaves the result panel hidden.
        assertEquals(View.GONE, list.findViewById(R.id.rl_search_result).getVisibility());

        search(list, "xyz");
        assertTrue(ShadowToast.showedToast("暂无匹配结果"));

        // The toast count is kept so that a toast shown after the scans can be told apart from
        // earlier ones.
        int toasts = ShadowToast.shownToastCount();
        scanFrom(list, "D1003-L");
        assertEquals("D1003-L", text(list, R.id.edt_search));
        await(() -> list.getSupportFragmentManager().findFragmentByTag("loading_helper_loading") == null);
        // A code that matches shows no toast, and the result panel stays hidden.
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertEquals(View.GONE, list.findViewById(R.id.rl_search_result).getVisibility());
        scanFrom(list, "0000");
        await(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("暂无匹配结果", ShadowToast.getTextOfLatestToast());
        // A code with no match leaves the list's adapter at four items.
        assertEquals(4, rows.getAdapter().getItemCount());
    }

    /** The list's scan button: the scanner reads {@code code} and hands it back to the list. */
    private void scanFrom(NewIndentProductListActivity list, String code) throws Exception {
        click(list.findViewById(R.id.iv_indent_scan));
        ScanActivity scanner = screens.next(list);
        screens.scan(scanner, code);
        // The scanner hands the code back and finishes, so the test waits for it to finish.
        await(scanner::isFinishing);
    }

    private void search(NewIndentProductListActivity list, String keyword) {
        EditText box = list.findViewById(R.id.edt_search);
        box.setText(keyword);
        // Fires the keyboard's search action on the box, then idles the main looper so the
        // search's posted work runs.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private NewIndentProductListActivity products(int formId) {
        FragmentActivity host = screens.host();
        // Opens the product list of formId directly, without going through the fair's home.
        NewIndentRouter.startOrderNow(host, formId);
        NewIndentProductListActivity list = screens.next(host);
        // rows is called for two product rows before the list is returned.
        rows(list.findViewById(R.id.rlv_filter_list), 2);
        return list;
    }

    private NewIndentProductDetailsActivity product(int formId, int index) {
        FragmentActivity host = screens.host();
        // Opens the product at index of form formId, then waits for its name so the page is loaded
        // when returned.
        NewIndentRouter.openDetail(host, index, formId);
        NewIndentProductDetailsActivity page = screens.next(host);
        await(() -> !text(page, R.id.tv_product_name).isEmpty());
        return page;
    }

    private static DialogFragment quantities(NewIndentProductDetailsActivity page) {
        click(page.findViewById(R.id.tv_add_order_list));
        DialogFragment panel = dialog(page, "new_indent_add_cart");
        // rows is called for at least one quick-purchase row before the panel is returned.
        rows(panel.requireView().findViewById(R.id.rlv_quick_purchase), 1);
        return panel;
    }

    private NewIndentOrderListActivity orderOf(int formId) {
        FragmentActivity host = screens.host();
        NewIndentRouter.startOrderList(host, formId);
        NewIndentOrderListActivity order = screens.next(host);
        await(() -> ((TextView) order.findViewById(R.id.tv_count_amount)).getText().length() > 0
                || order.findViewById(R.id.rl_empty).getVisibility() == View.VISIBLE);
        // The wait above ends once either the piece count has text or the empty state shows, so
        // callers get a loaded order or an empty one.
        return order;
    }
}
