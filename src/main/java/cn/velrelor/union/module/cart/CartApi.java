/*
 * Builds each cart request's query or body and hands it to one shared Api with the path and the
 * class the answer is parsed into, returning the resulting Observable to the caller. Bodies take
 * three forms: maps passed in by callers, maps built here, and request beans. Lines are named by
 * cart id, as one comma-joined string for bulk calls and as a single int or String for one-line
 * calls. CartPresenter is the caller that subscribes to these and binds each one to a lifecycle.
 */
package cn.velrelor.union.module.cart;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.velrelor.union.api.Api;
import cn.velrelor.union.bean.cart.ActivitysBean;
import cn.velrelor.union.bean.cart.Cart;
import cn.velrelor.union.bean.cart.CartCreditBean;
import cn.velrelor.union.bean.cart.CartDiscountDetailBean;
import cn.velrelor.union.bean.cart.CartOrderExpectionResultBean;
import cn.velrelor.union.bean.cart.CartShareInfo;
import cn.velrelor.union.bean.cart.CartSelectProductsBean;
import cn.velrelor.union.bean.cart.ChangeItemCountBean;
import cn.velrelor.union.bean.cart.DeleteCartBean;
import cn.velrelor.union.bean.cart.NewCarts;
import cn.velrelor.union.bean.cart.RequestActsBean;
import cn.velrelor.union.bean.cart.RequestOrderExpectationBean;
import cn.velrelor.union.bean.home.HomeProListBean;
import cn.velrelor.union.bean.order.OrderProDetailBean;
import rx.Observable;

/** The cart's endpoints on the shop's server, through the app's {@link Api}. Made by CartApi_Factory. */
public class CartApi {

    /** The cart as the server lists it: its groups (one an activity) and the server's time. */
    public static class CartsAnswer {
        /**
         * The groups as the server sent them; CartPresenter turns a missing list into an empty one
         * before anyone sees it.
         */
        public List<NewCarts> carts;
        /**
         * The server's time, kept as an int; CartPresenter passes it along with the groups to the
         * cart screens.
         */
        public int now_time;
        public boolean activityChanged;
        /**
         * A message for the buyer; CartPresenter.loadCarts counts it as present only when it is
         * non-null and non-empty.
         */
        public String tips;
    }

    /**
     * Each CartApi creates its own Api when it is constructed, and every endpoint below shares
     * that instance.
     */
    private final Api api = new Api();

    /**
     * Passes a null query, unlike the other GET calls here, which always pass a map.
     */
    public Observable<CartsAnswer> loadCarts() {
        return api.get("/v1/cart", null, CartsAnswer.class);
    }

    /** Adds {@code cnt} of a sku (fields cnt, item_id, package_id, sku_id); answers the cart line. */
    public Observable<Cart> addCart(Map<String, String> params) {
        return api.post("/v1/cart/items", params, Cart.class);
    }

    /** Sets a cart line's count; answers the line as now kept. */
    public Observable<Cart> changeCount(String cartId, int cnt) {
        // Unlike addCart, the line is named by its cart id rather than by item, package and sku.
        ChangeItemCountBean body = new ChangeItemCountBean();
        body.setCartId(cartId);
        body.setCnt(cnt);
        return api.post("/v1/cart/count", body, Cart.class);
    }

    /** Removes the lines whose ids {@code cartIds} lists, comma-separated. */
    public Observable<Object> deleteCarts(String cartIds) {
        DeleteCartBean body = new DeleteCartBean();
        body.setCartIds(cartIds);
        // The answer's content is parsed as a plain Object and the presenter never reads it; only
        // success or failure matters.
        return api.post("/v1/cart/delete", body, Object.class);
    }

    /** Sends the selection flags of the given groups; answers the totals of what is now selected. */
    public Observable<CartDiscountDetailBean> selectProducts(CartSelectProductsBean selection) {
        return api.post("/v1/cart/select", selection, CartDiscountDetailBean.class);
    }

    /**
     * Asks what the server expects of an order of the comma-joined lines cartIds; the answer ends
     * up in CartView.showOrderExpectation.
     */
    public Observable<CartOrderExpectionResultBean> loadOrderExpectation(String cartIds) {
        RequestOrderExpectationBean body = new RequestOrderExpectationBean();
        body.setCartIds(cartIds);
        return api.post("/v1/cart/expectation", body, CartOrderExpectionResultBean.class);
    }

    /** Checks the buyer's credit for ordering the lines {@code cartIds}. */
    public Observable<CartCreditBean> checkCredit(String cartIds) {
        // Same comma-joined id string as deleteCarts, but sent in a map under the key cartIds
        // rather than in a bean.
        Map<String, String> body = new HashMap<>();
        body.put("cartIds", cartIds);
        return api.post("/v1/cart/credit", body, CartCreditBean.class);
    }

    /** The activities a cart line may take part in. */
    public Observable<ActivitysBean> queryActivities(int cartId) {
        // The cart id goes into the query as an int, while changeCount names a line by a String
        // id.
        Map<String, Object> query = new HashMap<>();
        query.put("cartId", cartId);
        return api.get("/v1/cart/activities", query, ActivitysBean.class);
    }

    /** One page of the buyer's regular-purchase list (常购清单): products as the product lists show them. */
    public Observable<HomeProListBean> loadRegularList(Map<String, Object> query) {
        return api.get("/v1/products", query, HomeProListBean.class);
    }

    /** What to share for the lines {@code cartIds} (comma-separated): title, message, image. */
    public Observable<CartShareInfo> shareCarts(String cartIds) {
        Map<String, String> body = new HashMap<>();
        body.put("cartIds", cartIds);
        return api.post("/v1/cart/share", body, CartShareInfo.class);
    }

    /**
     * Moves line cartId into activity activityId; the answer is the changed line, which
     * CartPresenter ignores in favour of a full reload.
     */
    public Observable<Cart> changeActivity(int cartId, int activityId) {
        RequestActsBean body = new RequestActsBean();
        body.setCartId(cartId);
        body.setActivityId(activityId);
        return api.post("/v1/cart/activity", body, Cart.class);
    }

    /**
     * The lines of one group of a confirm page ({@code orderToken} is the page's token, {@code activityInfo}
     * names the group), with the group's name and description, for the lines sheet.
     */
    public Observable<OrderProDetailBean> loadCartProDetail(String orderToken, String activityInfo) {
        Map<String, Object> query = new HashMap<>();
        // Nulls become empty strings here, so both keys are always present in the query.
        query.put("orderToken", orderToken == null ? "" : orderToken);
        query.put("activityInfo", activityInfo == null ? "" : activityInfo);
        return api.get("/v1/orders/confirm/lines", query, OrderProDetailBean.class);
    }

    /** The lines of order {@code orderId} in its group {@code activityInfo}, for the lines sheet. */
    public Observable<OrderProDetailBean> loadOrderProDetail(String orderId, String activityInfo) {
        Map<String, Object> query = new HashMap<>();
        query.put("activityInfo", activityInfo == null ? "" : activityInfo);
        // orderId is joined into the path by string concatenation with no defaulting, only
        // activityInfo gets one; for example orderId "42" asks /v1/orders/42/lines.
        return api.get("/v1/orders/" + orderId + "/lines", query, OrderProDetailBean.class);
    }
}
