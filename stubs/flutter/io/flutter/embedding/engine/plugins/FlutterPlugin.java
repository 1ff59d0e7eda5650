/*
 * Stand-in for the Flutter engine's io.flutter.embedding.engine.plugins.FlutterPlugin (the engine is
 * native and is not here). A plain stand-in: the plugin interface and a binding with the context and the engine's messenger.
 */
package io.flutter.embedding.engine.plugins;

import android.content.Context;

import io.flutter.plugin.common.BinaryMessenger;

public interface FlutterPlugin {
    void onAttachedToEngine(FlutterPluginBinding binding);

    void onDetachedFromEngine(FlutterPluginBinding binding);

    /**
     * Holds only the context and messenger; the real binding also gives the engine, the assets and
     * the registries.
     */
    class FlutterPluginBinding {
        private final Context applicationContext;
        private final BinaryMessenger binaryMessenger;

        public FlutterPluginBinding(Context applicationContext, BinaryMessenger binaryMessenger) {
            this.applicationContext = applicationContext;
            this.binaryMessenger = binaryMessenger;
        }

        public BinaryMessenger getBinaryMessenger() {
            return binaryMessenger;
        }

        public Context getApplicationContext() {
            return applicationContext;
        }
    }
}
