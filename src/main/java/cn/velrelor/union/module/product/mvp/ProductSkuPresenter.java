/*
 * Asks the server for the sku matching the panel's choices and count, and previews buy-now orders,
 * routing both results to the panel's callbacks. Both requests share one failure handler, which
 * separates server refusals from failures to reach the server.
 */
package cn.velrelor.union.module.product.mvp;

import com.trello.rxlifecycle.LifecycleProvider;

import javax.inject.Inject;

import cn.velrelor.sdk.exception.ServerException;
import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.bean.order.ConfirmData;
import cn.velrelor.union.bean.order.PreOrderInfo;
import cn.velrelor.union.bean.product.SkuInfoBean;
import cn.velrelor.union.module.product.ProductApi;

/**
 * ProductSkuView's presenter: the sku of the chosen properties and package for a count (the server
 * refuses a count past the stock or below the minimum), and the preview of a buy-now order.
 */
public class ProductSkuPresenter {
    private final ProductSkuMvpView view;
    private final ProductApi api;
    private final LifecycleProvider<?> lifecycle;

    @Inject
    public ProductSkuPresenter(ProductSkuMvpView view, ProductApi api, LifecycleProvider<?> lifecycle) {
        this.view = view;
        this.api = api;
        this.lifecycle = lifecycle;
    }

    /** The indexes are the chosen choice of each list, -1 where none is chosen. */
    public void loadSkuInfo(String itemId, int prop1Index, int prop2Index, int packageIndex, int count) {
        // Progress is shown for the sku lookup only; createPreOrder shows none, yet a failure
        // there still calls hideProgress through fail.
        view.showProgress();
        api.loadSkuInfo(itemId, prop1Index, prop2Index, packageIndex, count)
                .compose(RxTransformers.<SkuInfoBean>bind(lifecycle)).subscribe(info -> {
                    view.hideProgress();
                    view.onSkuInfoLoaded(info);
                }, this::fail);
    }

    public void createPreOrder(ConfirmData confirmData) {
        api.createPreOrder(confirmData).compose(RxTransformers.<PreOrderInfo>bind(lifecycle))
                .subscribe(view::onPreOrderCreated, this::fail);
    }

    /**
     * A ServerException carries the server's refusal, such as a count past stock, and goes to
     * showError; any other throwable is reported as the server being unreachable. Progress is
     * hidden first in both cases.
     */
    private void fail(Throwable e) {
        view.hideProgress();
        if (e instanceof ServerException) {
            view.showError(e);
        } else {
            view.onNetworkError();
        }
    }
}
