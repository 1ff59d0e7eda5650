// Part of the shop server stand-in (see ShopServer): the register screens' endpoints, as the app's LoginApi
// calls them, with the seed data in register-seed.json. Not part of the app.
package cn.velrelor.shopserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

/**
 * Asking for an account: {@code GET /v1/register/companies} lists the companies and account types to choose
 * from; {@code POST /v1/register} (name and mobile), {@code /v1/register/forms} (a shop's form: company and type
 * from that list, an invitation code from the seed) and {@code /v1/register/shops} (a shop with its keeper and
 * the province and city of {@code /v1/areas/provinces}) keep the application at {@code /v1/register/applications}.
 * A mobile that has an account, or an application already, is refused, as is a missing or unknown field.
 */
final class RegisterRoutes {
    static final String APPLICATIONS = "/v1/register/applications";
    private static final Pattern MOBILE = Pattern.compile("1\\d{10}");

    private final JSONObject seed;
    private final LoginRoutes login;

    private RegisterRoutes(LoginRoutes login) {
        this.login = login;
        try (InputStream in = RegisterRoutes.class.getResourceAsStream("register-seed.json")) {
            if (in == null) throw new IllegalStateException("register-seed.json is not on the class path");
            seed = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static void install(ShopServer server, LoginRoutes login) {
        RegisterRoutes reg = new RegisterRoutes(login);
        server.seed(APPLICATIONS, new JSONArray());
        server.route("GET /v1/register/companies", (s, r) -> reg.seed.getJSONObject("companies"))
                .route("POST /v1/register", (s, r) -> reg.byPhone(s, r.body))
                .route("POST /v1/register/forms", (s, r) -> reg.form(s, r.body))
                .route("POST /v1/register/shops", (s, r) -> reg.shop(s, r.body));
    }

    private JSONObject byPhone(ShopServer s, JSONObject body) throws ShopServer.Fail {
        required(body, "name", "姓名");
        String mobile = newMobile(s, body);
        return keep(s, "phone", body, mobile);
    }

    private JSONObject form(ShopServer s, JSONObject body) throws ShopServer.Fail {
        required(body, "user_name", "姓名");
        required(body, "store", "门店名称");
        JSONObject companies = seed.getJSONObject("companies");
        if (!listed(companies.getJSONArray("company_list"), "code", body.getString("company_code"))) {
            throw new ShopServer.Fail(422, 422, "所属公司不存在");
        }
        if (!listed(companies.getJSONArray("typeList"), "type_code", body.getString("user_type"))) {
            throw new ShopServer.Fail(422, 422, "账号类型不存在");
        }
        if (!seed.getJSONArray("invitationCodes").contains(String.valueOf(body.getString("invitation_code")).trim())) {
            throw new ShopServer.Fail(422, 422, "邀请码无效");
        }
        return keep(s, "form", body, null);
    }

    private JSONObject shop(ShopServer s, JSONObject body) throws ShopServer.Fail {
        required(body, "nickname", "姓名");
        required(body, "store", "门店名称");
        String mobile = newMobile(s, body);
        JSONObject province = null;
        for (Object o : ((JSONObject) s.stored("/v1/areas/provinces")).getJSONArray("province")) {
            if (((JSONObject) o).getString("id").equals(body.getString("province"))) province = (JSONObject) o;
        }
        if (province == null || !listed(province.getJSONArray("cities"), "id", body.getString("city"))) {
            throw new ShopServer.Fail(422, 422, "请选择所在地区");
        }
        return keep(s, "shop", body, mobile);
    }

    private String newMobile(ShopServer s, JSONObject body) throws ShopServer.Fail {
        String mobile = String.valueOf(body.getString("mobile")).trim();
        if (!MOBILE.matcher(mobile).matches()) throw new ShopServer.Fail(422, 422, "请输入正确的手机号");
        if (listed(login.accounts(), "mobile", mobile)) throw new ShopServer.Fail(409, 409, "该手机号已注册，请直接登录");
        if (listed((JSONArray) s.stored(APPLICATIONS), "mobile", mobile)) throw new ShopServer.Fail(409, 409, "该手机号已提交注册，请等待审核");
        return mobile;
    }

    private static JSONObject keep(ShopServer s, String kind, JSONObject body, String mobile) {
        JSONArray applications = (JSONArray) s.stored(APPLICATIONS);
        JSONObject application = new JSONObject();
        application.putAll(body);
        application.put("id", applications.size() + 1);
        application.put("kind", kind);
        if (mobile != null) application.put("mobile", mobile);
        applications.add(application);
        JSONObject answer = new JSONObject();
        answer.put("id", application.get("id"));
        return answer;
    }

    private static void required(JSONObject body, String field, String name) throws ShopServer.Fail {
        String value = body.getString(field);
        if (value == null || value.trim().isEmpty()) throw new ShopServer.Fail(422, 422, "请填写" + name);
    }

    private static boolean listed(JSONArray list, String field, String value) {
        if (list == null || value == null) return false;
        for (Object o : list) {
            if (value.equals(((JSONObject) o).getString(field))) return true;
        }
        return false;
    }
}
