/*
 * Tests InteractListPresenter and InteractDetailPresenter against a ShopServer, with InteractApi
 * built through its generated factory. A bare Host activity serves as the lifecycle for the
 * presenters' requests. setUp points AppConfig.apiHost at the server before ApiClient.init, then
 * signs in by password before any test call. Screen collects every page the presenters show, and
 * throws on any error they report.
 */
package cn.velrelor.union.module.interactive;

import static cn.velrelor.union.TestShop.await;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.trello.rxlifecycle.components.support.RxFragmentActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.velrelor.sdk.exception.ServerException;
import cn.velrelor.shopserver.ShopServer;
import cn.velrelor.union.api.ApiClient;
import cn.velrelor.union.bean.interact.InteractBean;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.module.interactive.mvp.InteractDetailPresenter;
import cn.velrelor.union.module.interactive.mvp.InteractListPresenter;
import cn.velrelor.union.module.interactive.mvp.InteractView;
import cn.velrelor.union.module.login.LoginApi;

/** Business interaction (Q&A): topics and a topic's replies through the presenters, InteractApi and the shop stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InteractJobsTest {
    /**
     * An empty RxFragmentActivity that exists only to supply a lifecycle to the presenters.
     */
    public static class Host extends RxFragmentActivity {
    }

    private ShopServer server;
    private InteractListPresenter list;
    private InteractDetailPresenter detail;
    private final Screen screen = new Screen();

    @Before
    public void setUp() throws Exception {
        server = new ShopServer().start();
        // Set before ApiClient.init so the client is built against this server's URL.
        AppConfig.apiHost = server.url();
        ApiClient.init(RuntimeEnvironment.getApplication());
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        list = new InteractListPresenter(screen, InteractApi_Factory.create().get(), host);
        detail = new InteractDetailPresenter(screen, InteractApi_Factory.create().get(), host);
        // Blocks until the password sign-in completes, so the tests start signed in.
        new LoginApi().loginByPassword("13912345678", "union2024").toBlocking().first();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aNewTopicIsListedFirstAwaitingReviewAndTakesNoReplyYet() {
        InteractApi api = InteractApi_Factory.create().get();
        api.postTopic("冷柜什么时候补货？", Collections.singletonList("k1")).toBlocking().first();
        list.loadList(true);
        // loadList(true) returns its first page through showInteractions, so the wait ends when
        // any page arrives.
        await(() -> !screen.pages.isEmpty());
        InteractBean.InteractionBean first = screen.pages.get(0).getData_info().get(0);
        assertEquals("冷柜什么时候补货？", first.getContent());
        // The new topic is listed first, waiting for review (status 2), with no replies yet.
        assertEquals("waiting for review (InteractItem.STATUS.WAITING)", 2, first.getStatus());
        assertEquals("0", first.getReply_count());
        try {
            api.replyTopic(String.valueOf(first.getDetails_id()), "同问", Collections.emptyList()).toBlocking().first();
            // Reached only if the reply was accepted, which would mean the topic under review took
            // a reply.
            throw new AssertionError("a topic under review took a reply");
        } catch (ServerException refused) {
            assertEquals("话题暂未通过审核，请稍后回复", refused.getMessage());
        }
    }

    @Test
    public void aTopicsDetailStartsWithTheTopicThenItsReplies() {
        // Topic 1 gets a reply before its detail is loaded, so the reply shows as the last row.
        InteractApi_Factory.create().get().replyTopic("1", "谢谢", Collections.emptyList()).toBlocking().first();
        detail.loadDetail(true, 1);
        await(() -> !screen.pages.isEmpty());
        List<InteractBean.InteractionBean> rows = screen.pages.get(0).getData_info();
        // Three rows: the topic itself, the reply it already had, and the reply posted above.
        assertEquals(3, rows.size());
        assertEquals("新到的酸奶什么时候能配送？", rows.get(0).getContent());
        assertEquals("谢谢", rows.get(2).getContent());
        assertEquals("陈静", rows.get(2).getPublisher());
    }

    static class Screen implements InteractView {
        final List<InteractBean> pages = new ArrayList<>();

        @Override public void showInteractions(boolean isRefresh, InteractBean data) { pages.add(data); }
        @Override public void showLoading() { }
        @Override public void showContent() { }
        @Override public void showEmpty() { }
        /**
         * Any error reported through the view is rethrown as a failure.
         */
        @Override public void showError(Throwable throwable) { throw new AssertionError(throwable); }
    }
}
