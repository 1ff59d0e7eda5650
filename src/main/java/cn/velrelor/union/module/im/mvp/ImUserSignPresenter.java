/*
 * Requests the current user's IM signature from the user-sign endpoint and routes the answer: a
 * non-empty signature goes to setUsersign, a missing or empty one to showEmpty. The request is
 * tied to the screen's lifecycle through RxTransformers.bind.
 */
package cn.velrelor.union.module.im.mvp;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.trello.rxlifecycle.LifecycleProvider;

import cn.velrelor.sdk.helper.rxjava.RxSubscribers;
import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.api.Api;

/** Asks the shop's server for the signed-in user's IM signature, with which the IM SDK signs the user in. */
public class ImUserSignPresenter {
    static final String USER_SIGN = "/v1/im/user-sign";

    private final ImUserSignView view;
    private final LifecycleProvider<?> lifecycle;
    private final Api api = new Api();

    public ImUserSignPresenter(ImUserSignView view, LifecycleProvider<?> lifecycle) {
        this.view = view;
        this.lifecycle = lifecycle;
    }

    public void getUserSign() {
        api.<JSONObject>get(USER_SIGN, null, JSONObject.class).compose(RxTransformers.<JSONObject>bind(lifecycle))
                .subscribe(RxSubscribers.create(view, data -> {
                    // A null body and a body lacking user_sign both end as null here, and
                    // TextUtils.isEmpty sends those, like an empty string, to showEmpty.
                    String sign = data == null ? null : data.getString("user_sign");
                    if (TextUtils.isEmpty(sign)) {
                        view.showEmpty();
                    } else {
                        view.setUsersign(sign);
                    }
                }));
    }
}
