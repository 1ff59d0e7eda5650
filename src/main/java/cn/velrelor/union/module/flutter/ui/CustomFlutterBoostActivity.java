/*
 * Hosts a FlutterBoost page and covers its FlutterView with a splash view until the first Flutter
 * frame is drawn. The splash layout is chosen by the page url. The status bar is made transparent
 * after creation. EventBus registration is added in onCreate and onResume and dropped in onPause
 * and onDestroy, so share events reach the activity only while it is resumed.
 */
package cn.velrelor.union.module.flutter.ui;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.event.NotifyCustomFlutterActivityEvent;
import cn.velrelor.union.util.ShareUtil;

import com.idlefish.flutterboost.containers.FlutterBoostActivity;
import com.idlefish.flutterboost.FlutterBoostUtils;

import io.flutter.embedding.android.FlutterView;
import io.flutter.embedding.engine.renderer.FlutterUiDisplayListener;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CustomFlutterBoostActivity extends FlutterBoostActivity {

    private FlutterView flutterView;
    /**
     * Added over the FlutterView in onCreate, then removed when the UI is displayed, when it stops
     * being displayed, or when the activity is destroyed.
     */
    private View splashView;
    private FlutterUiDisplayListener rendererListener;
    private String url;

    @Override
    public void finishContainer(Map<String, Object> map) {
        super.finishContainer(map);
    }

    /**
     * On KitKat the status bar is only made translucent. On Lollipop and later that flag is
     * cleared again, and the window draws the bar's background itself in the given color.
     */
    public void applyStatusBarColor(int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // setSystemUiVisibility replaces the flags rather than adding to them, so after this
            // call the decor view holds only the light status bar and layout fullscreen flags.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(color);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws when an object that is already registered registers again, so
        // registration is checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The url must be non-null, because a switch on a null String throws NullPointerException.
        url = getUrl();
        flutterView = FlutterBoostUtils.findFlutterView(getWindow().getDecorView());
        // Both callbacks remove the splash view, and removing a view that is no longer a child
        // does nothing, so repeated calls do no harm.
        rendererListener = new FlutterUiDisplayListener() {
            @Override
            public void onFlutterUiNoLongerDisplayed() {
                //Flutter UI 不再显示时调用
                flutterView.removeView(splashView);
                Log.i("qqqqq", flutterView.getChildCount() + " UiNoLongerDisplayed");
            }

            @Override
            public void onFlutterUiDisplayed() {
                //Flutter UI 显示时调用
                flutterView.removeView(splashView);
                Log.i("qqqqq", flutterView.getChildCount() + " UiDisplayed");

            }
        };

        // "VideoPlayerPage" gets the black splash layout, and every other page gets the default
        // one.
        switch (url) {
            case "VideoPlayerPage":
                splashView = LayoutInflater.from(this).inflate(R.layout.act_flutter_splash_view_black, null, false);
                break;
            default:
                splashView = LayoutInflater.from(this).inflate(R.layout.act_flutter_splash_view, null, false);

        }
        Log.i("qqqqq", flutterView.getChildCount() + "");
        // The splash view is added only when the FlutterView has fewer than two children.
        if (flutterView.getChildCount() < 2) {
            flutterView.addView(splashView);
            Log.i("qqqqq", flutterView.getChildCount() + " 已添加初始化loading view");
        }
        // Once the listener is registered, the first rendered frame triggers onFlutterUiDisplayed,
        // which removes the splash.
        flutterView.addOnFirstFrameRenderedListener(rendererListener);
    }

    @Override
    protected void onDestroy() {
        // The splash view and listener are detached before super.onDestroy, so the FlutterView
        // keeps no reference to them.
        flutterView.removeView(splashView);
        flutterView.removeOnFirstFrameRenderedListener(rendererListener);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregistering here and registering again in onResume limits share events to the time the
        // activity is resumed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The status bar is styled in onPostCreate, after the container has finished setting up
        // its window in onCreate.
        applyStatusBarColor(Color.TRANSPARENT);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeNotifyCustomFlutterActivityEvent(NotifyCustomFlutterActivityEvent event) {
        // The method returns early when EmptyUtil reports the event or its map as empty.
        if (EmptyUtil.isEmpty(event)) return;
        if (EmptyUtil.isEmpty(event.getMap())) return;
        // String.valueOf turns an absent key into the text "null". The isGroup value must be a
        // Boolean or absent, because any other type throws ClassCastException at the cast.
        ShareUtil.share(CustomFlutterBoostActivity.this, String.valueOf(event.getMap().get("title")),
                String.valueOf(event.getMap().get("topicId")), String.valueOf(event.getMap().get("desc")),
                String.valueOf(event.getMap().get("shareUrl")), String.valueOf(event.getMap().get("imageUrl")), (Boolean) event.getMap().get("isGroup"));
    }
}
