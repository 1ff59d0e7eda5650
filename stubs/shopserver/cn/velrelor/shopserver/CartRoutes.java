// Part of the shop server stand-in (see ShopServer): the cart's endpoints, as the app's CartApi calls them.
// The cart is kept here between requests: a line added is then listed, a count set is kept, a line removed
// is gone; each shop has its own cart, the chosen shop's is served. Products come from cart-seed.json.
package cn.velrelor.shopserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The cart's routes on a {@link ShopServer}. */
final class CartRoutes {
    private final JSONArray skus;
    /** Each shop's own cart; {@code lines} is the cart of the shop the user acts for (/v1/user's shop_selected). */
    private final Map<String, List<JSONObject>> carts = new HashMap<>();
    private ShopServer server;
    private final List<JSONObject> lines = new AbstractList<JSONObject>() {
        private List<JSONObject> shop() {
            JSONObject user = server == null ? null : (JSONObject) server.stored("/v1/user");
            JSONObject shop = user == null ? null : user.getJSONObject("shop_selected");
            return carts.computeIfAbsent(shop == null ? "" : shop.getString("store_id"), k -> new ArrayList<>());
        }
        @Override public JSONObject get(int i) { return shop().get(i); }
        @Override public int size() { return shop().size(); }
        @Override public JSONObject set(int i, JSONObject line) { return shop().set(i, line); }
        @Override public void add(int i, JSONObject line) { shop().add(i, line); }
        @Override public JSONObject remove(int i) { return shop().remove(i); }
    };
    private long lastId;

