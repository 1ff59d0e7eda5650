/*
 * Handles JPush callbacks. Most of them only log, while onNotifyMessageOpened turns the tapped
 * notification's extras JSON into navigation. The extras are parsed with fastjson, and each
 * recognised key (post_id, item_id, message_id, live_id, velrelor_url) starts its own screen or
 * action independently, so one payload can trigger several. A failed or empty parse falls back to
 * the main screen. For velrelor_url the user type from UserHelper decides the path: some types
 * park the URL in UrlConfig and post a LoginEvent, while the others set AppConfig page context and
 * route the URL at once through UrlRouter.
 */
package cn.velrelor.union.receiver;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.config.UrlConfig;
import cn.velrelor.union.event.LiveRoomEvent;
import cn.velrelor.union.event.LoginEvent;
import cn.velrelor.union.helper.UrlRouter;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.main.MainNavigator;
import cn.velrelor.union.module.post.PostNavigator;
import cn.velrelor.union.module.product.ProductNavigator;
import cn.velrelor.union.module.web.WebManager;
import cn.velrelor.union.util.TrackUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

import org.greenrobot.eventbus.EventBus;

public class MyBroadcastReceiver extends JPushMessageReceiver {
    private static final String TAG = "PushMessageReceiver";
    /**
     * Created anew inside onNotifyMessageOpened each time a velrelor_url key is present, and not
     * read anywhere else in this class.
     */
    private UserHelper accountManager;

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Log.e(TAG, "[onMessage] " + customMessage);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        Log.e(TAG, "[onNotifyMessageOpened] " + message);
        // Stays null if parsing throws, which sends the tap to the main-screen fallback below.
        JSONObject joExtraObject = null;
        String notificationExtras = message.notificationExtras;
        try {
            // A malformed extras string throws JSONException, which is printed and leaves
            // joExtraObject null.
            joExtraObject = JSON.parseObject(notificationExtras);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Null or {} extras open the main screen, and no entry type is tracked in this case.
        if (joExtraObject == null || joExtraObject.isEmpty()) {
            MainNavigator.openMain(context, null, true);
        } else if (!EmptyUtil.isEmpty(joExtraObject)) {
            try {
                // The entry type is recorded once per tap before any navigation, even when no
                // recognised key follows, in which case nothing else opens.
                TrackUtil.trackEntryType(context, "推广进入");
                // The key checks that follow are not exclusive: for example, extras
                // {"post_id":"5","item_id":"9"} open the post detail and then the product detail.
                // The literal arguments are fixed source labels passed straight to the navigators.
                if (joExtraObject.containsKey("post_id") && !TextUtils.isEmpty(joExtraObject.getString("post_id"))) {
                    PostNavigator.openPostDetail(context, String.valueOf(joExtraObject.getString("post_id")), "首页", "首页", "-", "-", "-", "外链", "外链", "外链", "外链", "未定义", "未定义", "未定义");
                }
                if (joExtraObject.containsKey("item_id") && !TextUtils.isEmpty(joExtraObject.getString("item_id"))) {
                    ProductNavigator.openProductDetail(context, joExtraObject.getString("item_id"), "", "", "", "推送通知", "外链", "外链", "外链", "外链", "未定义", "未定义", "未定义");
                }
                if (joExtraObject.containsKey("message_id") && !TextUtils.isEmpty(joExtraObject.getString("message_id"))) {
                    MainNavigator.openMessage(context, joExtraObject.getString("message_id"), true);
                }
                // A live_id alone does nothing, because a non-empty target_url is also required.
                // URLs containing "pili-live" go to LiveRoomEvent subscribers on the default
                // EventBus, and any other URL opens in a new browser with the live id.
                if (joExtraObject.containsKey("live_id") && !TextUtils.isEmpty(joExtraObject.getString("live_id"))) {
                    if (!TextUtils.isEmpty(joExtraObject.getString("target_url"))) {
                        if (joExtraObject.getString("target_url").contains("pili-live")) {
                            EventBus.getDefault().post(new LiveRoomEvent(joExtraObject.getString("live_id"),joExtraObject.getString("target_url")));
                        } else {
                            WebManager.openNewBrowser(context, joExtraObject.getString("target_url"), joExtraObject.getString("live_id"));
                        }
                    }
                }
                // The key's presence alone is enough to construct UserHelper, but routing also
                // needs a non-empty value.
                if (joExtraObject.containsKey("velrelor_url")) {
                    accountManager = new UserHelper(context);
                    if (!TextUtils.isEmpty(joExtraObject.getString("velrelor_url"))) {
                        // The source labels and pushSource are set before the branch, so they are
                        // already in place whether the URL is routed now or stored for later.
                        UrlRouter.getInstance().setSourceInfo("外链", "外链", "外链", "外链", "未定义", "未定义", "未定义");
                        UrlConfig.pushSource = "消息推送";
                        // User types 10 or 0, or an empty type, defer routing: the URL is parked
                        // in UrlConfig.pushUrl and a LoginEvent is posted for its subscribers to
                        // act on.
                        if (accountManager.getUserInfo().getType() == 10 || EmptyUtil.isEmpty(accountManager.getUserInfo().getType()) || accountManager.getUserInfo().getType() == 0) {
                            UrlConfig.pushUrl = joExtraObject.getString("velrelor_url");
                            EventBus.getDefault().post(new LoginEvent());
                        } else {
                            // Any other type writes main-screen page context into AppConfig before
                            // calling route.
                            AppConfig.activityName = "MainActivity";
                            AppConfig.pageName = "首页";
                            AppConfig.pageTitle = "首页";
                            UrlRouter.getInstance().route(context, Uri.parse(joExtraObject.getString("velrelor_url")));
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                MainNavigator.openMain(context, null, true);
            }
        } else {
            MainNavigator.openMain(context, null, true);
        }
    }

    @Override
    public void onRegister(Context context, String registrationId) {
        Log.e(TAG, "[onRegister] " + registrationId);
    }

    @Override
    public void onConnected(Context context, boolean isConnected) {
        Log.e(TAG, "[onConnected] " + isConnected);
    }

    private void processCustomMessage(Context context, CustomMessage message) {
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Log.e(TAG, "[onCommandResult] " + cmdMessage);
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        Log.e(TAG, "[onNotifyMessageArrived] " + notificationMessage);
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
        Log.e(TAG, "[onNotifyMessageDismiss] " + message);
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        // Reads the action extra attached to a notification button and only logs which of three
        // known values it matched. It returns early when the extra is absent.
        Log.e(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");
        Bundle bundle = intent.getExtras();
        String nActionExtra = bundle.getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");
        if (nActionExtra == null) {
            Log.d(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }
        if (nActionExtra.equals("my_extra1")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮一");
        } else if (nActionExtra.equals("my_extra2")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮二");
        } else if (nActionExtra.equals("my_extra3")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮三");
        } else {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮未定义");
        }
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        // Calls the superclass first, then logs whether notifications are on and the reported
        // source value.
        super.onNotificationSettingsCheck(context, isOn, source);
        Log.e(TAG, "[onNotificationSettingsCheck] isOn:" + isOn + ",source:" + source);
    }
}
