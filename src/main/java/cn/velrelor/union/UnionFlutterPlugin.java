package cn.velrelor.union;

import android.content.Context;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

/**
 * The app's plugin on the Flutter engine that FlutterBoost starts: it is attached to the engine with the
 * application's context. The Flutter pages call the app through FlutterBoost's events (MainActivity's
 * "FLUTTER_CALL_NATIVE" listener); fapibridge's host API has no channel set-up in the tree to register here.
 */
public class UnionFlutterPlugin implements FlutterPlugin {
    private final Context context;
    private Context attachedTo;

    public UnionFlutterPlugin(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        attachedTo = binding.getApplicationContext() != null ? binding.getApplicationContext() : context;
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        attachedTo = null;
    }
}
