// Part of the shop server stand-in (see ShopServer): the settings' endpoints, as the app's SettingApi calls
// them. The user is the one whose session cookie comes with the request (sessions are opened by LoginRoutes):
// logging out ends the session, closing the account removes it, a new password must follow the rules and
// differ from the current one (it then signs in), a nickname is 1 to 12 characters. Sub-accounts and
// feedback are kept as sent. The new-user guide (/v1/novice-guidance) is shown until the user finishes its job.
// The mine tab's counts (/v1/user/msg-count) carry the user's own reward where its record has one.
// Not part of the app.
package cn.velrelor.shopserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.regex.Pattern;

/** The settings' routes on a {@link ShopServer}. */
final class SettingRoutes {
    /** 6 to 16 letters and digits, with at least one of each. */
    private static final Pattern PASSWORD = Pattern.compile("^(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{6,16}$");
    static final int NICKNAME_MAX = 12;

    private final LoginRoutes login;

    private SettingRoutes(LoginRoutes login) {
        this.login = login;
    }

    static void install(ShopServer server, LoginRoutes login) {
        SettingRoutes setting = new SettingRoutes(login);
        JSONArray accounts = new JSONArray();
        accounts.add(subAccount("1", "李娜", "13600001111", 1, 1, 2));
        accounts.add(subAccount("2", "张伟", "13600002222", 0, 0, 1));
        server.seed("/v1/setting/accounts", accounts);
        server.seed("/v1/setting/suggestions", new JSONArray());
        server.route("POST /v1/user/logout", (s, r) -> setting.logout(r))
                .route("POST /v1/user/log-off", (s, r) -> setting.logOff(r))
                .route("POST /v1/user/wechat/unbind", (s, r) -> setting.unbindWechat(r))
                .route("PUT /v1/user/password", (s, r) -> setting.password(r))
                .route("PUT /v1/user/profile", (s, r) -> setting.profile(r))
                .route("POST /v1/setting/suggestions", (s, r) -> setting.suggest(s, r))
                .route("POST /v1/novice-guidance/finished-jobs", (s, r) -> finishGuide(s, r.body))
                .route("GET /v1/novice-guidance", (s, r) -> guidance(s))
                .route("GET /v1/user/msg-count", (s, r) -> counts(s));
    }

    /** The seeded counts, with the signed-in user's own reward where its record has one. */
    private static JSONObject counts(ShopServer server) {
        JSONObject counts = ((JSONObject) server.stored("/v1/user/msg-count")).clone();
        JSONObject user = (JSONObject) server.stored("/v1/user");
        if (user.containsKey("reward")) counts.put("reward", user.getString("reward"));
        return counts;
    }

    /** A guide's job finished by the user (/v1/user's id), kept with the job's code. */
    private static JSONObject finishGuide(ShopServer server, JSONObject body) {
        ((JSONArray) server.stored("/v1/novice-guidance/finished-jobs")).add(job(server, body.getString("job_code")));
        return new JSONObject();
    }

    /** Guide job {@code code} of the user signed in, as a finished one is kept. */
    private static JSONObject job(ShopServer server, String code) {
        JSONObject job = new JSONObject();
        job.put("user_id", ((JSONObject) server.stored("/v1/user")).getIntValue("id"));
        job.put("job_code", code);
        return job;
    }

    /** The seeded guide, shown no more once the user has finished its job. */
    private static JSONObject guidance(ShopServer server) {
        JSONObject guide = ((JSONObject) server.stored("/v1/novice-guidance")).clone();
        if (((JSONArray) server.stored("/v1/novice-guidance/finished-jobs")).contains(job(server, guide.getString("jobCode")))) {
            guide.put("showGuideJob", false);
        }
        return guide;
    }

    private JSONObject logout(ShopServer.Request r) {
        String session = session(r);
        if (session != null) login.sessions.remove(session);
        return new JSONObject();
    }

    private JSONObject logOff(ShopServer.Request r) throws ShopServer.Fail {
        JSONObject account = account(r);
        login.accounts().remove(account);
        login.sessions.values().removeIf(a -> a == account);
        return new JSONObject();
    }

    private JSONObject unbindWechat(ShopServer.Request r) throws ShopServer.Fail {
        JSONObject account = account(r);
        account.getJSONObject("user").remove("wechat_nickname");
        return user(r, account);
    }

    private JSONObject password(ShopServer.Request r) throws ShopServer.Fail {
        JSONObject account = account(r);
        String password = r.body.getString("password");
        if (password == null || !PASSWORD.matcher(password).matches()) {
            throw new ShopServer.Fail(422, 422, "密码须为6-16位字母和数字组合");
        }
        if (password.equals(account.getString("password"))) {
            throw new ShopServer.Fail(422, 422, "新密码不能与原密码相同");
        }
        account.put("password", password);
        return new JSONObject();
    }

    private JSONObject profile(ShopServer.Request r) throws ShopServer.Fail {
        JSONObject account = account(r);
        if (r.body.containsKey("nickname")) {
            String nickname = r.body.getString("nickname") == null ? "" : r.body.getString("nickname").trim();
            if (nickname.isEmpty() || nickname.codePointCount(0, nickname.length()) > NICKNAME_MAX) {
                throw new ShopServer.Fail(422, 422, "昵称须为1-" + NICKNAME_MAX + "个字");
            }
            account.getJSONObject("user").put("nickname", nickname);
        }
        return user(r, account);
    }

    private JSONObject suggest(ShopServer server, ShopServer.Request r) throws ShopServer.Fail {
        String content = r.body.getString("content");
        if (content == null || content.trim().isEmpty()) throw new ShopServer.Fail(422, 422, "请填写反馈内容");
        ((JSONArray) server.stored("/v1/setting/suggestions")).add(r.body);
        return new JSONObject();
    }

    /** The account of the request's session; 401 without an open one. */
    private JSONObject account(ShopServer.Request r) throws ShopServer.Fail {
        String session = session(r);
        JSONObject account = session == null ? null : login.sessions.get(session);
        if (account == null) throw new ShopServer.Fail(401, 401, "请先登录");
        return account;
    }

    private JSONObject user(ShopServer.Request r, JSONObject account) {
        JSONObject user = account.getJSONObject("user").clone();
        user.put("mobile", account.getString("mobile"));
        user.put("session", session(r));
        return user;
    }

    private static String session(ShopServer.Request r) {
        if (r.cookie == null) return null;
        for (String part : r.cookie.split(";")) {
            String[] kv = part.trim().split("=", 2);
            if (kv.length == 2 && kv[0].equals("session")) return kv[1];
        }
        return null;
    }

    private static JSONObject subAccount(String id, String nickname, String mobile, int sex, int canOrder, int status) {
        JSONObject a = new JSONObject();
        a.put("id", id);
        a.put("nickname", nickname);
        a.put("mobile", mobile);
        a.put("sex", sex);
        a.put("can_order", canOrder);
        a.put("status", status);
        return a;
    }
}
