/*
 * Drives search logic through `SearchPresenter` and `SearchArticlePresenter`, with `SearchApi`
 * talking to a local `ShopServer` and search words kept in Realm on the device. setUp points the
 * API at the server, initialises Realm and builds a live host activity for the presenters'
 * lifecycle. It wires both presenters to one recording `Screen`, then deletes the history with an
 * empty id before any test saves words. Suggestions and product searches answer over the network,
 * so tests poll with `await`. History saving and reading are checked right after the calls,
 * without waiting.
 */
package cn.velrelor.union.module.search;

import static cn.velrelor.union.TestShop.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.trello.rxlifecycle.components.support.RxFragmentActivity;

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

import cn.velrelor.shopserver.ShopServer;
import cn.velrelor.union.api.ApiClient;
import cn.velrelor.union.bean.home.HomeProListBean;
import cn.velrelor.union.bean.product.HomeProductBean;
import cn.velrelor.union.bean.search.HisListItemBean;
import cn.velrelor.union.bean.search.SuggestBean;
import cn.velrelor.union.bean.search.SuggestListBean;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.search.mvp.SearchArticlePresenter;
import cn.velrelor.union.module.search.mvp.SearchArticleView;
import cn.velrelor.union.module.search.mvp.SearchCategoryView;
import cn.velrelor.union.module.search.mvp.SearchPresenter;
import io.realm.Realm;
import io.realm.RealmConfiguration;

/**
 * The search job through its presenters, SearchApi and the shop stand-in: typed words get suggestions,
 * a keyword gets the goods named by it, and the searched words are kept on the device (Realm).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchJobTest {
    /**
     * A bare lifecycle-aware activity; the presenters only need it to bind their requests to a
     * lifecycle.
     */
    public static class Host extends RxFragmentActivity {
    }

    private ShopServer server;
    private Screen screen;
    private SearchPresenter search;
    private SearchArticlePresenter history;

    @Before
    public void setUp() throws Exception {
        // A new local server per test, stopped in tearDown.
        server = new ShopServer().start();
        // Set before ApiClient.init, so the client is created against this server.
        AppConfig.apiHost = server.url();
        Application app = RuntimeEnvironment.getApplication();
        ApiClient.init(app);
        Realm.init(app);
        // Default Realm setup, used for the kept search words.
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().build());
        // setup() takes the host through create, start and resume, so requests bound to it are not
        // dropped.
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        screen = new Screen();
        // Both presenters report to the same Screen, so suggestions, products and history land in
        // one place.
        search = new SearchPresenter(screen, new SearchApi(), host);
        history = new SearchArticlePresenter(screen, new SearchApi(), new UserHelper(app), host);
        history.deleteHistory("");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void typedWordsGetSuggestionsThenGoodsAndTheWordIsKept() {
        search.suggest("保温");
        // The suggestion answer comes asynchronously; screen.suggest stays null until it arrives.
        await(() -> screen.suggest != null);
        // Every suggestion begins with the typed words, and there are exactly five.
        for (SuggestListBean s : screen.suggest.getSuggestList()) assertTrue(s.getText().startsWith("保温"));
        assertEquals(5, screen.suggest.getSuggestList().size());

        // A refreshing search for 保温杯; only the keyword matters to this check, the other arguments
        // are fixed values.
        search.searchProducts(true, "", "保温杯", "4", "", "", "", "", "", "", "", "1", "", "5,6", new ArrayList<>(), 1);
        await(() -> screen.products != null);
        // Three goods whose names contain 保温杯, in the server's order.
        assertEquals(Arrays.asList("保温杯 500ml", "保温杯 儿童款", "保温杯 大容量"), names(screen.products));

        // The saved word is trimmed: " 保温杯 " is kept as "保温杯".
        search.saveSearchWord(" 保温杯 ");
        // History is read and reported at once; the assertion follows without await.
        history.getSearchHotWord();
        assertEquals(Arrays.asList("保温杯"), screen.history);
    }

    @Test
    public void historyKeepsEachWordOnceNewestFirstAndAtMostTen() {
        // Saving 围巾, 坚果, 围巾 again, then blanks, gives [围巾, 坚果]: a repeat moves to the front and
        // blanks are not kept.
        search.saveSearchWord("围巾");
        search.saveSearchWord("坚果");
        search.saveSearchWord("围巾");
        search.saveSearchWord("   ");
        history.getSearchHotWord();
        assertEquals(Arrays.asList("围巾", "坚果"), screen.history);

        // Nine more words make eleven distinct ones; the limit keeps ten, newest 词9 first and 围巾
        // last, so 坚果 drops out.
        for (int i = 1; i <= 9; i++) search.saveSearchWord("词" + i);
        history.getSearchHotWord();
        assertEquals(SearchPresenter.HISTORY_LIMIT, screen.history.size());
        assertEquals("词9", screen.history.get(0));
        assertEquals("围巾", screen.history.get(9));

        // Deletes the newest entry by its id; the history is reported again right away.
        history.deleteHistory(String.valueOf(screen.historyItems.get(0).getId()));
        // After removing 词9, 词8 leads and nine words remain.
        assertEquals("词8", screen.history.get(0));
        assertEquals(9, screen.history.size());
    }

    @Test
    public void blankKeywordSearchesTheHint() {
        // The hint stands in for a keyword that is only blank.
        search.setHintWords("羊毛围巾");
        // A keyword of two spaces counts as blank, so the search runs for 羊毛围巾.
        search.searchProducts(true, "", "  ", "4", "", "", "", "", "", "", "", "1", "", "5,6", new ArrayList<>(), 1);
        await(() -> screen.products != null);
        assertEquals(Arrays.asList("羊毛围巾"), names(screen.products));

        // Blank typed words give an empty suggestion list, reported without a server round trip,
        // since no await precedes the check.
        search.suggest(" ");
        assertTrue(screen.suggest.getSuggestList().isEmpty());
    }

    /**
     * Reduces a product answer to its names for list comparisons.
     */
    private static List<String> names(HomeProListBean bean) {
        List<String> names = new ArrayList<>();
        for (HomeProductBean p : bean.getItems()) names.add(p.getName());
        return names;
    }

    /**
     * Records the last value each callback gave, for the tests to read.
     */
    static class Screen implements SearchCategoryView, SearchArticleView<Object> {
        SuggestBean suggest;
        HomeProListBean products;
        List<HisListItemBean> historyItems;
        List<String> history;

        @Override public void showSuggest(SuggestBean bean) { suggest = bean; }
        @Override public void showProductList(boolean refresh, HomeProListBean bean) { products = bean; }
        /**
         * The raw list is taken as history items; ids are kept for deleting and keywords for
         * comparing.
         */
        @Override public void showHistory(List list, String title) {
            historyItems = list;
            history = new ArrayList<>();
            for (HisListItemBean item : historyItems) history.add(item.getKeyword());
        }
        @Override public void showLoading() { }
        @Override public void showContent() { }
        @Override public void showEmpty() { }
        /**
         * Any reported error becomes an AssertionError, so a failed request fails the test instead
         * of passing silently.
         */
        @Override public void showError(Throwable throwable) { throw new AssertionError(throwable); }
    }
}
