/*
 * Fetches the group for one mdm code and passes it to showProductGroup, or passes the failure to
 * showError. No state is kept, so repeating the call fetches the group again.
 */
package cn.velrelor.union.module.product.mvp;

import com.trello.rxlifecycle.LifecycleProvider;

import javax.inject.Inject;

import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.bean.product.ProductGroupBean;
import cn.velrelor.union.module.product.ProductApi;

/** Loads a product group (the products sold together under one mdm code). */
public class ProductGroupPresenter {
    private final ProductGroupView view;
    private final ProductApi api;
    private final LifecycleProvider<?> lifecycle;

    @Inject
    public ProductGroupPresenter(ProductGroupView view, ProductApi api, LifecycleProvider<?> lifecycle) {
        this.view = view;
        this.api = api;
        this.lifecycle = lifecycle;
    }

    public void loadProductGroup(String mdmCode) {
        api.loadProductGroup(mdmCode).compose(RxTransformers.<ProductGroupBean>bind(lifecycle))
                .subscribe(view::showProductGroup, view::showError);
    }
}
