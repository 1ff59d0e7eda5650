/*
 * Answers sign-in questions from UserHelper's current user. isLogin rejects a missing user and
 * types 0 and 10, and isShopUser also needs a selected shop. getRecUserInfo builds the JSON text
 * for recommendation events from those answers and the device id.
 */
package cn.velrelor.union.util;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import cn.velrelor.union.bean.UserBean;
import cn.velrelor.union.helper.DeviceInfoHelper;
import cn.velrelor.union.helper.UserHelper;

/**
 * Who is signed in, as the screens ask it: a user of type 0 or 10 (a visitor) is not signed in; a
 * signed-in user with a selected shop is a shop user, reported to the recommendation service.
 */
public final class LoginUtil {
    private LoginUtil() {
    }

    public static boolean isLogin(UserHelper userHelper) {
        UserBean user = userHelper == null ? null : userHelper.getUserInfo();
        // A null helper or no stored user counts as not signed in.
        return user != null && user.getType() != 0 && user.getType() != 10;
    }

    public static boolean isShopUser(UserHelper userHelper) {
        // When isLogin is true, userHelper and its user are known to be non-null, so the second
        // getUserInfo call is reached only in that case.
        return isLogin(userHelper) && userHelper.getUserInfo().getShop_selected() != null;
    }

    /**
     * The behaviour detail the recommendation service gets with an event: the user ("id-store"),
     * this device and, when given, the item's own tracking parameter.
     */
    public static String getRecUserInfo(Context context, UserHelper userHelper, String trackParam) {
        JSONObject detail = new JSONObject();
        try {
            if (isShopUser(userHelper)) {
                UserBean user = userHelper.getUserInfo();
                // The user id is the account id and the selected shop's store id joined by a dash,
                // e.g. 42 and 7 give "42-7". Visitors and users with no shop get no user_id.
                detail.put("user_id", user.getId() + "-" + user.getShop_selected().getStore_id());
            }
            detail.put("device_id", DeviceInfoHelper.getDeviceId(context));
            // An empty or null trackParam leaves the key out, so the object may hold only
            // device_id.
            if (!TextUtils.isEmpty(trackParam)) detail.put("track_param", trackParam);
        } catch (JSONException e) {
            // Only string values go under fixed keys, so this is not expected. It is rethrown
            // unchecked instead of returning partial JSON.
            throw new IllegalStateException(e);
        }
        return detail.toString();
    }
}
