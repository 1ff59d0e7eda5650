/*
 * Sends one feedback entry through SettingApi, bound to the screen's lifecycle, and reports only
 * true or false to a RevisePsdView.
 */
package cn.velrelor.union.module.setting.mvp.presenter;

import com.trello.rxlifecycle.LifecycleProvider;

import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.module.setting.SettingApi;
import cn.velrelor.union.module.setting.mvp.contract.RevisePsdView;

/** Sends the user's feedback; the view hears whether the shop took it. */
public class SuggestPresenter {
    private final RevisePsdView view;
    private final LifecycleProvider<?> provider;
    private final SettingApi api;

    public SuggestPresenter(RevisePsdView view, LifecycleProvider<?> provider, SettingApi api) {
        this.view = view;
        this.provider = provider;
        this.api = api;
    }

    public void submitSuggest(String content, String screenSize, String deviceInfo) {
        // Unlike RevisePsdPresenter, this does not pass a failure to showError. The view only
        // hears false, so any message is up to the view.
        api.submitSuggest(content, screenSize, deviceInfo).compose(RxTransformers.bind(provider))
                .subscribe(answer -> view.onSubmitResult(true), error -> view.onSubmitResult(false));
    }
}
