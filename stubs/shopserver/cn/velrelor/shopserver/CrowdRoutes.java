// Part of the shop server stand-in (see ShopServer): the crowd-funding endpoints, as the app's CrowdApi calls
// them, with the seed data in crowd-seed.json (which completes the activities of /v1/crowd). Not part of the
// app.
package cn.velrelor.shopserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The activities are kept under {@code /v1/crowd} (GET {@code /v1/crowd/{id}} answers one). Each counts
 * its units ordered ({@code sold_cnt}) against its mark ({@code crowd_cnt}): its progress is their ratio
 * ({@code percentage}, past 100 once the mark is passed). {@code GET /v1/crowd/products} pages the
 * activities as product rows; {@code GET /v1/crowd/sales-records} and {@code /v1/crowd/share-poster}
 * take {@code crowd_id}. {@code POST /v1/crowd/orders/confirm} answers the confirm page for the skus
 * chosen (by {@code mdmCode}) with a token; {@code POST /v1/crowd/orders} places the token's order,
 * unpaid, with the orders (a token places one order; an ended activity, a missing address, a remark past
 * 50 and more units than a user may order of an activity are refused); its units count toward the
 * activity's progress.
 */
final class CrowdRoutes {
    private static final String CROWD = "/v1/crowd";

    private final ShopServer server;
    private final JSONObject seed;
    /** Confirm pages' tokens, each to its activity and the skus chosen. */
    private final Map<String, JSONObject> tokens = new HashMap<>();
    /** Units each session has ordered of each activity ("session/crowdId"). */
    private final Map<String, Integer> ordered = new HashMap<>();
    private int lastToken;

    private CrowdRoutes(ShopServer server, JSONObject seed) {
        this.server = server;
        this.seed = seed;
    }

    static void install(ShopServer server) {
        CrowdRoutes crowd = new CrowdRoutes(server, readSeed());
        crowd.completeActivities();
        server.route("GET /v1/crowd/products", (s, r) -> crowd.products(r.query))
                .route("GET /v1/crowd/sales-records", (s, r) -> {
                    crowd.activity(r.query.getString("crowd_id"));
                    JSONArray list = crowd.seed.getJSONObject("salesRecords").getJSONArray(r.query.getString("crowd_id"));
                    JSONObject answer = new JSONObject();
                    answer.put("list", list == null ? new JSONArray() : list);
                    return answer;
                })
                .route("GET /v1/crowd/share-poster", (s, r) -> {
                    crowd.activity(r.query.getString("crowd_id"));
                    JSONObject answer = new JSONObject();
                    answer.put("poster", crowd.seed.getJSONObject("posters").getString(r.query.getString("crowd_id")));
                    return answer;
                })
                .route("POST /v1/crowd/orders/confirm", (s, r) -> crowd.confirm(r))
                .route("POST /v1/crowd/orders", (s, r) -> crowd.place(r));
    }

    /** The seed's fields go into the activities of /v1/crowd (new ones are added); times and progress are set. */
    private void completeActivities() {
        JSONArray all = (JSONArray) server.stored(CROWD);
        if (all == null) {
            all = new JSONArray();
            server.seed(CROWD, all);
        }
        long now = System.currentTimeMillis() / 1000;
        JSONObject extra = seed.getJSONObject("activities");
        for (String id : extra.keySet()) {
            JSONObject activity = find(all, id);
            if (activity == null) {
                activity = new JSONObject(new LinkedHashMap<>());
                all.add(activity);
            }
            activity.putAll(extra.getJSONObject(id));
            activity.put("now_time", now);
            activity.put("act_time", now + activity.getIntValue("daysLeft") * 24L * 3600);
            progress(activity);
        }
    }

    private static void progress(JSONObject activity) {
        int mark = activity.getIntValue("crowd_cnt");
        int percentage = mark == 0 ? 0 : activity.getIntValue("sold_cnt") * 100 / mark;
        activity.put("percentage", percentage);
        activity.put("percentage_desc", percentage + "%");
    }

