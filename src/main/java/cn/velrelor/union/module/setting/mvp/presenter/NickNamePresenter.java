/*
 * Brackets one updateNickName request with loading callbacks on the dialog, stores the returned
 * user through UserHelper, and then reports success or the error. The request is composed with
 * RxTransformers.bind(provider) before subscribing.
 */
package cn.velrelor.union.module.setting.mvp.presenter;

import com.trello.rxlifecycle.LifecycleProvider;

import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.setting.SettingApi;
import cn.velrelor.union.module.setting.mvp.contract.NickNameContractView;

/** Saves a new nickname (the shop checks its length); the user as saved is kept. */
public class NickNamePresenter {
    private final NickNameContractView view;
    private final LifecycleProvider<?> provider;
    private final SettingApi api;
    private final UserHelper userHelper;

    public NickNamePresenter(NickNameContractView view, LifecycleProvider<?> provider, SettingApi api,
                             UserHelper userHelper) {
        this.view = view;
        this.provider = provider;
        this.api = api;
        this.userHelper = userHelper;
    }

    public void modifyNickName(String nickname) {
        view.onLoadStart();
        api.updateNickName(nickname).compose(RxTransformers.bind(provider)).subscribe(user -> {
            // Loading is hidden first on both paths, so the dialog never stays in its loading
            // state once a reply or error arrives.
            view.hideLoading();
            // A null reply skips the save, but the dialog is still told the change succeeded.
            if (user != null) userHelper.saveUserInfo(user);
            view.onModifyResult(true);
        }, error -> {
            view.hideLoading();
            view.onError(error);
        });
    }
}