    private CartRoutes() {
        try (InputStream in = CartRoutes.class.getResourceAsStream("cart-seed.json")) {
            if (in == null) throw new IllegalStateException("cart-seed.json is not on the class path");
            skus = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("skus");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static CartRoutes install(ShopServer server) {
        CartRoutes cart = new CartRoutes();
        cart.server = server;
        server.route("GET /v1/cart", (s, r) -> cart.list())
                .route("GET /v1/cart/count", (s, r) -> cart.count())
                .route("POST /v1/cart/items", (s, r) -> cart.add(r.body))
                .route("POST /v1/cart/count", (s, r) -> cart.count(r.body))
                .route("POST /v1/cart/delete", (s, r) -> cart.delete(r.body))
                .route("POST /v1/cart/select", (s, r) -> cart.select(r.body))
                .route("POST /v1/cart/expectation", (s, r) -> cart.expectation(r.body))
                .route("POST /v1/cart/credit", (s, r) -> cart.credit(r.body))
                .route("GET /v1/cart/activities", (s, r) -> cart.activities(r.query))
                .route("POST /v1/cart/activity", (s, r) -> cart.changeActivity(r.body))
                .route("POST /v1/cart/share", (s, r) -> cart.share(r.body));
        return cart;
    }

    /** The lines {@code cartIds} (comma-separated) names, as kept; for placing an order. */
    List<JSONObject> lines(String cartIds) throws ShopServer.Fail {
        List<JSONObject> out = new ArrayList<>();
        for (String id : ids(Map.<String, Object>of("cartIds", cartIds == null ? "" : cartIds))) out.add(line(id.trim()));
        return out;
    }

    /** Takes ordered lines out of the cart. */
    void remove(List<JSONObject> ordered) {
        lines.removeAll(ordered);
    }

    /** The lines grouped by activity (type and id), in the order the groups were first filled. */
    private JSONObject list() {
        Map<String, JSONObject> groups = new LinkedHashMap<>();
        for (JSONObject line : lines) {
            String key = line.getIntValue("activityType") + "/" + line.getIntValue("activityId");
            JSONObject group = groups.get(key);
            if (group == null) {
                group = new JSONObject(new LinkedHashMap<>());
                group.put("activityType", line.getIntValue("activityType"));
                group.put("activityId", line.getIntValue("activityId"));
                group.put("activityStatus", line.getIntValue("activityStatus"));
                group.put("title", line.getString("title"));
                group.put("activityStr", line.getString("activityStr"));
                group.put("lightIndex", new JSONArray());
                group.put("cart", new JSONArray());
                groups.put(key, group);
            }
            group.getJSONArray("cart").add(line);
        }
        JSONObject answer = new JSONObject(new LinkedHashMap<>());
        answer.put("carts", new JSONArray(new ArrayList<>(groups.values())));
        answer.put("now_time", (int) (System.currentTimeMillis() / 1000));
        answer.put("activityChanged", false);
        return answer;
    }

    /**
     * Adds to the line of the same sku and activity, or opens a line; the count stays within the sku's limit.
     * A sku sold in a running flash sale ({@code activity_id}) is priced and limited by the sale.
     */
    JSONObject add(JSONObject body) throws ShopServer.Fail {
        JSONObject sku = inActivity(sku(body.getString("sku_id")), body.getIntValue("activity_id"));
        int cnt = body.getIntValue("cnt");
        if (cnt < 1) throw new ShopServer.Fail(422, 422, "数量至少为1");
        if (sku.getIntValue("is_can_buy") != 1) throw new ShopServer.Fail(422, 422, "商品已下架");
        JSONObject line = null;
        for (JSONObject l : lines) {
            if (sku.getString("sku_id").equals(l.getString("sku_id")) && sku.getIntValue("activityId") == l.getIntValue("activityId")) line = l;
        }
        int total = (line == null ? 0 : line.getIntValue("cnt")) + Math.max(cnt, sku.getIntValue("MOQ"));
        checkCount(sku, total);
        if (line == null) {
            line = new JSONObject(new LinkedHashMap<>());
            line.put("id", String.valueOf(++lastId));
            line.putAll(sku);
            line.put("isSelected", false);
            lines.add(line);
        }
        line.put("cnt", total);
        return line;
    }

    /** How many lines the cart holds, as the badges show it. */
    private JSONObject count() {
        JSONObject answer = new JSONObject();
        answer.put("count", String.valueOf(lines.size()));
        return answer;
    }

    private JSONObject count(JSONObject body) throws ShopServer.Fail {
        JSONObject line = line(body.getString("cartId"));
        int cnt = body.getIntValue("cnt");
        checkCount(line, cnt);
        line.put("cnt", cnt);
        return line;
    }

    /** A count below the sku's minimum order or above what the buyer may still buy is refused. */
    private static void checkCount(JSONObject sku, int cnt) throws ShopServer.Fail {
        int moq = Math.max(1, sku.getIntValue("MOQ"));
        if (cnt < moq) throw new ShopServer.Fail(422, 422, "该包装商品" + moq + "个起订");
        int rem = sku.getIntValue("rem_cnt");
        if (rem > 0 && cnt > rem) throw new ShopServer.Fail(422, 422, "个人剩余" + rem);
    }

    private JSONObject delete(JSONObject body) throws ShopServer.Fail {
        String ids = body.getString("cartIds");
        if (ids == null || ids.trim().isEmpty()) throw new ShopServer.Fail(422, 422, "cartIds is required");
        for (String id : ids.split(",")) lines.remove(line(id.trim()));
        return new JSONObject();
    }

    /** Takes the selection flags of the sent lines; answers the total of what is selected and buyable. */
    private JSONObject select(JSONObject body) throws ShopServer.Fail {
        List<JSONObject> groups = new ArrayList<>();
        if (body.getJSONObject("cart") != null) groups.add(body.getJSONObject("cart"));
        JSONArray list = body.getJSONArray("cartList");
        if (list != null) for (int i = 0; i < list.size(); i++) groups.add(list.getJSONObject(i));
        for (JSONObject group : groups) {
            JSONArray sent = group.getJSONArray("cart");
            if (sent == null) continue;
            for (int i = 0; i < sent.size(); i++) {
                JSONObject s = sent.getJSONObject(i);
                line(s.getString("id")).put("isSelected", s.getBooleanValue("isSelected"));
            }
        }
        BigDecimal total = BigDecimal.ZERO;
        JSONArray rows = new JSONArray();
        for (JSONObject line : lines) {
            if (!line.getBooleanValue("isSelected") || line.getIntValue("is_can_buy") != 1
                    || line.getIntValue("activityStatus") == 0) continue;
            BigDecimal amount = line.getBigDecimal("price").multiply(BigDecimal.valueOf(line.getIntValue("cnt")));
            total = total.add(amount);
            JSONObject row = new JSONObject();
            row.put("type", 1);
            row.put("rowText", new JSONObject(Map.of("liftStr", line.getString("item_name"),
                    "rightStr", "¥" + money(amount))));
            rows.add(row);
        }
        JSONObject answer = new JSONObject(new LinkedHashMap<>());
        answer.put("totalPrice", money(total));
        answer.put("totalSubtraction", "0.00");
        JSONObject block = new JSONObject();
        block.put("detailList", rows);
        answer.put("blockList", rows.isEmpty() ? new JSONArray() : new JSONArray(Arrays.asList(block)));
        return answer;
    }

    private JSONObject expectation(JSONObject body) throws ShopServer.Fail {
        for (String id : ids(body)) line(id);
        JSONObject answer = new JSONObject();
        answer.put("remindContent", "");
        return answer;
    }

    /** No credit is offered here: the order goes on as a plain one (viewType 1). */
    private JSONObject credit(JSONObject body) throws ShopServer.Fail {
        for (String id : ids(body)) line(id);
        JSONObject answer = new JSONObject();
        answer.put("viewType", 1);
        answer.put("realTimeDistUseType", 1);
        return answer;
    }

    /** What sharing the given lines shows: their names, and the first line's picture. */
    private JSONObject share(JSONObject body) throws ShopServer.Fail {
        StringBuilder names = new StringBuilder();
        String image = null;
        for (String id : ids(body)) {
            JSONObject line = line(id.trim());
            if (names.length() > 0) names.append('、');
            names.append(line.getString("item_name"));
            if (image == null) image = line.getString("cover_image_url");
        }
        JSONObject answer = new JSONObject(new LinkedHashMap<>());
        answer.put("share_title", "我的购物车");
        answer.put("share_msg", names.toString());
        answer.put("share_image", image == null ? "" : image);
        answer.put("share_url", "");
        return answer;
    }

    /** No activity runs here: a line has none to switch to. */
    private JSONObject activities(JSONObject query) throws ShopServer.Fail {
        line(query.getString("cartId"));
        JSONObject answer = new JSONObject();
        answer.put("list", new JSONArray());
        return answer;
    }

    private JSONObject changeActivity(JSONObject body) throws ShopServer.Fail {
        line(body.getString("cartId"));
        throw new ShopServer.Fail(422, 422, "活动已结束");
    }

    private static List<String> ids(Map<String, Object> body) throws ShopServer.Fail {
        Object ids = body.get("cartIds");
        if (ids == null || ids.toString().trim().isEmpty()) throw new ShopServer.Fail(422, 422, "cartIds is required");
        return Arrays.asList(ids.toString().split(","));
    }

    private JSONObject sku(String skuId) throws ShopServer.Fail {
        for (int i = 0; i < skus.size(); i++) {
            if (skus.getJSONObject(i).getString("sku_id").equals(skuId)) return skus.getJSONObject(i);
        }
        throw new ShopServer.Fail(404, 404, "sku " + skuId + " was not found");
    }

    /** The sku as running flash sale {@code activityId} sells it (ProductRoutes' sales): its price, its limit a buyer, its stock left; else as it is. */
    private JSONObject inActivity(JSONObject sku, int activityId) {
        JSONObject detail = ProductRoutes.flashDetail(server, activityId, "skuId", sku.getString("sku_id"));
        if (detail == null) return sku;
        JSONObject flash = new JSONObject(new LinkedHashMap<>(sku));
        flash.put("price", detail.getBigDecimal("special_price"));
        flash.put("rem_cnt", detail.getIntValue("limited_cnt"));
        flash.put("totalRemCnt", detail.getIntValue("total_cnt") - detail.getIntValue("sold_cnt"));
        flash.put("activityType", 300);
        flash.put("activityId", activityId);
        flash.put("title", "限时抢购");
        flash.put("activityStr", detail.getString("item_desc"));
        return flash;
    }

    private JSONObject line(String id) throws ShopServer.Fail {
        for (JSONObject line : lines) {
            if (line.getString("id").equals(id)) return line;
        }
        throw new ShopServer.Fail(404, 404, "cart line " + id + " was not found");
    }

    private static String money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
