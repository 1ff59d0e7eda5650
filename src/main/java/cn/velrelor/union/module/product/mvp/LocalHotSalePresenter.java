/*
 * Fetches the local best-seller categories and hands them to the view's showClassifyTabs through
 * an RxSubscribers subscriber built from the view. It holds no state, so each loadClassifyTabs
 * call makes a new request bound to the lifecycle provider it was given.
 */
package cn.velrelor.union.module.product.mvp;

import com.trello.rxlifecycle.LifecycleProvider;

import javax.inject.Inject;

import cn.velrelor.sdk.helper.rxjava.RxSubscribers;
import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.bean.product.LocalHotSaleClassifyBean;
import cn.velrelor.union.module.product.ProductApi;

/** The local best-seller list's categories (its tabs); the products come through HomePresenter2. */
public class LocalHotSalePresenter {
    private final LocalHotSaleView view;
    private final ProductApi api;
    private final LifecycleProvider<?> lifecycle;

    @Inject
    public LocalHotSalePresenter(LocalHotSaleView view, ProductApi api, LifecycleProvider<?> lifecycle) {
        this.view = view;
        this.api = api;
        this.lifecycle = lifecycle;
    }

    public void loadClassifyTabs() {
        api.loadLocalHotClassifies().compose(RxTransformers.<LocalHotSaleClassifyBean>bind(lifecycle))
                .subscribe(RxSubscribers.create(view, view::showClassifyTabs));
    }
}
