/*
 * Only showError and showExpressInfo have to be implemented; the loading, message, empty and
 * completion hooks are empty defaults.
 */
package cn.velrelor.union.module.order.mvp.contract;

import cn.velrelor.union.bean.order.TPDropDistributionBean;

/**
 * What {@link cn.velrelor.union.module.order.mvp.LogisticsPresenter} delivers to the parcel and
 * direct-delivery panels. A panel keeps only the callbacks it shows something for.
 */
public interface LogisticsContractView {

    /**
     * Empty by default, so a panel that shows no progress can leave this pair alone.
     */
    default void showLoading() {
    }

    default void hideLoading() {
    }

    /** The request failed. */
    void showError(Throwable throwable);

    /** The order's parcels or the direct-delivery bill. */
    void showExpressInfo(TPDropDistributionBean bean);

    /** An operation or a pay way went through: the server's answer. */
    default void onSubmitSuccess(String message) {
    }

    /**
     * A no-op unless overridden, like showEmpty and onLoadComplete below.
     */
    default void showMessage(String message) {
    }

    /**
     * Only a panel that overrides this shows anything when there is nothing to list.
     */
    default void showEmpty() {
    }

    /**
     * Empty unless overridden; a panel can use it to stop its refresh indicator.
     */
    default void onLoadComplete() {
    }
}
