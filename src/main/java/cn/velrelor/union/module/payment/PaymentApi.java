/*
 * Wraps the app's Api for payment. The three get*Info methods post the same body to one endpoint
 * and differ only in the method string and the answer type, while checkPayResult reads the order
 * back with a GET.
 */
package cn.velrelor.union.module.payment;

import java.util.HashMap;
import java.util.Map;

import cn.velrelor.union.api.Api;
import cn.velrelor.union.bean.OrderBean;
import cn.velrelor.union.module.payment.bean.UnionPayBean;
import cn.velrelor.union.module.payment.bean.WeChatPayBean;
import rx.Observable;

/** The payment endpoints: an unpaid order's parameters for a pay SDK, and the order as the server has it after paying. */
public class PaymentApi {
    /**
     * Each PaymentApi makes its own Api.
     */
    private final Api api = new Api();

    /** Alipay's order string for {@code orderId}. */
    public Observable<String> getAliPayInfo(String orderId) {
        return params(orderId, "alipay", String.class);
    }

    public Observable<UnionPayBean> getUnionPayInfo(String orderId) {
        return params(orderId, "unionpay", UnionPayBean.class);
    }

    public Observable<WeChatPayBean> getWeChatPayInfo(String orderId) {
        return params(orderId, "wechat", WeChatPayBean.class);
    }

    /** The order after the SDK answered: only the server says whether it is paid. */
    public Observable<OrderBean> checkPayResult(String orderId, String method) {
        // Sends the same two keys as params(), but as a query rather than a body; method should be
        // one of the strings params() is given, as PaymentPresenter's check methods pass.
        Map<String, Object> query = new HashMap<>();
        query.put("orderId", orderId);
        query.put("method", method);
        return api.get("/v1/payment/result", query, OrderBean.class);
    }

    /**
     * Posts {orderId, method} to /v1/payment/params and parses the answer as type. For example,
     * "unionpay" with UnionPayBean.class gives a bean whose tn is filled from the answer.
     */
    private <T> Observable<T> params(String orderId, String method, Class<T> type) {
        Map<String, Object> body = new HashMap<>();
        body.put("orderId", orderId);
        body.put("method", method);
        return api.post("/v1/payment/params", body, type);
    }
}
