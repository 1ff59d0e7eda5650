package cn.velrelor.union.module.cart.mvp;

import java.util.List;

import cn.velrelor.sdk.base.mvp.LoadView;
import cn.velrelor.union.bean.cart.ActivitysBean;
import cn.velrelor.union.bean.cart.CartCreditBean;
import cn.velrelor.union.bean.cart.CartDiscountDetailBean;
import cn.velrelor.union.bean.cart.CartOrderExpectionResultBean;
import cn.velrelor.union.bean.cart.NewCarts;
import cn.velrelor.union.bean.cart.CartShareInfo;
import cn.velrelor.union.bean.home.HomeProListBean;
import cn.velrelor.union.bean.order.OrderProDetailBean;

/**
 * What {@link CartPresenter} delivers to the cart screen. The cart list itself arrives on the event bus
 * (RefreshCartEvent), so every cart tab and the cart page hear it.
 */
public interface CartView extends LoadView {

    /** The totals of the current selection. */
    void showDiscountDetail(CartDiscountDetailBean discountDetail);

    /** Refreshed groups of the cart, with the buyer's credit settings. */
    void onNewCartsLoaded(List<NewCarts> carts, int dist_use_type, boolean isUseCredit, boolean isFirstGoodCredit,
                          String credit_required_level);

    /** The cart reloaded, with the server's time and whether activities changed under its lines (as RefreshCartEvent's). */
    void onCartsRefreshedSimple(List<NewCarts> carts, int now_time, boolean activityChanged);

    /** The cart changed on the server (a count, an activity, a removal): the screen reloads it. */
    void onCartUpdated(boolean isRefresh);

    void onAddResult(boolean isSuccess);

    void onDeleteResult(boolean isSuccess);

    /** The credit check before an order: its viewType says whether to go on or which dialog to show. */
    void onCreditChecked(CartCreditBean bean);

    void showOrderExpectation(CartOrderExpectionResultBean bean);

    /** The activities a cart line may switch to. */
    void onActivityLoaded(ActivitysBean bean);

    void onLoadingChanged(boolean loading);

    /** The buyer's regular-purchase list (the cart page's second tab). */
    void showRegularList(HomeProListBean bean);

    /** What to share for the chosen lines. */
    void shareCart(CartShareInfo info);

    /** The products of an order line, for the screens that show them. */
    void onOrderDetailLoaded(OrderProDetailBean bean);
}
