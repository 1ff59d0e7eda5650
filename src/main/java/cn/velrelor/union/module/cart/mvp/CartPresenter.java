package cn.velrelor.union.module.cart.mvp;

import com.trello.rxlifecycle.LifecycleProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.bean.cart.Cart;
import cn.velrelor.union.bean.cart.CartSelectProductsBean;
import cn.velrelor.union.bean.cart.NewCarts;
import cn.velrelor.union.event.RefreshCartEvent;
import cn.velrelor.union.module.cart.CartApi;
import cn.velrelor.union.module.cart.CartNavigator;

/**
 * The cart's presenter: asks {@link CartApi} and hands the answers to its {@link CartView} on the main
 * thread while the view's lifecycle lasts. A loaded cart goes out as a RefreshCartEvent tagged with the
 * asking tab, asking for its selection to be sent back, which answers the totals.
 */
public class CartPresenter {
    private final CartView view;
    private final CartApi api;
    private final LifecycleProvider<?> lifecycle;

    @Inject
    public CartPresenter(CartView view, CartApi api, LifecycleProvider<?> lifecycle) {
        this.view = view;
        this.api = api;
        this.lifecycle = lifecycle;
    }

    /** Loads the cart for the tab {@code tag}. */
    public void loadCarts(int tag) {
        api.loadCarts().compose(RxTransformers.<CartApi.CartsAnswer>bind(lifecycle)).subscribe(answer -> {
            List<NewCarts> carts = answer.carts == null ? new ArrayList<>() : answer.carts;
            boolean hasTips = answer.tips != null && !answer.tips.isEmpty();
            EventBus.getDefault().post(new RefreshCartEvent(carts, tag, answer.activityChanged, true,
                    answer.now_time, hasTips, answer.tips));
        }, view::showError);
    }

    public void selectProducts(CartSelectProductsBean selection) {
        api.selectProducts(selection).compose(RxTransformers.bind(lifecycle))
                .subscribe(view::showDiscountDetail, view::showError);
    }

    /** Sends the selection after the screen has merged refreshed groups into its list. */
    public void updateSelectedCarts(CartSelectProductsBean selection) {
        selectProducts(selection);
    }

    /** Sends one line's selection flag (the line alone, as a group of one). */
    public void checkItem(Cart cart) {
        NewCarts group = new NewCarts();
        List<Cart> lines = new ArrayList<>();
        lines.add(cart);
        group.setCart(lines);
        CartSelectProductsBean selection = new CartSelectProductsBean();
        selection.setCart(group);
        selectProducts(selection);
    }

    /** Keeps a line's changed count on the server; the screen then reloads the cart. */
    public void handleCartItem(Cart cart) {
        api.changeCount(cart.getId(), cart.getCnt()).compose(RxTransformers.<Cart>bind(lifecycle))
                .subscribe(kept -> view.onCartUpdated(true), view::showError);
    }

    /** Adds to the cart; both the screen and {@code listener} (may be null) hear the outcome. */
    public void addCart(Map<String, String> params, CartNavigator.OnAddCartListener listener) {
        api.addCart(params).compose(RxTransformers.<Cart>bind(lifecycle)).subscribe(cart -> {
            if (listener != null) listener.onResult(cart, true);
            view.onAddResult(true);
        }, e -> {
            if (listener != null) listener.onResult(null, false);
            view.onAddResult(false);
        });
    }

    /** Removes the given lines; the screen then reloads the cart. */
    public void deleteCarts(List<Cart> carts) {
        StringBuilder ids = new StringBuilder();
        for (Cart cart : carts) {
            if (ids.length() > 0) ids.append(',');
            ids.append(cart.getId());
        }
        api.deleteCarts(ids.toString()).compose(RxTransformers.bind(lifecycle)).subscribe(done -> {
            view.onDeleteResult(true);
            view.onCartUpdated(true);
        }, e -> {
            view.onDeleteResult(false);
            view.showError(e);
        });
    }

    /** Checks the buyer's credit for ordering the lines {@code cartIds} (comma-separated). */
    public void submitOrder(String cartIds) {
        api.checkCredit(cartIds).compose(RxTransformers.bind(lifecycle))
                .subscribe(view::onCreditChecked, view::showError);
    }

    public void loadOrderExpectation(String cartIds) {
        api.loadOrderExpectation(cartIds).compose(RxTransformers.bind(lifecycle))
                .subscribe(view::showOrderExpectation, view::showError);
    }

    public void queryActivities(int cartId) {
        api.queryActivities(cartId).compose(RxTransformers.bind(lifecycle))
                .subscribe(view::onActivityLoaded, view::showError);
    }

    public void changeActivity(int cartId, int activityId) {
        api.changeActivity(cartId, activityId).compose(RxTransformers.<Cart>bind(lifecycle))
                .subscribe(cart -> view.onCartUpdated(true), view::showError);
    }
}
