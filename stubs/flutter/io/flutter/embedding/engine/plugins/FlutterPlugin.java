/*
 * Stand-in for the Flutter engine's io.flutter.embedding.engine.plugins.FlutterPlugin (the engine is
 * native and is not here). A plain stand-in: the plugin interface and a binding with the context.
 */
package io.flutter.embedding.engine.plugins;

import android.content.Context;

public interface FlutterPlugin {
    void onAttachedToEngine(FlutterPluginBinding binding);

    void onDetachedFromEngine(FlutterPluginBinding binding);

    class FlutterPluginBinding {
        private final Context applicationContext;

        public FlutterPluginBinding(Context applicationContext) {
            this.applicationContext = applicationContext;
        }

        public Context getApplicationContext() {
            return applicationContext;
        }
    }
}
