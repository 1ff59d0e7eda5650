/*
 * Turns the cart screen's actions into CartApi calls and routes each answer to one CartView
 * method, with every failure going to showError. Calls that change lines on the server (count,
 * activity, removal) answer with onCartUpdated(true) and leave the reload to the screen instead of
 * patching rows. Line ids are comma-joined for bulk calls. The cart itself goes out two ways: as
 * an event for the tabbed screens through loadCarts, and directly to the view for the older tab
 * through getNewCartList.
 */
package cn.velrelor.union.module.cart.mvp;

import com.trello.rxlifecycle.LifecycleProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.bean.cart.Cart;
import cn.velrelor.union.bean.cart.CartSelectProductsBean;
import cn.velrelor.union.bean.cart.CartShareInfo;
import cn.velrelor.union.bean.home.HomeProListBean;
import cn.velrelor.union.bean.cart.NewCarts;
import cn.velrelor.union.bean.order.OrderProDetailBean;
import cn.velrelor.union.event.RefreshCartEvent;
import cn.velrelor.union.module.cart.CartApi;
import cn.velrelor.union.module.cart.CartNavigator;

/**
 * The cart's presenter: asks {@link CartApi} and hands the answers to its {@link CartView} on the main
 * thread while the view's lifecycle lasts. A loaded cart goes out as a RefreshCartEvent tagged with the
 * asking tab, asking for its selection to be sent back, which answers the totals.
 */
