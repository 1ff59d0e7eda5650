/*
 * Exercises ChannelPresenter and ColumnDetailsPresenter against a ShopServer started for each
 * test, with one Screen implementing both views and keeping every answer in arrival order. Likes
 * and subscription changes send no callback that Screen records, so their effect is checked by
 * reloading: reloadUntil loads, waits for a new answer and repeats until the newest answer passes
 * the check. Screen.showError throws, so any failed request ends the test. Both presenters share
 * one Rx host activity and one api client that is initialised after the host is pointed at the
 * server.
 */
package cn.velrelor.union.module.column;

import static cn.velrelor.union.TestShop.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.trello.rxlifecycle.components.support.RxFragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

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
import cn.velrelor.union.bean.ColumnsDetailsBean;
import cn.velrelor.union.bean.channel.ChannelList;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.module.channel.ChannelApi_Factory;
import cn.velrelor.union.module.channel.mvp.ChannelPresenter;
import cn.velrelor.union.module.channel.mvp.ChannelView;
import cn.velrelor.union.module.column.mvp.ColumnDetailsPresenter;
import cn.velrelor.union.module.column.mvp.ColumnDetailsView;

/** Browsing a channel and a column through their presenters and Apis, against the shop stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ColumnAndChannelPresentersTest {
    /**
     * An activity with nothing added, built only as the lifecycle host both presenters need.
     */
    public static class Host extends RxFragmentActivity {
    }

    private ShopServer server;
    private ChannelPresenter channel;
    private ColumnDetailsPresenter column;
    private final Screen screen = new Screen();

    @Before
    public void setUp() throws Exception {
        server = new ShopServer().start();
        AppConfig.apiHost = server.url();
        ApiClient.init(RuntimeEnvironment.getApplication());
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        channel = new ChannelPresenter(screen, ChannelApi_Factory.create().get(), host);
        column = new ColumnDetailsPresenter(screen, ColumnApi_Factory.create().get(), host);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aChannelListsItsPostsWithTheUsersLikes() {
        // The like is sent before any load; its request and the reload requests are not ordered,
        // which is why the check below reloads until the like shows.
        channel.likePost(true, "103");
        // the like is sent without an answer to wait for: the list is asked for again until it shows
        reloadUntil(() -> channel.loadChannelList(true, "1"), () -> screen.channels.size(),
                () -> last(screen.channels).getChannel_info().get(2).getPost().isLiked());
        // Channel "1" holds three posts, and post 103 is the third, index 2, which the check above
        // reads.
        assertEquals(3, last(screen.channels).getChannel_info().size());
    }

    @Test
    public void aColumnSortedByLikesPutsTheLikedPostFirstAndKeepsTheSubscription() {
        // A first load of column 11 lists post 106 first in the default order.
        column.loadColumnDetails("11", true);
        await(() -> screen.columns.size() == 1);
        assertEquals("106", screen.columns.get(0).getPost_list().get(0).getId());

        channel.likePost(true, "102");
        column.changeSubscribe(true, "11");
        // With sort 1 the posts are ordered by likes, so once 102 is liked it comes first; the
        // check also waits for the subscription set on the line above.
        column.setSort(1);
        reloadUntil(() -> column.loadColumnDetails("11", true), () -> screen.columns.size(),
                () -> last(screen.columns).getChannel_info().getIs_subscribe()
                        && "102".equals(last(screen.columns).getPost_list().get(0).getId()));
    }

    private static <T> T last(List<T> list) {
        // Returns the newest answer; it throws on an empty list, so callers use it only after an
        // answer has arrived.
        return list.get(list.size() - 1);
    }

    /** Loads until {@code done} holds of the last answer ({@code answers} counts them). */
    private static void reloadUntil(Runnable load, java.util.function.IntSupplier answers, BooleanSupplier done) {
        // Each pass records the answer count, loads, and waits until the count grows before
        // testing done, so the check always reads the answer to this load. For example, with 2
        // answers asked is 2, and the inner await ends when the third arrives.
        await(() -> {
            int asked = answers.getAsInt();
            load.run();
            await(() -> answers.getAsInt() > asked);
            return done.getAsBoolean();
        });
    }

    /**
     * Both views are implemented by one object so both presenters write into the same recorder.
     */
    static class Screen implements ChannelView, ColumnDetailsView {
        final List<ChannelList> channels = new ArrayList<>();
        final List<ColumnsDetailsBean> columns = new ArrayList<>();

        /**
         * Answers are appended rather than replaced, so the list size counts responses for
         * reloadUntil.
         */
        @Override public void showChannelList(boolean refresh, ChannelList list) { channels.add(list); }
        @Override public void showColumnDetails(boolean isPullRefresh, ColumnsDetailsBean data) { columns.add(data); }
        @Override public void showLoading() { }
        @Override public void showContent() { }
        @Override public void showEmpty() { }
        /**
         * Throws so a failed request stops the test at once instead of leaving an await to time
         * out.
         */
        @Override public void showError(Throwable throwable) { throw new AssertionError(throwable); }
    }
}
