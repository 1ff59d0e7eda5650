/*
 * Exercises VideoSearchPresenter and VideoProductPresenter with LookAroundApi against a ShopServer
 * started directly in setUp. Each presenter gets a small recording view, SearchScreen or
 * GoodsScreen, that stores what it is handed and turns showError or onLoadFailed into an
 * AssertionError, so a failed request fails the test. Host, a bare RxFragmentActivity, is passed
 * to both presenters. The third test shows the VideoProductView sheet itself, recreates the
 * activity and waits for the restored sheet to load its goods.
 */
package cn.velrelor.union.module.lookAround;

import static cn.velrelor.union.TestShop.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.trello.rxlifecycle.components.support.RxFragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import cn.velrelor.shopserver.ShopServer;
import cn.velrelor.union.R;
import cn.velrelor.union.api.ApiClient;
import cn.velrelor.union.bean.home.NewHomeProListBean;
import cn.velrelor.union.bean.search.SuggestBean;
import cn.velrelor.union.bean.video.GiveVideoLikeResult;
import cn.velrelor.union.bean.video.SearchVideoResultBean;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.module.lookAround.mvp.VideoProductMvpView;
import cn.velrelor.union.module.lookAround.mvp.VideoProductPresenter;
import cn.velrelor.union.module.lookAround.mvp.VideoSearchPresenter;
import cn.velrelor.union.module.lookAround.mvp.VideoSearchView;
import cn.velrelor.union.module.lookAround.widget.VideoProductView;

/** The video search and a video's goods sheet through their presenters and LookAroundApi, against the shop stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoSearchAndGoodsTest {
    public static class Host extends RxFragmentActivity {
    }

    private ShopServer server;
    private Host host;

    @Before
    public void setUp() throws Exception {
        server = new ShopServer().start();
        // apiHost is pointed at the server before ApiClient.init runs, the order this setup keeps.
        AppConfig.apiHost = server.url();
        ApiClient.init(RuntimeEnvironment.getApplication());
        host = Robolectric.buildActivity(Host.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void searchFindsVideosByNameUnderOneRequestId() {
        SearchScreen screen = new SearchScreen();
        VideoSearchPresenter presenter = new VideoSearchPresenter(screen, LookAroundApi_Factory.create().get(), host);
        // The first argument, true, is echoed back to the screen's refresh flag; the query is "陈列"
        // with an empty second argument.
        presenter.searchVideo(true, "", "陈列");
        await(() -> screen.result != null);
        assertTrue(screen.refresh);
        assertEquals(2, screen.result.getVideoList().size());
        // The request id must be present, and jumping to an item search must be off for a search
        // by name.
        assertFalse(screen.result.getOpenSearchRequestId().isEmpty());
        assertFalse(screen.result.isJumpItemSearch());
    }

    @Test
    public void goodsSheetTellsAnEmptyVideoApartAndEndsEachRequest() {
        GoodsScreen screen = new GoodsScreen();
        VideoProductPresenter presenter = new VideoProductPresenter(screen, LookAroundApi_Factory.create().get(), host);
        // Video 305 returns no goods, so the presenter calls onEmptyData and never
        // onProductsLoaded, yet it still ends the request once.
        presenter.getVideoProducts(true, 305);
        await(() -> screen.ended == 1);
        assertTrue(screen.empty);
        assertNull(screen.list);

        // A second request, for video 301, with goods.
        presenter.getVideoProducts(true, 301);
        await(() -> screen.ended == 2);
        assertEquals(2, screen.list.getItems().size());
        // Two starts and two ends show that each request, empty or not, opens and closes exactly
        // once.
        assertEquals(2, screen.started);
    }

    @Test
    public void goodsSheetKeepsItsVideoWhenTheScreenIsRecreated() {
        ActivityController<Host> page = Robolectric.buildActivity(Host.class).setup();
        // Shown for video 301 with the other seven arguments empty; the tag is used to find the
        // sheet after recreation.
        VideoProductView.newInstance(true, 301, "", "", "", "", "", "", "").show(page.get().getSupportFragmentManager(), "视频商品列表");
        // Idling runs the show transaction before recreate, so there is a fragment to restore.
        ShadowLooper.idleMainLooper();
        page.recreate();
        // A second idle lets the restored sheet create its dialog before it is read.
        ShadowLooper.idleMainLooper();
        DialogFragment sheet = (DialogFragment) page.get().getSupportFragmentManager().findFragmentByTag("视频商品列表");
        RecyclerView goods = sheet.getDialog().findViewById(R.id.rlv_video_selling_goods);
        await(() -> goods.getAdapter().getItemCount() == 3); // two goods and the list's end
    }

    /**
     * Keeps only the last search result and its refresh flag; the other view callbacks are
     * ignored.
     */
    static class SearchScreen implements VideoSearchView {
        boolean refresh;
        SearchVideoResultBean result;

        @Override public void showSearchResult(boolean refresh, SearchVideoResultBean bean) { this.refresh = refresh; result = bean; }
        @Override public void showSuggest(SuggestBean bean) { }
        @Override public void updateLikeResult(GiveVideoLikeResult result) { }
        @Override public void showLoading() { }
        @Override public void showContent() { }
        @Override public void showEmpty() { }
        /**
         * Any error reaching the view fails the test at once.
         */
        @Override public void showError(Throwable throwable) { throw new AssertionError(throwable); }
    }

    /**
     * Counts request starts and ends and records the last list or empty signal, so tests can check
     * how each request was reported.
     */
    static class GoodsScreen implements VideoProductMvpView {
        int started;
        int ended;
        boolean empty;
        NewHomeProListBean list;

        @Override public void onRequestStart() { started++; }
        @Override public void onProductsLoaded(boolean isRefresh, NewHomeProListBean list) { this.list = list; }
        @Override public void onRequestEnd() { ended++; }
        /**
         * A failed load fails the test instead of being recorded.
         */
        @Override public void onLoadFailed(Throwable error) { throw new AssertionError(error); }
        @Override public void onEmptyData() { empty = true; }
    }
}
