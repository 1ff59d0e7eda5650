package cn.velrelor.union.module.product.ui;

import static cn.velrelor.union.module.product.ui.ListScreens.await;
import static cn.velrelor.union.module.product.ui.ListScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
 * names hold the words; words that match nothing show the empty state with the shop's message.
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
        await(() -> texts(list, R.id.tv_product_name).size() == 4);
        assertTrue(texts(list, R.id.tv_product_name).stream().allMatch(name -> name.contains("保温")));
        assertEquals("保温", ((TextView) screen.findViewById(R.id.edt_search)).getText().toString());
    }

    @Test
    public void wordsMatchingNothingShowTheEmptyState() {
        SearchProductListActivity screen = search("钢琴");
        await(() -> screen.findViewById(R.id.rl_empty).getVisibility() == View.VISIBLE);
        assertEquals("没有找到相关商品", ((TextView) screen.findViewById(R.id.tv_emty)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.rlv_list).getVisibility());
    }
}
