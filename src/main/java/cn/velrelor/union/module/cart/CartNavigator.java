/*
 * Holds the cart's static entry points and static state. An add request is turned into a parameter
 * map and posted on the default EventBus together with its listener, so a caller never touches the
 * network itself; the listener hears back from whichever subscriber handles the event. Opening the
 * cart and getting the main screen's cart tab are plain one-line helpers. The flags are ordinary
 * static fields, shared by every screen in the process and false again whenever the process
 * starts.
 */
package cn.velrelor.union.module.cart;

import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import cn.velrelor.union.bean.cart.Cart;
import cn.velrelor.union.event.AddCartEvent;
import cn.velrelor.union.module.main.MainNavigator;
import cn.velrelor.union.module.cart.ui.CartActivity;
import cn.velrelor.union.module.cart.ui.CartFragment;

/**
 * The cart's entry points: adding to the cart from anywhere (the cart tab's presenter does the work on
 * the {@link AddCartEvent} it hears), and the flags other screens set when the cart has changed under
 * them.
 */
public class CartNavigator {

    /** Set when an order has been submitted: the cart tab clears its selection on its next refresh. */
    public static boolean isOrderSubmitted;
    /** Set by screens that changed the cart behind the cart tab's back: the cart reloads when shown. */
    public static boolean needRefresh;
    /**
     * No code here reads or writes these six; like the two flags above, they start false with each
     * new process.
     */
    public static boolean needReload;
    public static boolean needRefreshList;
    public static boolean needRefreshCart;
    public static boolean needRefreshCount;
    public static boolean cartChanged;
    public static boolean cartCountChanged;

    /** Told the outcome of an add to the cart: the cart line on success, null and false otherwise. */
    public interface OnAddCartListener {
        void onResult(Cart cart, boolean success);

        /** The server refused the add; {@code e} says why (by default only a failure is told). */
        default void onRefused(Throwable e) {
            // A listener that only implements onResult therefore still hears a refusal as a plain
            // failure; CartPresenter.addCart calls this for every error, network failures
            // included.
            onResult(null, false);
        }
    }

    /** One product specification to put in the cart: how many, of which item, package and sku, in which activity (null: none). */
    public static class AddCartRequest {
        final int count;
        final String itemId;
        final String packageId;
        final String skuId;
        final Integer activityId;

        public AddCartRequest(int count, String itemId, String packageId, String skuId) {
            // Leaving out the activity means toParams adds no activity_id key at all.
            this(count, itemId, packageId, skuId, null);
        }

        public AddCartRequest(int count, String itemId, String packageId, String skuId, Integer activityId) {
            this.count = count;
            this.itemId = itemId;
            this.packageId = packageId;
            this.skuId = skuId;
            this.activityId = activityId;
        }

        /** The add-to-cart fields as the cart's server endpoint takes them. */
        Map<String, String> toParams() {
            Map<String, String> params = new HashMap<>();
            params.put("cnt", String.valueOf(count));
            params.put("item_id", itemId);
            params.put("package_id", packageId);
            params.put("sku_id", skuId);
            // Example: count 2, item "a", package "b", sku "c", activity 7 gives cnt "2", item_id
            // "a", package_id "b", sku_id "c", activity_id "7"; with a null activity the last key
            // is absent, while null ids are still put as null values.
            if (activityId != null) params.put("activity_id", String.valueOf(activityId));
            return params;
        }
    }

    /** The cart page over the current screen; a cart page already on top is reused and resets its tabs. */
    public static void openCart(Context context) {
        // SINGLE_TOP only avoids a second copy when the cart page is the top activity; if it sits
        // lower in the stack, a new one is started.
        context.startActivity(new Intent(context, CartActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }

    /** Asks the cart to add {@code request}; {@code listener} hears whether it went in. */
    public static void addToCart(AddCartRequest request, OnAddCartListener listener) {
        // The map is built at posting time; if no subscriber is registered at that moment,
        // EventBus drops the event and the listener is never called.
        EventBus.getDefault().post(new AddCartEvent(request.toParams(), listener));
    }

    /** The main screen's fourth tab, the cart (CartFragment). */
    public static MainNavigator.LazyLoadListener getPager() {
        // A new fragment is returned on every call, with nothing cached here.
        return new CartFragment();
    }
}
