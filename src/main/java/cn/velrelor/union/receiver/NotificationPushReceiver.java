/*
 * Handles JPush broadcast intents by action. A registration only logs its id, custom messages and
 * arrivals are ignored, and opened notifications are routed from the EXTRA JSON. The opened path
 * matches MyBroadcastReceiver.onNotifyMessageOpened for the post, product, message and live keys.
 * It differs in opening live rooms directly through WebManager.openLivePager and in having no
 * velrelor_url handling. A missing bundle, or unparsable or empty JSON, falls back to the main
 * screen.
 */
package cn.velrelor.union.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.velrelor.union.module.main.MainNavigator;
import cn.velrelor.union.module.post.PostNavigator;
import cn.velrelor.union.module.product.ProductNavigator;
import cn.velrelor.union.module.web.WebManager;
import cn.velrelor.union.util.TrackUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class NotificationPushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Reports every broadcast to the GrowingIO agent before any action-specific handling.
        VdsAgent.onBroadcastReceiver(this, context, intent);
        Bundle bundle = intent.getExtras();

        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            if (bundle != null) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                Log.d("jpush", "[MyReceiver] 接收Registration Id : " + regId);
            }

        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            // custom messages are not handled here

        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            // arrived notifications are not handled here

        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            // An opened notification with no extras at all still brings the user into the app
            // through the main screen.
            if (bundle == null) {
                MainNavigator.openMain(context, null, true);
                return;
            }
            String extraStr = bundle.getString("cn.jpush.android.EXTRA");
            JSONObject joExtraObject = null;
            try {
                // A malformed string throws JSONException, which is printed and leaves
                // joExtraObject null for the check below.
                joExtraObject = JSON.parseObject(extraStr);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // A null result from a failed parse and an empty {} object both go to the main screen.
            if (joExtraObject == null || joExtraObject.isEmpty()) {
                MainNavigator.openMain(context, null, true);
            } else if (!TextUtils.isEmpty(extraStr)) {
                try {
                    TrackUtil.trackEntryType(context, "推广进入");
                    // Each key is checked on its own, so a payload carrying several keys opens
                    // several screens, in this order.
                    if (joExtraObject.containsKey("post_id") && !TextUtils.isEmpty(joExtraObject.getString("post_id"))) {
                        PostNavigator.openPostDetail(context, String.valueOf(joExtraObject.getString("post_id")), "首页", "首页", "-", "-", "-", "外链", "外链", "外链", "外链", "未定义", "未定义", "未定义");
                    }
                    if (joExtraObject.containsKey("item_id") && !TextUtils.isEmpty(joExtraObject.getString("item_id"))) {
                        ProductNavigator.openProductDetail(context, joExtraObject.getString("item_id"), "", "", "", "推送通知", "外链", "外链", "外链", "外链", "未定义", "未定义", "未定义");
                    }
                    if (joExtraObject.containsKey("message_id") && !TextUtils.isEmpty(joExtraObject.getString("message_id"))) {
                        MainNavigator.openMessage(context, joExtraObject.getString("message_id"), true);
                    }
                    // The live branch needs both live_id and a non-empty target_url. URLs
                    // containing "pili-live" open the live pager, and any other URL opens a new
                    // browser; both receive the live id.
                    if (joExtraObject.containsKey("live_id") && !TextUtils.isEmpty(joExtraObject.getString("live_id"))) {
                        if (!TextUtils.isEmpty(joExtraObject.getString("target_url"))) {
                            if (joExtraObject.getString("target_url").contains("pili-live")) {
                                WebManager.openLivePager(context, joExtraObject.getString("target_url"), joExtraObject.getString("live_id"));
                            } else {
                                WebManager.openNewBrowser(context, joExtraObject.getString("target_url"), joExtraObject.getString("live_id"));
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
    }
}
