/*
 * Robolectric tests that walk the pre-order fair's screens from scanning a fair code to a placed
 * order, at a fixed 360x640 dp xhdpi screen. The shared NewIndentScreens helper signs in, steps
 * from each screen to the one it started, recreates screens, feeds codes to the scanner and closes
 * everything afterwards. Views are located by their text with its static row, rows, text and texts
 * helpers, and waits go through await and awaitTexts. Most tests reach their screens through
 * scanFair, and list tests continue through productList. The last test places an order through
 * NewIndentApi and reaches the order page through FlutterBoost's delegate.
 */
package cn.velrelor.union.module.newIndent;

import static cn.velrelor.union.TestShop.await;
import static cn.velrelor.union.module.newIndent.NewIndentScreens.awaitTexts;
import static cn.velrelor.union.module.newIndent.NewIndentScreens.click;
import static cn.velrelor.union.module.newIndent.NewIndentScreens.dialog;
import static cn.velrelor.union.module.newIndent.NewIndentScreens.row;
import static cn.velrelor.union.module.newIndent.NewIndentScreens.rows;
import static cn.velrelor.union.module.newIndent.NewIndentScreens.text;
import static cn.velrelor.union.module.newIndent.NewIndentScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostDelegate;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
import cn.velrelor.union.ShopServerApplication;
import cn.velrelor.union.bean.newIndent.skuObj;
import cn.velrelor.union.module.newIndent.ui.NewIndentHomeActivity;
import cn.velrelor.union.module.newIndent.ui.NewIndentOrderDetailActivity;
import cn.velrelor.union.module.newIndent.ui.NewIndentOrderListActivity;
import cn.velrelor.union.module.newIndent.ui.NewIndentProductDetailsActivity;
import cn.velrelor.union.module.newIndent.ui.NewIndentProductGroupListActivity;
import cn.velrelor.union.module.newIndent.ui.NewIndentProductListActivity;
import cn.velrelor.union.module.newIndent.ui.NewIndentReportWebActivity;
import cn.velrelor.union.module.zxing.ScanNavigator;
import cn.velrelor.union.module.zxing.activity.ScanActivity;
import cn.velrelor.union.widget.NewIndentSwitchIndentPanel;

