/*
 * Sends the form's values in one updateAccount request, composed with
 * RxTransformers.bind(provider), and reports the shop's reply to NewAccountView. Nothing is kept
 * between calls.
 */
package cn.velrelor.union.module.setting.mvp.presenter;

import com.trello.rxlifecycle.LifecycleProvider;

import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.module.setting.SettingApi;
import cn.velrelor.union.module.setting.mvp.contract.NewAccountView;

/** Saves a sub-account's details; a refusal goes to showError. */
public class EditAccountPresenter {
    private final NewAccountView view;
    private final LifecycleProvider<?> provider;
    private final SettingApi api;

    public EditAccountPresenter(NewAccountView view, LifecycleProvider<?> provider, SettingApi api) {
        this.view = view;
        this.provider = provider;
        this.api = api;
    }

    /** {@code status} 2 lets the account be used, 1 stops it; {@code sex} 0 male, 1 female. */
    public void updateAccount(String id, String mobile, String nickname, boolean canOrder, int sex, int status) {
        // A null reply counts as a failure and gives onUpdateResult(false, null). An error skips
        // onUpdateResult and reaches only showError.
        api.updateAccount(id, mobile, nickname, canOrder, sex, status).compose(RxTransformers.bind(provider))
                .subscribe(account -> view.onUpdateResult(account != null, account), view::showError);
    }
}
