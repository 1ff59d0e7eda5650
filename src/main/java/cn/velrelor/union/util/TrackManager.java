/*
 * Sends a named page open to FlutterBoost, except the confirm-order page, which opens the native
 * order screen instead.
 */
package cn.velrelor.union.util;

import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;

import cn.velrelor.union.module.order.OrderNavigator;

import java.util.HashMap;
import java.util.Map;

/**
 * Opens the app's Flutter pages (feedback, profiles, video player, ...) by page name, with the
 * page's arguments (including the tracking source the page reports) and a request code.
 */
public class TrackManager {
    /**
     * Stateless eager singleton.
     */
    private static final TrackManager INSTANCE = new TrackManager();
    static final String CONFIRM_ORDER_PAGE = "ConfirmOrderPage";

    public static TrackManager getInstance() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public void openPage(Map<?, ?> arguments, String pageName, int requestCode) {
        // The cart's confirm page: its Flutter version runs no Dart here, so the app's own confirm
        // screen opens for the cart tab's selection (CartFragment.selectedCartIds).
        if (CONFIRM_ORDER_PAGE.equals(pageName)) {
            // For this page the arguments and requestCode are ignored; the activity FlutterBoost
            // reports as current opens the native screen with the fixed "home_cart" argument.
            OrderNavigator.toConfirmOrder(FlutterBoost.instance().currentActivity(), "home_cart");
            return;
        }
        Map<String, Object> args = new HashMap<>();
        // null arguments open the page with an empty map; the cast is unchecked, so entries are
        // copied without their key types being checked at runtime.
        if (arguments != null) args.putAll((Map<String, Object>) arguments);
        FlutterBoost.instance().open(new FlutterBoostRouteOptions.Builder()
                .pageName(pageName).arguments(args).requestCode(requestCode).build());
    }
}
