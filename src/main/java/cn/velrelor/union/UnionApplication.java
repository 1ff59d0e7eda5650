/*
 * Sets up process-wide state when the app process starts. The Flutter Boost bridge routes Flutter
 * page requests to native screens, and DI, Realm, refresh-layout defaults, video caching and
 * Fresco are configured on every launch. Third-party SDKs and vendor push start only when the
 * "firstrun" preference says this is not the first run. Activity lifecycle callbacks count started
 * activities to detect the app returning to the foreground. Each resume schedules a clipboard
 * read, a command dialog and an update prompt on delayed main-thread handlers, which read static
 * fields of MainActivity. The static instance is set early in onCreate because later steps, such
 * as initThirdPartySdks, read it through getInstance().
 */
package cn.velrelor.union;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;
import cn.velrelor.develop.DevelopApp;
import cn.velrelor.sdk.BaseApplication;
import cn.velrelor.sdk.ClientInfo;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.di.component.ApplicationComponent;
import cn.velrelor.union.di.component.DaggerApplicationComponent;
import cn.velrelor.union.di.modules.AppModule;
import cn.velrelor.union.event.AppBecameActiveEvent;
import cn.velrelor.union.event.EventClipboard;
import cn.velrelor.union.helper.DeviceInfoHelper;
import cn.velrelor.union.helper.UrlFileNameGenerator;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.address.AddressNavigator;
import cn.velrelor.union.module.collection.CollectionNavigator;
import cn.velrelor.union.module.flutter.ui.CustomFlutterBoostActivity;
import cn.velrelor.union.module.im.utils.ImPushUtils;
import cn.velrelor.union.module.lookAround.LookAroundNavigator;
import cn.velrelor.union.module.lookAround.util.ExoCacheManager;
import cn.velrelor.union.module.main.ui.MainActivity;
import cn.velrelor.union.module.newIndent.NewIndentRouter;
import cn.velrelor.union.module.order.OrderNavigator;
import cn.velrelor.union.module.product.ui.HomeProductListActivity;
import cn.velrelor.union.module.product.ui.NewProductDetailsActivity;
import cn.velrelor.union.module.setting.SettingNavigator;
import cn.velrelor.union.module.web.TopicH5Activity;
import cn.velrelor.union.module.web.WebManager;
import cn.velrelor.union.updates.UpdateChecker;
import cn.velrelor.union.updates.UpdateDialogManager;
import cn.velrelor.union.updates.utils.UpdateUtils;
import cn.velrelor.union.util.AppInstallUtil;
import cn.velrelor.union.util.DensityUtil;
import cn.velrelor.union.util.FileConfigUtil;
import cn.velrelor.union.util.NetworkUtil;
import cn.velrelor.union.util.SystemUtil;
import cn.velrelor.union.util.TrackUtil;
import cn.velrelor.union.widget.dialog.CommandDialog;

import com.danikula.videocache.HttpProxyCacheServer;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.backends.okhttp3.OkHttpImagePipelineConfigFactory;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.collection.Configuration;
import com.growingio.android.sdk.collection.GrowingIO;
import com.heytap.msp.push.HeytapPushManager;
import com.huawei.hmf.tasks.OnCompleteListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.push.HmsMessaging;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostDelegate;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.idlefish.flutterboost.containers.FlutterBoostActivity;
import com.mob.MobSDK;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.umeng.airec.RecAgent;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.vivo.push.PushClient;
import com.vivo.push.util.VivoPushException;
import com.xiaomi.mipush.sdk.MiPushClient;

import org.greenrobot.eventbus.EventBus;

import io.flutter.embedding.android.FlutterActivityLaunchConfigs;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

public class UnionApplication extends BaseApplication {
    /**
     * Built by initApplicationComponent during onCreate, so it is null until onCreate reaches that
     * step.
     */
    private ApplicationComponent applicationComponent;

    /**
     * Holds at most one dialog: setCommandDialog dismisses and clears any earlier dialog before it
     * creates a new one.
     */
    private CommandDialog commandDialog;

    /**
     * Assigned in onCreate before the lifecycle callbacks are registered. The callbacks re-read
     * the "first" key on every resume, so a value written later in the same process is picked up
     * without a restart.
     */
    private SharedPreferences firstRunPreferences;

    /**
     * Created on first use by getProxyCache and then reused for the rest of the process.
     */
    private HttpProxyCacheServer proxyCache;

    /**
     * Filled by applicationComponent.inject(this) in initApplicationComponent, and null before
     * that.
     */
    @Inject
    UserHelper accountManager;

    /**
     * Set in onCreate right after super.onCreate(), so getInstance() returns null to anything that
     * runs earlier.
     */
    private static UnionApplication instance = null;

