/*
 * Drives the payment screen in two phases. Each get*PayInfo fetches one SDK's parameters and
 * passes them to view.startPay with the matching PayMethod. Each check*PayResult asks the server
 * for the order and decides success from its status. Every call is bound to the screen's lifecycle
 * and delivered through RxSubscribers with the view. The presenter keeps no state between calls,
 * so a check means something only after the SDK has answered.
 */
package cn.velrelor.union.module.payment.mvp;

import com.trello.rxlifecycle.LifecycleProvider;

import cn.velrelor.sdk.helper.rxjava.RxSubscribers;
import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.bean.OrderBean;
import cn.velrelor.union.module.payment.PayUtil;
import cn.velrelor.union.module.payment.PaymentApi;

/**
 * Fetches an order's pay parameters for the chosen SDK, and once the SDK says it paid asks the server
 * whether the order really is paid: nothing counts as paid without the server.
 */
public class PaymentPresenter {
    /** The app's order states (OrderStatus) that are not paid. */
    private static final int UNPAID = 18;
    /**
     * The second unpaid state; only UNPAID and this status count as failure.
     */
    private static final int CANCELLED = 15;

    private final PaymentView view;
    private final PaymentApi api;
    private final LifecycleProvider<?> lifecycle;

    public PaymentPresenter(PaymentView view, PaymentApi api, LifecycleProvider<?> lifecycle) {
        this.view = view;
        this.api = api;
        this.lifecycle = lifecycle;
    }

    public void getAliPayInfo(String orderId) {
        api.getAliPayInfo(orderId).compose(RxTransformers.<String>bind(lifecycle))
                .subscribe(RxSubscribers.create(view, info -> view.startPay(PayUtil.PayMethod.ALI_PAY, info)));
    }

    public void getUnionPayInfo(String orderId) {
        api.getUnionPayInfo(orderId).compose(RxTransformers.bind(lifecycle))
                .subscribe(RxSubscribers.create(view, info -> view.startPay(PayUtil.PayMethod.UP_PAY, info)));
    }

    public void getWeChatPayInfo(String orderId) {
        api.getWeChatPayInfo(orderId).compose(RxTransformers.bind(lifecycle))
                .subscribe(RxSubscribers.create(view, info -> view.startPay(PayUtil.PayMethod.WECHAT_PAY, info)));
    }

    public void checkAliPayResult(String orderId) {
        // These method strings must match the ones PaymentApi sends when fetching the parameters.
        checkPayResult(orderId, "alipay");
    }

    public void checkUnionPayResult(String orderId) {
        checkPayResult(orderId, "unionpay");
    }

    public void checkWeChatPayResult(String orderId) {
        checkPayResult(orderId, "wechat");
    }

    private void checkPayResult(String orderId, String method) {
        api.checkPayResult(orderId, method).compose(RxTransformers.<OrderBean>bind(lifecycle))
                .subscribe(RxSubscribers.create(view, order -> {
                    // Status 18 or 15 reports failure with a not-paid message. Any other status
                    // counts as paid: for example, 20 passes the whole order to onPaySuccess.
                    if (order.getStatus() == UNPAID || order.getStatus() == CANCELLED) {
                        view.onPayFailed("订单未支付");
                    } else {
                        view.onPaySuccess(order);
                    }
                }));
    }
}
