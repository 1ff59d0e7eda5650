/*
 * Drives MineLoginPresenter end to end on Robolectric against a ShopServer started for each test,
 * with an in-test Tab that is both the MineView the presenter reports to and the lifecycle
 * provider it binds its streams to. Each test calls one presenter method, then polls with
 * TestShop.await until the answer arrives on the main looper and lands in a Tab field, and asserts
 * on that field. setUp builds a fresh server, UserHelper and presenter, so a route replaced in one
 * test never reaches another. tearDown stops the server.
 */
package cn.velrelor.union.module.mine.mvp;

import static cn.velrelor.union.TestShop.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.trello.rxlifecycle.FragmentEvent;
import com.trello.rxlifecycle.LifecycleProvider;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.RxLifecycle;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.velrelor.sdk.exception.ServerException;
import cn.velrelor.shopserver.ShopServer;
import cn.velrelor.union.TestShop;
import cn.velrelor.union.bean.UserBean;
import cn.velrelor.union.bean.message.MsgCountBean;
import cn.velrelor.union.bean.user.NoviceGuidanceBean;
import cn.velrelor.union.bean.video.FreshVideoNumBean;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.mine.MineApi;
import rx.Observable;
import rx.subjects.BehaviorSubject;

/** The "mine" tab's presenter against the shop server stand-in, through MineApi and the network layer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MineLoginPresenterTest {
    private ShopServer server;
    private UserHelper userHelper;
    /**
     * Passed to the presenter twice, once as its view and once as its lifecycle provider. JUnit
     * builds a new test instance per method, so every test starts with all of its fields null.
     */
    private final Tab tab = new Tab();
    private MineLoginPresenter presenter;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = TestShop.start(app);
        userHelper = new UserHelper(app);
        presenter = new MineLoginPresenter(tab, tab, new MineApi(), userHelper);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void refreshFillsTheTabsBadgesFromTheServer() {
        presenter.refreshMsgCount();
        // The three fields are filled by three different view callbacks (showMsgCount,
        // setUnreadMessageCounter, onFreshVideoNum), so the wait holds until all have arrived, in
        // whatever order they come.
        await(() -> tab.counts != null && tab.unread != null && tab.videos != null);
        assertEquals("3", tab.counts.getOrderCnt());
        assertTrue(tab.counts.isHasUnReceivedRedPacket());
        assertEquals("5", tab.unread); // message-seed.json: 5 unread messages (the comment replies and system notifications are read)
        assertEquals("4", tab.videos.getNumber());
    }

    @Test
    public void signedInUserReachesTheTab() {
        presenter.refreshUserInfo();
        await(() -> tab.user != null);
        assertEquals("陈静", tab.user.getNickname());
        assertEquals("1007", tab.user.getShop_selected().getStore_id());
    }

    @Test
    public void refusalReachesTheTabAsServerException() {
        // Replaces the handler for this one route so the request is refused with status 401, and
        // the test then checks that the refusal reaches showError as a ServerException carrying
        // the same message.
        server.route("GET /v1/user", (s, r) -> {
            throw new ShopServer.Fail(401, 401, "not signed in");
        });
        presenter.refreshUserInfo();
        await(() -> tab.error != null);
        assertTrue(tab.error instanceof ServerException);
        assertEquals("not signed in", tab.error.getMessage());
        // showUserInfo must not have been called on the failed path.
        assertNull(tab.user);
    }

    @Test
    public void forcedLogoutForgetsTheUserEvenWhenTheServerFails() {
        UserBean user = new UserBean();
        user.setNickname("陈静");
        // Seeds a locally saved user so there is something for logout to clear.
        userHelper.saveUserInfo(user);
        // With the server stopped the logout request fails, so the await below passes only if the
        // saved user is cleared on failure as well.
        server.stop();
        presenter.logout();
        await(() -> userHelper.getUserInfo() == null);
        assertNull(userHelper.getUserInfo());
    }

    @Test
    public void badgeIsEmptyForNoneAndCappedAbove99() {
        // Zero gives an empty badge, 99 is shown as it is, and anything from 100 up is capped at
        // "99+".
        assertEquals("", MineLoginPresenter.badge(0));
        assertEquals("99", MineLoginPresenter.badge(99));
        assertEquals("99+", MineLoginPresenter.badge(100));
    }

    /** Waits for the io thread's answer, letting the main looper deliver it. */
    /** The tab as the presenter sees it, alive (resumed) for the whole test. */
    private static class Tab implements MineView, LifecycleProvider<FragmentEvent> {
        /**
         * Because the subject starts at RESUME, every stream bound to it sees a live screen from
         * its first subscription.
         */
        private final BehaviorSubject<FragmentEvent> lifecycle = BehaviorSubject.create(FragmentEvent.RESUME);
        MsgCountBean counts;
        String unread;
        FreshVideoNumBean videos;
        UserBean user;
        /**
         * Each field stays null until its callback runs, and the tests' await conditions poll for
         * exactly that change.
         */
        Throwable error;

        @Override public void setUnreadMessageCounter(String count) { unread = count; }
        @Override public void showMsgCount(MsgCountBean msgCountBean) { counts = msgCountBean; }
        @Override public void showUserInfo(UserBean userBean) { user = userBean; }
        /**
         * Callbacks the tests make no assertions on are left empty.
         */
        @Override public void showRedPacketCount(int count) { }
        @Override public void onNoviceGuidance(NoviceGuidanceBean noviceGuidanceBean) { }
        @Override public void onFreshVideoNum(FreshVideoNumBean freshVideoNumBean) { videos = freshVideoNumBean; }
        @Override public void showLoading() { }
        @Override public void showContent() { }
        @Override public void showEmpty() { }
        @Override public void showError(Throwable throwable) { error = throwable; }

        @Override public Observable<FragmentEvent> lifecycle() { return lifecycle.asObservable(); }
        @Override public <T> LifecycleTransformer<T> bindUntilEvent(FragmentEvent event) {
            return RxLifecycle.bindUntilEvent(lifecycle, event);
        }
        @Override public <T> LifecycleTransformer<T> bindToLifecycle() {
            // Bound to DESTROY, which this subject never emits, so bound streams are never cut
            // short during a test.
            return RxLifecycle.bindUntilEvent(lifecycle, FragmentEvent.DESTROY);
        }
    }
}