    public static UnionApplication getInstance() {
        return instance;
    }

    /**
     * Copies device and build data into the static ClientInfo fields used for requests. The screen
     * size is stored as decimal pixel strings, for example a 1080-pixel width becomes "1080".
     * DisplayMetrics reports the size for the orientation current at call time.
     */
    @Override
    public void initRequestConfig() {
        ClientInfo.debug = Boolean.FALSE;
        ClientInfo.platform = "1";
        ClientInfo.appId = AppConfig.appId;
        ClientInfo.versionName = DeviceInfoHelper.getVersionName(this);
        ClientInfo.versionCode = DeviceInfoHelper.getVersionCode(this);
        ClientInfo.deviceId = DeviceInfoHelper.getDeviceId(this);
        ClientInfo.osVersion = DeviceInfoHelper.getOsVersion(this);
        ClientInfo.deviceModel = DeviceInfoHelper.getDeviceModel(this);
        ClientInfo.channel = DeviceInfoHelper.getChannel(this);

        ClientInfo.deviceBrand = DeviceInfoHelper.getDeviceBrand(this);
        ClientInfo.deviceName = DeviceInfoHelper.getDeviceName(this);

        // widthPixels and heightPixels follow the current orientation, so width and height swap if
        // this runs in landscape.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        ClientInfo.screenWidth = String.valueOf(dm.widthPixels);
        ClientInfo.screenHeight = String.valueOf(dm.heightPixels);
    }

    @Override
    protected void attachBaseContext(Context base) {
        // MultiDex.install runs after super.attachBaseContext and before onCreate, so classes in
        // secondary dex files can load once onCreate starts.
        super.attachBaseContext(base);
        MultiDex.install(base);
    }

