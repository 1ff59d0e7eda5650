/*
 * Runs each coupon screen's request through CouponsApi and ties the subscription to the screen's
 * lifecycle with RxTransformers.bind. It sends the result or the error to the one
 * CouponsSelectView, whose methods each screen fills in as it needs. Only product paging keeps
 * state, in nextPage, which advances after each successful page and restarts from a refresh.
 */
package cn.velrelor.union.module.coupons.mvp;

import com.trello.rxlifecycle.LifecycleProvider;

import javax.inject.Inject;

import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.bean.coupons.CouponsProListBean;
import cn.velrelor.union.module.coupons.CouponsApi;

/**
 * The coupon screens' presenter: the coupon centre (take an offer), the user's coupons by tab, a gift
 * card's QR code, an offer's products page by page, and an order's coupons.
 */
public class CouponPresenter {
    private final CouponsSelectView view;
    private final CouponsApi api;
    private final LifecycleProvider<?> lifecycle;
    /**
     * This is the page a load-more asks for. It moves only on success, so a failed page is asked
     * for again on the next load-more.
     */
    private int nextPage = 1;

    @Inject
    public CouponPresenter(CouponsSelectView view, CouponsApi api, LifecycleProvider<?> lifecycle) {
        this.view = view;
        this.api = api;
        this.lifecycle = lifecycle;
    }

    public void getCouponsCenterList() {
        api.getCouponsCenterList().compose(RxTransformers.bind(lifecycle))
                .subscribe(view::showCouponsList, view::showError);
    }

    /** Takes one of the offer; a refusal (limit reached, none left) comes to the screen as an error. */
    public void receiveCoupon(int couponsId, String activityTypeName, String activityName) {
        // A null or false answer is shown as not taken. The offer's id and names are passed
        // through untouched for the screen to use.
        api.receiveCoupon(couponsId).compose(RxTransformers.<Boolean>bind(lifecycle))
                .subscribe(taken -> view.onCouponGrabbed(Boolean.TRUE.equals(taken), couponsId, activityTypeName, activityName),
                        view::showError);
    }

    /** {@code tab}: 0 the coupons that can be used, 1 those used or expired. */
    public void getMyCouponsList(int tab) {
        api.getMyCouponsList(tab).compose(RxTransformers.bind(lifecycle))
                .subscribe(view::showMyCouponsList, view::showError);
    }

    public void getQrCode(int id) {
        api.getQrCode(id).compose(RxTransformers.bind(lifecycle))
                .subscribe(view::showQrDialog, view::showError);
    }

    /** The first page on a refresh, else the page after the last one shown. */
    public void getCouponsProductList(boolean isRefresh, int couponsId) {
        // For example, after a refresh succeeds nextPage is 2; a load-more then fetches page 2 and
        // on success sets nextPage to 3. A refresh always fetches page 1, whatever nextPage holds.
        int page = isRefresh ? 1 : nextPage;
        api.getCouponsProductList(couponsId, page).compose(RxTransformers.<CouponsProListBean>bind(lifecycle))
                .subscribe(data -> {
                    nextPage = page + 1;
                    view.showProductList(isRefresh, data);
                }, view::showError);
    }

    public void loadOrderCoupons(String cardId, String couponsId) {
        api.getOrderCoupons(cardId, couponsId).compose(RxTransformers.bind(lifecycle))
                .subscribe(view::showOrderCoupons, view::showError);
    }
}
