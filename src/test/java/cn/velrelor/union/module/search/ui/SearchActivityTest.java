/*
 * Runs the real search page against a local shop server with a saved user whose id is 42. Typing a
 * word fills the suggestion list, and a search, typed or blank, is logged as a point record that
 * the server stores under `MainApi.POINT_LOGS`. The hot list's first card is laid out at a fixed
 * size so the vertical order of its texts can be measured. The controller kept by `open` lets
 * tearDown destroy the page before the server stops.
 */
package cn.velrelor.union.module.search.ui;

import static cn.velrelor.union.TestShop.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import cn.velrelor.shopserver.ShopServer;
import cn.velrelor.union.TestShop;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.UserBean;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.main.MainApi;

/**
 * The search page: typing offers suggestions from the shop; a search reports its point with the keyword; the
 * hot list's top three cards show their count, name and description apart.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchActivityTest {
    private ShopServer server;
    /**
     * Kept so tearDown can destroy the page that `open` built.
     */
    private ActivityController<SearchActivity> screen;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Starts the server and points the app at it.
        server = TestShop.start(app);
        Realm.init(app);
        // Realm backs the kept search words the page reads.
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().build());
        // User 42 is saved so the point record carries u_id "42".
        UserBean user = new UserBean();
        user.setId(42);
        new UserHelper(app).saveUserInfo(user);
        TestShop.enableClicks();
    }

    @After
    public void tearDown() {
        // the screen's answers still on their way are dropped with it, not run in the next test's set-up
        if (screen != null) screen.pause().stop().destroy();
        server.stop();
    }

    private SearchActivity open() {
        // setup() brings the page to resumed, so it requests its hint and hot list at once.
        screen = Robolectric.buildActivity(SearchActivity.class).setup();
        return screen.get();
    }

    @Test
    public void typedKeywordShowsSuggestions() {
        SearchActivity page = open();
        ((EditText) page.findViewById(R.id.edt_search)).setText("羊毛");
        // Suggestions arrive asynchronously after the text changes; the check waits for any items.
        RecyclerView suggestions = page.findViewById(R.id.rlv_suggest);
        await(() -> suggestions.getAdapter().getItemCount() > 0);
        assertEquals(View.VISIBLE, suggestions.getVisibility());
    }

    @Test
    public void searchSendsItsPointWithTheKeyword() {
        SearchActivity page = open();
        ((EditText) page.findViewById(R.id.edt_search)).setText(" 保温杯 ");
        // The search button sends the point record in the background.
        page.findViewById(R.id.tv_search).performClick();
        // Waits until the server has stored at least one point record.
        await(() -> !((JSONArray) server.stored(MainApi.POINT_LOGS)).isEmpty());
        JSONObject point = ((JSONArray) server.stored(MainApi.POINT_LOGS)).getJSONObject(0);
        // The keyword is sent trimmed.
        assertEquals("保温杯", point.getString("c_content"));
        // The "mt" field names where the search happened: 首页_搜索.
        assertEquals("首页_搜索", point.getString("mt"));
        assertEquals("42", point.getString("u_id"));
        // A search record carries no title field at all.
        assertNull(point.get("title"));
    }

    @Test
    public void hotListsTopCardsShowCountNameAndDescriptionApart() {
        SearchActivity page = open();
        // the card is the hot list's row, made when the list's answer comes
        await(() -> page.findViewById(R.id.cly_top_one) != null && page.findViewById(R.id.cly_top_one).isShown());
        View card = page.findViewById(R.id.cly_top_one);
        View root = page.getWindow().getDecorView();
        // Measures and lays out the whole window at 1080×1920 exactly, so the card's children get
        // real bounds.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        View count = card.findViewById(R.id.tv_hot_search_top_one_cnt);
        View name = card.findViewById(R.id.tv_hot_top_one_name);
        View desc = card.findViewById(R.id.tv_hot_top_one_desc);
        // Count above name above description, with no overlap, all within the card's height.
        assertTrue(count.getBottom() <= name.getTop() && name.getBottom() <= desc.getTop() && desc.getBottom() <= card.getHeight());
    }

    @Test
    public void aBlankSearchSearchesTheHintShown() {
        SearchActivity page = open();
        EditText field = page.findViewById(R.id.edt_search);
        // The hint comes from the server; waiting for it ensures a blank search has something to
        // search.
        await(() -> "年货节 满199减30".contentEquals(field.getHint()));
        // With an empty field, the search uses the hint shown.
        page.findViewById(R.id.tv_search).performClick();
        await(() -> !((JSONArray) server.stored(MainApi.POINT_LOGS)).isEmpty());
        // The record's content is the hint, not an empty keyword.
        assertEquals("年货节 满199减30", ((JSONArray) server.stored(MainApi.POINT_LOGS)).getJSONObject(0).getString("c_content"));
    }
}
