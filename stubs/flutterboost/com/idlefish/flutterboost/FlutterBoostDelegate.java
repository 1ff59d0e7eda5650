/*
 * Stand-in for FlutterBoost 3's com.idlefish.flutterboost.FlutterBoostDelegate (the Flutter engine
 * is not here). A plain stand-in: the routing interface the app implements.
 */
package com.idlefish.flutterboost;

public interface FlutterBoostDelegate {
    void pushNativeRoute(FlutterBoostRouteOptions options);

    void pushFlutterRoute(FlutterBoostRouteOptions options);

    default boolean popRoute(FlutterBoostRouteOptions options) {
        return false;
    }
}
