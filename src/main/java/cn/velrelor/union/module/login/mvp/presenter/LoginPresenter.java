/*
 * Turns the sign-in screen's requests into LoginApi calls and sends each result back through one
 * shared helper. Every call goes through request, which binds the Observable to the screen's
 * lifecycle and subscribes with RxSubscribers.create(view, ...), so loading and failures reach the
 * view the same way for all of them. The three sign-in methods all go through signIn, so each of
 * them delivers a UserBean to setUserInfo. Sending a code takes two calls in order: requestToken
 * first, then sendSecurityCode with the screen's sealed token.
 */
package cn.velrelor.union.module.login.mvp.presenter;

import com.trello.rxlifecycle.LifecycleProvider;

import cn.velrelor.sdk.helper.rxjava.RxSubscribers;
import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.bean.UserBean;
import cn.velrelor.union.module.login.LoginApi;
import cn.velrelor.union.module.login.mvp.contract.LoginView;
import rx.Observable;
import rx.functions.Action1;

/**
 * The sign-in screen's presenter: asks {@link LoginApi} and hands each answer to the
 * {@link LoginView} on the main thread while the screen lives; every refusal goes to showError.
 * The screen checks the fields before calling; keeping the user is the screen's part.
 */
public class LoginPresenter {
    private final LoginView view;
    private final LifecycleProvider<?> provider;
    private final LoginApi api;

    public LoginPresenter(LoginView view, LifecycleProvider<?> provider, LoginApi api) {
        this.view = view;
        this.provider = provider;
        this.api = api;
    }

    /** First step of sending a code: the shop's token for {@code phone}, to the view's setToken. */
    public void requestToken(String phone) {
        request(api.requestToken(phone), view::setToken);
    }

    /** Second step: the code is on its way when this succeeds; the screen is already counting down. */
    public void sendSecurityCode(String phone, String sealedToken) {
        // The answer carries nothing the screen uses, so onNext ignores it; a failure still
        // reaches showError through the shared subscriber.
        request(api.sendSecurityCode(phone, sealedToken), answer -> { });
    }

    public void loginByCode(String phone, String code) {
        signIn(api.loginByCode(phone, code));
    }

    public void loginByPassword(String phone, String password) {
        signIn(api.loginByPassword(phone, password));
    }

    public void loginByAuthToken(String authToken) {
        signIn(api.loginByAuthToken(authToken));
    }

    private void signIn(Observable<UserBean> call) {
        request(call, view::setUserInfo);
    }

    /**
     * The lifecycle binding is composed before subscribing so that it wraps the whole request;
     * each screen action makes one subscription here.
     */
    private <T> void request(Observable<T> call, Action1<? super T> onNext) {
        call.compose(RxTransformers.<T>bind(provider)).subscribe(RxSubscribers.create(view, onNext));
    }
}