    private static JSONObject find(JSONArray all, String id) {
        for (Object o : all) {
            if (id.equals(String.valueOf(((JSONObject) o).get("id")))) return (JSONObject) o;
        }
        return null;
    }

    private JSONObject activity(String id) throws ShopServer.Fail {
        JSONObject activity = id == null ? null : find((JSONArray) server.stored(CROWD), id);
        if (activity == null) throw new ShopServer.Fail(404, 404, "众筹活动不存在");
        return activity;
    }

    /** The activities as rows: name, cover, the lowest crowd price, the mark and progress; open ones on sale. */
    private JSONObject products(JSONObject query) {
        JSONArray all = (JSONArray) server.stored(CROWD);
        int page = Math.max(1, query.getInteger("page") == null ? 1 : query.getIntValue("page"));
        int per = query.getInteger("per_page") == null ? 10 : query.getIntValue("per_page");
        JSONArray items = new JSONArray();
        for (int i = (page - 1) * per; i < Math.min(all.size(), page * per); i++) {
            JSONObject a = all.getJSONObject(i);
            BigDecimal lowest = null;
            for (Object o : a.getJSONArray("sku_list")) {
                BigDecimal price = ((JSONObject) o).getBigDecimal("special_price");
                if (lowest == null || price.compareTo(lowest) < 0) lowest = price;
            }
            JSONObject row = new JSONObject(new LinkedHashMap<>());
            row.put("id", String.valueOf(a.get("id")));
            row.put("item_name", a.getString("activity_name"));
            row.put("name", a.getString("activity_name"));
            row.put("item_desc", a.getString("activity_desc"));
            row.put("cover_image_url", a.getString("thum_image_url"));
            row.put("price", "¥" + OrderRoutes.money(lowest == null ? BigDecimal.ZERO : lowest));
            row.put("originalPrice", "¥" + a.getString("price"));
            row.put("sold_cnt", a.getIntValue("crowd_cnt"));
            row.put("percentage", a.getIntValue("percentage"));
            row.put("onSale", a.getIntValue("buttonStatus") == 1003);
            row.put("skuFlg", 2);
            items.add(row);
        }
        JSONObject answer = new JSONObject(new LinkedHashMap<>());
        answer.put("items", items);
        answer.put("hasNext", page * per < all.size());
        answer.put("nextPage", page + 1);
        return answer;
    }

    /** The chosen skus as order lines of the activity (its price the crowd price). */
    private List<JSONObject> lines(JSONObject activity, JSONArray chosen) throws ShopServer.Fail {
        if (chosen == null || chosen.isEmpty()) throw new ShopServer.Fail(422, 422, "请添加商品");
        List<JSONObject> lines = new ArrayList<>();
        for (Object c : chosen) {
            JSONObject pick = (JSONObject) c;
            JSONObject sku = null;
            for (Object o : activity.getJSONArray("sku_list")) {
                if (((JSONObject) o).getString("mdmCode").equals(pick.getString("mdmCode"))) sku = (JSONObject) o;
            }
            if (sku == null) throw new ShopServer.Fail(404, 404, "该规格不在众筹中");
            JSONObject line = new JSONObject(new LinkedHashMap<>());
            line.put("sku_id", sku.getString("skuId"));
            line.put("item_id", sku.getString("item_id"));
            line.put("mdmCode", sku.getString("mdmCode"));
            line.put("item_name", activity.getString("activity_name") + " " + sku.getString("prop"));
            line.put("price", sku.getBigDecimal("special_price"));
            line.put("cnt", pick.getIntValue("cnt"));
            line.put("cover_image_url", activity.getString("thum_image_url"));
            line.put("title", activity.getString("activity_name"));
            line.put("activityType", 5);
            line.put("activityId", activity.getIntValue("activityId"));
            lines.add(line);
        }
        return lines;
    }

