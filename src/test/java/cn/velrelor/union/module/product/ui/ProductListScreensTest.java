/*
 * Opens each of the other product-list screens the way the app does, through a ProductNavigator
 * method or by replaying an intent an earlier screen started, against a fresh ShopServer per test,
 * then polls with await until the server's answer is bound. Tests that need another catalogue
 * replace one route with server.route, some with a flag flipped mid-test so a refresh sees a
 * changed answer. Started activities are not run by Robolectric; they are read back with shadowOf
 * and either checked or replayed through ListScreens.open. pullToRefresh and
 * twelveProductsOnTwoPages are the shared helpers for refreshing and paging.
 */
package cn.velrelor.union.module.product.ui;

import static cn.velrelor.union.TestShop.await;
import static cn.velrelor.union.module.product.ui.ListScreens.lay;
import static cn.velrelor.union.module.product.ui.ListScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cn.velrelor.shopserver.ShopServer;
import cn.velrelor.union.R;
import cn.velrelor.union.event.ProductNotifyEvent;
import cn.velrelor.union.module.product.ProductNavigator;

/**
 * The other product lists, each opened by the navigator method the app's rows call: the flash sale's
 * running session, the new products by date, a pre-sale store's products, a series (its label switches the
 * list), the pre-sale stores' page (a store opens its list), a product group (also from a product's page); a
 * row opens its product.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProductListScreensTest {
    /**
     * Created anew in each setUp, so a route a test replaces applies only to that test.
     */
    private ShopServer server;

    @Before
    public void setUp() throws Exception {
        server = ListScreens.shop();
    }

    @After
    public void tearDown() {
        ListScreens.closeAll(server);
    }

    @Test
    public void flashSaleListsItsRunningSessionAndARowOpensTheProductOrItsFlashPage() throws ReflectiveOperationException {
        // Every flash-sale test opens the screen with the same title and the same fixed filler
        // arguments.
        FlashSalesListActivity screen = ListScreens.open(FlashSalesListActivity.class, from -> ProductNavigator.openFlashSale(
                from, "限时抢购", "-", "-", "-", "-", "-", "-", "-", "-", "", "", "", "", "", "", ""));
        RecyclerView list = screen.findViewById(R.id.rl_List);
        // The running session answers three products, in this order.
        await(() -> texts(list, R.id.product_name_txt).equals(Arrays.asList("暖宝宝", "护手霜", "保温杯")));
        assertEquals("正在抢购", ((android.widget.TextView) screen.findViewById(R.id.tv_saling_title)).getText().toString());
        // Lays the list out so the rows' child views exist before their stock texts are read.
        lay(list);
        // The first row shows its store stock and its warehouse stock with their labels: 门市 90 and
        // 大仓 300.
        assertEquals("门市 90", ((android.widget.TextView) list.getChildAt(0).findViewById(R.id.tv_retail_sales_stock)).getText().toString());
        assertEquals("大仓 300", ((android.widget.TextView) list.getChildAt(0).findViewById(R.id.tv_okura_stock)).getText().toString());
        list.getChildAt(0).findViewById(R.id.content).performClick();
        Intent product = shadowOf(screen).getNextStartedActivity();
        // The first row opens the ordinary product page with its id, 5012, in the product_id
        // extra.
        assertEquals("5012", product.getStringExtra("cn.velrelor.union.module.product.product_id"));
        // a product on sale in the session by its sku shows the sale's price and opens its flash page; the session ends as the sale does (2 h)
        assertEquals("29.90", ((android.widget.TextView) list.getChildAt(2).findViewById(R.id.product_price_txt)).getText().toString());
        // SaleProgressView keeps its text in a private label field, so the value is read by
        // reflection.
        java.lang.reflect.Field progress = cn.velrelor.union.widget.SaleProgressView.class.getDeclaredField("label");
        progress.setAccessible(true);
        assertEquals("已抢30%", progress.get(list.getChildAt(2).findViewById(R.id.npv))); // the sale's own progress, as its page shows it
        // Either value passes, since the countdown may tick between the list loading and this
        // check.
        assertTrue(Arrays.asList(":02", ":01").contains(((android.widget.TextView) screen.findViewById(R.id.tv_sales_hour_time)).getText().toString()));
        list.getChildAt(2).findViewById(R.id.content).performClick();
        // The third row opens FlashProductDetatilsActivity instead of the product page.
        assertEquals(FlashProductDetatilsActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * A fixed 360x640dp xhdpi screen fixes where the rows and the floating cart button fall, which
     * the tap by position below depends on.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theLastFlashRowsAddToCartOpensItsPanelAsTheListOpens() {
        FlashSalesListActivity screen = ListScreens.open(FlashSalesListActivity.class, from -> ProductNavigator.openFlashSale(
                from, "限时抢购", "-", "-", "-", "-", "-", "-", "-", "-", "", "", "", "", "", "", ""));
        RecyclerView list = screen.findViewById(R.id.rl_List);
        // Waits until the third row's add-cart button is really on screen, since the tap reaches
        // whatever lies at its position.
        await(() -> list.getChildCount() >= 3 && list.getChildAt(2).findViewById(R.id.iv_add_cart).isShown());
        // the floating 购物车 lies clear of the rows' 加购: a touch on the cup's 加购 opens its panel, not the cart
        cn.velrelor.union.TestShop.tap(screen.getWindow().getDecorView(), list.getChildAt(2).findViewById(R.id.iv_add_cart));
        // No started activity means the cart screen was not opened by the tap.
        assertNull(shadowOf(screen).getNextStartedActivity());
        // The add-cart panel is the fragment tagged sales_product_item.
        assertTrue(screen.getSupportFragmentManager().findFragmentByTag("sales_product_item") != null);
    }

    @Test
    public void aFlashSessionWithoutProductsShowsTheEmptyView() {
        // An empty items array for the flash route makes the session show sdk_vary_empty.
        server.route("GET /v1/product-list/flash", (s, r) -> com.alibaba.fastjson.JSON.parseObject("{\"items\": []}"));
        FlashSalesListActivity screen = ListScreens.open(FlashSalesListActivity.class, from -> ProductNavigator.openFlashSale(
                from, "限时抢购", "-", "-", "-", "-", "-", "-", "-", "-", "", "", "", "", "", "", ""));
        await(() -> ListScreens.shows(screen, screen.getString(R.string.sdk_vary_empty)));
    }

    @Test
    public void newItemsComeByDate() {
        ProductNewHotListActivity screen = ListScreens.open(ProductNewHotListActivity.class,
                from -> ProductNavigator.openNewItems(from, "", "", "", "", "", "", ""));
        RecyclerView list = screen.findViewById(R.id.rlv_list);
        // each page of dates asks for the next while there is one
        await(() -> texts(list, R.id.tv_time).size() == 6);
        assertEquals(Arrays.asList("2026-12-10", "2026-12-09", "2026-12-08", "2026-12-07", "2026-12-06", "2026-12-05"),
                texts(list, R.id.tv_time));
        // Each date row holds its own nested list of that day's products.
        RecyclerView firstDay = list.getChildAt(0).findViewById(R.id.rlv_list);
        assertEquals(Arrays.asList("羊毛围巾", "棉拖鞋"), texts(firstDay, R.id.product_name_txt));
    }

    @Test
    public void newItemsWithoutProductsShowTheEmptyViewAndARefreshListsThem() throws ReflectiveOperationException {
        // The route reads the flag on every request, so setting it after the first load changes
        // only later answers; AtomicBoolean gives the lambda a shared, changeable value.
        AtomicBoolean stocked = new AtomicBoolean();
        // The stocked answer holds one date with one product and an empty next_url, so no further
        // page follows.
        server.route("GET /v1/product-list/new", (s, r) -> com.alibaba.fastjson.JSON.parseObject(stocked.get()
                ? "{\"items\": [{\"date\": \"2026-12-10\", \"item\": [{\"id\": \"5001\", \"name\": \"羊毛围巾\", \"price\": \"59.00\"}]}], \"paging\": {\"next_url\": \"\"}}"
                : "{\"items\": []}"));
        ProductNewHotListActivity screen = ListScreens.open(ProductNewHotListActivity.class,
                from -> ProductNavigator.openNewItems(from, "", "", "", "", "", "", ""));
        await(() -> ListScreens.shows(screen, screen.getString(R.string.sdk_vary_empty)));
        stocked.set(true);
        // The refresh asks again and now receives the stocked answer.
        pullToRefresh(screen);
        await(() -> texts(screen.mRecyclerView, R.id.tv_time).equals(Arrays.asList("2026-12-10")));
    }

    @Test
    public void preSaleStoreListsItsProductsBestSellersFirst() {
        ProductNewHotListActivity screen = ListScreens.open(ProductNewHotListActivity.class,
                from -> ProductNavigator.startSceneDetail(from, "201", "冬季预售", 1));
        RecyclerView list = screen.findViewById(R.id.rlv_list);
        // The store's products in the order the shop answers them, best sellers first.
        await(() -> texts(list, R.id.product_name_txt).equals(Arrays.asList("护手霜", "羊毛围巾", "棉拖鞋", "陶瓷碗套装")));
    }

    @Test
    public void aPreSaleStoreWithoutProductsShowsTheEmptyViewAndARefreshListsThem() throws ReflectiveOperationException {
        AtomicBoolean stocked = new AtomicBoolean();
        // Only page 1 of a stocked store returns a product, so the refreshed list has exactly one
        // row and any next-page request finds nothing.
        server.route("GET /v1/product-list", (s, r) -> com.alibaba.fastjson.JSON.parseObject(stocked.get() && r.query.getIntValue("page") == 1
                ? "{\"items\": [{\"id\": \"5001\", \"name\": \"羊毛围巾\", \"price\": \"59.00\"}]}" : "{\"items\": []}"));
        ProductNewHotListActivity screen = ListScreens.open(ProductNewHotListActivity.class,
                from -> ProductNavigator.startSceneDetail(from, "201", "冬季预售", 1));
        await(() -> ListScreens.shows(screen, screen.getString(R.string.sdk_vary_empty)));
        stocked.set(true);
        pullToRefresh(screen);
        await(() -> texts(screen.mRecyclerView, R.id.product_name_txt).equals(Arrays.asList("羊毛围巾")));
    }

    @Test
    public void aCartChangeLeavesAPreSaleStoresListAskingForItsNextPage() {
        // a big store: ten products on its first page, two on its second
        twelveProductsOnTwoPages();
        ProductNewHotListActivity screen = ListScreens.open(ProductNewHotListActivity.class,
                from -> ProductNavigator.startSceneDetail(from, "201", "冬季预售", 1));
        RecyclerView list = screen.findViewById(R.id.rlv_list);
        // Counts the adapter's data rather than child views, since only the rows in view are
        // bound.
        await(() -> screen.productAdapter.getData().size() == 10);
        // a row's product goes into the cart while the first page shows
        EventBus.getDefault().post(new ProductNotifyEvent(
                java.util.Collections.singletonList("9101"), 1));
        // scrolled down to the last rows, the list asks for its next page
        list.scrollToPosition(9);
        // Page 2's two products bring the data to 12; staying at 10 would mean the cart event
        // stopped the paging.
        await(() -> screen.productAdapter.getData().size() == 12);
    }

    @Test
    public void seriesListSwitchesWithItsLabel() {
        RegionProductListActivity screen = ListScreens.open(RegionProductListActivity.class,
                from -> ProductNavigator.openSeries(from, "12", "1", "居家好物"));
        RecyclerView list = screen.findViewById(R.id.rlv_list);
        // Series 1 with id 12 answers these three products.
        await(() -> texts(list, R.id.product_name_txt).equals(Arrays.asList("保温杯", "电热水壶", "陶瓷碗套装")));
        RecyclerView labels = screen.findViewById(R.id.horizion_product_view);
        // Two labels, the opened series 居家好物 last.
        assertEquals(Arrays.asList("冬季服饰", "居家好物"), texts(labels, R.id.tv_name));
        // Tapping the first label, 冬季服饰, reloads the list with that series' five products.
        labels.getChildAt(0).findViewById(R.id.rl_container).performClick();
        await(() -> texts(list, R.id.product_name_txt).size() == 5 && texts(list, R.id.product_name_txt).contains("羊毛围巾"));
    }

    @Test
    public void aCartChangeLeavesTheSeriesListAskingForItsNextPage() {
        // a long series: ten products on its first page, two on its second
        twelveProductsOnTwoPages();
        RegionProductListActivity screen = ListScreens.open(RegionProductListActivity.class,
                from -> ProductNavigator.openSeries(from, "12", "1", "居家好物"));
        RecyclerView list = screen.findViewById(R.id.rlv_list);
        // This screen names its adapter field adapter rather than productAdapter.
        await(() -> screen.adapter.getData().size() == 10);
        // a row's product goes into the cart while the first page shows
        EventBus.getDefault().post(new ProductNotifyEvent(
                java.util.Collections.singletonList("9101"), 1));
        // scrolled down to the last rows, the list asks for its next page
        list.scrollToPosition(9);
        await(() -> screen.adapter.getData().size() == 12);
    }

    @Test
    public void anEmptySeriesSaysSoAndAnotherLabelListsItsProducts() {
        // Only id 11 on page 1 answers a product, so the opened series 12 comes up empty and the
        // final check passes only if the 冬季服饰 label asks for id 11.
        server.route("GET /v1/product-list", (s, r) -> com.alibaba.fastjson.JSON.parseObject(
                "11".equals(r.query.getString("id")) && r.query.getIntValue("page") == 1
                        ? "{\"items\": [{\"id\": \"5001\", \"name\": \"羊毛围巾\", \"price\": \"59.00\"}]}" : "{\"items\": []}"));
        RegionProductListActivity screen = ListScreens.open(RegionProductListActivity.class,
                from -> ProductNavigator.openSeries(from, "12", "1", "居家好物"));
        RecyclerView list = screen.findViewById(R.id.rlv_list);
        await(() -> ListScreens.shows(screen, screen.getString(R.string.sdk_vary_empty)));
        RecyclerView labels = screen.findViewById(R.id.horizion_product_view);
        await(() -> texts(labels, R.id.tv_name).contains("冬季服饰"));
        labels.getChildAt(0).findViewById(R.id.rl_container).performClick();
        await(() -> texts(list, R.id.product_name_txt).equals(Arrays.asList("羊毛围巾")));
    }

    @Test
    public void preSaleStoresPageOpensAStoresList() {
        PerStoreActivity screen = ListScreens.open(PerStoreActivity.class, from -> ProductNavigator.openPreList(from, 1, "预售专区"));
        RecyclerView list = screen.findViewById(R.id.rl_List);
        // lay runs on every poll until both stores are laid out as children.
        await(() -> {
            lay(list);
            return list.getChildCount() == 2;
        });
        // The second store's image opens that store's product list.
        list.getChildAt(1).findViewById(R.id.iv_scene).performClick();
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertTrue(store.getComponent().getClassName().endsWith("ProductNewHotListActivity"));
        // The store's list is expected to open with 202 as its int extra; the default -1 makes a
        // missing extra fail rather than match.
        assertEquals(202, store.getIntExtra("", -1));
    }

    @Test
    public void productGroupListsItsProducts() {
        ProductGroupDetailActivity screen = ListScreens.open(ProductGroupDetailActivity.class,
                from -> ProductNavigator.openProductGroup(from, "G100", "", "", "", "", "", "", ""));
        RecyclerView list = screen.findViewById(R.id.rlv_group_product);
        // Each group product's name is shown with its spec after it, as in 羊毛围巾 单条.
        await(() -> texts(list, R.id.tv_group_product_name).equals(Arrays.asList("羊毛围巾 单条", "加绒手套")));
        // The amounts each group product comes in, in the same order as the names.
        assertEquals(Arrays.asList("×2", "×3"), texts(list, R.id.tv_group_item_amount));
    }

    @Test
    public void aProductsPageOpensItsGroup() {
        // Product 5007 is one whose page shows a group section.
        NewProductDetailsActivity page = ListScreens.open(NewProductDetailsActivity.class, from -> ProductNavigator.openProductDetail(from, "5007"));
        // The group title turns visible only once the product's details have loaded, so the tap
        // waits for it.
        await(() -> page.findViewById(R.id.ll_group_title).getVisibility() == android.view.View.VISIBLE);
        page.findViewById(R.id.tv_see_all_product).performClick();
        Intent group = shadowOf(page).getNextStartedActivity();
        // The recorded intent is replayed so the group screen loads the group this product's page
        // chose.
        ProductGroupDetailActivity screen = ListScreens.open(ProductGroupDetailActivity.class, from -> from.startActivity(group));
        RecyclerView list = screen.findViewById(R.id.rlv_group_product);
        await(() -> texts(list, R.id.tv_group_product_name).equals(Arrays.asList("红枣 500g", "坚果礼盒 混合坚果")));
    }

    /** Pulls the list down at its top, as its refresh layout then does: its refresh listener asks for the first page again. */
    private static void pullToRefresh(ProductNewHotListActivity screen) throws ReflectiveOperationException {
        // Reads the listener the screen set from SwipeRefreshLayout's private mListener field, so
        // the refresh runs without a drag gesture.
        Field pulled = SwipeRefreshLayout.class.getDeclaredField("mListener");
        pulled.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) pulled.get(screen.swipeRefreshLayout)).onRefresh();
    }

    /** The product list answers ten products (暖手宝 1-1 ...) on page 1, two on page 2 and none after. */
    private void twelveProductsOnTwoPages() {
        // Replaces the product-list route for one test; the page query alone decides the answer.
        server.route("GET /v1/product-list", (s, r) -> {
            com.alibaba.fastjson.JSONArray items = new com.alibaba.fastjson.JSONArray();
            int page = r.query.getIntValue("page");
            // The loop bound is 10 on page 1, 2 on page 2 and 0 after, so a third request gets an
            // empty items array that ends the paging.
            for (int i = 1; i <= (page == 1 ? 10 : page == 2 ? 2 : 0); i++) {
                // Ids join 9, the page, 0 and the index: page 1's first product is 9101, the id
                // the cart tests post, and page 2's second is 9202.
                items.add(com.alibaba.fastjson.JSON.parseObject("{\"id\": \"9" + page + "0" + i + "\", \"name\": \"暖手宝 " + page + "-" + i
                        + "\", \"price\": \"19.90\", \"cover_image_url\": \"https://img.example.com/p/5008.png\"}"));
            }
            com.alibaba.fastjson.JSONObject answer = new com.alibaba.fastjson.JSONObject();
            answer.put("items", items);
            return answer;
        });
    }
}
