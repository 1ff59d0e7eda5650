/*
 * Sends a settings screen's account actions to SettingApi and reports each outcome to
 * RevisePsdView as a true or false callback, after showError when a request fails. Every request
 * except logout is bound to the screen's lifecycle through RxTransformers.bind, so a screen that
 * has gone hears nothing. Logout and account closing both end in removeSession, which empties the
 * stored cookies through the application context kept at construction.
 */
package cn.velrelor.union.module.setting.mvp.presenter;

import android.content.Context;

import com.trello.rxlifecycle.LifecycleProvider;

import cn.velrelor.sdk.helper.network.cookie.PersistentCookieStore;
import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.setting.SettingApi;
import cn.velrelor.union.module.setting.mvp.contract.RevisePsdView;

/**
 * The signed-in account's settings: logging out, closing the account, unlinking WeChat and a new
 * password. Leaving the account (logout or closing it) ends the session here too: the session
 * cookies go, and a closed account's user is forgotten (on logout the screen forgets the user
 * itself before asking). Answers reach the {@link RevisePsdView} on the main thread while it lives;
 * refusals go to showError.
 */
public class RevisePsdPresenter {
    private final RevisePsdView view;
    private final LifecycleProvider<?> provider;
    private final SettingApi api;
    private final UserHelper userHelper;
    private final Context context;

    public RevisePsdPresenter(RevisePsdView view, LifecycleProvider<?> provider, SettingApi api,
                              UserHelper userHelper, Context context) {
        this.view = view;
        this.provider = provider;
        this.api = api;
        this.userHelper = userHelper;
        // Keeps the application context rather than the screen's, because removeSession can still
        // run from logout after the screen has closed.
        this.context = context.getApplicationContext();
    }

    /**
     * Tells the shop the session is over, then drops the session cookies whatever it answers. Not
     * bound to the screen, which closes at once: the request still goes out with the cookie.
     */
    public void logout() {
        // doAfterTerminate runs removeSession after success and after error alike. The empty error
        // handler keeps a failed request from raising an unhandled error.
        api.logout().doAfterTerminate(this::removeSession).subscribe(answer -> { }, error -> { });
    }

    /** Closes the account; once the shop has, the user and the session are gone here. */
    public void logOff() {
        api.logOff().compose(RxTransformers.bind(provider)).subscribe(answer -> {
            // The local user and the cookies are cleared only after the server accepts the
            // closing. On failure both stay and the view gets false.
            userHelper.clearUserInfo();
            removeSession();
            view.onAccountLogOff(true);
        }, error -> {
            view.showError(error);
            view.onAccountLogOff(false);
        });
    }

    /** Unlinks WeChat; the user the shop answers with is kept. */
    public void unbindWechat() {
        api.unbindWechat().compose(RxTransformers.bind(provider)).subscribe(user -> {
            // A null user leaves the saved user untouched, and the view still hears true.
            if (user != null) userHelper.saveUserInfo(user);
            view.onWechatUnbound(true);
        }, error -> {
            view.showError(error);
            view.onWechatUnbound(false);
        });
    }

    /** Sets a new password (the screen has checked it was typed the same twice; the shop checks its rules). */
    public void revisePsd(String password) {
        api.revisePassword(password).compose(RxTransformers.bind(provider)).subscribe(
                answer -> view.onSubmitResult(true), error -> {
                    view.showError(error);
                    view.onSubmitResult(false);
                });
    }

    private void removeSession() {
        // Each call makes a fresh cookie store over the application context and empties it.
        new PersistentCookieStore(context).removeAll();
    }
}
