/*
 * Callbacks PayPresenter2 sends back to the pay and cancel sheets: a request brackets itself with
 * onPayStart and onPayFinish, and one result callback or onError reports what came back.
 */
package cn.velrelor.union.module.pay.mvp;

import cn.velrelor.union.bean.pay.AirDropPayBean;
import cn.velrelor.union.bean.pay.AliPayLinkBean;
import cn.velrelor.union.bean.pay.CanclePayBean;
import cn.velrelor.union.bean.pay.PrePayResultBean;

/**
 * What {@link PayPresenter2} delivers to the pay sheets (AirDropPayView, H5PayView, SelectPayWaysView)
 * and to the cancel-payment sheet (order's CanclePayView). The sheets came under several sets of
 * names; these are CanclePayView's.
 */
public interface PayMvpView {
    /** A request is under way. */
    void onPayStart();

    /** The request ended, answered or not. */
    void onPayFinish();

    /** The bill of the order to pay. */
    void onAirDropPay(AirDropPayBean bean);

    /** The ways to pay the chosen orders. */
    void onPrePayResult(PrePayResultBean bean);

    /** The link (or WeChat's parameters) for the chosen way: hand it to the pay SDK. */
    void onAliPayLink(AliPayLinkBean bean);

    /** The payment's record, before it is cancelled. */
    void onCancelPayLoaded(CanclePayBean bean);

    /** The payment was closed ({@code success}) or not. */
    void onCancelResult(boolean success);

    /** The user left the payment. */
    void onPayCancelled();

    /**
     * A failed request; this interface does not fix whether onPayFinish comes before or after it.
     */
    void onError(Throwable e);
}
