/*
 * Two callbacks, one for the credit answer and one for failure, with no loading hooks because this
 * contract does not extend LoadView.
 */
package cn.velrelor.union.module.order.mvp.contract;

import cn.velrelor.union.bean.order.AirDropCreditDetailBean;

/** What {@link cn.velrelor.union.module.order.mvp.CreditDetailPresenter} delivers to the pay-on-delivery panel. */
public interface CreditDetailView {

    /** The shop's credit for paying the air-drop order on delivery. */
    void showCreditDetail(AirDropCreditDetailBean bean);

    /**
     * The failure path of the credit request, and the only error callback this view has.
     */
    void showError(Throwable e);
}
