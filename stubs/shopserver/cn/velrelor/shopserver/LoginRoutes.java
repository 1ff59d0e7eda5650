// Part of the shop server stand-in (see ShopServer): signing in, as the app's LoginApi calls it. A code
// is issued per phone (after the phone's one-time token comes back sealed) and is only readable by the
// test from the server object, never over HTTP; the right code answers the account's user and sets a
// session cookie, a wrong one is refused. Accounts come from login-seed.json. One-tap (carrier) tokens
// cannot be checked here and are refused.
package cn.velrelor.shopserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

/** The sign-in routes on a {@link ShopServer}. */
final class LoginRoutes {
    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");

    private final JSONArray accounts;
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    /** Open sessions: the session cookie's value to its account (SettingRoutes ends them). */
    final Map<String, JSONObject> sessions = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    private LoginRoutes() {
        try (InputStream in = LoginRoutes.class.getResourceAsStream("login-seed.json")) {
            if (in == null) throw new IllegalStateException("login-seed.json is not on the class path");
            accounts = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("accounts");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static LoginRoutes install(ShopServer server) {
        LoginRoutes login = new LoginRoutes();
        server.route("POST /v1/login/token", (s, r) -> login.token(r.body))
                .route("POST /v1/login/sms-code", (s, r) -> login.sendCode(r.body))
                .route("POST /v1/login/code", (s, r) -> login.byCode(r))
                .route("POST /v1/login/password", (s, r) -> login.byPassword(r))
                .route("POST /v1/login/one-tap", (s, r) -> {
                    throw new ShopServer.Fail(403, 403, "本机号码登录不可用");
                });
        return login;
    }

    /** The code last sent to {@code mobile} and not yet used, or null. */
    String issuedCode(String mobile) {
        return codes.get(mobile);
    }

    private JSONObject token(JSONObject body) throws ShopServer.Fail {
        String mobile = mobile(body);
        String token = UUID.randomUUID().toString();
        tokens.put(mobile, token);
        JSONObject answer = new JSONObject();
        answer.put("token", token);
        return answer;
    }

    /** The token goes back as its SHA-256 hex digest; it is good for one code. */
    private JSONObject sendCode(JSONObject body) throws ShopServer.Fail {
        String mobile = mobile(body);
        String token = tokens.remove(mobile);
        if (token == null || !sha256(token).equals(body.getString("token"))) {
            throw new ShopServer.Fail(403, 403, "请重新获取验证码");
        }
        codes.put(mobile, String.format("%06d", random.nextInt(1_000_000)));
        return new JSONObject();
    }

    private JSONObject byCode(ShopServer.Request r) throws ShopServer.Fail {
        String mobile = mobile(r.body);
        String code = codes.get(mobile);
        if (code == null || !code.equals(r.body.getString("code"))) {
            throw new ShopServer.Fail(422, 422, "验证码错误");
        }
        codes.remove(mobile);
        return signIn(r, account(mobile));
    }

    private JSONObject byPassword(ShopServer.Request r) throws ShopServer.Fail {
        JSONObject account = account(mobile(r.body));
        if (!account.getString("password").equals(r.body.getString("password"))) {
            throw new ShopServer.Fail(422, 422, "密码错误");
        }
        return signIn(r, account);
    }

    private JSONObject signIn(ShopServer.Request r, JSONObject account) {
        String session = UUID.randomUUID().toString();
        sessions.put(session, account);
        r.setCookie = "session=" + session + "; Path=/; HttpOnly";
        JSONObject user = account.getJSONObject("user").clone();
        user.put("mobile", account.getString("mobile"));
        user.put("session", session);
        return user;
    }

    /**
     * The /v1/user record of the account signed in on {@code r}, or null without a session: the seeded record
     * where it is that account's (by id), else the account's own user, which a shop chosen is then kept in.
     */
    JSONObject record(ShopServer.Request r, JSONObject seeded) {
        if (r.cookie == null) return null;
        for (String part : r.cookie.split(";")) {
            String[] kv = part.trim().split("=", 2);
            JSONObject account = kv.length == 2 && kv[0].equals("session") ? sessions.get(kv[1]) : null;
            if (account == null) continue;
            JSONObject user = account.getJSONObject("user");
            return seeded != null && seeded.getIntValue("id") == user.getIntValue("id") ? seeded : user;
        }
        return null;
    }

    /** The account list, for SettingRoutes (closing an account takes it out). */
    JSONArray accounts() {
        return accounts;
    }

    private JSONObject account(String mobile) throws ShopServer.Fail {
        for (Object o : accounts) {
            if (mobile.equals(((JSONObject) o).getString("mobile"))) return (JSONObject) o;
        }
        throw new ShopServer.Fail(403, 403, "该手机号未开通账号");
    }

    private static String mobile(JSONObject body) throws ShopServer.Fail {
        String mobile = body.getString("mobile");
        if (mobile == null || !MOBILE.matcher(mobile).matches()) throw new ShopServer.Fail(422, 422, "手机号格式不正确");
        return mobile;
    }

    private static String sha256(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
