/*
 * Drives ProductListActivity under Robolectric against a local ShopServer: each test opens the
 * screen through ProductNavigator.startProductList, polls with await until the rows the server
 * answers are bound, and then checks names, order, paging and dialogs through view ids. setUp
 * starts a fresh shop for every test and tearDown closes it, so a route a test replaces with
 * server.route, or a stop, lasts only for that test. Popups are reached through
 * ListScreens.popupView, dialogs through the fragment manager, and state that no view shows is
 * read by reflection.
 */
package cn.velrelor.union.module.product.ui;

import static cn.velrelor.union.TestShop.await;
import static cn.velrelor.union.module.product.ui.ListScreens.idle;
import static cn.velrelor.union.module.product.ui.ListScreens.lay;
import static cn.velrelor.union.module.product.ui.ListScreens.popupView;
import static cn.velrelor.union.module.product.ui.ListScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.velrelor.shopserver.ShopServer;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.UserBean;
import cn.velrelor.union.event.ProductNotifyEvent;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.product.ProductNavigator;
import cn.velrelor.union.module.product.widget.PermissionDialog;

/**
 * A category's product list as the cart's "go shopping" and the category pages open it: the category's
 * products, reordered by the sort popup and narrowed by the classify popup; all products page on to their
 * end, a row opening its product's page; a category without products shows the empty state (a class chosen
 * then lists its products), one that cannot reach the shop says so, and a pull at its top reloads it; a user who may not see prices is offered the
 * permission dialog instead.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProductListActivityTest {
    /**
     * The shop the screens load from, created anew in each setUp, so a test may reroute or stop it
     * without affecting the others.
     */
    private ShopServer server;
    /**
     * Kept as a field because chooseTheCupsClass and chosenThirdId act on the screen the running
     * test opened.
     */
    private ProductListActivity screen;

    @Before
    public void setUp() throws Exception {
        server = ListScreens.shop();
    }

    @After
    public void tearDown() {
        ListScreens.closeAll(server);
    }

    /**
     * Only the title and category id vary between tests, for example 美妆个护 with 3 or 全部商品 with 0;
     * the other arguments are the same every time.
     */
    private ProductListActivity open(String title, String categoryId) {
        return ListScreens.open(ProductListActivity.class,
                from -> ProductNavigator.startProductList(from, title, categoryId, "1", "0", "0", "分类"));
    }

    @Test
    public void categoryListIsSortedAndClassifiedByItsPopups() {
        screen = open("美妆个护", "3");
        RecyclerView list = screen.findViewById(R.id.rlv_list);
        // Category 3 answers eight products; waiting for all eight keeps the order checks from
        // reading a list that is still being bound.
        await(() -> texts(list, R.id.product_name_txt).size() == 8);
        // the list starts by sales, best sellers first
        assertEquals("暖宝宝", texts(list, R.id.product_name_txt).get(0));

        screen.findViewById(R.id.rl_sort).performClick();
        // The sort popup is shown through the main looper, so pending work is run before popupView
        // looks up the price-ascending entry.
        idle();
        View sort = popupView(R.id.dc_price_ascending);
        sort.performClick();
        // The wait watches the second row, not the first, because 暖宝宝 stays first in both orders.
        await(() -> "护手霜".equals(texts(list, R.id.product_name_txt).get(1)));
        assertEquals(Arrays.asList("暖宝宝", "护手霜", "加绒手套", "棉拖鞋"), texts(list, R.id.product_name_txt).subList(0, 4));
        // Index 7 is the eighth and last row, 电热水壶 in this order.
        assertEquals("电热水壶", texts(list, R.id.product_name_txt).get(7));

        // The classify popup narrows this same sorted list to the 杯壶 class, which leaves two
        // products.
        chooseTheCupsClass();
        await(() -> texts(list, R.id.product_name_txt).equals(Arrays.asList("保温杯", "电热水壶")));
    }

    @Test
    public void allProductsPageOnToTheirEnd() {
        screen = open("全部商品", "0");
        RecyclerView list = screen.findViewById(R.id.rlv_list);
        // The first page holds ten products.
        await(() -> list.getAdapter().getItemCount() == 10);
        // reaching the end asks for the next page, then finds none: the list ends with its footer
        await(() -> {
            // lay runs again on every poll, so the list keeps being laid out until the next-page
            // answer has arrived and the count is reached.
            lay(list);
            // 13 counts the twelve products of both pages plus the footer item, while the texts
            // check below counts only the twelve product names.
            return list.getAdapter().getItemCount() == 13;
        });
        assertEquals(12, texts(list, R.id.product_name_txt).size());
    }

    @Test
    public void aCartChangeLeavesAllProductsAskingForTheirNextPage() {
        screen = open("全部商品", "0");
        RecyclerView list = screen.findViewById(R.id.rlv_list);
        await(() -> list.getAdapter().getItemCount() == 10);
        // a listed product goes into the cart while the first page shows
        EventBus.getDefault().post(new ProductNotifyEvent(
                java.util.Collections.singletonList("5001"), 1));
        // Same end count as a plain scroll to the end: after the cart event, ten rows must still
        // grow to twelve plus the footer, which fails if the event stops the list from asking for
        // its second page.
        await(() -> {
            lay(list);
            return list.getAdapter().getItemCount() == 13;
        });
    }

    @Test
    public void allProductsSwitchBetweenGridAndListAtTheToolbar() {
        screen = open("全部商品", "0");
        RecyclerView list = screen.findViewById(R.id.rlv_list);
        await(() -> list.getAdapter().getItemCount() == 10);
        // the grid it starts with offers 列表; a tap lays the rows out as a list and offers 宫格
        android.widget.ImageView menu = screen.findViewById(R.id.toolbar_iv_menu);
        // getCreatedFromResId gives the drawable resource the icon was built from, so icons are
        // compared by resource id rather than by bitmap.
        assertEquals(R.drawable.iv_product_list, org.robolectric.Shadows.shadowOf(menu.getDrawable()).getCreatedFromResId());
        // The icon is tapped through the window's decor view, as a touch would reach it, rather
        // than with performClick.
        cn.velrelor.union.TestShop.tap(screen.getWindow().getDecorView(), menu);
        // Any layout manager other than GridLayoutManager counts as the list layout.
        assertFalse(list.getLayoutManager() instanceof androidx.recyclerview.widget.GridLayoutManager);
        assertEquals(R.drawable.iv_product_grid, org.robolectric.Shadows.shadowOf(menu.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aRowOfAllProductsOpensItsProductsPage() {
        screen = open("全部商品", "0");
        RecyclerView list = screen.findViewById(R.id.rlv_list);
        await(() -> texts(list, R.id.product_name_txt).contains("暖宝宝"));
        // The row is found by where its name sits among the bound rows, so the tap reaches 暖宝宝
        // wherever the list sorted it.
        list.getChildAt(texts(list, R.id.product_name_txt).indexOf("暖宝宝")).findViewById(R.id.content).performClick();
        // Robolectric records the started intent instead of running it; replaying it through
        // ListScreens.open makes the details page really load.
        Intent row = org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity();
        NewProductDetailsActivity page = ListScreens.open(NewProductDetailsActivity.class, from -> from.startActivity(row));
        await(() -> "暖宝宝".equals(((TextView) page.findViewById(R.id.tv_product_name)).getText().toString()));
        // The page must show the price the shop answers for this product, 9.90.
        assertEquals("9.90", ((TextView) page.findViewById(R.id.tv_item_price)).getText().toString());
    }

    @Test
    public void categoryWithoutProductsShowsTheEmptyState() {
        screen = open("清洁用品", "4");
        // Category 4 answers no products, so the screen must show its product_list_empty string.
        await(() -> ListScreens.shows(screen, screen.getString(R.string.product_list_empty)));
    }

    @Test
    public void aListThatCannotReachTheShopSaysSo() {
        server.stop(); // the connection is lost
        screen = open("美妆个护", "3");
        // The network error text appears as a toast, which ShadowToast records for this check.
        await(() -> org.robolectric.shadows.ShadowToast.showedToast(screen.getString(R.string.erro_network_desc)));
    }

    @Test
    public void aPullAtTheTopReloadsTheListAndItsSpinnerStops() throws ReflectiveOperationException {
        screen = open("美妆个护", "3");
        await(() -> texts(screen.mRecyclerView, R.id.product_name_txt).size() == 8);
        // The listener the screen registered is kept in SwipeRefreshLayout's private mListener
        // field; calling its onRefresh runs the same reload a pull would, without a drag gesture.
        Field pulled = SwipeRefreshLayout.class.getDeclaredField("mListener");
        pulled.setAccessible(true);
        // The spinner is switched on first so the wait below proves the reload switched it off;
        // otherwise isRefreshing would be false from the start and the wait would pass at once.
        screen.swipeRefreshLayout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) pulled.get(screen.swipeRefreshLayout)).onRefresh();
        await(() -> !screen.swipeRefreshLayout.isRefreshing());
        // The reload replaces the rows rather than appending them: still eight, not sixteen.
        assertEquals(8, texts(screen.mRecyclerView, R.id.product_name_txt).size());
    }

    @Test
    public void aClassChosenAfterTheEmptyStateListsItsProducts() {
        // Only the 杯壶 class on page 1 gets a product; every other request, including the
        // category's own first load and any next page, answers an empty list.
        server.route("GET /v1/product-list", (s, r) -> com.alibaba.fastjson.JSON.parseObject(
                "杯壶".equals(r.query.getString("third_id")) && r.query.getIntValue("page") == 1
                ? "{\"items\": [{\"id\": \"5003\", \"name\": \"保温杯\", \"price\": \"49.00\"}]}" : "{\"items\": []}"));
        screen = open("美妆个护", "3");
        await(() -> ListScreens.shows(screen, screen.getString(R.string.product_list_empty)));
        chooseTheCupsClass();
        await(() -> texts(screen.mRecyclerView, R.id.product_name_txt).equals(Arrays.asList("保温杯")));
    }

    /** The classify popup: 家居, then its first class 杯壶, confirmed. */
    private void chooseTheCupsClass() {
        screen.findViewById(R.id.rl_classify).performClick();
        idle();
        // The popup's first list holds the second-level classes; choosing 家居 fills the rl_small
        // list with its third-level classes.
        RecyclerView seconds = (RecyclerView) popupView(R.id.rv_list);
        await(() -> texts(seconds, R.id.tv_name).contains("家居"));
        seconds.getChildAt(texts(seconds, R.id.tv_name).indexOf("家居")).findViewById(R.id.tv_name).performClick();
        RecyclerView thirds = (RecyclerView) popupView(R.id.rl_small);
        await(() -> texts(thirds, R.id.tv_name).equals(Arrays.asList("杯壶", "碗碟")));
        // 杯壶 is the first of the two third-level rows, so index 0 is its row.
        thirds.getChildAt(0).findViewById(R.id.tv_name).performClick();
        // the chosen level goes to the shop, which answers it as the level's id
        await(() -> "杯壶".equals(chosenThirdId()));
        // Confirming only after the answer has arrived makes the list request carry the chosen
        // class.
        popupView(R.id.tv_sure).performClick();
    }

    @Test
    public void aUserWithoutPricesIsOfferedThePermissionDialog() {
        UserHelper users = new UserHelper(RuntimeEnvironment.getApplication());
        UserBean user = users.getUserInfo();
        // With the saved user's type set to 11, the rows show the permission prompt in place of
        // every price, as the following checks expect.
        user.setType(11);
        users.saveUserInfo(user);
        screen = open("美妆个护", "3");
        RecyclerView list = screen.findViewById(R.id.rlv_list);
        await(() -> texts(list, R.id.product_price_txt).size() == 8);
        assertEquals("点击此处获取权限", texts(list, R.id.product_price_txt).get(0));
        // Tapping the first row's price text opens the dialog under the tag
        // product_item_getpermission.
        list.getChildAt(0).findViewById(R.id.product_price_txt).performClick();
        idle();
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("product_item_getpermission");
        assertTrue(dialog instanceof PermissionDialog);
        dialog.getView().findViewById(R.id.tv_permission_confirm).performClick();
        idle();
        // The confirm button dismisses the dialog, so once pending work has run the tag finds no
        // fragment.
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("product_item_getpermission"));
    }

    /** The third-level ids the classify popup last had answered. */
    private String chosenThirdId() {
        try {
            // classifyPopup is private to ProductListMenuView, the class of the sort_view view, so
            // it is read by reflection.
            java.lang.reflect.Field popupField = cn.velrelor.union.module.product.widget.ProductListMenuView.class.getDeclaredField("classifyPopup");
            popupField.setAccessible(true);
            Object popup = popupField.get(screen.findViewById(R.id.sort_view));
            java.lang.reflect.Field data = popup.getClass().getDeclaredField("classificationData");
            data.setAccessible(true);
            Object bean = data.get(popup);
            // Null until the popup has stored an answer; the await in chooseTheCupsClass keeps
            // polling until a value arrives.
            return bean == null ? null : ((cn.velrelor.union.bean.product.ClassificationListBean) bean).getThird_id();
        } catch (ReflectiveOperationException e) {
            // A missing or renamed field fails the test as an assertion, so callers need not
            // declare a checked exception.
            throw new AssertionError(e);
        }
    }
}
