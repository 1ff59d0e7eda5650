/*
 * Tests LoginPresenter's SMS sign-in against a ShopServer started per test. setUp selects a
 * develop environment whose host is the server URL and stores it through DevelopStorage. It then
 * reads that environment back into AppConfig, and only then initialises ApiClient, so requests
 * reach the local server. Screen is both the LoginView and the lifecycle provider, and records the
 * token, user and error the presenter reports. requestCode performs the token and code requests
 * the screen would make, then reads the code the server issued, so the test can send a code that
 * differs from it.
 */
package cn.velrelor.union.module.login.mvp;

import static cn.velrelor.union.TestShop.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.LifecycleProvider;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.RxLifecycle;

import okhttp3.HttpUrl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.velrelor.develop.DevelopApp;
import cn.velrelor.develop.EnvConfig;
import cn.velrelor.develop.storage.DevelopStorage;
import cn.velrelor.sdk.exception.ServerException;
import cn.velrelor.sdk.helper.network.cookie.PersistentCookieStore;
import cn.velrelor.shopserver.ShopServer;
import cn.velrelor.union.api.ApiClient;
import cn.velrelor.union.bean.UserBean;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.module.login.LoginApi;
import cn.velrelor.union.module.login.mvp.contract.LoginView;
import cn.velrelor.union.module.login.mvp.presenter.LoginPresenter;
import cn.velrelor.union.util.CryptoUtil;
import rx.Observable;
import rx.subjects.BehaviorSubject;

/** Signing in with an SMS code through the presenter, LoginApi and the network layer, against the shop stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginPresenterTest {
    /**
     * The same number is used for the token request, the code request, and the server's
     * issued-code lookup.
     */
    private static final String PHONE = "13912345678";

    private ShopServer server;
    private final Screen screen = new Screen();
    private LoginPresenter presenter;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // The IOException is rethrown as an AssertionError, so setUp declares no checked
        // exception.
        try {
            server = new ShopServer().start();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        new DevelopStorage(app).selectEnv(new EnvConfig(DevelopApp.ENV_DEVELOP, server.url(), "", ""));
        // Reads the stored selection back, so AppConfig gets the environment just saved, whose
        // host is the server URL.
        AppConfig.setEnvConfig(DevelopApp.getInstance().getEnvConfig(new DevelopStorage(app).getSelectedEnv()));
        // Initialised after AppConfig holds the server's environment.
        ApiClient.init(app);
        presenter = new LoginPresenter(screen, screen, new LoginApi());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aWrongCodeIsRefused() {
        String code = requestCode();
        // Sends whichever of 000000 and 111111 differs from the issued code, so the code is always
        // wrong.
        presenter.loginByCode(PHONE, code.equals("000000") ? "111111" : "000000");
        await(() -> screen.error != null);
        assertTrue(screen.error instanceof ServerException);
        assertEquals(422, ((ServerException) screen.error).getCode());
        // The refusal carries code 422, and no user is passed to the screen.
        assertNull(screen.user);
    }

    /** What the screen does: asks for the token, sends it back sealed; returns the code the shop sent. */
    private String requestCode() {
        presenter.requestToken(PHONE);
        await(() -> screen.token != null);
        // The token the server handed out is encrypted with CryptoUtil before it is sent with the
        // code request.
        presenter.sendSecurityCode(PHONE, CryptoUtil.encrypt(screen.token));
        // Waits until the server has recorded a code for the number.
        await(() -> server.issuedCode(PHONE) != null);
        return server.issuedCode(PHONE);
    }

    /** The sign-in screen as the presenter sees it, alive for the whole test. */
    private static class Screen implements LoginView, LifecycleProvider<ActivityEvent> {
        /**
         * Stays at RESUME for the whole test, so the presenter's bound requests are never cut
         * short.
         */
        private final BehaviorSubject<ActivityEvent> lifecycle = BehaviorSubject.create(ActivityEvent.RESUME);
        String token;
        UserBean user;
        Throwable error;

        @Override public void setToken(String token) { this.token = token; }
        /**
         * Filled only on a successful sign-in, so it stays null after a refusal.
         */
        @Override public void setUserInfo(UserBean userBean) { user = userBean; }
        @Override public void showLoading() { }
        @Override public void showContent() { }
        @Override public void showEmpty() { }
        @Override public void showError(Throwable throwable) { error = throwable; }

        @Override public Observable<ActivityEvent> lifecycle() { return lifecycle.asObservable(); }
        @Override public <T> LifecycleTransformer<T> bindUntilEvent(ActivityEvent event) {
            return RxLifecycle.bindUntilEvent(lifecycle, event);
        }
        @Override public <T> LifecycleTransformer<T> bindToLifecycle() {
            // Ends at DESTROY, which this lifecycle never emits.
            return RxLifecycle.bindUntilEvent(lifecycle, ActivityEvent.DESTROY);
        }
    }
}
