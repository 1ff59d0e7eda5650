/*
 * One presenter serves two screens: the projects list uses loadProducts and loadCartCount, and the
 * confirm screen uses loadConfirmOrder and submitOrder. Each request goes through CrowdApi and is
 * composed with RxTransformers.bind on the screen's LifecycleProvider before subscribing. Answers
 * and errors go to the one CrowdOrderConfirmView, whose default methods let each screen ignore the
 * other's callbacks. The page counter is the only state kept between calls.
 */
package cn.velrelor.union.module.crowd.mvp;

import com.trello.rxlifecycle.LifecycleProvider;

import java.util.List;

import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.bean.crowd.CrowdOrderBean;
import cn.velrelor.union.bean.crowd.CrowdSubmitOrderBean;
import cn.velrelor.union.bean.home.HomeProListBean;
import cn.velrelor.union.bean.order.DefaultDelivery;
import cn.velrelor.union.bean.product.ProductCartCountBean;
import cn.velrelor.union.module.crowd.CrowdApi;

/**
 * The crowd-funding screens' presenter: the crowd-funding projects page by page and the cart's count
 * (the crowd-funding list); the confirm page for the chosen skus of a crowd-funding activity, and
 * placing the order (its confirm screen), through {@link CrowdApi}.
 */
public class CrowdOrderConfirmPresenter {
    private final CrowdOrderConfirmView view;
    private final CrowdApi api;
    private final LifecycleProvider<?> lifecycle;
    /** The last page of projects asked for. */
    private int page;

    public CrowdOrderConfirmPresenter(CrowdOrderConfirmView view, CrowdApi api, LifecycleProvider<?> lifecycle) {
        this.view = view;
        this.api = api;
        this.lifecycle = lifecycle;
    }

    /** The first page of projects ({@code refresh}), else the next one. */
    public void loadProducts(boolean refresh) {
        // The page moves only when an answer arrives, so a failed next page is asked for again.
        // With page 2, loadProducts(false) asks for 3; if that fails, the next call asks for 3
        // again. A refresh asks for 1 and sets page back to 1 on success.
        int wanted = refresh ? 1 : page + 1;
        api.loadCrowdProducts(wanted).compose(RxTransformers.<HomeProListBean>bind(lifecycle)).subscribe(bean -> {
            page = wanted;
            view.showContent();
            view.showProductList(refresh, bean);
        }, e -> {
            // The refresh indicator is stopped only on this error path; on success,
            // showProductList receives the refresh flag instead.
            view.setRefreshing(false);
            view.showError(e);
        });
    }

    public void loadCartCount() {
        api.loadCartCount().compose(RxTransformers.<ProductCartCountBean>bind(lifecycle))
                .subscribe(view::showCartCount, view::showError);
    }

    /** The page for {@code skus} of activity {@code crowdId}; {@code addressId} 0 asks for the default address. */
    public void loadConfirmOrder(int crowdId, Integer addressId, String orderToken, List<CrowdOrderBean> skus) {
        view.showLoading();
        // showLoading runs before the request; on success showContent follows, on failure only
        // showError. A null addressId becomes 0, because CrowdApi takes an int.
        api.loadConfirmOrder(crowdId, addressId == null ? 0 : addressId, orderToken, skus)
                .compose(RxTransformers.<DefaultDelivery>bind(lifecycle)).subscribe(delivery -> {
                    view.showContent();
                    view.showDefaultDelivery(delivery);
                }, view::showError);
    }

    public void submitOrder(CrowdSubmitOrderBean order) {
        // The answer itself is ignored. On failure, showError runs before
        // onSubmitOrderResult(false), so the refusal is already on screen when the screen learns
        // the result.
        api.submitOrder(order).compose(RxTransformers.bind(lifecycle)).subscribe(answer -> view.onSubmitOrderResult(true), e -> {
            view.showError(e);
            view.onSubmitOrderResult(false);
        });
    }
}
