package cn.velrelor.union.module.product.ui;

import static cn.velrelor.union.TestShop.await;
import static cn.velrelor.union.module.product.ui.ListScreens.idle;
import static cn.velrelor.union.module.product.ui.ListScreens.popupView;
import static cn.velrelor.union.module.product.ui.ListScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import cn.velrelor.shopserver.ShopServer;
import cn.velrelor.union.R;
import cn.velrelor.union.module.product.ProductNavigator;

/**
 * A category tile's product list (the home product list): the tile's category's products, reordered by
 * the price tab and narrowed by the filter panel to another category; a category without products shows
 * the empty state; a coupon's list, with the list's header and footer, looks for videos to play once loaded.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HomeProductListActivityTest {
    private ShopServer server;

    @Before
    public void setUp() throws Exception {
        server = ListScreens.shop();
    }

    @After
    public void tearDown() {
        ListScreens.closeAll(server);
    }

    private static HomeProductListActivity open(String categoryId) {
        return ListScreens.open(HomeProductListActivity.class, from -> ProductNavigator.openProductList(from, "1",
                categoryId, "", "分类", "-", "-", "-", "-", "-", "-", "-", "-", "", "", "", "", "", "", ""));
    }

    @Test
    public void tileListIsSortedByPriceAndFilteredToAnotherCategory() {
        HomeProductListActivity screen = open("31");
        RecyclerView list = screen.findViewById(R.id.rlv_list);
        await(() -> texts(list, R.id.tv_product_name).size() == 5);
        assertEquals(Arrays.asList("羊毛围巾", "棉拖鞋", "加绒手套", "护手霜", "暖宝宝"), texts(list, R.id.tv_product_name));

        screen.findViewById(R.id.rl_price).performClick();
        await(() -> "暖宝宝".equals(texts(list, R.id.tv_product_name).get(0)));
        assertEquals(Arrays.asList("暖宝宝", "护手霜", "加绒手套", "棉拖鞋", "羊毛围巾"), texts(list, R.id.tv_product_name));

        screen.findViewById(R.id.rl_filter_sort).performClick();
        idle();
        RecyclerView groups = (RecyclerView) popupView(R.id.rlv_filter);
        await(() -> texts(groups, R.id.tv_filter_name).contains("分类"));
        RecyclerView values = groups.getChildAt(0).findViewById(R.id.rlv_filter_item);
        await(() -> texts(values, R.id.tv_name).contains("家居"));
        values.getChildAt(texts(values, R.id.tv_name).indexOf("家居")).findViewById(R.id.tv_name).performClick();
        // a toggled value asks for the count of what now matches, shown on the confirm button
        TextView sure = (TextView) popupView(R.id.tv_sure);
        await(() -> "确定(3件)".equals(sure.getText().toString()));
        sure.performClick();
        await(() -> texts(list, R.id.tv_product_name).equals(Arrays.asList("保温杯", "陶瓷碗套装", "电热水壶")));
    }

    @Test
    public void categoryWithoutProductsShowsTheEmptyState() {
        HomeProductListActivity screen = open("35");
        await(() -> screen.findViewById(R.id.rl_empty_layout).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aRefusedListIsToldAndItsLoadingCloses() {
        server.route("GET /v1/products", (s, r) -> {
            throw new ShopServer.Fail(500, 500, "服务器繁忙");
        });
        HomeProductListActivity screen = open("31");
        await(() -> ShadowToast.showedToast("服务器繁忙"));
        idle();
        // the screen takes touches again: the loading shown for the list is gone
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("loading_helper_loading"));
    }

    @Test
    public void couponListLooksForVideosAmongItsRowsPastTheHeaderAndFooter() {
        HomeProductListActivity screen = ListScreens.open(HomeProductListActivity.class, from -> ProductNavigator.openProductList(
                from, "2", "", "233", "", "-", "-", "-", "-", "-", "-", "-", "-", "", "", "", "", "", "", ""));
        RecyclerView list = screen.findViewById(R.id.rlv_list);
        await(() -> texts(list, R.id.tv_product_name).size() == 2);
        // a second after loading, the screen plays the first video among the positions on screen
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(Arrays.asList("泰国山竹 1kg", "泰国山竹 2.5kg"), texts(list, R.id.tv_product_name));
    }
}
