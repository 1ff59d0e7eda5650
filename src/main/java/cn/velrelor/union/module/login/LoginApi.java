/*
 * Each method starts its body with the fields helper, adds the remaining entries and sends them to
 * one of the relative paths below through a private Api; only getRegisterCompanies is a GET. For
 * an SMS sign-in the calls go in order: requestToken, then sendSecurityCode with that token
 * sealed, then loginByCode with the code the phone received. The other sign-ins and the register
 * calls each stand alone.
 */
package cn.velrelor.union.module.login;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

import cn.velrelor.union.api.Api;
import cn.velrelor.union.bean.CompanyBean;
import cn.velrelor.union.bean.UserBean;
import rx.Observable;

/**
 * The sign-in screen's requests to the shop. Sending an SMS code takes two steps: the shop first
 * hands out a one-time token for the phone, and the code is sent only when that token comes back
 * sealed (CryptoUtil.encrypt). Each sign-in answers the user; the shop's session cookie is kept by
 * the network layer.
 */
public class LoginApi {
    /**
     * Every path except REGISTER_COMPANIES is used with post.
     */
    static final String TOKEN = "/v1/login/token";
    static final String SMS_CODE = "/v1/login/sms-code";
    static final String BY_CODE = "/v1/login/code";
    static final String BY_PASSWORD = "/v1/login/password";
    static final String BY_AUTH_TOKEN = "/v1/login/one-tap";
    static final String REGISTER = "/v1/register";
    static final String REGISTER_COMPANIES = "/v1/register/companies";
    static final String REGISTER_FORM = "/v1/register/forms";
    static final String REGISTER_SHOP = "/v1/register/shops";

    private final Api api = new Api();

    /** The one-time token for sending {@code mobile} a code: {@code {"token": "..."}}. */
    public Observable<String> requestToken(String mobile) {
        // Reduces the answer to its token string. A null answer, or one without a token key,
        // yields null, which the caller must check before sealing it.
        return api.<JSONObject>post(TOKEN, fields("mobile", mobile), JSONObject.class)
                .map(answer -> answer == null ? null : answer.getString("token"));
    }

    /** Has the shop send {@code mobile} a code; {@code sealedToken} is the token from requestToken, sealed. */
    public Observable<JSONObject> sendSecurityCode(String mobile, String sealedToken) {
        // The mobile is sent again beside the sealed token, so it has to be the same number the
        // token was requested for.
        Map<String, Object> body = fields("mobile", mobile);
        body.put("token", sealedToken);
        return api.post(SMS_CODE, body, JSONObject.class);
    }

    public Observable<UserBean> loginByCode(String mobile, String code) {
        Map<String, Object> body = fields("mobile", mobile);
        body.put("code", code);
        return api.post(BY_CODE, body, UserBean.class);
    }

    public Observable<UserBean> loginByPassword(String mobile, String password) {
        Map<String, Object> body = fields("mobile", mobile);
        body.put("password", password);
        return api.post(BY_PASSWORD, body, UserBean.class);
    }

    /** One-tap sign-in: the carrier's token for the phone in this device. */
    public Observable<UserBean> loginByAuthToken(String authToken) {
        return api.post(BY_AUTH_TOKEN, fields("token", authToken), UserBean.class);
    }

    /** The companies a new account can belong to, and the account types. */
    public Observable<CompanyBean> getRegisterCompanies() {
        return api.get(REGISTER_COMPANIES, null, CompanyBean.class);
    }

    /** Asks for an account for {@code name} at {@code mobile}. */
    public Observable<JSONObject> register(String name, String mobile) {
        Map<String, Object> body = fields("name", name);
        body.put("mobile", mobile);
        return api.post(REGISTER, body, JSONObject.class);
    }

    /** A shop's registration form (its fields as the screen names them). */
    public Observable<JSONObject> submitRegisterForm(Map<String, String> form) {
        // The form is copied into a new map of Object values, so the String map fits the Api's
        // body type and the caller's map is left untouched.
        return api.post(REGISTER_FORM, new HashMap<>(form), JSONObject.class);
    }

    /** A shop with its keeper and area (its fields as the screen names them). */
    public Observable<JSONObject> registerShop(Map<String, String> form) {
        return api.post(REGISTER_SHOP, new HashMap<>(form), JSONObject.class);
    }

    /**
     * Starts a mutable map with one entry so that callers can add more. Every call returns a new
     * map, so no two requests share a body.
     */
    private static Map<String, Object> fields(String name, Object value) {
        Map<String, Object> body = new HashMap<>();
        body.put(name, value);
        return body;
    }
}
