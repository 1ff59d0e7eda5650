/*
 * Each method builds a path and, where needed, a field map. It hands them to the one shared Api
 * together with the type the reply is parsed into, and returns the resulting Observable. The
 * presenters compose their lifecycle binding onto these Observables before subscribing.
 */
package cn.velrelor.union.module.setting;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.velrelor.union.api.Api;
import cn.velrelor.union.bean.UserBean;
import cn.velrelor.union.bean.setting.Account;
import rx.Observable;

/**
 * The settings screens' requests to the shop: the signed-in user's session (logout, closing the
 * account, unlinking WeChat, a new password), the user's own profile, the shop's sub-accounts and
 * feedback. The user is known to the shop by the session cookie the network layer keeps.
 */
public class SettingApi {
    /**
     * Paths are relative, and ACCOUNTS also serves as the prefix of a single account's path in
     * updateAccount.
     */
    static final String LOGOUT = "/v1/user/logout";
    static final String LOG_OFF = "/v1/user/log-off";
    static final String UNBIND_WECHAT = "/v1/user/wechat/unbind";
    static final String PASSWORD = "/v1/user/password";
    static final String PROFILE = "/v1/user/profile";
    static final String ACCOUNTS = "/v1/setting/accounts";
    static final String SUGGESTIONS = "/v1/setting/suggestions";

    /**
     * One Api per SettingApi instance, used by every request below.
     */
    private final Api api = new Api();

    /** Ends the session at the shop. */
    public Observable<JSONObject> logout() {
        // No body is sent, and the reply is parsed into an untyped fastjson JSONObject.
        return api.post(LOGOUT, null, JSONObject.class);
    }

    /** Closes the account for good. */
    public Observable<JSONObject> logOff() {
        return api.post(LOG_OFF, null, JSONObject.class);
    }

    /** The user without the WeChat link. */
    public Observable<UserBean> unbindWechat() {
        return api.post(UNBIND_WECHAT, null, UserBean.class);
    }

    /** Sets the signed-in user's password. */
    public Observable<JSONObject> revisePassword(String password) {
        return api.put(PASSWORD, fields("password", password), JSONObject.class);
    }

    /** Changes the user's nickname; answers the user as saved. */
    public Observable<UserBean> updateNickName(String nickname) {
        return api.put(PROFILE, fields("nickname", nickname), UserBean.class);
    }

    /** A page (from 1) of the shop's sub-accounts. */
    public Observable<List<Account>> loadAccounts(int page, int perPage) {
        // page and per_page go in the query, so loadAccounts(2, 20) sends page=2 and per_page=20.
        Map<String, Object> query = fields("page", page);
        query.put("per_page", perPage);
        // The anonymous TypeReference subclass keeps the generic List<Account> type at runtime,
        // which a plain class literal cannot express.
        return api.get(ACCOUNTS, query, new TypeReference<List<Account>>() { }.getType());
    }

    /** Saves a sub-account; answers it as saved. */
    public Observable<Account> updateAccount(String id, String mobile, String nickname, boolean canOrder, int sex,
                                             int status) {
        Map<String, Object> body = fields("mobile", mobile);
        body.put("nickname", nickname);
        // The flag is sent as 1 or 0, not as a JSON boolean.
        body.put("can_order", canOrder ? 1 : 0);
        body.put("sex", sex);
        body.put("status", status);
        // The id is appended after a slash, so id "42" is put to /v1/setting/accounts/42.
        return api.put(ACCOUNTS + "/" + id, body, Account.class);
    }

    /** Sends feedback with the screen size ("1080x1920") and the device's details. */
    public Observable<JSONObject> submitSuggest(String content, String screenSize, String deviceInfo) {
        Map<String, Object> body = fields("content", content);
        body.put("screen_size", screenSize);
        body.put("device_info", deviceInfo);
        return api.post(SUGGESTIONS, body, JSONObject.class);
    }

    /**
     * Starts a mutable HashMap holding one entry so callers can put the rest; a null value is
     * stored as-is.
     */
    private static Map<String, Object> fields(String name, Object value) {
        Map<String, Object> body = new HashMap<>();
        body.put(name, value);
        return body;
    }
}
