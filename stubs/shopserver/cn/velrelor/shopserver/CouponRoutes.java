// Part of the shop server stand-in (see ShopServer): the coupon endpoints, as the app's CouponsApi calls
// them, with the offers and the user's coupons of coupons-seed.json. Not part of the app.
package cn.velrelor.shopserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The coupon centre's offers and the coupons the user took. An offer runs from its start to its end day
 * (days from today in the seed), has a stock and a limit a user. Taking one is refused before the start,
 * after the end, with none left or past the limit; a coupon taken is then one of the user's, unused.
 * The centre shows an offer as 0 can be taken, 1 taken up to the limit, 2 none left, 5 not started;
 * the user's tab 0 lists the unused coupons not expired (1 can be used, 5 not started), tab 1 the used
 * (2) and the expired (0). Amounts show as "满N元可用" (or "无门槛"), terms as "yyyy.MM.dd-yyyy.MM.dd".
 * {@code GET /v1/product/activities?item_id=} answers a product's sheet of offers: its activities (type 600,
 * the seed's {@code productActivities}) and the coupons that apply to it (type 100, as the centre shows them).
 * The products an offer is for are kept under {@link #items}: HomeRoutes lists them as the coupon's product list.
 */
final class CouponRoutes {
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy.MM.dd");

    private final ShopServer server;
    private final LocalDate today = LocalDate.now();
    private final List<JSONObject> offers = new ArrayList<>();
    private final List<JSONObject> held = new ArrayList<>();
    private JSONObject productActivities;

    private CouponRoutes(ShopServer server) {
        this.server = server;
    }

    static void install(ShopServer server) {
        CouponRoutes c = new CouponRoutes(server);
        JSONObject seed = readSeed();
        c.productActivities = seed.getJSONObject("productActivities");
        for (Object o : seed.getJSONArray("offers")) c.addOffer((JSONObject) o);
        for (Object o : seed.getJSONArray("held")) {
            JSONObject h = (JSONObject) o;
            c.hold(c.offer(h.getIntValue("coupons_id")), h.getBooleanValue("used"));
        }
        server.route("GET /v1/coupons/center", (s, r) -> c.center(r.query.getInteger("productId")))
                .route("GET /v1/coupons/mine", (s, r) -> c.mine(r.query.getIntValue("tab")))
                .route("GET /v1/coupons/order", (s, r) -> c.order())
                .route("GET /v1/product/activities", (s, r) -> c.productSheet(r.query.getInteger("item_id")));
    }

    private void addOffer(JSONObject offer) {
        offers.add(offer);
        int id = offer.getIntValue("id");
        server.route("POST /v1/coupons/" + id + "/receive", (s, r) -> receive(offer));
        server.seed(items(String.valueOf(id)), offer.getJSONArray("items"));
        server.route("GET /v1/coupons/" + id + "/items", (s, r) -> {
            JSONObject page = new JSONObject(new LinkedHashMap<>());
            int p = r.query.getInteger("page") == null ? 1 : r.query.getIntValue("page");
            page.put("data", p == 1 ? offer.getJSONArray("items") : new JSONArray());
            page.put("hasNext", false);
            return page;
        });
    }

    /** Where the products an offer is for are kept (none: it is for every product). */
    static String items(String couponsId) {
        return "/v1/coupons/" + couponsId + "/items";
    }

    private Object center(Integer productId) {
        JSONArray list = new JSONArray();
        for (JSONObject offer : offers) {
            if (ended(offer) || (productId != null && !appliesTo(offer, productId))) continue;
            int status;
            if (taken(offer) >= offer.getIntValue("limit")) status = 1;
            else if (offer.getIntValue("stock") <= 0) status = 2;
            else if (!started(offer)) status = 5;
            else status = 0;
            JSONObject row = row(offer, status, offer.getIntValue("id"));
            row.put("desc", "每人限领" + offer.getIntValue("limit") + "张");
            list.add(row);
        }
        return listOf("list", list);
    }

    private Object productSheet(Integer itemId) {
        JSONArray sections = new JSONArray();
        JSONArray acts = itemId == null ? null : productActivities.getJSONArray(String.valueOf(itemId));
        if (acts != null && !acts.isEmpty()) {
            JSONObject section = new JSONObject(new LinkedHashMap<>());
            section.put("title", "活动");
            section.put("type", 600);
            section.put("activityList", acts);
            sections.add(section);
        }
        JSONArray coupons = ((JSONObject) center(itemId)).getJSONArray("list");
        if (itemId != null && !coupons.isEmpty()) {
            JSONObject section = new JSONObject(new LinkedHashMap<>());
            section.put("title", "领券");
            section.put("type", 100);
            section.put("list", coupons);
            sections.add(section);
        }
        return listOf("list", sections);
    }

    private Object receive(JSONObject offer) throws ShopServer.Fail {
        if (!started(offer)) throw new ShopServer.Fail(422, 422, "活动还未开始");
        if (ended(offer)) throw new ShopServer.Fail(422, 422, "活动已结束");
        if (taken(offer) >= offer.getIntValue("limit")) throw new ShopServer.Fail(422, 422, "已达领取上限");
        if (offer.getIntValue("stock") <= 0) throw new ShopServer.Fail(422, 422, "优惠券已抢光");
        offer.put("stock", offer.getIntValue("stock") - 1);
        hold(offer, false);
        return true;
    }

    private Object mine(int tab) {
        JSONArray list = new JSONArray();
        for (JSONObject h : held) {
            JSONObject offer = offer(h.getIntValue("coupons_id"));
            boolean used = h.getBooleanValue("used");
            boolean usable = !used && !ended(offer);
            if ((tab == 0) != usable) continue;
            int status = usable ? (started(offer) ? 1 : 5) : (used ? 2 : 0);
            list.add(row(offer, status, h.getIntValue("id")));
        }
        return listOf("list", list);
    }

    /** The user's unused coupons: those that can be used now (cou_type 1), and those not yet (0). */
    private Object order() {
        JSONArray usable = new JSONArray();
        JSONArray waiting = new JSONArray();
        for (JSONObject h : held) {
            JSONObject offer = offer(h.getIntValue("coupons_id"));
            if (h.getBooleanValue("used") || ended(offer)) continue;
            (started(offer) ? usable : waiting).add(row(offer, started(offer) ? 1 : 5, h.getIntValue("id")));
        }
        JSONArray groups = new JSONArray();
        if (!usable.isEmpty()) groups.add(group("可用优惠券", 1, usable));
        if (!waiting.isEmpty()) groups.add(group("不可用优惠券", 0, waiting));
        return listOf("coupons", groups);
    }

    private void hold(JSONObject offer, boolean used) {
        JSONObject h = new JSONObject(new LinkedHashMap<>());
        int id = held.size() + 1;
        h.put("id", id);
        h.put("coupons_id", offer.getIntValue("id"));
        h.put("used", used);
        held.add(h);
        server.route("GET /v1/coupons/mine/" + id + "/qrcode", (s, r) -> {
            if (offer.getIntValue("activityType") != 98) throw new ShopServer.Fail(422, 422, "该券不是礼品卡");
            JSONObject qr = new JSONObject();
            qr.put("verificationCode", String.format("%08d", offer.getIntValue("id") * 1000 + id));
            qr.put("qrcodeUrl", "");
            return qr;
        });
    }

    private JSONObject row(JSONObject offer, int status, int id) {
        JSONObject row = new JSONObject(new LinkedHashMap<>());
        row.put("id", id);
        row.put("coupons_id", offer.getIntValue("id"));
        row.put("coupons_desc", offer.getString("name"));
        row.put("desc", offer.getString("name"));
        row.put("unit", "¥");
        row.put("reduce_price", offer.getString("reduce"));
        int meet = offer.getIntValue("meet");
        row.put("meet_price", meet > 0 ? "满" + meet + "元可用" : "无门槛");
        row.put("coupons_time", day(offer, "startDays").format(DAY) + "-" + day(offer, "endDays").format(DAY));
        row.put("status", status);
        row.put("activityType", offer.getIntValue("activityType"));
        row.put("activityTypeName", offer.getString("activityTypeName"));
        row.put("activityName", offer.getString("activityName"));
        return row;
    }

    private JSONObject offer(int couponsId) {
        for (JSONObject o : offers) if (o.getIntValue("id") == couponsId) return o;
        throw new IllegalStateException("no offer " + couponsId + " in coupons-seed.json");
    }

    private int taken(JSONObject offer) {
        int n = 0;
        for (JSONObject h : held) if (h.getIntValue("coupons_id") == offer.getIntValue("id")) n++;
        return n;
    }

    private boolean appliesTo(JSONObject offer, int productId) {
        JSONArray items = offer.getJSONArray("items");
        if (items.isEmpty()) return true;
        for (Object i : items) if (String.valueOf(productId).equals(((JSONObject) i).getString("id"))) return true;
        return false;
    }

    private boolean started(JSONObject offer) {
        return !day(offer, "startDays").isAfter(today);
    }

    private boolean ended(JSONObject offer) {
        return day(offer, "endDays").isBefore(today);
    }

    private LocalDate day(JSONObject offer, String field) {
        return today.plusDays(offer.getIntValue(field));
    }

    private static JSONObject group(String title, int type, JSONArray coupons) {
        JSONObject g = new JSONObject(new LinkedHashMap<>());
        g.put("cou_title", title);
        g.put("cou_type", type);
        g.put("coupons", coupons);
        return g;
    }

    private static JSONObject listOf(String name, JSONArray list) {
        JSONObject answer = new JSONObject();
        answer.put(name, list);
        return answer;
    }

    private static JSONObject readSeed() {
        try (InputStream in = CouponRoutes.class.getResourceAsStream("coupons-seed.json")) {
            if (in == null) throw new IllegalStateException("coupons-seed.json is not on the class path");
            return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
