/*
 * Calls LookAroundPresenter directly, with a recording Screen as its view, a LookAroundApi from
 * its generated factory and a bare RxFragmentActivity host, all talking to a ShopServer started
 * fresh for each test. Every presenter call returns at once and its result lands on the Screen
 * later, so each step waits with await on a field or a list size before asserting. The Screen
 * appends each callback in order, so index n holds the n-th answer. Errors are collected for the
 * tests to check, while a call meant for the second tab's feed fails the test outright.
 */
package cn.velrelor.union.module.lookAround;

import static cn.velrelor.union.TestShop.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.trello.rxlifecycle.components.support.RxFragmentActivity;

import java.util.ArrayList;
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
import cn.velrelor.union.bean.integral.IntegralBrowseTaskBean;
import cn.velrelor.union.bean.video.GiveVideoLikeResult;
import cn.velrelor.union.bean.video.LookAroundListBean;
import cn.velrelor.union.bean.video.LookAroundTopBean;
import cn.velrelor.union.bean.video.VideoTagListBean;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.module.lookAround.mvp.LookAroundPresenter;
import cn.velrelor.union.module.lookAround.mvp.LookAroundView;

/** The look-around tab's jobs through its presenter, LookAroundApi and the network layer, against the shop stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LookAroundPresenterTest {
    /**
     * Any concrete RxFragmentActivity can serve as the host the presenter takes; this one has no
     * content.
     */
    public static class Host extends RxFragmentActivity {
    }

    private ShopServer server;
    private LookAroundPresenter presenter;
    /**
     * JUnit creates a new test instance for every test, so each test starts with an empty Screen.
     */
    private final Screen screen = new Screen();

    @Before
    public void setUp() throws Exception {
        server = new ShopServer().start();
        AppConfig.apiHost = server.url();
        ApiClient.init(RuntimeEnvironment.getApplication());
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        // The api comes from its generated factory rather than from an injector.
        presenter = new LookAroundPresenter(screen, LookAroundApi_Factory.create().get(), host);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void feedPagesOnUnderItsLabelAndRefreshStartsAgain() {
        presenter.getVideoTagList(1);
        await(() -> screen.tags != null);
        // The id of the first label of tab 1 is kept as all and used by the feed calls below.
        int all = screen.tags.getList().get(0).getLabelId();

        // true asks for a fresh first page; the reply arrives flagged as a refresh.
        presenter.getTabOneVideoList(true, all);
        await(() -> screen.pages.size() == 1);
        assertTrue(screen.refreshed.get(0));
        assertEquals(4, screen.pages.get(0).getVideoList().size());
        // Four videos plus getHasNext true means a second page follows.
        assertTrue(screen.pages.get(0).getHasNext());

        // false asks for the next page under the same label: it starts with video 305 and is the
        // last page.
        presenter.getTabOneVideoList(false, all);
        await(() -> screen.pages.size() == 2);
        assertFalse(screen.refreshed.get(1));
        assertEquals(305, screen.pages.get(1).getVideoList().get(0).getId());
        assertFalse(screen.pages.get(1).getHasNext());

        int display = screen.tags.getList().get(2).getLabelId();
        // A refresh under the third label starts that label's list over: two videos, the first
        // being 302.
        presenter.getTabOneVideoList(true, display);
        await(() -> screen.pages.size() == 3);
        assertEquals(302, screen.pages.get(2).getVideoList().get(0).getId());
        assertEquals(2, screen.pages.get(2).getVideoList().size());
    }

    @Test
    public void likeTurnsOverAndComesBack() {
        // The same video twice: the first call turns the like off with count 11 and the second
        // turns it back on with 12, so each call flips the server's state.
        presenter.giveVideoLike(302);
        await(() -> screen.likes.size() == 1);
        assertFalse(screen.likes.get(0).getLightFlag());
        assertEquals("11", screen.likes.get(0).getCount());
        presenter.giveVideoLike(302);
        await(() -> screen.likes.size() == 2);
        assertTrue(screen.likes.get(1).getLightFlag());
        assertEquals("12", screen.likes.get(1).getCount());
    }

    @Test
    public void browseTaskPaysOnceAndARefusalCountsAsNotFinished() {
        presenter.getBrowseTask(8, 0);
        await(() -> screen.task != null);
        assertTrue(screen.task.isHasTask());
        // The same task id twice: the first call pays (true), and the second is refused yet
        // reaches the view as false rather than as an error, as the empty errors list confirms.
        presenter.finishBrowseTask(screen.task.getStoreTaskId());
        await(() -> screen.finished.size() == 1);
        assertTrue(screen.finished.get(0));
        presenter.finishBrowseTask(screen.task.getStoreTaskId());
        await(() -> screen.finished.size() == 2);
        assertFalse(screen.finished.get(1));
        assertTrue(screen.errors.isEmpty());
    }

    /** Keeps what the presenter delivered. */
    static class Screen implements LookAroundView {
        VideoTagListBean tags;
        final List<LookAroundListBean> pages = new ArrayList<>();
        final List<Boolean> refreshed = new ArrayList<>();
        final List<GiveVideoLikeResult> likes = new ArrayList<>();
        IntegralBrowseTaskBean task;
        final List<Boolean> finished = new ArrayList<>();
        final List<Throwable> errors = new ArrayList<>();

        @Override public void onVideoTagLoaded(VideoTagListBean bean) { tags = bean; }
        /**
         * Keeps the refresh flag and the page at matching indices.
         */
        @Override public void onVideoListLoaded(boolean isRefresh, LookAroundListBean bean) { refreshed.add(isRefresh); pages.add(bean); }
        /**
         * These tests request only the first tab's feed, so any call here is a wrong route.
         */
        @Override public void onMoreVideosLoaded(boolean isFirstLoad, LookAroundListBean bean) { throw new AssertionError("second tab's feed"); }
        @Override public void onTopVideoLoaded(LookAroundTopBean bean) { }
        @Override public void onLikeResult(GiveVideoLikeResult result) { likes.add(result); }
        @Override public void onBrowseTask(IntegralBrowseTaskBean bean) { task = bean; }
        @Override public void onBrowseFinished(boolean isFinished) { finished.add(isFinished); }
        @Override public void showLoading() { }
        @Override public void showContent() { }
        @Override public void showEmpty() { }
        /**
         * Errors are kept rather than thrown, so a test can assert that none came.
         */
        @Override public void showError(Throwable throwable) { errors.add(throwable); }
    }
}
