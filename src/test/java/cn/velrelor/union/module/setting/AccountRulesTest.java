/*
 * Checks the server's rules for a new password and a nickname through the setting presenters, as a
 * signed-in user. setUp starts the server and logs in with the phone number and password, saving
 * the returned user so the presenters act for that user. One `Screen` serves as the view and
 * lifecycle provider for both presenters. It records results and errors as fields that the tests
 * poll with `await`.
 */
package cn.velrelor.union.module.setting;

import static cn.velrelor.union.TestShop.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.trello.rxlifecycle.ActivityEvent;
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
import cn.velrelor.union.bean.HttpMsgBean;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.login.LoginApi;
import cn.velrelor.union.module.setting.mvp.contract.NickNameContractView;
import cn.velrelor.union.module.setting.mvp.contract.RevisePsdView;
import cn.velrelor.union.module.setting.mvp.presenter.NickNamePresenter;
import cn.velrelor.union.module.setting.mvp.presenter.RevisePsdPresenter;
import rx.Observable;
import rx.subjects.BehaviorSubject;

/** The shop's rules for a new password and a nickname, through the presenters of the signed-in user. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountRulesTest {
    /**
     * The phone the tests sign in with and, after a password change, log in with again.
     */
    private static final String PHONE = "13912345678";

    private ShopServer server;
    private Application app;
    /**
     * One recording screen, shared by both presenters in a test.
     */
    private final Screen screen = new Screen();

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = TestShop.start(app);
        // A blocking login; the saved user is who the presenters act for.
        new UserHelper(app).saveUserInfo(new LoginApi().loginByPassword(PHONE, "union2024").toBlocking().first());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Letters without digits are refused; letters and digits are taken, and then sign the user in. */
    @Test
    public void aNewPasswordNeedsLettersAndDigits() {
        // The same Screen is passed for both of the first two arguments.
        RevisePsdPresenter presenter = new RevisePsdPresenter(screen, screen, new SettingApi(), new UserHelper(app), app);
        presenter.revisePsd("abcdefgh");
        // submitted is null until the presenter answers, so the wait ends on either result.
        await(() -> screen.submitted != null);
        assertFalse(screen.submitted);
        // A password of only letters is refused with a 422 ServerException.
        assertEquals(422, ((ServerException) screen.error).getCode());

        // Reset to null, so the next wait waits for the second answer, not the first.
        screen.submitted = null;
        presenter.revisePsd("abc12345");
        await(() -> screen.submitted != null);
        assertTrue(screen.submitted);
        // Logging in with the new password returns the same mobile, so the change reached the
        // server.
        assertEquals(PHONE, new LoginApi().loginByPassword(PHONE, "abc12345").toBlocking().first().getMobile());
    }

    /** Thirteen characters are one too many: refused, and the nickname kept is the old one. */
    @Test
    public void aNicknameHasAtMostTwelveCharacters() {
        // Thirteen characters, one past the limit of twelve.
        new NickNamePresenter(screen, screen, new SettingApi(), new UserHelper(app)).modifyNickName("一二三四五六七八九十一二三");
        await(() -> screen.error != null);
        assertEquals(422, ((ServerException) screen.error).getCode());
        // The nickname callback never reported success.
        assertFalse(screen.nicknameSaved);
        // The user kept on the device still has the old nickname.
        assertEquals("陈静", new UserHelper(app).getUserInfo().getNickname());
    }

    /** The password screen and the nickname dialog as the presenters see them, alive for the whole test. */
    private static class Screen implements RevisePsdView, NickNameContractView, LifecycleProvider<ActivityEvent> {
        /**
         * Starts at RESUME and never emits another event, so the presenters' bindings stay
         * subscribed for the whole test.
         */
        private final BehaviorSubject<ActivityEvent> lifecycle = BehaviorSubject.create(ActivityEvent.RESUME);
        /**
         * A Boolean, not a boolean, so null can mean "no answer yet".
         */
        Boolean submitted;
        boolean nicknameSaved;
        Throwable error;

        @Override public void onSubmitResult(boolean success) { submitted = success; }
        @Override public void onModifyResult(boolean success) { nicknameSaved = success; }
        @Override public void showError(Throwable throwable) { error = throwable; }
        @Override public void onError(Throwable t) { error = t; }
        @Override public void onAccountLogOff(boolean success) { }
        @Override public void onWechatUnbound(boolean success) { }
        @Override public void onMsgReceived(HttpMsgBean bean) { }
        @Override public void showLoading() { }
        @Override public void showContent() { }
        @Override public void showEmpty() { }
        @Override public void onLoadStart() { }
        @Override public void hideLoading() { }
        @Override public void onRetry() { }

        @Override public Observable<ActivityEvent> lifecycle() { return lifecycle.asObservable(); }
        @Override public <T> LifecycleTransformer<T> bindUntilEvent(ActivityEvent event) {
            return RxLifecycle.bindUntilEvent(lifecycle, event);
        }
        @Override public <T> LifecycleTransformer<T> bindToLifecycle() {
            // Ends the subscription only on DESTROY, which the subject never emits here.
            return RxLifecycle.bindUntilEvent(lifecycle, ActivityEvent.DESTROY);
        }
    }
}
