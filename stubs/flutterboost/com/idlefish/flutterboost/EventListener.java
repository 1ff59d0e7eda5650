/*
 * Stand-in for FlutterBoost 3's com.idlefish.flutterboost.EventListener (the Flutter engine is not
 * here). A plain stand-in: the listener interface only.
 */
package com.idlefish.flutterboost;

import java.util.Map;

public interface EventListener {
    void onEvent(String key, Map<Object, Object> args);
}