/**
 * The pre-order fairs from the app's entry points: a fair's code read by the scanner opens the fair's home, whose switch
 * panel changes the fair shown; its products are listed and filtered, a product's page shows its group and
 * takes quantities; the order is locked and its page opens from the Flutter order list's route.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ShopServerApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
public class NewIndentJobsTest {
    /**
     * JUnit creates a new instance of the class for each test, so every test gets its own helper
     * and screen stack.
     */
    private final NewIndentScreens screens = new NewIndentScreens();

    @Before
    public void setUp() throws Exception {
        // Signs in before any screen is opened, since every screen here loads data for the
        // signed-in user.
        screens.signIn();
    }

    @After
    public void tearDown() {
        // Screens are closed before the application's server is stopped, so no open screen
        // outlives the server it reads from.
        screens.closeAll();
        ((ShopServerApplication) RuntimeEnvironment.getApplication()).server.stop();
    }

    @Test
    public void aScannedFairCodeOpensItsHomeAndTheSwitchPanelChangesTheFair() throws Exception {
        // scanFair returns only once the fair's home layout is visible, so its texts can be read
        // straight away.
        NewIndentHomeActivity home = scanFair("DH2025SPRING");
        assertEquals("进行中", text(home, R.id.tv_new_indent_locked));
        assertEquals("进入订货会立即挑选爆款好货", text(home, R.id.tv_added_product));

        click(home.findViewById(R.id.iv_switch_indent));
        // The switch panel is looked up as a dialog fragment by its tag and cast to the panel
        // type.
        NewIndentSwitchIndentPanel panel = (NewIndentSwitchIndentPanel) dialog(home, "switch_indent");
        RecyclerView fairs = panel.requireView().findViewById(R.id.rlv_switch_indent);
        View autumn = row(fairs, R.id.tv_indent_name, "2025秋冬订货会");
        assertEquals(List.of("2025春季新品订货会", "2025秋冬订货会"), texts(fairs, R.id.tv_indent_name));
        // Choosing another fair reloads the home asynchronously; the title is polled before the
        // counts that come with it are checked.
        click(autumn.findViewById(R.id.cl_switch_indent_item));
        await(() -> "2025秋冬订货会".equals(text(home, R.id.new_indent_title)));
        assertEquals("已提交 1 笔订单   含 1 款商品", text(home, R.id.tv_added_product));
        assertEquals("2", text(home, R.id.tv_order_list_amount));
    }

    @Test
    public void theSwitchPanelShownWhenTheFairsHomeIsRecreatedListsTheFairsAgain() throws Exception {
        NewIndentHomeActivity home = scanFair("DH2025SPRING");
        click(home.findViewById(R.id.iv_switch_indent));
        dialog(home, "switch_indent");
        // The home is recreated while the panel is showing; the restored panel must fetch its list
        // again, which awaitTexts waits for.
        DialogFragment panel = dialog(screens.recreate(home), "switch_indent");
        awaitTexts(panel.requireView().findViewById(R.id.rlv_switch_indent), R.id.tv_indent_name, List.of("2025春季新品订货会", "2025秋冬订货会"));
    }

    @Test
    public void theFairsProductsAreListedAndFilteredByBrandAndActivity() throws Exception {
        NewIndentProductListActivity list = productList(scanFair("DH2025SPRING"));
        RecyclerView products = list.findViewById(R.id.rlv_filter_list);
        // productList has already waited for rows, so the first page of products can be read
        // without polling.
        assertEquals(List.of("真空保温杯 500ml", "羊毛围巾礼盒", "加绒手套"), texts(products, R.id.tv_title));

        click(list.findViewById(R.id.rl_select));
        View panel = filterPanel(list);
        // The count on the confirm button is computed asynchronously from the current filters: 3
        // products with no filter, then 2 once the brand 暖阳 is chosen.
        await(() -> "确定（3款商品）".equals(text(panel, R.id.tv_sure)));
        RecyclerView blocks = panel.findViewById(R.id.rlv_filter_list);
        View brands = row(blocks, R.id.tv_title, "品牌");
        click(row(brands.findViewById(R.id.rv_list), R.id.tv_name, "暖阳").findViewById(R.id.tv_name));
        await(() -> "确定（2款商品）".equals(text(panel, R.id.tv_sure)));
        // Confirming applies the filter to the product list, which reloads and is polled for the
        // two remaining titles.
        click(panel.findViewById(R.id.tv_sure));
        awaitTexts(products, R.id.tv_title, List.of("羊毛围巾礼盒", "加绒手套"));

        click(list.findViewById(R.id.rl_title_activity));
        RecyclerView activities = list.findViewById(R.id.rlv_category);
        // The activity tab lists activities by title, and the products reload for the selection it
        // makes, polled below.
        assertEquals(List.of("满1000减100", "新品首发", "无活动商品"), texts(activities, R.id.tv_category_title));
        awaitTexts(products, R.id.tv_title, List.of("真空保温杯 500ml", "羊毛围巾礼盒"));

        click(list.findViewById(R.id.iv_manifest_table_entrance));
        // The manifest entrance starts the report web page, whose app bar title is checked.
        NewIndentReportWebActivity report = screens.next(list);
        assertEquals("订货报表", text(report, R.id.tv_appbar_title));
    }

    @Test
    public void aNewMainCategoryTakesTheLowerLevelsOffThePanelAsThePanelIsToldOfIt() throws Exception {
        NewIndentProductListActivity list = productList(scanFair("DH2025SPRING"));
        click(list.findViewById(R.id.rl_select));
        RecyclerView blocks = filterPanel(list).findViewById(R.id.rlv_filter_list);
        // Picking a main category adds a second-level block, as the four block titles awaited
        // below show.
        click(row(row(blocks, R.id.tv_title, "一级分类").findViewById(R.id.rv_list), R.id.tv_name, "服饰配件").findViewById(R.id.tv_name));
        awaitTexts(blocks, R.id.tv_title, List.of("一级分类", "二级分类", "活动", "品牌"));
        // the household goods' next level is refused
        ((ShopServerApplication) RuntimeEnvironment.getApplication()).server.route("GET /v1/newindent/filters/next", (s, r) -> {
            // From here on, every request for the next filter level fails with a 500, so choosing
            // 家居日用 must still drop 二级分类 even though no new level arrives.
            throw new ShopServer.Fail(500, 500, "服务繁忙");
        });

        View home = row(row(blocks, R.id.tv_title, "一级分类").findViewById(R.id.rv_list), R.id.tv_name, "家居日用");
        // Keeps a reference to the current value so that the loop below can detect when the
        // background pass has replaced it.
        Object counted = NewIndentRouter.filteredProducts;
        // performClick is used without the click helper so that the main looper is not idled and
        // the pass's result stays unapplied while the loop waits.
        home.findViewById(R.id.tv_name).performClick();
        // The deadline uses the wall clock because the pass runs on a real thread; the test fails
        // after 10 s if the value never changes.
        for (long until = System.currentTimeMillis() + 10_000; NewIndentRouter.filteredProducts == counted; ) {
            assertTrue("the filter pass did not end", System.currentTimeMillis() < until);
            Thread.sleep(10); // the filter pass's thread at work, the screen not run meanwhile
        }
        // Requesting layout before the looper runs checks that a frame drawn in between still
        // shows all four blocks without failing.
        blocks.requestLayout(); // a frame laid out before the screen takes the pass's result (the panel scrolled)
        assertEquals(List.of("一级分类", "二级分类", "活动", "品牌"), texts(blocks, R.id.tv_title));
        // awaitTexts runs the looper, which lets the panel take the pass's result and drop the
        // second level.
        awaitTexts(blocks, R.id.tv_title, List.of("一级分类", "活动", "品牌"));
    }

    @Test
    public void theQuickPurchasePanelsActivitiesOpenOverTheListWhenTheScreensUnderItAreStopped() throws Exception {
        NewIndentProductListActivity list = productList(scanFair("DH2025SPRING"));
        // Every other screen is covered so that the list alone is in front while the
        // quick-purchase panels open from it.
        screens.coverAllBut(list);
        click(row(list.findViewById(R.id.rlv_filter_list), R.id.tv_title, "真空保温杯 500ml").findViewById(R.id.iv_add_to_cart));
        DialogFragment panel = dialog(list, "new_indent_add_cart");
        // Quick-purchase rows are found by the SKU text in tv_attr_mdm_code, here the 白色 colour.
        View white = row(panel.requireView().findViewById(R.id.rlv_quick_purchase), R.id.tv_attr_mdm_code, "白色");
        click(white.findViewById(R.id.rl_activities));
        DialogFragment activities = dialog(list, "new_indent_activities_dialog");
        assertEquals(List.of("满1000减100"), texts(activities.requireView().findViewById(R.id.rv_activity_list), R.id.tv_activity_name));
    }

    @Test
    public void aProductsPageShowsItsGroupAndTakesQuantitiesThatAreTotalled() throws Exception {
        NewIndentProductListActivity list = productList(scanFair("DH2025SPRING"));
        RecyclerView products = list.findViewById(R.id.rlv_filter_list);
        click(row(products, R.id.tv_title, "羊毛围巾礼盒").findViewById(R.id.rl_item));
        // screens.next reads the activity the list started, cast to the expected page type.
        NewIndentProductDetailsActivity page = screens.next(list);
        await(() -> "羊毛围巾礼盒".equals(text(page, R.id.tv_product_name)));
        // The product name is polled first because the page loads asynchronously; the group
        // description arrives with it.
        assertEquals("冬季保暖套装", text(page, R.id.tv_product_group_desc));
        click(page.findViewById(R.id.tv_more_activities));
        DialogFragment activities = dialog(page, "activity_list");
        assertEquals(List.of("新品首发", "满1000减100"), texts(activities.requireView().findViewById(R.id.rlv_activity_list), R.id.tv_activity_name));
        // Dismissed so that the next clicks land on the page, not on the dialog.
        activities.dismiss();

        click(page.findViewById(R.id.tv_see_all_product));
        NewIndentProductGroupListActivity group = screens.next(page);
        assertEquals(List.of("羊毛围巾 单条", "加绒手套"), texts(group.findViewById(R.id.rlv_group_product), R.id.tv_group_product_name));
        Toolbar toolbar = group.findViewById(R.id.toolbar);
        // The toolbar's navigation button is an ImageButton child with no id of its own, so it is
        // found by type.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) click(toolbar.getChildAt(i)); // the back arrow
        }
        assertTrue(group.isFinishing());

        click(page.findViewById(R.id.tv_add_order_list));
        DialogFragment quantities = dialog(page, "new_indent_add_cart");
        RecyclerView skus = quantities.requireView().findViewById(R.id.rlv_quick_purchase);
        View grey = row(skus, R.id.tv_attr_mdm_code, "灰色");
        // The third unit of the grey SKU is a box of 5, as its label shows.
        assertEquals("盒(5)", text(grey, R.id.tv_spec_three));
        ((EditText) grey.findViewById(R.id.edit_count_three)).setText("2");
        click(grey.findViewById(R.id.tv_add_two));
        click(grey.findViewById(R.id.tv_add_two));
        // Two boxes of five make 10, so the two taps on the second unit account for the other 2
        // pieces of the total of 12.
        assertEquals("小计 12 个", text(grey, R.id.tv_item_total_num));
        assertEquals("12", text(quantities.requireView(), R.id.tv_select_total_cnt));
        // 708.00 over 12 pieces comes to 59.00 a piece.
        assertEquals("708.00", text(quantities.requireView(), R.id.tv_select_total_specific_price));
        click(quantities.requireView().findViewById(R.id.tv_indent_add_cart));
        await(() -> ShadowToast.showedToast("提交成功"));
        // After the submit toast, the list's bottom totals and the product's row count are
        // refreshed asynchronously, so each one is polled.
        await(() -> "12".equals(text(list, R.id.tv_count_amount)));
        assertEquals("708.00", text(list, R.id.tv_total_price));
        await(() -> "12".equals(text(row(products, R.id.tv_title, "羊毛围巾礼盒"), R.id.tv_my_order_amount)));
    }

    @Test
    public void aLockedOrderIsPlacedAndItsPageOpensFromTheOrdersRoute() throws Exception {
        NewIndentApi api = new NewIndentApi();
        // Puts 24 pieces of D1001-W into form 101's cart through the API before any screen opens,
        // so the home's order count starts at 1.
        api.addToCart("101", List.of(sku("D1001-W", 24))).toBlocking().first();
        NewIndentHomeActivity home = scanFair("DH2025SPRING");
        await(() -> "1".equals(text(home, R.id.tv_order_list_amount)));

        click(home.findViewById(R.id.cl_order_list));
        NewIndentOrderListActivity order = screens.next(home);
        RecyclerView lines = order.findViewById(R.id.rlv_list);
        // The first of the order list's rows is its header; the helper is asked for three rows
        // before the header is taken.
        View header = rows(lines, 3).get(0);
        assertEquals("王芳", text(header, R.id.tv_indent_name));
        assertEquals(List.of("真空保温杯 500ml"), texts(lines, R.id.tv_title));
        // 936.00 for 24 pieces is 39.00 a piece.
        assertEquals("936.00", text(order, R.id.tv_total_price));
        click(order.findViewById(R.id.tv_indent_order_list));
        DialogFragment confirm = dialog(order, "indent_lock_order");
        assertEquals("确定锁定订单吗?", text(confirm.requireView(), R.id.tv_dialog_title));
        // Each of the confirm dialog's four views must have a visible rectangle of non-zero height
        // inside the window at this screen size.
        for (int id : new int[]{R.id.tv_dialog_title, R.id.tv_message, R.id.tv_cancel, R.id.tv_sure}) {
            Rect shown = new Rect();
            assertTrue("not in the dialog's window: " + id, confirm.requireView().findViewById(id).getGlobalVisibleRect(shown) && shown.height() > 0);
        }
        click(confirm.requireView().findViewById(R.id.tv_sure));
        await(() -> ShadowToast.showedToast("订单已锁定"));
        await(() -> "订单已锁定".equals(text(order, R.id.tv_indent_order_list)));
        // Once the order is locked, the batch-manage entry is hidden.
        assertEquals(View.GONE, order.findViewById(R.id.tv_batch_manage).getVisibility());

        // The placed order's id is read from the fair's home data through the API after locking.
        int placed = api.getHomeData("101").toBlocking().first().getDhOrderFormId();
        Map<String, Object> arguments = new HashMap<>();
        arguments.put("dhOrderFormId", placed);
        arguments.put("dhFormId", 101);
        // Pushes the route through the delegate, as a Flutter page would, so the native detail
        // screen opens from the order list.
        flutterDelegate().pushNativeRoute(new FlutterBoostRouteOptions.Builder()
                .pageName("newIndentOrderDetail").arguments(arguments).build());
        NewIndentOrderDetailActivity detail = screens.next(order);
        // The detail loads asynchronously, so its title is polled before the amounts that come
        // with it are checked.
        await(() -> "已提交".equals(text(detail, R.id.tv_appbar_title)));
        assertEquals("24", text(detail, R.id.tv_product_amount));
        assertEquals("¥936.00", text(detail, R.id.tv_price));
        assertEquals(List.of("真空保温杯 500ml"), texts(detail.findViewById(R.id.rlv_list), R.id.tv_title));
    }

    /**
     * Builds a cart line with a code, a piece count and an empty remark; it is package-visible and
     * static so the rules tests can reuse it.
     */
    static skuObj sku(String drpCode, int pieces) {
        skuObj sku = new skuObj();
        sku.setDrpCode(drpCode);
        sku.setCnt(pieces);
        sku.setRemark("");
        return sku;
    }

    /** The scanner, as the home tab's scan button opens it, reading the fair's code from a picture. */
    private NewIndentHomeActivity scanFair(String code) throws Exception {
        // The scanner is started from the helper's host activity, which screens.next later reads
        // the started screen from.
        android.app.Activity caller = screens.host();
        ScanNavigator.openScan(caller, 1, "首页", "首页", "首页", "首页", "首页", "首页");
        ScanActivity scanner = screens.next(caller);
        screens.scan(scanner, code);
        // peekNextStartedActivity leaves the intent in the queue, so screens.next can still take
        // it once the scanner has started the home.
        await(() -> shadowOf(scanner).peekNextStartedActivity() != null);
        NewIndentHomeActivity home = screens.next(scanner);
        // The home's root layout becomes visible only after the fair's data has loaded.
        await(() -> home.findViewById(R.id.rl_new_indent_home).getVisibility() == View.VISIBLE);
        return home;
    }

    /**
     * Opens the product list through the home's order-now button and calls rows for two product
     * rows before handing the list back.
     */
    private NewIndentProductListActivity productList(NewIndentHomeActivity home) {
        click(home.findViewById(R.id.tv_order_now));
        NewIndentProductListActivity list = screens.next(home);
        rows(list.findViewById(R.id.rlv_filter_list), 2);
        return list;
    }

    /** The filter panel the product list's select view shows. */
    private static View filterPanel(NewIndentProductListActivity list) {
        try {
            // The popup window is a private field of the select view, so reflection reaches it; a
            // renamed field surfaces as an AssertionError.
            java.lang.reflect.Field f = cn.velrelor.union.module.newIndent.widget.NewIndentSelectView.class.getDeclaredField("filterPopupWindow");
            f.setAccessible(true);
            return ((android.widget.PopupWindow) f.get(list.findViewById(R.id.new_select_view))).getContentView();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The route handler UnionApplication gave FlutterBoost (its Flutter pages push native routes through it). */
    private static FlutterBoostDelegate flutterDelegate() throws ReflectiveOperationException {
        // The delegate is a private field of the FlutterBoost singleton, read by reflection.
        java.lang.reflect.Field f = FlutterBoost.class.getDeclaredField("delegate");
        f.setAccessible(true);
        return (FlutterBoostDelegate) f.get(FlutterBoost.instance());
    }
}
