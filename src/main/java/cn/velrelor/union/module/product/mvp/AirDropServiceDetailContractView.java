/*
 * Callbacks the service-detail presenter drives: showLoading first, then hideLoading, then exactly
 * one of showServiceDetail, showEmpty or showError.
 */
package cn.velrelor.union.module.product.mvp;

import cn.velrelor.union.bean.product.AirDropServiceDetailBean;

/** The head-office direct delivery service sheet, as {@link AirDropServiceDetailPresenter} answers it. */
public interface AirDropServiceDetailContractView {
    void showServiceDetail(AirDropServiceDetailBean bean);

    void showError(Throwable e);

    void showEmpty();

    void showLoading();

    void hideLoading();
}
