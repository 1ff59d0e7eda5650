/*
 * Drives the two coupon sheets through CouponsApi, binding each request to the sheet's lifecycle
 * and reporting to the CouponsListView. Only loadCoupons toggles the loading view. The other calls
 * report straight to their result callbacks or to onLoadError.
 */
package cn.velrelor.union.module.coupons.mvp;

import com.trello.rxlifecycle.LifecycleProvider;

import javax.inject.Inject;

import cn.velrelor.sdk.exception.ServerException;
import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.bean.coupons.CouponsListBean;
import cn.velrelor.union.module.coupons.CouponsApi;

/**
 * The presenter of the coupon sheets: a product's offers (taken from the sheet), and an order's platform
 * discounts (one chosen for the order).
 */
public class CouponsPresenter {
    private final CouponsListView view;
    private final CouponsApi api;
    private final LifecycleProvider<?> lifecycle;

    @Inject
    public CouponsPresenter(CouponsListView view, CouponsApi api, LifecycleProvider<?> lifecycle) {
        this.view = view;
        this.api = api;
        this.lifecycle = lifecycle;
    }

    /** A product's offers; none is shown as the empty view. */
    public void loadCoupons(int productId) {
        view.showLoadingView();
        api.getProductCoupons(productId).compose(RxTransformers.<CouponsListBean>bind(lifecycle))
                .subscribe(data -> {
                    view.hideLoadingView();
                    // A null bean and a bean with an empty list both count as no offers. The
                    // loading view is hidden before either branch, and on errors too.
                    if (data == null || EmptyUtil.isEmpty(data.getList())) view.showEmptyView();
                    else view.showCoupons(data);
                }, e -> {
                    view.hideLoadingView();
                    view.onLoadError(e);
                });
    }

    public void receiveCoupon(int couponsId, String activityTypeName, String activityName) {
        // Unlike loadCoupons, this shows no loading view. A failed request goes to onLoadError,
        // while a false answer goes to onCouponReceived with isSuccess false.
        api.receiveCoupon(couponsId).compose(RxTransformers.<Boolean>bind(lifecycle))
                .subscribe(taken -> view.onCouponReceived(Boolean.TRUE.equals(taken), couponsId, activityTypeName, activityName),
                        view::onLoadError);
    }

    public void getPlatformActs(String orderNo, Integer platformId) {
        api.getPlatformActs(orderNo, platformId).compose(RxTransformers.bind(lifecycle))
                .subscribe(view::showPlatformActs, view::onLoadError);
    }

    /** A refusal comes back as a failed result with the server's code and message. */
    public void changePlatformAct(String orderNo, Integer platformActivityId) {
        api.changePlatformAct(orderNo, platformActivityId).compose(RxTransformers.<String>bind(lifecycle))
                .subscribe(data -> view.onChangeResult(true, 0, null, data), e -> {
                    // A ServerException becomes a failed onChangeResult carrying its code and
                    // message, and any other failure goes to onLoadError. On success, errCode is 0
                    // and errMsg is null.
                    if (e instanceof ServerException) {
                        view.onChangeResult(false, ((ServerException) e).getCode(), e.getMessage(), null);
                    } else {
                        view.onLoadError(e);
                    }
                });
    }
}
