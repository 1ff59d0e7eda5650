/*
 * Each host call runs against the application context and returns at once: reading the signed-in
 * user, building the client configuration from ClientInfo and AppConfig, storing values, or
 * clearing caches. The event publisher exists only between onAttachedToEngine and
 * onDetachedFromEngine, so anything that sends events has to check it for null first. Flags and
 * lists are written with apply, so a read straight after a write sees the new value while the disk
 * write finishes later.
 */
package cn.velrelor.union;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.idlefish.flutterboost.FlutterBoost;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

import java.util.List;

import cn.velrelor.sdk.ClientInfo;
import cn.velrelor.union.bean.UserBean;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.fapibridge.FApiBridgeImpl;
import cn.velrelor.union.helper.DeviceInfoHelper;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.lookAround.util.ExoCacheManager;

/**
 * The app's plugin on the Flutter engine that FlutterBoost starts: it is attached to the engine with the
 * application's context, answers the Flutter pages' host calls ({@link FApiBridgeImpl.FApiHost}, set up on the
 * engine's messenger) and tells them events through {@link #mEventPublisher}. The upgrade and WeChat sign-in
 * calls are its extensions in {@code impl/} (Upgrade.kt, Wxauth.kt). Flags and string lists the pages keep
 * are kept in the "flutter_bridge" preferences.
 */
public class MGBridgePlugin implements FlutterPlugin, FApiBridgeImpl.FApiHost {
    /**
     * The application context, so the plugin never keeps an activity alive.
     */
    public final Context mContext;
    /**
     * Posts work to the main thread.
     */
    public final Handler mHandler = new Handler(Looper.getMainLooper());
    /** Tells the Flutter pages events (upgrade progress, WeChat sign-in); null while not attached. */
    public FApiBridgeImpl.FApiEventPublisher mEventPublisher;
    private final SharedPreferences prefs;

    public MGBridgePlugin(Context context) {
        // Whatever context is passed in, only its application context is kept.
        this.mContext = context.getApplicationContext();
        this.prefs = mContext.getSharedPreferences("flutter_bridge", Context.MODE_PRIVATE);
    }

    /** The activity on top, where the upgrade's dialogs and installer start ({@code mActivity} in Kotlin). */
    public Activity getMActivity() {
        // Looked up on every call, so it follows whichever activity is on top at that moment.
        return FlutterBoost.instance().currentActivity();
    }

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        // Registers this plugin as the handler for the Flutter pages' host calls on this engine's
        // messenger.
        FApiBridgeImpl.FApiHost.setup(binding.getBinaryMessenger(), this);
        mEventPublisher = new FApiBridgeImpl.FApiEventPublisher(binding.getBinaryMessenger());
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        // The same setup with null undoes the registration made on attach.
        FApiBridgeImpl.FApiHost.setup(binding.getBinaryMessenger(), null);
        // Cleared so no events are sent to a detached engine.
        mEventPublisher = null;
    }

    /** Clears the caches the settings screen clears: Glide's disk cache, Fresco's and the video cache. */
    @Override
    public void clearCache() {
        // Glide requires its disk cache to be cleared off the main thread, so it runs on a new
        // thread and may finish after this method returns.
        new Thread(() -> Glide.get(mContext).clearDiskCache()).start();
        Fresco.getImagePipeline().clearCaches();
        ExoCacheManager.clear();
    }

    /** The signed-in user as JSON; "{}" when no one is signed in. */
    @Override
    public String getUserInfoJson() {
        // A new UserHelper on each call reads the stored user afresh.
        UserBean user = new UserHelper(mContext).getUserInfo();
        return user == null ? "{}" : JSON.toJSONString(user);
    }

    /** The client values the app's requests carry, and the API host it talks to. */
    @Override
    public FApiBridgeImpl.UnionConfig getUnionConfig() {
        return new FApiBridgeImpl.UnionConfig.Builder()
                .withUserAgentString(orEmpty(System.getProperty("http.agent")))
                .withApp(orEmpty(ClientInfo.appId))
                .withVer(orEmpty(ClientInfo.versionName))
                .withBuild(String.valueOf(ClientInfo.versionCode))
                .withUdid(orEmpty(ClientInfo.deviceId))
                .withDev(orEmpty(ClientInfo.deviceModel))
                .withChan(orEmpty(ClientInfo.channel))
                .withOs(orEmpty(ClientInfo.osVersion))
                .withNetcls(orEmpty(DeviceInfoHelper.getNetworkType(mContext)))
                .withApiHost(orEmpty(AppConfig.apiHost))
                .build();
    }

    @Override
    public void setFlag(String key, Boolean value) {
        // A null value is stored as false.
        prefs.edit().putBoolean(key, Boolean.TRUE.equals(value)).apply();
    }

    @Override
    public void setStringList(String key, List<String> list) {
        // The list is kept as one JSON text under the key.
        prefs.edit().putString(key, JSON.toJSONString(list)).apply();
    }

    /** The list kept under key; null when none is kept. */
    @Override
    public List<String> getStringList(String key) {
        String json = prefs.getString(key, null);
        // Parsed back from the JSON text that setStringList wrote.
        return json == null ? null : JSON.parseArray(json, String.class);
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }
}
