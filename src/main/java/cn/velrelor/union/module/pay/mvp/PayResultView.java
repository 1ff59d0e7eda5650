/*
 * Callbacks that the agreement, pay-detail and order-list screens get from the pay presenter;
 * loading and error reporting come from LoadView, and each method here carries one answer.
 */
package cn.velrelor.union.module.pay.mvp;

import cn.velrelor.sdk.base.mvp.LoadView;
import cn.velrelor.union.bean.pay.PayAgreementBean;
import cn.velrelor.union.bean.pay.PayByCashBean;

/** What {@link PayPresenter} delivers to the agreement, pay-detail and order-list screens. */
public interface PayResultView extends LoadView {
    /** A payment through a payee: amount, merchant, payees. */
    void onPayInfoLoaded(PayByCashBean bean);

    /** The payment was handed to the payee ({@code result}) or refused. */
    void onPayResult(boolean result);

    /**
     * The agreement's content, for the screen to show.
     */
    void onAgreementLoaded(PayAgreementBean agreementBean);

    /** The agreement was accepted ({@code success}) or not. */
    void onAgreementResult(boolean success);
}
