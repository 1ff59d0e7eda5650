/*
 * Sends the WeChat ids the topic page supplied to WebApi and reports only whether the binding
 * succeeded. The request is tied to the screen's lifecycle provider.
 */
package cn.velrelor.union.module.web.mvp;

import com.trello.rxlifecycle.LifecycleProvider;

import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.module.web.WebApi;

/** The topic page's presenter: binds the WeChat account its page asked for, through {@link WebApi}. */
public class TopicH5Presenter {
    private final TopicH5View view;
    private final WebApi api;
    private final LifecycleProvider<?> lifecycle;

    public TopicH5Presenter(TopicH5View view, WebApi api, LifecycleProvider<?> lifecycle) {
        this.view = view;
        this.api = api;
        this.lifecycle = lifecycle;
    }

    /** Empty ids (WeChat gave none) are refused by the shop: the page hears it failed. */
    public void login(String unionId, String openId) {
        // The answer's content is ignored and any emission counts as success. An error reports
        // false to the page and nothing more; showError is not called.
        api.wechatAuth(unionId, openId).compose(RxTransformers.bind(lifecycle))
                .subscribe(answer -> view.onWxAuthResult(true), e -> view.onWxAuthResult(false));
    }
}
