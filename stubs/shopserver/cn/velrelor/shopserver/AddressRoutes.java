// Part of the shop server stand-in (see ShopServer): the delivery addresses' rules, as the app's address
// ShopApi calls them. The addresses themselves are the seed's "/v1/addresses" list; places and cities come
// from the seed too.
package cn.velrelor.shopserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.LinkedHashMap;
import java.util.regex.Pattern;

/**
 * Adding or editing an address: name, phone and house number are required, a phone is either a mobile
 * number or a landline with its area code; a field missing or wrong is answered with the form's
 * {@code errorMessage} and the field's {@code index} (its row: 0 name, 1 phone, 3 house number); an address made
 * default takes the mark from the others, and the user's first address is the default. The saved
 * address carries its full text in {@code address}, and its province and city names for the form's area
 * row. Cities and places are found by name.
 */
final class AddressRoutes {
    static final String ADDRESSES = "/v1/addresses";
    private static final String[] REQUIRED = {"name", "phone", "detailAddress"};
    private static final String[] REQUIRED_MESSAGES = {"请填写收货人", "请填写手机号码", "请填写门牌号"};
    /** The form's rows of the required fields, as the form focuses them: name 0, phone 1, house number 3. */
    private static final int[] REQUIRED_ROWS = {0, 1, 3};
    private static final Pattern PHONE = Pattern.compile("1\\d{10}|0\\d{2,3}-?\\d{7,8}");

    private AddressRoutes() {
    }

    static void install(ShopServer server) {
        server.route("POST " + ADDRESSES, (s, r) -> save(list(s), null, r.body))
                .route("PUT " + ADDRESSES + "/*", (s, r) -> save(list(s), find(list(s), r.path), r.body))
                .route("GET /v1/areas/cities/search", (s, r) -> searchCity(s, r.query.getString("keyword")))
                .route("GET /v1/poi/search", (s, r) -> searchPoi(s, r.query.getString("keyword")));
    }

    private static JSONArray list(ShopServer s) {
        return (JSONArray) s.stored(ADDRESSES);
    }

    private static JSONObject find(JSONArray list, String path) throws ShopServer.Fail {
        String id = path.substring(path.lastIndexOf('/') + 1);
        for (Object o : list) {
            if (id.equals(String.valueOf(((JSONObject) o).get("id")))) return (JSONObject) o;
        }
        throw new ShopServer.Fail(404, 404, path + " was not found");
    }

    private static Object save(JSONArray list, JSONObject old, JSONObject body) throws ShopServer.Fail {
        JSONObject next = new JSONObject(new LinkedHashMap<>());
        if (old != null) next.putAll(old);
        next.putAll(body);
        for (int i = 0; i < REQUIRED.length; i++) {
            Object v = next.get(REQUIRED[i]);
            if (v == null || v.toString().trim().isEmpty()) {
                JSONObject refused = new JSONObject();
                refused.put("errorMessage", REQUIRED_MESSAGES[i]);
                refused.put("index", REQUIRED_ROWS[i]);
                return refused;
            }
        }
        if (!PHONE.matcher(next.getString("phone").trim()).matches()) {
            JSONObject refused = new JSONObject();
            refused.put("errorMessage", "请填写正确的手机号码");
            refused.put("index", 1);
            return refused;
        }
        boolean first = old == null && list.isEmpty();
        int isDefault = first || next.getIntValue("defaultAddress") == 1 ? 1 : 0;
        if (isDefault == 1) {
            for (Object o : list) {
                ((JSONObject) o).put("defaultAddress", 0);
                ((JSONObject) o).put("isDefault", 0);
            }
        }
        next.put("defaultAddress", isDefault);
        next.put("isDefault", isDefault);
        next.put("province_name", text(next, "province"));
        next.put("city_name", text(next, "city"));
        next.put("address", text(next, "province") + text(next, "city") + text(next, "district")
                + text(next, "poiName") + text(next, "detailAddress"));
        if (old != null) {
            old.putAll(next);
            return old;
        }
        long id = 0;
        for (Object o : list) id = Math.max(id, ((JSONObject) o).getLongValue("id"));
        next.put("id", id + 1);
        list.add(next);
        return next;
    }

    static String text(JSONObject o, String key) {
        String v = o.getString(key);
        return v == null ? "" : v.trim();
    }

    private static Object searchCity(ShopServer s, String keyword) {
        JSONArray found = new JSONArray();
        JSONObject all = (JSONObject) s.stored("/v1/areas/cities");
        for (Object group : all.getJSONArray("list")) {
            for (Object city : ((JSONObject) group).getJSONArray("areas")) {
                if (keyword != null && ((JSONObject) city).getString("name").contains(keyword)) found.add(city);
            }
        }
        JSONObject answer = new JSONObject();
        answer.put("areas", found);
        if (found.isEmpty()) answer.put("errorMessage", "没有找到该城市");
        return answer;
    }

    private static Object searchPoi(ShopServer s, String keyword) {
        JSONObject nearby = (JSONObject) s.stored("/v1/poi/nearby");
        JSONArray found = new JSONArray();
        for (Object poi : nearby.getJSONArray("poiList")) {
            String name = ((JSONObject) poi).getString("buildingInfo");
            int at = keyword == null ? -1 : name.indexOf(keyword);
            if (at < 0 && keyword != null && !keyword.equals(nearby.getString("area"))) continue;
            JSONObject hit = new JSONObject(new LinkedHashMap<>(((JSONObject) poi)));
            if (at >= 0) {
                JSONObject light = new JSONObject();
                light.put("index", at);
                light.put("length", keyword.length());
                JSONArray lights = new JSONArray();
                lights.add(light);
                hit.put("lightIndex", lights);
            }
            found.add(hit);
        }
        JSONObject answer = new JSONObject();
        answer.put("area", nearby.getString("area"));
        answer.put("poiList", found);
        if (found.isEmpty()) answer.put("msg", "没有找到相关地址");
        return answer;
    }
}