public class CartPresenter {
    /**
     * The screen every answer goes to; all three fields are set once, by injection.
     */
    private final CartView view;
    private final CartApi api;
    /**
     * Handed to RxTransformers.bind in every call below.
     */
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
            // A missing list becomes an empty one, so the event's receivers never see null groups.
            List<NewCarts> carts = answer.carts == null ? new ArrayList<>() : answer.carts;
            // tips counts as present only when non-null and non-empty: "" and null give false, "x"
            // gives true; the raw tips go into the event either way.
            boolean hasTips = answer.tips != null && !answer.tips.isEmpty();
            // The fourth argument is always true here, and tag goes through unchanged so each
            // receiver can tell which tab asked.
            EventBus.getDefault().post(new RefreshCartEvent(carts, answer.now_time, answer.activityChanged, true,
                    tag, hasTips, answer.tips));
        }, view::showError);
    }

    public void selectProducts(CartSelectProductsBean selection) {
        api.selectProducts(selection).compose(RxTransformers.bind(lifecycle))
                .subscribe(view::showDiscountDetail, view::showError);
    }

    /** Sends the selection after the screen has merged refreshed groups into its list. */
    public void updateSelectedCarts(CartSelectProductsBean selection) {
        // Same request as selectProducts, so the answer likewise comes back as showDiscountDetail.
        selectProducts(selection);
    }

    /**
     * Keeps the count a row has stepped a line to (the row's count changes reach the screen as
     * onItemChecked); the server checks it against the minimum order and the buyer's limit, and the
     * screen then reloads the cart (a refused count comes back as the kept one).
     */
    public void checkItem(Cart cart) {
        // The server's answered line is not used: onCartUpdated(true) makes the screen reload,
        // which then shows whatever count the server kept.
        api.changeCount(cart.getId(), cart.getCnt()).compose(RxTransformers.<Cart>bind(lifecycle))
                .subscribe(kept -> view.onCartUpdated(true), view::showError);
    }

    /** Removes the line swiped away in its row (the adapter reports it as onItemChanged). */
    public void handleCartItem(Cart cart) {
        // A one-line list, so a single swipe goes through the same id joining and result callbacks
        // as a bulk delete.
        List<Cart> lines = new ArrayList<>();
        lines.add(cart);
        deleteCarts(lines);
    }

    /**
     * The regular-purchase list: {@code page} of the product query {@code queryType} (the cart asks
     * for "3", the buyer's regular products) with the product lists' filters and sort.
     */
    public void loadCartList(String page, String queryType, String goodsTypeId, String activityId, String categoryId,
                             String thirdCategoryId, String fourthCategoryId, String filterActivityId,
                             String sortType, long startTime) {
        // Every key is put even when its value is null; startTime goes in as a boxed long.
        Map<String, Object> query = new HashMap<>();
        query.put("page", page);
        query.put("queryType", queryType);
        query.put("goodsTypeId", goodsTypeId);
        query.put("activityId", activityId);
        query.put("categoryId", categoryId);
        query.put("thirdCategoryId", thirdCategoryId);
        query.put("fourthCategoryId", fourthCategoryId);
        query.put("filterActivityId", filterActivityId);
        query.put("sortType", sortType);
        query.put("startTime", startTime);
        api.loadRegularList(query).compose(RxTransformers.<HomeProListBean>bind(lifecycle))
                .subscribe(view::showRegularList, view::showError);
    }

    /** What to share for the chosen lines; the screen opens the share panel with it. */
    public void shareProducts(List<Cart> carts) {
        StringBuilder ids = new StringBuilder();
        for (Cart cart : carts) {
            if (ids.length() > 0) ids.append(',');
            ids.append(cart.getId());
        }
        api.shareCarts(ids.toString()).compose(RxTransformers.<CartShareInfo>bind(lifecycle))
                .subscribe(view::shareCart, view::showError);
    }

    /** Adds to the cart; both the screen and {@code listener} (may be null) hear the outcome, the listener a refusal's reason. */
    public void addCart(Map<String, String> params, CartNavigator.OnAddCartListener listener) {
        api.addCart(params).compose(RxTransformers.<Cart>bind(lifecycle)).subscribe(cart -> {
            // On success the caller's listener hears first, then the screen.
            if (listener != null) listener.onResult(cart, true);
            view.onAddResult(true);
        }, e -> {
            // Any error, a network failure as much as a refusal, reaches onRefused; a listener
            // that does not override it gets onResult(null, false).
            if (listener != null) listener.onRefused(e);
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
        // On success the result is reported first, then the reload is asked for.
        api.deleteCarts(ids.toString()).compose(RxTransformers.bind(lifecycle)).subscribe(done -> {
            view.onDeleteResult(true);
            view.onCartUpdated(true);
        }, e -> {
            // On failure the screen gets both the false result and the error, and no reload.
            view.onDeleteResult(false);
            view.showError(e);
        });
    }

    /** Checks the buyer's credit for ordering the lines {@code cartIds} (comma-separated). */
    public void submitOrder(String cartIds) {
        // Nothing is ordered here; only the credit answer is passed on, and the screen decides
        // what comes next.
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
        // As in checkItem, the answered line is dropped in favour of a reload.
        api.changeActivity(cartId, activityId).compose(RxTransformers.<Cart>bind(lifecycle))
                .subscribe(cart -> view.onCartUpdated(true), view::showError);
    }

    /**
     * Loads the cart and hands it to the view itself (the older cart tab, NewCartFragment, takes it so
     * rather than through RefreshCartEvent): the groups, the server's time (the expired lines' clear
     * dialog takes it) and whether activities changed since the last load.
     */
    public void getNewCartList() {
        // Same request as loadCarts, but tips are dropped and no event is posted.
        api.loadCarts().compose(RxTransformers.<CartApi.CartsAnswer>bind(lifecycle)).subscribe(answer -> {
            List<NewCarts> carts = answer.carts == null ? new ArrayList<>() : answer.carts;
            // now_time and activityChanged fill the view method's second and third parameters.
            view.onCartsRefreshedSimple(carts, answer.now_time, answer.activityChanged);
        }, view::showError);
    }

    /** The lines of a confirm page's group (the lines sheet of the confirm screen). */
    public void loadCartProDetail(String orderToken, String activityInfo) {
        api.loadCartProDetail(orderToken, activityInfo).compose(RxTransformers.<OrderProDetailBean>bind(lifecycle))
                .subscribe(view::onOrderDetailLoaded, view::showError);
    }

    /** The lines of a placed order's group (the lines sheet opened for an order). */
    public void loadOrderProDetail(String orderId, String activityInfo) {
        // Both detail loads answer through onOrderDetailLoaded, so the view gets no sign of which
        // call it came from.
        api.loadOrderProDetail(orderId, activityInfo).compose(RxTransformers.<OrderProDetailBean>bind(lifecycle))
                .subscribe(view::onOrderDetailLoaded, view::showError);
    }
}