    /**
     * 在 OPPO R9 / A57 上停止 FinalizerWatchdogDaemon
     */
    private void disableFinalizerWatchdog() {
        // An empty or null model string skips the workaround entirely. Otherwise it applies only
        // when the model contains one of the two listed substrings.
        String systemModel = SystemUtil.getSystemModel();
        if (!TextUtils.isEmpty(systemModel)) {
            if (systemModel.contains("OPPO R9") || systemModel.contains("OPPO A57")) {
                try {
                    // Reflection finds the daemon class, takes the stop() method declared on its
                    // superclass, and reads the static INSTANCE field to get the running daemon.
                    // Any failure, for example a runtime without these members, is caught and
                    // printed, so startup continues.
                    Class<?> clazz = Class.forName("java.lang.Daemons$FinalizerWatchdogDaemon");
                    Method stopMethod = clazz.getSuperclass().getDeclaredMethod("stop");
                    stopMethod.setAccessible(true);
                    Field instanceField = clazz.getDeclaredField("INSTANCE");
                    instanceField.setAccessible(true);
                    Object instance = instanceField.get(null);
                    stopMethod.invoke(instance);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns null only for a null context, and otherwise a map that may be empty. "appkey" and
     * "channel" are added only when their string form is non-empty. A NameNotFoundException, a
     * null PackageManager or missing meta-data leaves both keys out. Appending "" turns any
     * meta-data value type into text, so an integer value 123 is stored as "123".
     */
    public static Map<String, String> getUmengMetaData(Context context) {
        if (context == null) {
            return null;
        }
        Map<String, String> map = new HashMap<>();
        String appkey = null;
        String channel = null;
        try {
            PackageManager pm = context.getPackageManager();
            if (pm != null) {
                ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (appInfo != null && appInfo.metaData != null) {
                    appkey = appInfo.metaData.get("UMENG_APPKEY") + "";
                    channel = appInfo.metaData.get("UMENG_CHANNEL") + "";
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(appkey)) {

            map.put("appkey", appkey);
        }
        if (!TextUtils.isEmpty(channel)) {

            map.put("channel", channel);
        }
        return map;
    }

    /**
     * The context's application context must be this class, or the cast throws ClassCastException.
     * The first call builds the server and stores it on the application, and later calls return
     * the same instance.
     */
    public static HttpProxyCacheServer getProxyCache(Context context) {
        UnionApplication app = (UnionApplication) context.getApplicationContext();
        HttpProxyCacheServer cache = app.proxyCache;
        if (cache == null) {
            cache = app.buildProxyCache();
            app.proxyCache = cache;
        }
        return cache;
    }

    @Override
    public void onCreate() {
        // FlutterBoost is set up before the lifecycle callbacks are registered because
        // onActivityStarted calls FlutterBoost.instance().sendEventToFlutter.
        super.onCreate();
        instance = this;
        initFlutterBoost();
        firstRunPreferences = getSharedPreferences("firstrun", MODE_PRIVATE);
        // A missing key defaults to true, so a fresh install counts as a first run and the SDK and
        // push setup below is skipped for this launch.
        boolean isFirstRun = firstRunPreferences.getBoolean("first", true);
        if (!isFirstRun) {
            //当前不是第一次打开app，初始化各种 第三方sdk
            initThirdPartySdks(this);
            // A VivoPushException from the vivo client is caught here so the rest of onCreate
            // still runs.
            try {
                initPush();
            } catch (VivoPushException e) {
                e.printStackTrace();
            }
        }

        // Installs a VM policy built with no detections, which replaces any VM policy set earlier
        // in the process.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

        // Injection runs here, so accountManager is available for everything after this point in
        // onCreate.
        initApplicationComponent();
        // The environment is picked from the developer storage's selected entry.
        // UpdateChecker.init runs after this so it sees whatever host setEnvConfig left in
        // AppConfig.apiHost.
        AppConfig.setEnvConfig(DevelopApp.getInstance().getEnvConfig(new cn.velrelor.develop.storage.DevelopStorage(getApplicationContext()).getSelectedEnv()));
        UpdateChecker.init(AppConfig.apiHost);
        // Both flags are read from files under the app's private files directory.
        AppConfig.shareEnabled = FileConfigUtil.readFlag(getFilesDir().toString(), "canShare");
        AppConfig.enableTrace = FileConfigUtil.readFlag(getFilesDir().toString(), "enableTrace");

        DensityUtil.init(getApplicationContext());

        //初始化realm
        Realm.init(this);
        RealmConfiguration.Builder builder = new RealmConfiguration.Builder();
        // The database file name and schema version are fixed here. If the Realm model classes
        // change, schemaVersion must be raised and a migration supplied, or Realm fails to open
        // the existing file.
        builder.name("velrelor.realm");
        builder.schemaVersion(1);
        Realm.setDefaultConfiguration(builder.build());

        disableFinalizerWatchdog();
        //应用前后台切换监听
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            // Incremented in onActivityStarted and decremented in onActivityStopped. A value of 1
            // right after an increment means the app moved from no started activity to one. All
            // callbacks run on the main thread, so no locking is used.
            private int activityStartCount = 0;

            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // The counter is 0 once no activity is started, so a finishing activity destroyed
                // then is the last one going away and this records an app exit.
                if (activityStartCount == 0 && activity.isFinishing()) {
                    TrackUtil.release(getApplicationContext());
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {
                // The Handler binds to the main looper because this callback runs on the main
                // thread. After 1000 ms it re-reads the first-run flag, then reads the clipboard,
                // posts it together with the activity's class name, and chains setCommandDialog's
                // own 500 ms delay.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        boolean isFirstRun = firstRunPreferences.getBoolean("first", true);
                        if (!isFirstRun) {
                            // 不是第一次打开app
                            AppInstallUtil.readClipboard(activity);
                            EventBus.getDefault().post(new EventClipboard(AppInstallUtil.clipboardText, activity.getLocalClassName()));
                            setCommandDialog(activity);
                        }
                    }
                }, 1000);

                // Logs at error level on every resume, whichever activity resumes.
                Log.e("onActivityResumed", "onActivityResumed:" + activity.getLocalClassName());
                //显示更新提示
                String currentActivity = activity.getLocalClassName();
                // Matching is by substring of the package-relative class name, so any activity
                // whose name contains one of these words skips the update check. An activity that
                // is already destroyed is skipped too.
                if (!currentActivity.contains("SplashActivity")
                        && !currentActivity.contains("AdActivity")
                        && !currentActivity.contains("GuideActivity")
                        && !currentActivity.contains("LoginActivity")
                        && !currentActivity.contains("ShopActivity")
                        && !currentActivity.contains("LoginAuthActivity")
                        && !activity.isDestroyed()
                ) {
                    // UpdateUtils.canCheckUpdate() gates each check, so resuming activities does
                    // not always trigger a network check.
                    if (UpdateUtils.canCheckUpdate()) {
                        UpdateChecker.checkUpdate(activity, true);
                        // The 500 ms delay gives checkUpdate time to fill MainActivity.upgradeInfo;
                        // if the check takes longer, the info seen here may be the old one or
                        // null.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // No dialog appears when upgradeInfo or its URL is empty. When
                                // update is 1 and force is 0, the dialog appears only if
                                // UpdateChecker.showOptionalUpdate is true. When update is 1 and
                                // force is any other value, it always appears. Any update value
                                // other than 1 shows nothing.
                                if (EmptyUtil.isEmpty(MainActivity.upgradeInfo) || EmptyUtil.isEmpty(MainActivity.upgradeInfo.getUrl())) {

                                } else {
                                    // 提示更新
                                    if (MainActivity.upgradeInfo.getUpdate() == 1) {
                                        if (MainActivity.upgradeInfo.getForce() == 0) {
                                            if (UpdateChecker.showOptionalUpdate)
                                                UpdateDialogManager.getInstance().showDialog(activity, MainActivity.upgradeInfo);
                                        } else {
                                            UpdateDialogManager.getInstance().showDialog(activity, MainActivity.upgradeInfo);
                                        }
                                    }
                                }
                            }
                        }, 500);
                    }
                }


                // Every resume of an activity other than the main, splash or ad screens records
                // one page-source event, including resumes after returning from another screen.
                if (!currentActivity.contains("MainActivity")
                        && !currentActivity.contains("SplashActivity")
                        && !currentActivity.contains("AdActivity")) {
                    TrackUtil.trackPageSource(getApplicationContext(), "进入二级界面");
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {
                activityStartCount++;

                ActivityManager mActivityManager = (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
                // Takes the top activity of the first task getRunningTasks returns. The hot-start
                // check below uses this name rather than the started activity itself.
                ComponentName componentName = mActivityManager.getRunningTasks(1).get(0).topActivity;
                String shortClassName = componentName.getShortClassName();
                // 是否是第一个 activity
                if (activityStartCount == 1) {
                    if (shortClassName.contains("NewLivePagerActivity")
                            || shortClassName.contains("FlashProductDetatilsActivity")
                            || shortClassName.contains("NewProductDetailsActivity")
                            || shortClassName.contains("CrowdProductDetailActivity")
                            || shortClassName.contains("PostDetailsActivity")
                            || shortClassName.contains("VenueActivitty")) {
                        TrackUtil.trackLaunch(getApplicationContext(), "热启动");
                    }


                    Map<Object, Object> map = new HashMap<>();
                    map.put("event", "APP_BECOME_ACTIVITY");  // app 变成活跃启动状态
                    FlutterBoost.instance().sendEventToFlutter("NATIVE_CALL_FLUTTER", map);
                    EventBus.getDefault().post(new AppBecameActiveEvent());
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // Decrementing on stop keeps the count equal to the number of started activities.
                // Config changes that stop and restart an activity return it to the same value.
                activityStartCount--;

            }
        });


        // 开启资源中矢量图的兼容
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // 设置 SmartRefreshLayout 的 default 构造器
        SmartRefreshLayout.setDefaultRefreshInitializer((context, layout) -> {
            layout.setEnableAutoLoadMore(true);
            layout.setEnableOverScrollDrag(false);
            layout.setEnableOverScrollBounce(true);
            layout.setEnableLoadMoreWhenContentNotFull(true);
            layout.setEnableScrollContentWhenLoaded(true);
            layout.setPrimaryColorsId(R.color.colorPrimary, android.R.color.white);
        });
        // 设置 SmartRefreshLayout 默认的 header
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            layout.setEnableHeaderTranslationContent(true);
            return new ClassicsHeader(context);
        });
        //初始化视频缓存
        ExoCacheManager.setup(this);

        // 初始化 图片加载框架
        OkHttpClient okHttpClient = new OkHttpClient();
        ImagePipelineConfig config = OkHttpImagePipelineConfigFactory.newBuilder(this, okHttpClient).build();
        Fresco.initialize(this, config);
    }

    /**
     * Registers a delegate that turns Flutter navigation requests into Android activity starts.
     * Flutter routes open CustomFlutterBoostActivity on the cached engine, and native routes are
     * dispatched by page name in pushNativeRoute. The final argument runs when the engine starts
     * and adds MGBridgePlugin to it.
     */
    private void initFlutterBoost() {
        FlutterBoost.instance().setup(this, new FlutterBoostDelegate() {
            @Override
            public void pushFlutterRoute(FlutterBoostRouteOptions options) {

                Log.i("qqqqq","options.pageName()22: "+options.pageName());
                FlutterBoostActivity.CachedEngineIntentBuilder builder = new FlutterBoostActivity.CachedEngineIntentBuilder(CustomFlutterBoostActivity.class);
                builder.backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.transparent);
                // The cached engine outlives the activity, so later Flutter pages reuse it instead
                // of starting a new engine.
                builder.destroyEngineWithActivity(false);
                builder.uniqueId(options.uniqueId());
                builder.url(options.pageName());
                builder.urlParams(options.arguments());
                Intent intent = builder.build(getApplicationContext());
                // FLAG_ACTIVITY_NEW_TASK is required because the start goes through the
                // application context, not an activity.
                intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
                getApplicationContext().startActivity(intent);
            }

            @Override
            public boolean popRoute(FlutterBoostRouteOptions options) {
                // Popping keeps Flutter Boost's default behaviour.
                return FlutterBoostDelegate.super.popRoute(options);
            }

            @Override
            public void pushNativeRoute(FlutterBoostRouteOptions options) {
                // Each native route is launched from FlutterBoost.instance().currentActivity().
                // Routes read their required argument keys such as "url", "keyWord" or "orderId"
                // directly with toString() or casts, so the Flutter side must send them with the
                // expected types.
                Log.i("qqqqq","options.pageName()11: "+options.pageName());
                Log.i("qqqqq","enterSource: "+options.arguments().get("enterSource"));
                Log.i("qqqqq","enterSourcePageId: "+options.arguments().get("enterSourcePageId"));
                Log.i("qqqqq","enterSourceName: "+options.arguments().get("enterSourceName"));
                Log.i("qqqqq","enterSourceType: "+options.arguments().get("enterSourceType"));
                Log.i("qqqqq","referrerpage: "+options.arguments().get("referrerpage"));
                Log.i("qqqqq","referrerpagename: "+options.arguments().get("referrerpagename"));
                Log.i("qqqqq","referrerpagetype: "+options.arguments().get("referrerpagetype"));

                // A missing or empty source argument becomes "未定义" for the routes that use these
                // variables.
                String enterSource = EmptyUtil.isEmpty(options.arguments().get("enterSource")) ? "未定义" : options.arguments().get("enterSource").toString();
                String enterSourcePageId = EmptyUtil.isEmpty(options.arguments().get("enterSourcePageId")) ? "未定义" : options.arguments().get("enterSourcePageId").toString();
                String enterSourceName = EmptyUtil.isEmpty(options.arguments().get("enterSourceName")) ? "未定义" : options.arguments().get("enterSourceName").toString();
                String enterSourceType = EmptyUtil.isEmpty(options.arguments().get("enterSourceType")) ? "未定义" : options.arguments().get("enterSourceType").toString();
                String referrerpage = EmptyUtil.isEmpty(options.arguments().get("referrerpage")) ? "未定义" : options.arguments().get("referrerpage").toString();
                String referrerpagename = EmptyUtil.isEmpty(options.arguments().get("referrerpagename")) ? "未定义" : options.arguments().get("referrerpagename").toString();
                String referrerpagetype = EmptyUtil.isEmpty(options.arguments().get("referrerpagetype")) ? "未定义" : options.arguments().get("referrerpagetype").toString();


                // A page name not listed here reaches the empty default branch and opens nothing.
                switch (options.pageName()) {
                    case "orderSubmitSuccess":
                        Map<Object, Object> map = new HashMap<>();
                        // Flutter is told to finish its page first, then the native success screen
                        // opens. The airDropOrderDetail branch follows the same order.
                        map.put("event", "JUMP_NATIVE_PAGER_SUCCEED_FINISH_FLUTTER_PAGER");
                        FlutterBoost.instance().sendEventToFlutter("NATIVE_CALL_FLUTTER", map);
                        OrderNavigator.startOrderSuccess(FlutterBoost.instance().currentActivity());
                        break;
                    case "createAddress":
                        AddressNavigator.startCreateAddress(FlutterBoost.instance().currentActivity());
                        break;
                    case "h5":
                        WebManager.openTopicH5(FlutterBoost.instance().currentActivity(), options.arguments().get("url").toString(), enterSource, enterSourcePageId, enterSourceName, enterSourceType, referrerpage, referrerpagename, referrerpagetype);
                        break;
                    case "myVideoCollection":
                        CollectionNavigator.openCollection(FlutterBoost.instance().currentActivity(), "FROM_FLUTTER_VIDEO_PLAYER", "收藏夹", enterSourcePageId, enterSourceName, enterSourceType, referrerpage, referrerpagename, referrerpagetype);
                        break;
                    case "searchVideoResult":
                        LookAroundNavigator.startSearchResult(FlutterBoost.instance().currentActivity(), options.arguments().get("keyWord").toString());
                        break;
                    case "mySuggestFeedBack":
                        // The feedback page is a fixed path under AppConfig.h5Host. Launching with
                        // options.requestCode() sends the result back to the Flutter caller.
                        FlutterBoost.instance().currentActivity().startActivityForResult(new Intent(FlutterBoost.instance().currentActivity(), TopicH5Activity.class).putExtra("topic_url", AppConfig.h5Host + "/h5/mg-app-page-v3/my-feedback"), options.requestCode());
                        break;
                    case "unionOrderDetail":
                        // crowdId is cast to Integer, so Flutter must send it as an int. The last
                        // two arguments are passed as empty strings.
                        OrderNavigator.startOrderDetail(FlutterBoost.instance().currentActivity(), options.arguments().get("orderId").toString(), (Integer) options.arguments().get("crowdId"), options.arguments().get("logNo").toString(), options.arguments().get("orderType").toString(), enterSource, enterSourcePageId, enterSourceName, enterSourceType, referrerpage, referrerpagename, referrerpagetype, "", "");
                        break;

                    case "airDropOrderDetail":
                        Map<Object, Object> map2 = new HashMap<>();
                        map2.put("event", "JUMP_NATIVE_PAGER_SUCCEED_FINISH_FLUTTER_PAGER");
                        FlutterBoost.instance().sendEventToFlutter("NATIVE_CALL_FLUTTER", map2);
                        // String.valueOf turns a missing distributeNo into the text "null" rather
                        // than throwing.
                        OrderNavigator.startDistributeOrderDetail(FlutterBoost.instance().currentActivity(), String.valueOf(options.arguments().get("distributeNo")), "", enterSource, enterSourcePageId, enterSourceName, enterSourceType, referrerpage, referrerpagename, referrerpagetype, "", "");
                        break;
                    case "selfProfile":
                        SettingNavigator.startProfile(FlutterBoost.instance().currentActivity());
                        break;
                    case "selectAddress":
                        // selectAddress
                        int addressId = EmptyUtil.isEmpty(options.arguments().get("addressId")) ? -1 : (Integer) options.arguments().get("addressId");
                        if (addressId != 0) {
                            // A missing addressId was turned into -1 above, and the same -1
                            // fallback applies to the argument passed here.
                            AddressNavigator.startSelectAddress(FlutterBoost.instance().currentActivity(), EmptyUtil.isEmpty(options.arguments().get("addressId")) ? -1 : (Integer) options.arguments().get("addressId"));
                        }
                        break;


                    case "newIndentOrderDetail":
                        // Both ids are cast straight to Integer with no fallback, so the Flutter
                        // side must send both as ints.
                        NewIndentRouter.startOrderDetail(FlutterBoost.instance().currentActivity(), (Integer) options.arguments().get("dhOrderFormId"), (Integer) options.arguments().get("dhFormId"));
                        break;

                    // itemDetail
                    case "itemDetail":
                        Intent intent2 = new Intent(FlutterBoost.instance().currentActivity(), NewProductDetailsActivity.class);

                        // These extras read the raw arguments with String.valueOf, not the
                        // fallback variables above, so a missing value arrives as the text "null"
                        // rather than the fallback label.
                        intent2.putExtra("cn.velrelor.union.module.product.product_id", String.valueOf(options.arguments().get("id")));
                        intent2.putExtra("firstSourceType", String.valueOf(options.arguments().get("firstSourceType")));
                        intent2.putExtra("firstSourceName", String.valueOf(options.arguments().get("firstSourceName")));
                        intent2.putExtra("filterType", String.valueOf(options.arguments().get("filterType")));
                        intent2.putExtra("filterName", String.valueOf(options.arguments().get("filterName")));
                        intent2.putExtra("filterID", String.valueOf(options.arguments().get("filterID")));

                        // 来源参数传给详情页
                        intent2.putExtra("进入来源",String.valueOf(options.arguments().get("enterSource")) );// “进入来源”
                        intent2.putExtra("进入来源页面id",String.valueOf(options.arguments().get("enterSourcePageId")) );// “进入来源页面id”
                        intent2.putExtra("进入来源名称",String.valueOf(options.arguments().get("enterSourceName")) );// “进入来源名称”
                        intent2.putExtra("进入来源类型",String.valueOf(options.arguments().get("enterSourceType")) );// “进入来源类型”
                        intent2.putExtra("上级页面ID",String.valueOf(options.arguments().get("referrerpage")) );// “上级页面ID”
                        intent2.putExtra("上级页面名称",String.valueOf(options.arguments().get("referrerpagename")) );// “上级页面名称”
                        intent2.putExtra("上级页面类型",String.valueOf(options.arguments().get("referrerpagetype")) );// “上级页面类型”
                        intent2.putExtra("商品名称",String.valueOf(options.arguments().get("itemName")) );// “商品名称”


                        intent2.putExtra("商品编号",String.valueOf(options.arguments().get("itemNo")) );// “商品编号”


                        FlutterBoost.instance().currentActivity().startActivityForResult(intent2, options.requestCode());

                        break;

                    // 找同款
                    case "findSimilar":
                        // Opens the product list with query type "9", the category and page name
                        // from Flutter, and "-" for the first-source, filter and landing extras.
                        // The source and referrer extras again use raw String.valueOf values, and
                        // the result returns to Flutter through options.requestCode().
                        FlutterBoost.instance().currentActivity().startActivityForResult(new Intent(FlutterBoost.instance().currentActivity(), HomeProductListActivity.class)
                                .putExtra("cn.velrelor.union.module.coupons.adapter.home_query_type", "9")
                                .putExtra("cn.velrelor.union.module.coupons.adapter.home_goods_type_id",  String.valueOf(options.arguments().get("categoryCode")))
                                .putExtra("cn.velrelor.union.module.coupons.adapter.home_activity_id", "")
                                .putExtra("cn.velrelor.union.module.coupons.adapter.home_page_name",  String.valueOf(options.arguments().get("pageName")))
                                .putExtra("firstSourceType", "-")
                                .putExtra("firstSourceName", "-")
                                .putExtra("filterType", "-")
                                .putExtra("filterName", "-")
                                .putExtra("filterID", "-")
                                .putExtra("landing_source_type", "-")
                                .putExtra("landing_source_name", "-")
                                .putExtra("landing_source_id", "-")
                                .putExtra("进入来源",String.valueOf(options.arguments().get("enterSource")) )// “进入来源”
                                .putExtra("进入来源页面id",String.valueOf(options.arguments().get("enterSourcePageId")) )// “进入来源页面id”
                                .putExtra("进入来源名称",String.valueOf(options.arguments().get("enterSourceName")) )// “进入来源名称”
                                .putExtra("进入来源类型",String.valueOf(options.arguments().get("enterSourceType")) )// “进入来源类型”
                                .putExtra("上级页面ID",String.valueOf(options.arguments().get("referrerpage")) )// “上级页面ID”
                                .putExtra("上级页面名称",String.valueOf(options.arguments().get("referrerpagename")) )// “上级页面名称”
                                .putExtra("上级页面类型",String.valueOf(options.arguments().get("referrerpagetype")) )// “上级页面类型”
                                .putExtra("商品名称",String.valueOf(options.arguments().get("itemName")) )// “商品名称”
                                .putExtra("商品编号",String.valueOf(options.arguments().get("itemNo")) )// “商品编号”

                        , options.requestCode());
                        break;
                    default:
                }
            }
        }, engine -> engine.getPlugins().add(new MGBridgePlugin(this)));

    }

