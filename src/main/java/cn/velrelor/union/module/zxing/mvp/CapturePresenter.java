/*
 * Sends a scanned code to one of three server paths and passes the answer to the view. Every
 * request goes through load(), which ties it to the screen's lifecycle and turns the view's
 * loading state on when it is subscribed and off when it ends. The results reach the view through
 * RxSubscribers.create with the view and a handler for the answer.
 */
package cn.velrelor.union.module.zxing.mvp;

import com.alibaba.fastjson.JSONObject;
import com.trello.rxlifecycle.LifecycleProvider;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import cn.velrelor.sdk.helper.rxjava.RxSubscribers;
import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.api.Api;
import cn.velrelor.union.bean.home.HomeDataItemBean;
import cn.velrelor.union.util.ToastUtil;
import rx.Observable;

/**
 * Asks the shop's server what a scanned code is: where it links ({@link #queryCode}), which indent product
 * it is ({@link #queryIndentCode}), and confirms an acceptance ({@link #verify}).
 */
public class CapturePresenter {
    /**
     * Paths handed to Api; the code paths take the scanned text as the query parameter "code".
     */
    static final String CODE = "/v1/scan/code";
    static final String INDENT_CODE = "/v1/scan/indent-code";
    static final String VERIFY = "/v1/scan/verify";

    private final CaptureView view;
    private final LifecycleProvider<?> lifecycle;
    private final Api api = new Api();

    public CapturePresenter(CaptureView view, LifecycleProvider<?> lifecycle) {
        this.view = view;
        this.lifecycle = lifecycle;
    }

    public void queryCode(String code) {
        // The answer is parsed as a HomeDataItemBean and given whole to jumpToLinkTarget.
        load(api.<HomeDataItemBean>get(CODE, Collections.singletonMap("code", code), HomeDataItemBean.class))
                .subscribe(RxSubscribers.create(view, view::jumpToLinkTarget));
    }

    public void queryIndentCode(String code) {
        load(api.<JSONObject>get(INDENT_CODE, Collections.singletonMap("code", code), JSONObject.class))
                .subscribe(RxSubscribers.create(view, data -> view.openIndentList(data.getIntValue("serial_num"))));
    }

    /** Confirms acceptance {@code id}; the server's word on it is shown. */
    public void verify(int id) {
        // The id is sent in a request body built as a map, not as a query parameter.
        Map<String, Object> body = new HashMap<>();
        body.put("id", id);
        load(api.<JSONObject>post(VERIFY, body, JSONObject.class))
                .subscribe(RxSubscribers.create(view, data -> ToastUtil.show(data.getString("message"))));
    }

    /**
     * Binds the request to the lifecycle, then sets loading true on subscribe and false on
     * completion or error.
     */
    private <T> Observable<T> load(Observable<T> request) {
        return request.compose(RxTransformers.<T>bind(lifecycle))
                .doOnSubscribe(() -> view.setLoading(true))
                .doOnTerminate(() -> view.setLoading(false));
    }
}
