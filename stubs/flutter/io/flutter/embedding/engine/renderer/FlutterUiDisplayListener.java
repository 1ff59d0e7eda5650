/*
 * Stand-in for the Flutter engine's io.flutter.embedding.engine.renderer.FlutterUiDisplayListener
 * (the engine is native and is not here). A plain stand-in: the listener interface only.
 */
package io.flutter.embedding.engine.renderer;

public interface FlutterUiDisplayListener {
    void onFlutterUiDisplayed();

    void onFlutterUiNoLongerDisplayed();
}
