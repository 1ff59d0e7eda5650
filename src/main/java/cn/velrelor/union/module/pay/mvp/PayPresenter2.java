/*
 * Turns the pay sheets' requests into PayApi calls and hands each answer to one PayMvpView
 * callback. Each public method builds its request body where one is needed and then goes through
 * request(). That way every call is bracketed by onPayStart and onPayFinish, and every failure
 * goes to onError. The three fields are set once and shared by all calls. Nothing else is kept
 * between calls, so the methods can be called in any order.
 */
package cn.velrelor.union.module.pay.mvp;

import com.trello.rxlifecycle.LifecycleProvider;

import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.bean.pay.PrePayBean;
import cn.velrelor.union.bean.pay.QueryAirDropPayBean;
import cn.velrelor.union.bean.pay.RequestCanclePayBean;
import cn.velrelor.union.module.pay.PayApi;
import rx.Observable;
import rx.functions.Action1;

/** The pay sheets' presenter: an order's bill, the pay ways, a way's link, cancelling a payment. */
public class PayPresenter2 {
    private final PayMvpView view;
    private final PayApi api;
    private final LifecycleProvider<?> lifecycle;

    public PayPresenter2(PayMvpView view, PayApi api, LifecycleProvider<?> lifecycle) {
        this.view = view;
        this.api = api;
        this.lifecycle = lifecycle;
    }

    /** The bill of unpaid order {@code billNo}: amount, payee, the ways it can be paid. */
    public void loadBill(String billNo) {
        request(api.loadBill(billNo), view::onAirDropPay);
    }

    /** The link for paying bill {@code billNo} the way {@code payType} (1 cloud funds, 3 Alipay, 4 WeChat, 5 UnionPay, 6 WeChat mini program). */
    public void requestPayLink(String billNo, String payType) {
        QueryAirDropPayBean query = new QueryAirDropPayBean();
        query.setBillNo(billNo);
        query.setType(payType);
        // The link comes back through onAliPayLink, the same callback getAliPayLink uses, so the
        // view cannot tell the two sources apart by callback.
        request(api.requestPayLink(query), view::onAliPayLink);
    }

    /** The ways to pay the orders {@code orderIds} (comma-separated). */
    public void getPrePayResult(String orderIds) {
        PrePayBean prePay = new PrePayBean();
        prePay.setSaleFormId(orderIds);
        request(api.getPrePayResult(prePay), view::onPrePayResult);
    }

    public void getAliPayLink(String serialNumber) {
        request(api.getAliPayLink(serialNumber), view::onAliPayLink);
    }

    /** {@code closeRecord} false: the payment's record; true: the payment is closed. */
    public void requestCancelPay(String orderNo, boolean closeRecord) {
        RequestCanclePayBean request = new RequestCanclePayBean();
        request.setSaleFormNo(orderNo);
        request.setCloseRecord(closeRecord);
        // One endpoint answers both cases. With closeRecord true the bean is dropped and only
        // success is reported, so a failed close reaches the view through onError and never as
        // onCancelResult(false).
        request(api.cancelPay(request), bean -> {
            if (closeRecord) {
                view.onCancelResult(true);
            } else {
                view.onCancelPayLoaded(bean);
            }
        });
    }

    /**
     * onPayStart runs before subscribing, and onPayFinish runs first on both the answer path and
     * the error path. A view that shows progress between the two therefore has it cleared before
     * it handles the answer or the error.
     */
    private <T> void request(Observable<T> call, Action1<T> onAnswer) {
        view.onPayStart();
        // The call is composed with RxTransformers' lifecycle binding before subscribing, which
        // ties it to the screen the presenter was built for.
        call.compose(RxTransformers.<T>bind(lifecycle)).subscribe(answer -> {
            view.onPayFinish();
            onAnswer.call(answer);
        }, e -> {
            view.onPayFinish();
            view.onError(e);
        });
    }
}
