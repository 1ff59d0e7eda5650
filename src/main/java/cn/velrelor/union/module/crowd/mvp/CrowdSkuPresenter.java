/*
 * The panel is told when its detail load starts and when it ends. Failures are sorted by type: a
 * ServerException goes to showError and anything else to showNetworkError. The cart count has no
 * start/end bracket and sends every error to showError.
 */
package cn.velrelor.union.module.crowd.mvp;

import com.trello.rxlifecycle.LifecycleProvider;

import javax.inject.Inject;

import cn.velrelor.sdk.exception.ServerException;
import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.bean.crowd.CrowdDetailBean;
import cn.velrelor.union.bean.product.ProductCartCountBean;
import cn.velrelor.union.module.crowd.CrowdApi;

/** The crowd-funding sku panel's presenter: the activity with its skus, and the cart's count. */
public class CrowdSkuPresenter {
    private final CrowdSkuView view;
    private final CrowdApi api;
    private final LifecycleProvider<?> lifecycle;

    @Inject
    public CrowdSkuPresenter(CrowdSkuView view, CrowdApi api, LifecycleProvider<?> lifecycle) {
        this.view = view;
        this.api = api;
        this.lifecycle = lifecycle;
    }

    public void loadCrowdDetail(String crowdId) {
        view.onLoadStart();
        api.loadCrowdDetail(crowdId).compose(RxTransformers.<CrowdDetailBean>bind(lifecycle)).subscribe(bean -> {
            view.onLoadComplete();
            view.showCrowdDetail(bean);
        }, e -> {
            // onLoadComplete comes first on both paths, so the panel's loading state ends before
            // any result or error is shown.
            view.onLoadComplete();
            if (e instanceof ServerException) {
                view.showError(e);
            } else {
                view.showNetworkError();
            }
        });
    }

    public void loadCartCount() {
        api.loadCartCount().compose(RxTransformers.<ProductCartCountBean>bind(lifecycle))
                .subscribe(view::showCartCount, view::showError);
    }
}
