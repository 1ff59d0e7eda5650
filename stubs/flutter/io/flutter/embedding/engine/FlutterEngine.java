/*
 * Stand-in for the Flutter engine's io.flutter.embedding.engine.FlutterEngine (the engine is native
 * and is not here). A plain stand-in: it runs no Dart code and only holds its plugin registry.
 */
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.plugins.PluginRegistry;

public class FlutterEngine {
    private final PluginRegistry plugins;

    public FlutterEngine(Context context) {
        plugins = new PluginRegistry(context.getApplicationContext());
    }

    public PluginRegistry getPlugins() {
        return plugins;
    }
}
