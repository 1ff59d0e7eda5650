/*
 * Drives MainPresenter against a local ShopServer. setUp starts the server, stores its URL as the
 * selected develop environment, loads that environment into AppConfig, and then initialises
 * ApiClient. Screen is a real RxFragmentActivity that records what the presenter hands it in
 * fields, and the tests poll those fields with await or read them after idling the main looper.
 * Some tests swap the IO scheduler, so tearDown resets RxJavaHooks to keep later tests
 * asynchronous.
 */
package cn.velrelor.union.module.main.mvp;

import static cn.velrelor.union.TestShop.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alibaba.fastjson.JSONObject;
import com.trello.rxlifecycle.components.support.RxFragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import cn.velrelor.develop.DevelopApp;
import cn.velrelor.develop.EnvConfig;
import cn.velrelor.develop.storage.DevelopStorage;
import cn.velrelor.shopserver.ShopServer;
import cn.velrelor.union.api.ApiClient;
import cn.velrelor.union.bean.ChangeShopBean;
import cn.velrelor.union.bean.UserBean;
import cn.velrelor.union.bean.home.HomeDataItemBean;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.module.main.MainApi;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MainPresenterTest {

    /**
     * Screen serves as both the view and the lifecycle host, and each field stays null until its
     * callback runs, which is what the awaits test for.
     */
    public static class Screen extends RxFragmentActivity implements ShopView {
        UserBean user;
        Integer redPackets;
        HomeDataItemBean popup;
        Throwable error;

        @Override public void onUserInfoLoaded(UserBean userBean) { user = userBean; }
        @Override public void onRedPacketCount(int count) { redPackets = count; }
        @Override public void showHomeDialog(HomeDataItemBean data) { popup = data; }
        @Override public void onHomeActivityData(HomeDataItemBean activityData) { }
        @Override public void onChangeShop(ChangeShopBean changeShopBean) { }
        @Override public void showLoading() { }
        @Override public void showContent() { }
        @Override public void showEmpty() { }
        @Override public void showError(Throwable throwable) { error = throwable; }
    }

    private ShopServer server;
    private Screen screen;
    private MainPresenter presenter;

    @Before
    public void setUp() throws Exception {
        server = new ShopServer().start();
        Application app = RuntimeEnvironment.getApplication();
        // The environment is written to DevelopStorage and read back through DevelopApp, so
        // AppConfig gets the same selection the app would.
        new DevelopStorage(app).selectEnv(new EnvConfig(DevelopApp.ENV_DEVELOP, server.url(), "", ""));
        AppConfig.setEnvConfig(DevelopApp.getInstance().getEnvConfig(new DevelopStorage(app).getSelectedEnv()));
        ApiClient.init(app);
        screen = Robolectric.buildActivity(Screen.class).setup().get();
        presenter = new MainPresenter(screen, screen, new MainApi());
    }

    @After
    public void tearDown() {
        // RxJavaHooks are global, so without this reset the immediate IO scheduler installed by a
        // test would leak into the next one.
        RxJavaHooks.reset();
        server.stop();
    }

    @Test
    public void theUserAndTheRedPacketBadgeReachTheScreen() throws Exception {
        presenter.loadUserInfo();
        presenter.getRedPackgetCnt();
        // Both requests are in flight at once, and await returns once both fields are filled,
        // whichever answers first.
        await(() -> screen.user != null && screen.redPackets != null);

        // The expected values come from the server's seeded data: user id 42 and a red packet
        // count of 1.
        assertEquals(42, screen.user.getId());
        assertEquals(Integer.valueOf(1), screen.redPackets);
    }

    @Test
    public void onlyAPopupWithAnImageIsShown() {
        // the request goes out as it is made: its answer is on the main looper when queryHomeDialog returns
        RxJavaHooks.setOnIOScheduler(io -> Schedulers.immediate());
        presenter.queryHomeDialog();
        ShadowLooper.idleMainLooper();
        // Before a route is added, the server's popup answer carries no image, and the presenter
        // shows nothing.
        assertNull(screen.popup);

        // This route replaces the popup answer for the rest of this test with an image URL and
        // popupId 7.
        server.route("GET /v1/home/popup", (s, r) -> {
            JSONObject popup = new JSONObject();
            popup.put("imgUrl", "https://img.example.org/popup.png");
            popup.put("popupId", 7);
            return popup;
        });
        presenter.queryHomeDialog();
        await(() -> screen.popup != null);
        // The popupId 7 set in the route reaches the screen unchanged.
        assertEquals(7, screen.popup.getPopupId());
    }

    @Test
    public void aFailedUserLoadIsShownAFailedPopupQueryIsNot() {
        // Stopping the server first makes every request fail to connect.
        server.stop();
        RxJavaHooks.setOnIOScheduler(io -> Schedulers.immediate());
        presenter.queryHomeDialog();
        ShadowLooper.idleMainLooper();
        // A failed popup query never reaches showError, so error stays null.
        assertNull(screen.error);

        // loadUserInfo against the same stopped server does report its failure to showError.
        presenter.loadUserInfo();
        await(() -> screen.error != null);
        assertTrue(screen.error != null);
    }
}
