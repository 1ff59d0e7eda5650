/*
 * Fetches the service explanation once per loadServiceDetail call and routes it to the view.
 * Loading is shown before the request and hidden on every outcome. The answer then decides between
 * the empty state, the filled sheet or the error. Nothing is cached, so each call issues a fresh
 * request.
 */
package cn.velrelor.union.module.product.mvp;

import com.trello.rxlifecycle.LifecycleProvider;

import javax.inject.Inject;

import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.bean.product.AirDropServiceDetailBean;
import cn.velrelor.union.module.product.ProductApi;

/** Loads the head-office direct delivery service's explanation (title, subtitle, sections) for its sheet. */
public class AirDropServiceDetailPresenter {
    private final AirDropServiceDetailContractView view;
    private final ProductApi api;
    private final LifecycleProvider<?> lifecycle;

    @Inject
    public AirDropServiceDetailPresenter(AirDropServiceDetailContractView view, ProductApi api, LifecycleProvider<?> lifecycle) {
        this.view = view;
        this.api = api;
        this.lifecycle = lifecycle;
    }

    public void loadServiceDetail() {
        view.showLoading();
        api.loadServiceDetail().compose(RxTransformers.<AirDropServiceDetailBean>bind(lifecycle)).subscribe(bean -> {
            view.hideLoading();
            // Empty covers a null answer, null sections and an empty section list, so a bean with
            // a title but no sections still counts as empty.
            if (bean == null || bean.getSections() == null || bean.getSections().isEmpty()) {
                view.showEmpty();
            } else {
                view.showServiceDetail(bean);
            }
        }, e -> {
            view.hideLoading();
            view.showError(e);
        });
    }
}
