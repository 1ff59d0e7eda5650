/*
 * Stand-in for FlutterBoost 3's com.idlefish.flutterboost.ListenerRemover (the Flutter engine is
 * not here). A plain stand-in: the interface only.
 */
package com.idlefish.flutterboost;

public interface ListenerRemover {
    void remove();
}
