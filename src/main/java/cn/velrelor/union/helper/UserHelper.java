/*
 * Keeps the signed-in user and the search box's hints as JSON strings in the app's "user"
 * preferences. The user goes through one static cache guarded by the class lock. getUserInfo
 * parses the stored JSON once and then hands back that same object. saveUserInfo and clearUserInfo
 * write the preferences and the cache together, so later reads see the change at once. The hint
 * list has no cache and is parsed again on every call.
 */
package cn.velrelor.union.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;

import java.util.List;

import cn.velrelor.union.bean.UserBean;

/**
 * The signed-in user, kept in the "user" preferences: null when no one is signed in. Every UserHelper
 * of the app shares one copy, so a change made to the user returned here is seen by all screens
 * until the next save or clear.
 */
public class UserHelper {
    private static final String USER = "user_info";
    private static final String HINTS = "hint_list";

    /**
     * The preferences object that cachedUser was read from or written to, compared by identity; a
     * helper holding different prefs forces a fresh read.
     */
    private static SharedPreferences cachedFor;
    private static UserBean cachedUser;
    /**
     * Tells "read, and no user stored" (cachedUser null, loaded true) apart from "not read yet".
     */
    private static boolean loaded;

    private final SharedPreferences prefs;

    public UserHelper(Context context) {
        // The application context is used, so a helper never holds on to the activity that made
        // it.
        prefs = context.getApplicationContext().getSharedPreferences("user", Context.MODE_PRIVATE);
    }

    public UserBean getUserInfo() {
        synchronized (UserHelper.class) {
            // Parses only on the first read, or when the cache was filled through some other
            // preferences object.
            if (cachedFor != prefs || !loaded) {
                String json = prefs.getString(USER, null);
                // A missing key gives a null user, which means no one is signed in.
                cachedUser = json == null ? null : JSON.parseObject(json, UserBean.class);
                cachedFor = prefs;
                loaded = true;
            }
            return cachedUser;
        }
    }

    public void saveUserInfo(UserBean user) {
        synchronized (UserHelper.class) {
            if (user == null) {
                // Saving null counts as signing out: the key is removed and null is cached.
                clearUserInfo();
                return;
            }
            // apply() writes to disk in the background, but the cache is set under the same lock,
            // so getUserInfo returns this user before the write ends.
            prefs.edit().putString(USER, JSON.toJSONString(user)).apply();
            cachedFor = prefs;
            cachedUser = user;
            loaded = true;
        }
    }

    /** Signs the user out here: forgets the user. */
    public void clearUserInfo() {
        synchronized (UserHelper.class) {
            prefs.edit().remove(USER).apply();
            cachedFor = prefs;
            cachedUser = null;
            loaded = true;
        }
    }

    /** The search box's hint words, from the home page. */
    public List<String> getHintList() {
        String json = prefs.getString(HINTS, null);
        // Null when no hints were ever stored, not an empty list.
        return json == null ? null : JSON.parseArray(json, String.class);
    }

    public void setHintList(List<String> hints) {
        prefs.edit().putString(HINTS, JSON.toJSONString(hints)).apply();
    }
}
