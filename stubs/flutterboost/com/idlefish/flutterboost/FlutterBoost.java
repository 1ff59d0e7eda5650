/*
 * Stand-in for FlutterBoost 3 (com.idlefish.flutterboost.FlutterBoost), which drives the native
 * Flutter engine (not here). A plain stand-in: setup keeps the delegate and hands the start callback
 * an engine that runs no Dart code; events sent to Flutter go nowhere, and since no Flutter page
 * runs, no event ever comes back to the listeners added.
 */
package com.idlefish.flutterboost;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import io.flutter.embedding.engine.FlutterEngine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FlutterBoost {
    private static final FlutterBoost INSTANCE = new FlutterBoost();

    private final Map<String, List<EventListener>> listeners = new HashMap<>();
    private FlutterBoostDelegate delegate;
    private Activity currentActivity;

    public interface Callback {
        void onStart(FlutterEngine engine);
    }

    public static FlutterBoost instance() {
        return INSTANCE;
    }

    /**
     * Each call builds a new engine and adds another lifecycle callback, while the real setup
     * reuses the engine it cached and runs Dart on it.
     */
    public void setup(Application application, FlutterBoostDelegate delegate, Callback callback) {
        this.delegate = delegate;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                currentActivity = activity;
            }

            @Override
            public void onActivityStarted(Activity activity) {
                currentActivity = activity;
            }

            @Override
            public void onActivityResumed(Activity activity) {
                currentActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (currentActivity == activity) {
                    currentActivity = null;
                }
            }
        });
        if (callback != null) {
            callback.onStart(new FlutterEngine(application));
        }
    }

    /** The activity on top, as FlutterBoost tracks it; null before any activity starts. */
    public Activity currentActivity() {
        return currentActivity;
    }

    public ListenerRemover addEventListener(String key, EventListener listener) {
        List<EventListener> list = listeners.get(key);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(key, list);
        }
        final List<EventListener> keyListeners = list;
        keyListeners.add(listener);
        return () -> keyListeners.remove(listener);
    }

    /** No Flutter side runs here, so the event is dropped. Takes any map, as the app's callers pass several kinds. */
    public void sendEventToFlutter(String key, Map<?, ?> args) {
    }

    /** Opens a page: hands the route to the delegate, which starts the page's container. */
    public void open(FlutterBoostRouteOptions options) {
        if (delegate != null) delegate.pushFlutterRoute(options);
    }
}
