/*
 * Loads one product's parameters for the parameters sheet and reports the outcome to its view. The
 * request is bracketed by showLoading and hideLoading so the indicator closes on both success and
 * failure.
 */
package cn.velrelor.union.module.product.mvp;

import com.trello.rxlifecycle.LifecycleProvider;

import javax.inject.Inject;

import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.bean.product.ProductParameterBean;
import cn.velrelor.union.module.product.ProductApi;

/** The product parameters sheet's presenter. */
public class ProductParameterPresenter {
    private final ProductParameterView view;
    private final ProductApi api;
    private final LifecycleProvider<?> lifecycle;

    @Inject
    public ProductParameterPresenter(ProductParameterView view, ProductApi api, LifecycleProvider<?> lifecycle) {
        this.view = view;
        this.api = api;
        this.lifecycle = lifecycle;
    }

    public void loadProductParameter(int itemId) {
        view.showLoading();
        api.loadProductParameter(itemId).compose(RxTransformers.<ProductParameterBean>bind(lifecycle)).subscribe(bean -> {
            view.hideLoading();
            // onDataLoaded follows showProductParameters, so the view can rely on the parameters
            // already being on screen when it is told the load finished.
            view.showProductParameters(bean);
            view.onDataLoaded();
        }, e -> {
            view.hideLoading();
            view.onError(e);
        });
    }
}
