/*
 * Stand-in for the Flutter engine's io.flutter.embedding.android.FlutterActivityLaunchConfigs
 * (the engine is native and is not here). A plain stand-in: only the background mode the app names.
 */
package io.flutter.embedding.android;

public class FlutterActivityLaunchConfigs {
    public enum BackgroundMode {
        opaque,
        transparent
    }
}
