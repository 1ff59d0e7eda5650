/*
 * Drives the search result screen against a fresh ShopServer per test, opening it with the same
 * explicit intent the search entry sends and then waiting for the shop's answer to be bound. The
 * tests tap the screen's sort tabs, label row and filter panel, reach popups through
 * ListScreens.popupView, and post SearchGuessEvent on the EventBus to search a guessed word.
 * serveLabels replaces the label-filter route for the test whose labels must change with the
 * words.
 */
package cn.velrelor.union.module.product.ui;

import static cn.velrelor.union.TestShop.await;
import static cn.velrelor.union.module.product.ui.ListScreens.idle;
import static cn.velrelor.union.module.product.ui.ListScreens.popupView;
import static cn.velrelor.union.module.product.ui.ListScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.velrelor.shopserver.ShopServer;
import cn.velrelor.union.R;
import cn.velrelor.union.module.search.SearchNavigator;

/**
 * The search result list, opened with the searched words as the main screen opens it: the goods whose
 * names hold the words, sorted by the price tab and narrowed by the filter panel's category, a row's button
 * opening the similar products; words that match nothing show the empty state with the shop's message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchProductListActivityTest {
    private ShopServer server;

    @Before
    public void setUp() throws Exception {
        server = ListScreens.shop();
    }

    @After
    public void tearDown() {
        ListScreens.closeAll(server);
    }

    /** The shop's label filters for words: 保温's 容量, any other words' 颜色, two values each. */
    private void serveLabels() {
        // The answer depends only on the keyword query, so searching other words switches the
        // label set from 容量 to 颜色.
        server.route("GET /v1/products/filters", (s, r) -> com.alibaba.fastjson.JSON.parseObject(
                "保温".equals(r.query.getString("keyword"))
                        ? "{\"list\":[],\"properties\":[{\"propsName\":\"容量\",\"propsDefaultName\":\"容量\",\"propsValueList\":[{\"propsName\":\"500ml\"},{\"propsName\":\"1L\"}]}]}"
                        : "{\"list\":[],\"properties\":[{\"propsName\":\"颜色\",\"propsDefaultName\":\"颜色\",\"propsValueList\":[{\"propsName\":\"红色\"},{\"propsName\":\"灰色\"}]}]}"));
    }

    /**
     * Names the result activity by SearchNavigator.SEARCH_RESULT and carries the words as
     * hint_search_words, together with the click time and search_type 0.
     */
    private static SearchProductListActivity search(String words) {
        return ListScreens.open(SearchProductListActivity.class, from -> from.startActivity(
                new Intent().setClassName(RuntimeEnvironment.getApplication(), SearchNavigator.SEARCH_RESULT)
                        .putExtra("click_search_time", System.currentTimeMillis())
                        .putExtra("hint_search_words", words).putExtra("search_type", "0")));
    }

    @Test
    public void searchListsTheMatchingGoods() {
        SearchProductListActivity screen = search("保温");
        RecyclerView list = screen.findViewById(R.id.rlv_list);
        // 保温 matches four goods.
        await(() -> texts(list, R.id.tv_product_name).size() == 4);
        assertTrue(texts(list, R.id.tv_product_name).stream().allMatch(name -> name.contains("保温")));
        // The search box shows the words the screen was opened with.
        assertEquals("保温", ((TextView) screen.findViewById(R.id.edt_search)).getText().toString());
    }

    @Test
    public void wordsMatchingNothingShowTheEmptyState() {
        SearchProductListActivity screen = search("钢琴");
        await(() -> screen.findViewById(R.id.rl_empty).getVisibility() == View.VISIBLE);
        assertEquals("没有找到相关商品", ((TextView) screen.findViewById(R.id.tv_emty)).getText().toString());
        // The empty view replaces the list rather than covering it: the list itself is GONE.
        assertEquals(View.GONE, screen.findViewById(R.id.rlv_list).getVisibility());
    }

    @Test
    public void resultIsSortedByPrice() {
        SearchProductListActivity screen = search("保温");
        RecyclerView list = screen.findViewById(R.id.rlv_list);
        await(() -> texts(list, R.id.tv_product_name).size() == 4);
        // The price tab reorders the same four goods.
        screen.findViewById(R.id.rl_price).performClick();
        await(() -> "保温饭盒".equals(texts(list, R.id.tv_product_name).get(0)));
        // All four names in ascending price order, 保温饭盒 first.
        assertEquals(Arrays.asList("保温饭盒", "保温杯 儿童款", "保温杯 500ml", "保温杯 大容量"), texts(list, R.id.tv_product_name));
    }

    @Test
    public void aRowsAddCartButtonShowsAndOpensTheSimilarProducts() {
        SearchProductListActivity screen = search("保温");
        RecyclerView list = screen.findViewById(R.id.rlv_list);
        await(() -> texts(list, R.id.tv_product_name).size() == 4);
        // findViewById on the list returns the first matching button in its hierarchy, that of the
        // first bound row.
        TextView button = list.findViewById(R.id.tv_add_cart);
        // Index 0 of getCompoundDrawablesRelative is the start drawable, so the button must show
        // an icon before its text.
        assertTrue(button.getCompoundDrawablesRelative()[0] != null);
        button.performClick();
        Intent similar = org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(HomeProductListActivity.class.getName(), similar.getComponent().getClassName());
        // The similar-products screen receives 32 as the type id for this row's product.
        assertEquals("32", similar.getStringExtra(HomeProductListActivity.HOME_GOODS_TYPE_ID));
    }

    @Test
    public void aTappedGuessWordIsSearched() {
        SearchProductListActivity screen = search("盒");
        RecyclerView list = screen.findViewById(R.id.rlv_list);
        // Waits until exactly one guess view is bound.
        await(() -> texts(list, R.id.tv_guess).size() == 1);
        // The guess row's position among the children is not fixed, so each child is checked for a
        // shown guess view; if none is found, guesses stays null and the test fails at its first
        // use.
        android.view.ViewGroup guesses = null; // the guess words' row, after the goods
        for (int i = 0; i < list.getChildCount(); i++) {
            View guess = list.getChildAt(i).findViewById(R.id.tv_guess);
            if (guess != null && guess.isShown()) guesses = list.getChildAt(i).findViewById(R.id.search_result_guess);
        }
        assertEquals("保温杯", ((TextView) guesses.getChildAt(0)).getText().toString());
        // Tapping the guess word puts it into the search box and searches it.
        guesses.getChildAt(0).performClick();
        await(() -> "保温杯".equals(((TextView) screen.findViewById(R.id.edt_search)).getText().toString()));
        // The non-empty check comes first because allMatch on an empty list is true.
        await(() -> !texts(list, R.id.tv_product_name).isEmpty()
                && texts(list, R.id.tv_product_name).stream().allMatch(name -> name.contains("保温杯")));
    }

    @Test
    public void aGuessWordsSearchHasNoneOfTheLastSearchsLabelValuesChosen() {
        serveLabels();
        SearchProductListActivity screen = search("保温");
        RecyclerView labels = screen.findViewById(R.id.rlv_new_filter);
        // For 保温 the label row holds only 容量.
        await(() -> texts(labels, R.id.tv_lable_filter).equals(Arrays.asList("容量")));
        // 容量's 500ml chosen and confirmed
        labels.getChildAt(0).findViewById(R.id.rl_lable_filter).performClick();
        idle();
        RecyclerView values = (RecyclerView) popupView(R.id.rlv_child_filter);
        await(() -> texts(values, R.id.tv_product_child_filter_lable).contains("500ml"));
        // 500ml is the first value serveLabels answers, so index 0 is its row.
        values.getChildAt(0).findViewById(R.id.rl_product_child_filter_lable).performClick();
        popupView(R.id.tv_child_filter_sure).performClick();
        // After confirming, the label shows the chosen value in place of its name.
        await(() -> texts(labels, R.id.tv_lable_filter).equals(Arrays.asList("500ml")));
        // a guessed word searched: its own label opens with none of its values chosen
        org.greenrobot.eventbus.EventBus.getDefault().post(new cn.velrelor.union.event.SearchGuessEvent("围巾"));
        // The guessed word 围巾 loads the other label set, 颜色.
        await(() -> texts(labels, R.id.tv_lable_filter).equals(Arrays.asList("颜色")));
        labels.getChildAt(0).findViewById(R.id.rl_lable_filter).performClick();
        idle();
        RecyclerView colours = (RecyclerView) popupView(R.id.rlv_child_filter);
        await(() -> texts(colours, R.id.tv_product_child_filter_lable).equals(Arrays.asList("红色", "灰色")));
        // No value of the new label carries the select flag, so the earlier 500ml choice did not
        // carry over.
        assertTrue(((cn.velrelor.union.module.product.ui.adapter.ProductChildFilterAdapter) colours.getAdapter()).getData()
                .stream().noneMatch(cn.velrelor.union.bean.product.ProductLableChildFilterBean::isSelectFlag));
    }

    @Test
    public void thePostListStaysOneColumnOnARefreshAndTheGoodsComeBackOnASortTab() {
        SearchProductListActivity screen = search("保温");
        RecyclerView list = screen.findViewById(R.id.rlv_list);
        await(() -> texts(list, R.id.tv_product_name).size() == 4);
        // The post tab switches the list from goods to posts.
        screen.findViewById(R.id.rl_essay).performClick();
        await(() -> texts(list, R.id.tv_title).contains("冬天选保温杯的三个要点"));
        // a refresh while the posts show (a guessed word searched) keeps them in one column
        org.greenrobot.eventbus.EventBus.getDefault().post(new cn.velrelor.union.event.SearchGuessEvent("保温"));
        // The same post must be listed again once the refresh has answered.
        await(() -> texts(list, R.id.tv_title).contains("冬天选保温杯的三个要点"));
        assertTrue(list.getLayoutManager() instanceof androidx.recyclerview.widget.LinearLayoutManager);
        // the sales tab lists the goods again
        screen.findViewById(R.id.rl_sales).performClick();
        await(() -> texts(list, R.id.tv_product_name).size() == 4);
    }

    @Test
    public void filterPanelsCategoryNarrowsTheResult() {
        SearchProductListActivity screen = search("保温");
        RecyclerView list = screen.findViewById(R.id.rlv_list);
        await(() -> texts(list, R.id.tv_product_name).size() == 4);
        screen.findViewById(R.id.rl_filter_sort).performClick();
        idle();
        // The filter panel's groups, each with its own nested list of values.
        RecyclerView groups = (RecyclerView) popupView(R.id.rlv_filter);
        await(() -> texts(groups, R.id.tv_filter_name).contains("分类"));
        // The first group, 分类, holds its values in the nested rlv_filter_item list.
        RecyclerView values = groups.getChildAt(0).findViewById(R.id.rlv_filter_item);
        await(() -> texts(values, R.id.tv_name).contains("食品"));
        // the button counts what the search lists: the four 保温 goods, then none of them food
        TextView sure = (TextView) popupView(R.id.tv_sure);
        // contentEquals compares with whatever CharSequence the view holds, so a styled text still
        // matches.
        await(() -> "确定(4件)".contentEquals(sure.getText()));
        values.getChildAt(texts(values, R.id.tv_name).indexOf("食品")).findViewById(R.id.tv_name).performClick();
        // Choosing 食品 drops the count to 0, since none of the four 保温 goods is food.
        await(() -> "确定(0件)".contentEquals(sure.getText()));
        // the panel's choice reaches the result list as its filter event: no 保温 goods are food
        popupView(R.id.tv_sure).performClick();
        // The filtered search returns nothing, so the empty view shows.
        await(() -> screen.findViewById(R.id.rl_empty).getVisibility() == View.VISIBLE);
        assertEquals("没有找到相关商品", ((TextView) screen.findViewById(R.id.tv_emty)).getText().toString());
        // the loading shown while the filtered list was asked for is gone with its answer
        await(() -> screen.getSupportFragmentManager().findFragmentByTag("loading_helper_loading") == null);
    }
}
