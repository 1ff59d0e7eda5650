/*
 * Stand-in for the Flutter engine's io.flutter.embedding.android.FlutterView (the engine is native
 * and is not here). A plain stand-in: an empty FrameLayout that renders no Flutter frame, so the
 * first-frame listeners it keeps are never called.
 */
package io.flutter.embedding.android;

import android.content.Context;
import android.widget.FrameLayout;

import io.flutter.embedding.engine.renderer.FlutterUiDisplayListener;

import java.util.LinkedHashSet;
import java.util.Set;

public class FlutterView extends FrameLayout {
    private final Set<FlutterUiDisplayListener> firstFrameListeners = new LinkedHashSet<>();

    public FlutterView(Context context) {
        super(context);
    }

    public void addOnFirstFrameRenderedListener(FlutterUiDisplayListener listener) {
        firstFrameListeners.add(listener);
    }

    public void removeOnFirstFrameRenderedListener(FlutterUiDisplayListener listener) {
        firstFrameListeners.remove(listener);
    }
}