    /**
     * 非首次打开 app 时调用此方法初始化各种 第三方sdk
     */
    private void initThirdPartySdks(Application application) {
        // 提交隐私协议授权结果
        MobSDK.submitPolicyGrantResult(true);
        // openinstall 初始化
        com.fm.openinstall.OpenInstall.init(application);
        // growingio 配置
        GrowingIO.startWithConfiguration(application, new Configuration()
                .trackAllFragments()
                .setTestMode(false)
                .setDebugMode(false));
        // 友盟 配置
        // setPageCollectionMode()设置页面统计为“自动模式”

        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);


        // 极光推送配置
        JPushInterface.setDebugMode(true);
        // 初始化 JPush
        JPushInterface.init(application);

        // bugly 配置
        try {
            // Channels "_testing", "preview" and "debug" start the crash reporter in debug mode,
            // and all other channels start it in release mode. Any exception, including a null
            // channel, is caught so the remaining SDKs still initialise.
            if (!DeviceInfoHelper.getChannel(getInstance()).equals("_testing") && !DeviceInfoHelper.getChannel(getInstance()).equals("preview") && !DeviceInfoHelper.getChannel(getInstance()).equals("debug")) {
                CrashReport.initCrashReport(getApplicationContext(), AppConfig.buglyAppId, false);
            } else {
                CrashReport.initCrashReport(getApplicationContext(), AppConfig.buglyAppId, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 友盟  初始化配置
        // 拿不到 meta-data 时使用默认值
        String appkey = "YOUR_UMENG_APPKEY";
        String channel = "Unknown";

        // this is non-null, so a map always comes back, possibly empty. Each missing key then
        // keeps its default.
        Map<String, String> mData = getUmengMetaData(this);
        if (mData != null) {
            if (mData.containsKey("appkey")) {
                appkey = mData.get("appkey");
            }
            if (mData.containsKey("channel")) {
                channel = mData.get("channel");
            }
        }

        // preInit and init receive the same key and channel. init declares a phone device type and
        // passes null as its last argument.
        UMConfigure.preInit(this, appkey, channel);


        UMConfigure.init(this, appkey, channel, UMConfigure.DEVICE_TYPE_PHONE, null);

        // AIRec 初始化
        boolean status = RecAgent.init();
        // A failed AIRec initialisation is only logged, and startup continues.
        if (!status) {
            Log.i("RecAgent", "AIRec SDK initialization failed.");
        }
    }

    private HttpProxyCacheServer buildProxyCache() {
        HttpProxyCacheServer.Builder builder = new HttpProxyCacheServer.Builder(this);
        // 1024 * 1024 * 1024 is 1,073,741,824 bytes (1 GiB), which still fits in an int whose
        // maximum is 2,147,483,647. Cached file names come from UrlFileNameGenerator.
        builder.maxCacheSize(1024 * 1024 * 1024);
        builder.fileNameGenerator(new UrlFileNameGenerator());
        return builder.build();
    }


    private void initApplicationComponent() {
        // Building the component and calling inject(this) fills the @Inject fields, so
        // getAccountManager returns null until this runs.
        DaggerApplicationComponent.Builder builder = DaggerApplicationComponent.builder();
        builder.appModule(new AppModule(this));
        applicationComponent = builder.build();
        applicationComponent.inject(this);
    }

    public ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }

    /**
     * Returns true only when a running process has this pid and the application's default process
     * name. A secondary process of the same app has a different name, so it gets false.
     */
    private boolean isMainProcess() {
        ActivityManager am = ((ActivityManager) getSystemService(ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = getApplicationInfo().processName;
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

    // 按手机厂商初始化推送
    public void initPush() throws VivoPushException {
        // The vendor checks run in order and the first match wins, so a device that matches none
        // gets no vendor push setup. The Xiaomi client registers only in the main process. The
        // Huawei result arrives asynchronously and is only logged.
        if (ImPushUtils.isXiaomi()) {
            //判断是否在主进程
            if (isMainProcess()) {
                MiPushClient.registerPush(this, "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");
            }
        } else if (ImPushUtils.isHuawei()) {
            HmsMessaging.getInstance(this).turnOnPush().addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(Task<Void> task) {
                    if (task.isSuccessful()) {
                        Log.i("your packagename", "huawei turnOnPush Complete");
                    } else {
                        // On failure the listener reads the message of task.getException() to
                        // build the log line.
                        Log.e("your packagename", "huawei turnOnPush failed: ret=" + task.getException().getMessage());
                    }
                }
            });
        } else if (ImPushUtils.isVivo()) {
            PushClient.getInstance(getApplicationContext()).initialize();
        }else if (ImPushUtils.isOppo()) {
            // 注册接口
            HeytapPushManager.init(this, true);
        }
    }


    @Override
    public void onTerminate() {
        super.onTerminate();
        // Clears the whole "order" preference file, and commit() writes it synchronously before
        // returning.
        SharedPreferences cachePreferences = getSharedPreferences("order", MODE_PRIVATE);
        if (cachePreferences != null) {
            SharedPreferences.Editor editor = cachePreferences.edit();
            editor.clear();
            editor.commit();
        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Memory caches are cleared at every trim level, while Fresco's disk caches are left in
        // place.
        Fresco.getImagePipeline().clearMemoryCaches();
    }

    /**
     * After 500 ms, if MainActivity.pendingHomeData is set, any earlier dialog is dismissed. If
     * the network is down or the activity is finishing or destroyed, it returns early and leaves
     * pendingHomeData set for a later resume. Otherwise it shows a new CommandDialog, passes it to
     * GrowingIO's VdsAgent, and clears pendingHomeData so the dialog shows once.
     */
    private void setCommandDialog(final Activity activity) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (MainActivity.pendingHomeData != null) {
                    if (commandDialog != null) {
                        commandDialog.dismiss();
                        commandDialog = null;
                    }
                    // 没有网络时不展示口令弹窗
                    if (!NetworkUtil.isNetworkAvailable(activity) || activity.isFinishing() || activity.isDestroyed()) {
                        return;
                    }
                    commandDialog = new CommandDialog(activity, MainActivity.pendingHomeData, activity.getLocalClassName());
                    commandDialog.show();
                    VdsAgent.showDialog(commandDialog);
                    MainActivity.pendingHomeData = null;
                }
            }
        }, 500);
    }

    /**
     * Both TUIKit callbacks are empty, so success and failure of the logout look the same to
     * callers.
     */
    public void logoutIm() {
        TUIKit.logout(new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {

            }

            @Override
            public void onError(String module, int errCode, String errMsg) {

            }
        });
    }

    /**
     * Returns the Dagger-injected UserHelper, which is null if read before
     * initApplicationComponent has run.
     */
    public UserHelper getAccountManager() {
        return accountManager;
    }
}
