// Part of the shop server stand-in (see ShopServer): the order fair (indent), as the app's IndentApi calls it,
// from the products in indent-seed.json. Not part of the app.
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
 * The fair's order is the unit counts set per SKU; a count must be a whole multiple of its unit's minimum
 * (moq). Locking places the order: it is then listed among the fair's orders and takes no more changes
 * (counts, products and remarks are refused with code 436). A product is found by serial number, else by
 * item number. A remark is kept per SKU (its drp code), up to 100 characters.
 */
final class IndentRoutes {
    private static final String[] FILTER_KEYS = {"cate", "brand", "series"};
    private static final String[] FILTER_NAMES = {"品类", "品牌", "系列"};
    private final JSONArray products;
    /** sku_id -> unit counts of the open order. */
    private final Map<Integer, List<Integer>> counts = new HashMap<>();
    private final JSONArray orders = new JSONArray();
    /** drp_code -> remark. */
    private final Map<String, String> remarks = new HashMap<>();
    private boolean locked;
    private ShopServer server;

    private IndentRoutes() {
        try (InputStream in = IndentRoutes.class.getResourceAsStream("indent-seed.json")) {
            if (in == null) throw new IllegalStateException("indent-seed.json is not on the class path");
            products = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("products");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static void install(ShopServer server) {
        IndentRoutes i = new IndentRoutes();
        i.server = server;
        server.route("GET /v1/indent/products", (s, r) -> i.list())
                .route("GET /v1/indent/filters", (s, r) -> i.filters(r.query))
                .route("GET /v1/indent/product", (s, r) -> i.detail(r.query.getString("key")))
                .route("POST /v1/indent/cart", (s, r) -> i.save(r.body))
                .route("POST /v1/indent/cart/delete", (s, r) -> i.delete(r.body))
                .route("POST /v1/indent/lock", (s, r) -> i.lock())
                .route("GET /v1/indent/orders", (s, r) -> i.orders())
                .route("GET /v1/indent/order/open", (s, r) -> i.order(r.query))
                .route("GET /v1/indent/order", (s, r) -> i.placedOrder(r.query))
                .route("GET /v1/indent/remark", (s, r) -> i.remark(r.query.getString("drp_code")))
                .route("POST /v1/indent/remark", (s, r) -> i.saveRemark(r.body));
    }

    private int pieces(JSONObject product, int skuId) {
        List<Integer> c = counts.get(skuId);
        if (c == null) return 0;
        JSONArray units = product.getJSONArray("unit");
        int pieces = 0;
        for (int u = 0; u < c.size() && u < units.size(); u++) pieces += c.get(u) * units.getJSONObject(u).getIntValue("count");
        return pieces;
    }

    private int pieces(JSONObject product) {
        int pieces = 0;
        for (Object sku : product.getJSONArray("skus")) pieces += pieces(product, ((JSONObject) sku).getIntValue("sku_id"));
        return pieces;
    }

    private JSONObject list() {
        JSONArray items = new JSONArray();
        int amount = 0, skuCount = 0;
        BigDecimal total = BigDecimal.ZERO;
        for (Object o : products) {
            JSONObject p = (JSONObject) o;
            JSONObject item = new JSONObject(new LinkedHashMap<>());
            for (String k : new String[]{"serial_num", "item_no", "name", "cate", "brand", "series", "activity", "price"}) item.put(k, p.get(k));
            item.put("cover_image_url", p.getJSONArray("images").getJSONObject(0).getString("image"));
            int pieces = pieces(p);
            item.put("purchased", pieces);
            items.add(item);
            amount += pieces;
            total = total.add(new BigDecimal(p.getString("price")).multiply(BigDecimal.valueOf(pieces)));
            for (Object sku : p.getJSONArray("skus")) if (pieces(p, ((JSONObject) sku).getIntValue("sku_id")) > 0) skuCount++;
        }
        JSONObject answer = new JSONObject(new LinkedHashMap<>());
        answer.put("can_order", !locked);
        answer.put("symbol", "¥");
        answer.put("amount", amount);
        answer.put("sku_count", skuCount);
        answer.put("price", total.setScale(2).toPlainString());
        answer.put("item_list", items);
        return answer;
    }

    /** Each column's values among the products that match what is chosen in the other columns. */
    private JSONObject filters(JSONObject chosen) {
        JSONArray columns = new JSONArray();
        for (int c = 0; c < FILTER_KEYS.length; c++) {
            List<String> values = new ArrayList<>();
            for (Object o : products) {
                JSONObject p = (JSONObject) o;
                boolean matches = true;
                for (String other : FILTER_KEYS) {
                    if (!other.equals(FILTER_KEYS[c]) && chosen.containsKey(other) && !chosen.getString(other).equals(p.getString(other))) matches = false;
                }
                if (matches && !values.contains(p.getString(FILTER_KEYS[c]))) values.add(p.getString(FILTER_KEYS[c]));
            }
            JSONArray content = new JSONArray();
            for (String v : values) {
                JSONObject info = new JSONObject();
                info.put("tag", v);
                info.put("selected", v.equals(chosen.getString(FILTER_KEYS[c])) ? 1 : 0);
                content.add(info);
            }
            JSONObject column = new JSONObject(new LinkedHashMap<>());
            column.put("filter_key", FILTER_KEYS[c]);
            column.put("filter_name", FILTER_NAMES[c]);
            column.put("filter_type", 1);
            column.put("filter_content", content);
            columns.add(column);
        }
        JSONObject answer = new JSONObject();
        answer.put("filters", columns);
        return answer;
    }

    private JSONObject product(String key) throws ShopServer.Fail {
        for (Object o : products) {
            JSONObject p = (JSONObject) o;
            if (p.getString("serial_num").equals(key)) return p;
        }
        for (Object o : products) {
            JSONObject p = (JSONObject) o;
            if (p.getString("item_no").equalsIgnoreCase(key)) return p;
        }
        throw new ShopServer.Fail(404, 440, "商品不存在");
    }

    private JSONObject detail(String key) throws ShopServer.Fail {
        JSONObject p = product(key == null ? "" : key.trim());
        JSONArray skus = new JSONArray();
        for (Object o : p.getJSONArray("skus")) {
            JSONObject sku = ((JSONObject) o).clone();
            List<Integer> c = counts.get(sku.getIntValue("sku_id"));
            List<Integer> shown = new ArrayList<>();
            for (int u = 0; u < p.getJSONArray("unit").size(); u++) shown.add(c != null && u < c.size() ? c.get(u) : 0);
            sku.put("unit_count", shown);
            skus.add(sku);
        }
        JSONObject answer = new JSONObject(new LinkedHashMap<>());
        answer.put("serial_num", p.getIntValue("serial_num"));
        answer.put("item_no", p.getString("item_no"));
        answer.put("item_name", p.getString("name"));
        answer.put("price", p.getString("price"));
        answer.put("unit", p.getJSONArray("unit"));
        answer.put("sku_list", skus);
        answer.put("sku_count", list().getIntValue("sku_count"));
        answer.put("can_order", !locked);
        answer.put("cover_image_url", p.getJSONArray("images"));
        answer.put("activity", p.getJSONArray("activities"));
        answer.put("activity_desc", p.getJSONArray("activity_desc"));
        answer.put("pack_info", p.getString("pack_info"));
        return answer;
    }

    private void open() throws ShopServer.Fail {
        if (locked) throw new ShopServer.Fail(400, 436, "订单已锁定，不能再修改");
    }

    private JSONObject save(JSONObject body) throws ShopServer.Fail {
        open();
        JSONObject p = product(body.getString("serial_num"));
        JSONArray units = p.getJSONArray("unit");
        Map<Integer, List<Integer>> next = new HashMap<>();
        for (Object o : body.getJSONArray("sku_list")) {
            JSONObject sku = (JSONObject) o;
            List<Integer> c = sku.getJSONArray("unit_count").toJavaList(Integer.class);
            for (int u = 0; u < c.size(); u++) {
                int moq = u < units.size() ? units.getJSONObject(u).getIntValue("moq") : 1;
                if (c.get(u) < 0 || (moq > 0 && c.get(u) % moq != 0)) {
                    throw new ShopServer.Fail(400, 439, units.getJSONObject(u).getString("name") + "的订量须为" + moq + "的整数倍");
                }
            }
            next.put(sku.getIntValue("sku_id"), c);
        }
        counts.putAll(next);
        return list();
    }

    private JSONObject delete(JSONObject body) throws ShopServer.Fail {
        open();
        for (Object sku : product(body.getString("serial_num")).getJSONArray("skus")) counts.remove(((JSONObject) sku).getIntValue("sku_id"));
        return list();
    }

    /** Locks (places) the order; nothing ordered, nothing placed. */
    private JSONObject lock() throws ShopServer.Fail {
        open();
        JSONObject now = list();
        JSONObject result = new JSONObject();
        boolean placed = now.getIntValue("amount") > 0;
        if (placed) {
            locked = true;
            JSONArray skus = new JSONArray();
            for (JSONObject line : lines()) {
                JSONObject sku = new JSONObject(new LinkedHashMap<>());
                sku.put("id", line.getString("sku_id"));
                sku.put("cover_image_url", line.getString("cover_image_url"));
                sku.put("item_name", line.getString("item_name"));
                skus.add(sku);
            }
            JSONObject order = new JSONObject(new LinkedHashMap<>());
            order.put("id", String.valueOf(orders.size() + 1));
            order.put("order_no", "DH" + (10000 + orders.size() + 1));
            order.put("nickname", shop().getString("store"));
            order.put("created_at", System.currentTimeMillis() / 1000);
            order.put("total_item_cnt", now.getString("amount"));
            order.put("total_price", new BigDecimal(now.getString("price")));
            order.put("status", 1);
            order.put("order_sku_list", skus);
            orders.add(0, order);
        }
        result.put("is_locked", placed);
        return result;
    }

    private JSONObject orders() {
        JSONObject answer = new JSONObject();
        answer.put("order_list", orders);
        return answer;
    }

    /** The user's shop: its name and contact phone (from stores-seed.json). */
    private JSONObject shop() {
        JSONObject user = (JSONObject) server.stored("/v1/user");
        JSONObject shop = user == null ? null : user.getJSONObject("shop_selected");
        JSONObject answer = new JSONObject();
        answer.put("store", shop == null ? "" : shop.getString("store"));
        answer.put("mobile", "");
        if (shop == null) return answer;
        try (InputStream in = IndentRoutes.class.getResourceAsStream("stores-seed.json")) {
            for (Object o : JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("stores")) {
                if (((JSONObject) o).getString("store_id").equals(shop.getString("store_id"))) answer.put("mobile", ((JSONObject) o).getString("mobile"));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return answer;
    }

    /** One line a SKU ordered: what it is, its packs and pieces, price and remark. */
    private List<JSONObject> lines() {
        List<JSONObject> lines = new ArrayList<>();
        for (Object o : products) {
            JSONObject p = (JSONObject) o;
            JSONArray units = p.getJSONArray("unit");
            for (Object so : p.getJSONArray("skus")) {
                JSONObject sku = (JSONObject) so;
                List<Integer> c = counts.get(sku.getIntValue("sku_id"));
                int pieces = pieces(p, sku.getIntValue("sku_id"));
                if (pieces == 0) continue;
                StringBuilder packs = new StringBuilder();
                for (int u = 0; u < c.size() && u < units.size(); u++) {
                    if (c.get(u) == 0) continue;
                    JSONObject unit = units.getJSONObject(u);
                    if (packs.length() > 0) packs.append(' ');
                    packs.append(c.get(u)).append(unit.getString("name")).append('(').append(unit.getString("count")).append(')');
                }
                JSONObject line = new JSONObject(new LinkedHashMap<>());
                line.put("sku_id", sku.getString("sku_id"));
                line.put("cover_image_url", p.getJSONArray("images").getJSONObject(0).getString("image"));
                line.put("item_name", p.getString("name"));
                line.put("prop", sku.getString("prop_value"));
                line.put("pack_info", packs.toString());
                line.put("remark", remarks.get(sku.getString("drp_code")));
                line.put("item_cnt", String.valueOf(pieces));
                line.put("cnt", String.valueOf(pieces));
                line.put("pack_price", sku.getString("sales_price"));
                lines.add(line);
            }
        }
        return lines;
    }

    /** The user's order at the fair, its lines ten a page: open (status 0) or, once locked, status 1. */
    private JSONObject order(JSONObject query) throws ShopServer.Fail {
        int page = query.getInteger("page") == null ? 1 : query.getIntValue("page");
        int per = query.getInteger("per_page") == null ? 10 : query.getIntValue("per_page");
        if (page < 1 || per < 1) throw new ShopServer.Fail(400, 400, "page and per_page start at 1");
        List<JSONObject> lines = lines();
        JSONObject list = list();
        JSONObject shop = shop();
        JSONObject answer = new JSONObject(new LinkedHashMap<>());
        answer.put("order_status", locked ? 1 : 0);
        answer.put("symbol", list.getString("symbol"));
        answer.put("store", shop.getString("store"));
        answer.put("mobile", shop.getString("mobile"));
        answer.put("sku_count", String.valueOf(lines.size()));
        answer.put("count", list.getString("amount"));
        answer.put("price", new BigDecimal(list.getString("price")).intValue());
        int from = Math.min(lines.size(), (page - 1) * per);
        answer.put("sku_list", new JSONArray(new ArrayList<>(lines.subList(from, Math.min(lines.size(), from + per)))));
        return answer;
    }

    /** A placed order, by its number. */
    private JSONObject placedOrder(JSONObject query) throws ShopServer.Fail {
        for (Object o : orders) {
            if (((JSONObject) o).getString("order_no").equals(query.getString("order_no"))) return order(query);
        }
        throw new ShopServer.Fail(404, 404, "订单不存在");
    }

    private JSONObject sku(String drpCode) throws ShopServer.Fail {
        for (Object o : products) {
            for (Object sku : ((JSONObject) o).getJSONArray("skus")) {
                if (((JSONObject) sku).getString("drp_code").equals(drpCode)) return (JSONObject) sku;
            }
        }
        throw new ShopServer.Fail(404, 440, "商品不存在");
    }

    private JSONObject remark(String drpCode) throws ShopServer.Fail {
        sku(drpCode);
        JSONObject answer = new JSONObject();
        answer.put("remark", remarks.getOrDefault(drpCode, ""));
        return answer;
    }

    private JSONObject saveRemark(JSONObject body) throws ShopServer.Fail {
        open();
        String drpCode = body.getString("drp_code");
        sku(drpCode);
        String remark = body.getString("remark") == null ? "" : body.getString("remark");
        if (remark.length() > 100) throw new ShopServer.Fail(400, 400, "备注不能超过100个字");
        remarks.put(drpCode, remark);
        return remark(drpCode);
    }
}
