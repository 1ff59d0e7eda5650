/*
 * The one callback PayPresenter's link constructor delivers to, plus LoadView's own.
 */
package cn.velrelor.union.module.pay.mvp;

import cn.velrelor.sdk.base.mvp.LoadView;
import cn.velrelor.union.bean.pay.AliPayLinkBean;

/** What {@link PayPresenter} delivers to an order's detail screen that pays by link. */
public interface PayLinkView extends LoadView {
    /**
     * Receives the link for the bill passed to PayPresenter.getPayLink.
     */
    void payByLink(AliPayLinkBean linkBean);
}
