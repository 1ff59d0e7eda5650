/*
 * Stand-in for the Flutter engine's plugin registry (io.flutter.embedding.engine.plugins.PluginRegistry;
 * the engine is native and is not here). A plain stand-in: it keeps the plugins added and attaches
 * each one once, with a binding that gives the application context and the engine's messenger.
 */
package io.flutter.embedding.engine.plugins;

import android.content.Context;

import io.flutter.plugin.common.BinaryMessenger;

import java.util.ArrayList;
import java.util.List;

public class PluginRegistry {
    private final Context applicationContext;
    private final BinaryMessenger messenger;
    private final List<FlutterPlugin> plugins = new ArrayList<>();

    public PluginRegistry(Context applicationContext, BinaryMessenger messenger) {
        this.applicationContext = applicationContext;
        this.messenger = messenger;
    }

    /**
     * Nothing here ever calls onDetachedFromEngine, which the real engine calls when it destroys
     * or removes plugins.
     */
    public void add(FlutterPlugin plugin) {
        if (plugins.contains(plugin)) {
            return;
        }
        plugins.add(plugin);
        plugin.onAttachedToEngine(new FlutterPlugin.FlutterPluginBinding(applicationContext, messenger));
    }
}
