/*
 * Stand-in for the Flutter engine's io.flutter.embedding.engine.FlutterEngine (the engine is native
 * and is not here). A plain stand-in: it runs no Dart code and only holds its plugin registry and its
 * messenger (DartExecutor), on which the plugins' channels are set.
 */
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.plugins.PluginRegistry;

public class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();
    private final PluginRegistry plugins;

    /**
     * Attaches no plugins, whereas the real constructor registers the generated plugin
     * registrant's plugins by default.
     */
    public FlutterEngine(Context context) {
        plugins = new PluginRegistry(context.getApplicationContext(), dartExecutor);
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    public PluginRegistry getPlugins() {
        return plugins;
    }
}
