/*
 * Fetches the shop's credit detail for one air-drop order. getCreditDetail sends distributeNo to
 * OrderApi.loadCreditDetail and composes the request with RxTransformers.bind and the lifecycle
 * provider. It hands the result to showCreditDetail or the failure to showError. No state is held
 * besides the constructor's three collaborators.
 */
package cn.velrelor.union.module.order.mvp;

import com.trello.rxlifecycle.LifecycleProvider;

import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.bean.order.AirDropCreditDetailBean;
import cn.velrelor.union.module.order.OrderApi;
import cn.velrelor.union.module.order.mvp.contract.CreditDetailView;

/** The pay-on-delivery panel's presenter: the shop's credit for an air-drop order, through {@link OrderApi}. */
public class CreditDetailPresenter {
    private final CreditDetailView view;
    private final OrderApi api;
    private final LifecycleProvider<?> lifecycle;

    public CreditDetailPresenter(CreditDetailView view, OrderApi api, LifecycleProvider<?> lifecycle) {
        this.view = view;
        this.api = api;
        this.lifecycle = lifecycle;
    }

    public void getCreditDetail(String distributeNo) {
        api.loadCreditDetail(distributeNo).compose(RxTransformers.<AirDropCreditDetailBean>bind(lifecycle))
                .subscribe(view::showCreditDetail, view::showError);
    }
}
