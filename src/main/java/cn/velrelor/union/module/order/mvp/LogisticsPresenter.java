/*
 * Serves two kinds of call. The reads, getLogisticsInfo and loadDistribution, both yield a
 * TPDropDistributionBean and share load, which wraps the request in showLoading and hideLoading
 * and shows the bean with showExpressInfo. The writes, submitOperation and submitPayType, show no
 * loading state and both report through onSubmitSuccess, so that callback alone does not tell the
 * view which write succeeded.
 */
package cn.velrelor.union.module.order.mvp;

import com.trello.rxlifecycle.LifecycleProvider;

import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.bean.order.TPDropDistributionBean;
import cn.velrelor.union.module.order.OrderApi;
import cn.velrelor.union.module.order.mvp.contract.LogisticsContractView;

/**
 * The parcel and direct-delivery panels' presenter: an order's parcels, a direct-delivery order's bill,
 * its operations and pay way, through {@link OrderApi}.
 */
public class LogisticsPresenter {
    private final LogisticsContractView view;
    private final OrderApi api;
    private final LifecycleProvider<?> lifecycle;

    public LogisticsPresenter(LogisticsContractView view, OrderApi api, LifecycleProvider<?> lifecycle) {
        this.view = view;
        this.api = api;
        this.lifecycle = lifecycle;
    }

    /** The parcels order {@code orderNo} was split into ({@code type} 0: a union order). */
    public void getLogisticsInfo(String orderNo, int type) {
        load(api.loadPackages(orderNo, type));
    }

    /** The bill of direct-delivery order {@code distributeNo} ({@code mode} 1: to cancel its payment). */
    public void loadDistribution(String distributeNo, int mode) {
        load(api.loadDistribution(distributeNo, mode));
    }

    /** Does {@code operation} (0: not wanted, 1: received, 2: cancel the payment) on a direct-delivery order. */
    public void submitOperation(String distributeNo, int operation) {
        // Nothing here checks operation; the value goes to OrderApi unchanged.
        api.operateDistribute(distributeNo, operation).compose(RxTransformers.<String>bind(lifecycle))
                .subscribe(view::onSubmitSuccess, view::showError);
    }

    /** Chooses pay way {@code payType} (3: cash on delivery) for a direct-delivery order. */
    public void submitPayType(String distributeNo, int payType) {
        api.submitPayType(distributeNo, payType).compose(RxTransformers.<String>bind(lifecycle))
                .subscribe(view::onSubmitSuccess, view::showError);
    }

    /**
     * Every read passes through here, so the loading indicator and the lifecycle binding are
     * handled in one place; the request must emit a TPDropDistributionBean.
     */
    private void load(rx.Observable<TPDropDistributionBean> request) {
        view.showLoading();
        request.compose(RxTransformers.<TPDropDistributionBean>bind(lifecycle)).subscribe(bean -> {
            // hideLoading runs first on both paths, so the indicator is gone before the result or
            // the error is shown.
            view.hideLoading();
            view.showExpressInfo(bean);
        }, e -> {
            view.hideLoading();
            view.showError(e);
        });
    }
}
