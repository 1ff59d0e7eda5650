package cn.velrelor.union.module.web;

import cn.velrelor.union.api.Api;
import cn.velrelor.union.bean.WebSnsH5Bean;
import rx.Observable;

/**
 * The web screens' requests to the shop: the address of the community page, which the shop hands
 * out (the page itself is on the web host).
 */
public class WebApi {
    static final String SNS_H5_URL = "/v1/sns/h5-url";

    private final Api api = new Api();

    /** {@code {"url": "..."}}: the community page to open. */
    public Observable<WebSnsH5Bean> getSnsH5Url() {
        return api.get(SNS_H5_URL, null, WebSnsH5Bean.class);
    }
}
