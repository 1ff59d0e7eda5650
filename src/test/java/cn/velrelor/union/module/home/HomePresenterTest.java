/*
 * Runs HomePresenter through HomeApi and ApiClient against a ShopServer started for each test,
 * capturing the view callbacks in a stub. The tests page through the home feed, make one page
 * request fail and retry it, and check that startup data opens a landing page only when the server
 * has one seeded. Route overrides and the RxJava IO hook change shared state. HomeRoutes.install
 * restores the routes inside the test, and tearDown resets the hooks before stopping the server.
 */
package cn.velrelor.union.module.home;

import static cn.velrelor.union.TestShop.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.trello.rxlifecycle.components.support.RxFragmentActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import cn.velrelor.sdk.exception.ServerException;
import cn.velrelor.shopserver.HomeRoutes;
import cn.velrelor.shopserver.ShopServer;
import cn.velrelor.union.api.ApiClient;
import cn.velrelor.union.bean.home.HomeDataItemBean;
import cn.velrelor.union.bean.home.HomeListBean;
import cn.velrelor.union.bean.home.NewHomeItem;
import cn.velrelor.union.bean.search.HintSeachWordsBean;
import cn.velrelor.union.bean.search.SearchCategoryBean;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.module.home.mvp.HomePresenter;
import cn.velrelor.union.module.home.mvp.HomeView;

/** The home tab's job through its presenter, HomeApi and the app's network layer, against the shop stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HomePresenterTest {
    public static class Host extends RxFragmentActivity {
    }

    private ShopServer server;
    private HomePresenter presenter;
    private final Screen screen = new Screen();

    @Before
    public void setUp() throws Exception {
        server = new ShopServer().start();
        AppConfig.apiHost = server.url();
        ApiClient.init(RuntimeEnvironment.getApplication());
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        presenter = new HomePresenter(screen, HomeApi_Factory.create().get(), host);
    }

    @After
    public void tearDown() {
        // The startup test swaps the IO scheduler globally; resetting it here keeps that swap out
        // of later tests.
        RxJavaHooks.reset();
        server.stop();
    }

    @Test
    public void feedComesPageByPage() {
        // A refresh loads the first page: PAGE_SIZE rows starting with the banners row, with more
        // to come.
        presenter.loadHomeList(true);
        await(() -> screen.list != null);
        assertTrue(screen.refresh);
        assertEquals(HomeApi.PAGE_SIZE, screen.list.getHome_list().size());
        assertEquals("banners", screen.list.getHome_list().get(0).getCell_type());
        assertTrue(screen.list.isHasNext());

        screen.list = null;
        // A non-refresh call fetches the next page; it ends on a selling row and reports no
        // further pages, so the seeded feed has two pages.
        presenter.loadHomeList(false);
        await(() -> screen.list != null);
        assertFalse(screen.refresh);
        List<NewHomeItem> last = screen.list.getHome_list();
        assertEquals("selling", last.get(last.size() - 1).getCell_type());
        assertFalse(screen.list.isHasNext());
    }

    @Test
    public void failedPageIsAskedForAgain() {
        presenter.loadHomeList(true);
        await(() -> screen.list != null);
        // Replaces the feed route so that every page request now fails with a 401.
        server.route("GET /v1/home/list", (s, r) -> {
            throw new ShopServer.Fail(401, 401, "not signed in");
        });
        presenter.loadHomeList(false);
        await(() -> screen.error != null);
        // The failure reaches the view as a ServerException carrying the server's code.
        assertEquals(401, ((ServerException) screen.error).getCode());

        // Puts the normal home routes back so the retried page can succeed.
        HomeRoutes.install(server);
        // Cleared so the wait ends on the retried page's result, not on the first page still held.
        screen.list = null;
        presenter.loadHomeList(false);
        await(() -> screen.list != null);
        // the second page, not a third: the failed one did not count
        assertEquals("advertising", screen.list.getHome_list().get(0).getCell_type());
    }

    @Test
    public void startupOpensOnlyANamedLandingPage() {
        // the requests go out as they are made: their answers are on the main looper when the calls return
        RxJavaHooks.setOnIOScheduler(io -> Schedulers.immediate());
        // No startup data is seeded yet, so this call has nothing to open.
        presenter.loadStartupData();
        presenter.getHintSearchWords();
        // Requests are made in order on the calling thread, so waiting for the later hints answer
        // also waits past the startup one.
        await(() -> screen.hints != null);
        // Running the main looper's pending tasks delivers any landing callback before the check
        // that none came.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertNull(screen.landing);

        JSONObject landing = new JSONObject();
        landing.put("targetId", 21);
        // Seeds startup data naming target 21; the next load turns it into a landing-page callback
        // with that id.
        server.seed("/v1/home/startup", landing);
        presenter.loadStartupData();
        await(() -> screen.landing != null);
        assertEquals(21, screen.landing.getTargetId());
    }

    /**
     * Stores the last value of each callback the tests read; the floating-window, search-category
     * and state callbacks are ignored.
     */
    static class Screen implements HomeView {
        Boolean refresh;
        HomeListBean list;
        HintSeachWordsBean hints;
        HomeDataItemBean landing;
        Throwable error;

        @Override
        public void onHomeListLoaded(boolean refresh, HomeListBean listBean) {
            this.refresh = refresh;
            this.list = listBean;
        }

        @Override
        public void onHintWords(HintSeachWordsBean hintSearchBean) {
            hints = hintSearchBean;
        }

        @Override
        public void showFloatingWindow(HomeDataItemBean floatingWindowBean) {
        }

        @Override
        public void onLandingPageClick(HomeDataItemBean homeListBean) {
            landing = homeListBean;
        }

        @Override
        public void onSearchCategory(SearchCategoryBean searchCategoryBean) {
        }

        @Override
        public void showLoading() {
        }

        @Override
        public void showContent() {
        }

        @Override
        public void showEmpty() {
        }

        @Override
        public void showError(Throwable throwable) {
            error = throwable;
        }
    }
}