    /** The confirm page; a reload sending its token for the same choice keeps the token. */
    private JSONObject confirm(ShopServer.Request r) throws ShopServer.Fail {
        JSONObject activity = activity(r.body.getString("crowdId"));
        JSONArray chosen = r.body.getJSONArray("skuList");
        List<JSONObject> lines = lines(activity, chosen);
        String token = r.body.getString("orderToken");
        JSONObject held = token == null ? null : tokens.get(token);
        if (held == null || !held.getString("crowdId").equals(r.body.getString("crowdId"))
                || !held.getJSONArray("skuList").equals(chosen)) {
            token = "C" + (++lastToken);
            held = new JSONObject();
            held.put("crowdId", r.body.getString("crowdId"));
            held.put("skuList", chosen);
            tokens.put(token, held);
        }
        OrderRoutes orders = OrderRoutes.of(server);
        JSONObject answer = orders.confirmPage(lines, token);
        answer.put("current_datetime", System.currentTimeMillis() / 1000);
        JSONObject address = orders.address(r.body.getIntValue("addressId"));
        if (address != null) {
            answer.put("addressId", address.getIntValue("id"));
            JSONObject info = new JSONObject();
            info.put("address", address.getString("address"));
            info.put("phone", address.getString("phone"));
            info.put("name", address.getString("name"));
            info.put("tag", address.getIntValue("tag"));
            info.put("defaultAddress", address.getIntValue("defaultAddress"));
            answer.put("addressInfo", info);
        }
        return answer;
    }

    private JSONObject place(ShopServer.Request r) throws ShopServer.Fail {
        JSONObject held = tokens.get(r.body.getString("orderToken"));
        if (held == null) throw new ShopServer.Fail(422, 422, "订单已失效，请重新确认");
        JSONObject activity = activity(held.getString("crowdId"));
        if (activity.getIntValue("buttonStatus") != 1003) throw new ShopServer.Fail(422, 422, "众筹已结束");
        OrderRoutes orders = OrderRoutes.of(server);
        JSONObject address = r.body.getIntValue("addressId") == 0 ? null : orders.address(r.body.getIntValue("addressId"));
        if (address == null) throw new ShopServer.Fail(422, 422, "请填写收货地址");
        String remark = r.body.getString("remark") == null ? "" : r.body.getString("remark");
        if (remark.length() > 50) throw new ShopServer.Fail(422, 422, "请输入50个字以内的订单备注");
        List<JSONObject> lines = lines(activity, held.getJSONArray("skuList"));
        int units = 0;
        for (JSONObject line : lines) units += line.getIntValue("cnt");
        String who = session(r) + "/" + held.getString("crowdId");
        int limit = activity.getIntValue("limitPerUser");
        if (limit > 0 && ordered.getOrDefault(who, 0) + units > limit) {
            throw new ShopServer.Fail(422, 422, "每人限购" + limit + "件");
        }
        tokens.remove(r.body.getString("orderToken"));
        JSONObject order = new JSONObject(new LinkedHashMap<>());
        order.put("crowdId", activity.getIntValue("activityId"));
        orders.keep(order, lines, address, remark, OrderRoutes.total(lines));
        ordered.merge(who, units, Integer::sum);
        activity.put("sold_cnt", activity.getIntValue("sold_cnt") + units);
        progress(activity);
        JSONObject answer = new JSONObject();
        answer.put("orderId", order.getString("id"));
        return answer;
    }

    private static String session(ShopServer.Request r) {
        if (r.cookie != null) {
            for (String part : r.cookie.split(";")) {
                String[] kv = part.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals("session")) return kv[1];
            }
        }
        return "guest";
    }

    private static JSONObject readSeed() {
        try (InputStream in = CrowdRoutes.class.getResourceAsStream("crowd-seed.json")) {
            if (in == null) throw new IllegalStateException("crowd-seed.json is not on the class path");
            return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
