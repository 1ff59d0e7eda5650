// Part of the shop server stand-in (see ShopServer): the pre-order fairs (new indent), as the app's NewIndentApi
// calls them, from the fairs in newindent-seed.json. Not part of the app.
package cn.velrelor.shopserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A fair (form) has numbered products, each with SKUs ({@code drp_code}) sold in units (a unit is
 * {@code count} pieces); the user's order at the fair is a list of lines, one per SKU, with the pieces
 * ordered and a remark. A SKU's pieces must reach its minimum ({@code moq}, refused with 160013). Locking
 * places the order: its lines (but those of SKUs taken off sale) become a placed order, listed by its id, and
 * the fair's order takes no more changes (refused with 160014). Categories, activities and brands of a fair's
 * products make its filter panel; a code scanned at a fair finds products by item number or SKU code, and a
 * fair's own code (in the scanner's codes) links to the fair.
 */
final class NewIndentRoutes {
    private static final String NO_ACTIVITY = "无活动商品";
    private final JSONArray forms;
    private final JSONObject scanCodes;
    private final Map<String, Integer> categoryIds = new LinkedHashMap<>();
    private int nextOrderId = 9100;

    private NewIndentRoutes() {
        try (InputStream in = NewIndentRoutes.class.getResourceAsStream("newindent-seed.json")) {
            if (in == null) throw new IllegalStateException("newindent-seed.json is not on the class path");
            JSONObject seed = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            forms = seed.getJSONArray("forms");
            scanCodes = seed.getJSONObject("scanCodes");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static void install(ShopServer server) {
        NewIndentRoutes n = new NewIndentRoutes();
        // the fairs' codes (posted at each fair) link to the fair, as the scanner reads them (ScanRoutes)
        ((JSONObject) server.stored("/v1/scan/codes")).putAll(n.scanCodes);
        server.route("GET /v1/newindent/home", (s, r) -> n.home(r.query.getIntValue("dhFormId")))
                .route("GET /v1/newindent/forms", (s, r) -> n.forms())
                .route("GET /v1/newindent/products", (s, r) -> n.products(n.form(r.query)))
                .route("GET /v1/newindent/summary", (s, r) -> n.summary(n.form(r.query)))
                .route("GET /v1/newindent/activity/summary", (s, r) -> n.activitySummary(n.form(r.query), r.query.getString("activityTag")))
                .route("GET /v1/newindent/scan", (s, r) -> n.scan(n.form(r.query), r.query.getString("code")))
                .route("GET /v1/newindent/filters", (s, r) -> n.filters(n.form(r.query)))
                .route("GET /v1/newindent/filters/next", (s, r) -> n.nextBlock(n.form(r.query), r.query.getIntValue("code"), r.query.getIntValue("id")))
                .route("GET /v1/newindent/product", (s, r) -> n.detail(n.form(r.query), r.query.getIntValue("dhIndex")))
                .route("GET /v1/newindent/quick", (s, r) -> n.quick(n.form(r.query), r.query.getIntValue("dhIndex"), r.query.getString("drpCode")))
                .route("POST /v1/newindent/cart", (s, r) -> n.addToCart(n.form(r.body), r.body.getJSONArray("skuList")))
                .route("GET /v1/newindent/order", (s, r) -> n.order(s, n.form(r.query), r.query.getIntValue("addressId")))
                .route("POST /v1/newindent/order/address", (s, r) -> n.address(s, n.formOfOrder(r.body.getIntValue("dhOrderId")), r.body.getIntValue("addressId")))
                .route("POST /v1/newindent/order/delete", (s, r) -> n.delete(r.body.getJSONArray("ids")))
                .route("POST /v1/newindent/order/lock", (s, r) -> n.lock(n.formOfOrder(r.body.getIntValue("dhOrderId")), r.body))
                .route("GET /v1/newindent/order/lock", (s, r) -> n.lockState(n.form(r.query)))
                .route("GET /v1/newindent/orders/*", (s, r) -> n.placed(r.path.substring(r.path.lastIndexOf('/') + 1)));
    }

    // ---- forms, products, lines

    private JSONObject form(JSONObject fields) throws ShopServer.Fail {
        return form(fields.getIntValue("dhFormId"));
    }

    private JSONObject form(int id) throws ShopServer.Fail {
        for (Object f : forms) if (((JSONObject) f).getIntValue("dhFormId") == id) return (JSONObject) f;
        throw new ShopServer.Fail(404, 160015, "订货会不存在");
    }

    private JSONObject formOfOrder(int dhOrderId) throws ShopServer.Fail {
        for (Object f : forms) if (((JSONObject) f).getIntValue("dhOrderId") == dhOrderId) return (JSONObject) f;
        throw new ShopServer.Fail(404, 435, "订货单不存在");
    }

    private static JSONObject product(JSONObject form, int index) throws ShopServer.Fail {
        for (Object p : form.getJSONArray("products")) if (((JSONObject) p).getIntValue("index") == index) return (JSONObject) p;
        throw new ShopServer.Fail(404, 419, "商品已下架");
    }

    /** The product and SKU of SKU code {@code drpCode}, or null. */
    private static JSONObject[] sku(JSONObject form, String drpCode) {
        for (Object p : form.getJSONArray("products")) {
            for (Object s : ((JSONObject) p).getJSONArray("skus")) {
                if (((JSONObject) s).getString("drp_code").equals(drpCode)) return new JSONObject[]{(JSONObject) p, (JSONObject) s};
            }
        }
        return null;
    }

    private static JSONObject line(JSONObject form, String drpCode) {
        for (Object l : form.getJSONArray("cart")) if (((JSONObject) l).getString("drpCode").equals(drpCode)) return (JSONObject) l;
        return null;
    }

    private static int pieces(JSONObject form, JSONObject product) {
        int pieces = 0;
        for (Object s : product.getJSONArray("skus")) {
            JSONObject l = line(form, ((JSONObject) s).getString("drp_code"));
            if (l != null) pieces += l.getIntValue("cnt");
        }
        return pieces;
    }

    /** A copy that shares no object with the seed (an answer naming one object twice would be sent as a reference). */
    private static Object copy(Object json) {
        return JSON.parse(JSON.toJSONString(json));
    }

    private static String money(BigDecimal amount) {
        return "¥" + amount.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    private static BigDecimal amount(JSONObject sku, int cnt) {
        return sku.getBigDecimal("sale_price").multiply(BigDecimal.valueOf(cnt));
    }

    private static List<String> tags(JSONObject product) {
        List<String> tags = new ArrayList<>();
        for (Object t : product.getJSONArray("activityTagList")) tags.add(((JSONObject) t).getString("activityTag"));
        return tags;
    }

    private static void open(JSONObject form) throws ShopServer.Fail {
        if (form.getBooleanValue("lock")) throw new ShopServer.Fail(400, 160014, "订货单已锁定，如需修改请联系现场工作人员");
    }

    // ---- home and forms

    private JSONObject home(int dhFormId) throws ShopServer.Fail {
        JSONObject form = dhFormId == 0 ? forms.getJSONObject(0) : form(dhFormId);
        JSONArray orders = form.getJSONArray("orders");
        int goods = 0;
        for (Object o : orders) goods += ((JSONObject) o).getJSONArray("item").size();
        JSONObject answer = new JSONObject(new LinkedHashMap<>());
        answer.put("dhFormId", form.getIntValue("dhFormId"));
        answer.put("name", form.getString("name"));
        answer.put("dhTimeStr", form.getString("dhTimeStr"));
        answer.put("viewType", form.getBooleanValue("lock") ? 2 : 1);
        answer.put("hasOtherDh", forms.size() > 1);
        answer.put("dhOrderFormId", orders.isEmpty() ? -1 : ((JSONObject) orders.get(orders.size() - 1)).getIntValue("dhOrderFormId"));
        answer.put("submittedOrderCnt", orders.size());
        answer.put("submittedGoodsCnt", goods);
        Set<Integer> ordered = new LinkedHashSet<>();
        for (Object l : form.getJSONArray("cart")) ordered.add(((JSONObject) l).getIntValue("dhIndex"));
        answer.put("unsubmittedGoodsCntStr", form.getBooleanValue("lock") ? "" : String.valueOf(ordered.size()));
        answer.put("dhOrderGoodsCnt", form.getBooleanValue("lock") && !orders.isEmpty()
                ? ((JSONObject) orders.get(orders.size() - 1)).getJSONArray("item").size() : 0);
        return answer;
    }

    private JSONObject forms() {
        JSONArray list = new JSONArray();
        for (Object f : forms) {
            JSONObject form = (JSONObject) f;
            JSONObject item = new JSONObject(new LinkedHashMap<>());
            item.put("dhFormId", form.getIntValue("dhFormId"));
            item.put("name", form.getString("name"));
            item.put("viewType", form.getBooleanValue("lock") ? 2 : 1);
            list.add(item);
        }
        JSONObject answer = new JSONObject();
        answer.put("list", list);
        return answer;
    }

    // ---- products

    private JSONObject products(JSONObject form) {
        JSONArray items = new JSONArray();
        JSONArray activities = new JSONArray();
        Set<String> seen = new LinkedHashSet<>();
        Set<String> categories = new LinkedHashSet<>();
        for (Object o : form.getJSONArray("products")) {
            JSONObject p = (JSONObject) o;
            JSONObject item = new JSONObject(new LinkedHashMap<>());
            for (String k : new String[]{"index", "itemName", "itemNo", "coverImageUrl", "price", "upstreamPrice", "moq", "orgSummary",
                    "brandName", "mainCategoryName", "subCategoryName", "thirdCategoryName", "filterCategoryList", "activityTagList"}) {
                item.put(k, p.get(k));
            }
            item.put("dhFormId", form.getIntValue("dhFormId"));
            item.put("activityTag", String.join(",", tags(p)));
            item.put("currentSummary", pieces(form, p));
            items.add(item);
            for (Object t : p.getJSONArray("activityTagList")) {
                if (seen.add(((JSONObject) t).getString("activityTag"))) activities.add(copy(t));
            }
            for (Object c : p.getJSONArray("filterCategoryList")) categories.add((String) c);
        }
        JSONObject answer = new JSONObject(new LinkedHashMap<>());
        answer.put("filterActivitySet", activities);
        answer.put("filterCategorySet", new ArrayList<>(categories));
        answer.put("itemList", items);
        return answer;
    }

    /** The order's totals, with what is ordered of each product and of each activity's products. */
    private static JSONObject totals(JSONObject form) {
        int cnt = 0;
        BigDecimal amount = BigDecimal.ZERO;
        JSONArray lines = form.getJSONArray("cart");
        for (Object o : lines) {
            JSONObject l = (JSONObject) o;
            JSONObject[] ps = sku(form, l.getString("drpCode"));
            cnt += l.getIntValue("cnt");
            amount = amount.add(amount(ps[1], l.getIntValue("cnt")));
        }
        JSONObject answer = new JSONObject(new LinkedHashMap<>());
        answer.put("totalCnt", String.valueOf(cnt));
        answer.put("totalAmount", money(amount));
        answer.put("totalPrice", amount.doubleValue());
        answer.put("totalSkuCnt", String.valueOf(lines.size()));
        answer.put("inCart", !lines.isEmpty());
        JSONArray perItem = new JSONArray();
        for (Object o : form.getJSONArray("products")) {
            JSONObject item = new JSONObject();
            item.put("dhIndex", ((JSONObject) o).getIntValue("index"));
            item.put("totalCnt", pieces(form, (JSONObject) o));
            perItem.add(item);
        }
        answer.put("dhItemOrderTotalList", perItem);
        JSONArray perActivity = new JSONArray();
        Set<String> seen = new LinkedHashSet<>();
        for (Object o : form.getJSONArray("products")) for (String t : tags((JSONObject) o)) seen.add(t);
        for (String tag : seen) {
            JSONObject s = activityTotals(form, tag);
            JSONObject info = new JSONObject();
            info.put("activityTag", tag);
            info.put("orderAmount", s.getString("totalAmount"));
            info.put("orderCnt", s.getIntValue("totalCnt"));
            perActivity.add(info);
        }
        answer.put("dhActivityOrderInfoList", perActivity);
        return answer;
    }

    private JSONObject summary(JSONObject form) {
        JSONObject t = totals(form);
        JSONObject answer = new JSONObject(new LinkedHashMap<>());
        for (String k : new String[]{"totalAmount", "totalCnt", "totalPrice", "totalSkuCnt", "inCart"}) answer.put(k, t.get(k));
        return answer;
    }

    private static JSONObject activityTotals(JSONObject form, String tag) {
        int cnt = 0;
        BigDecimal amount = BigDecimal.ZERO;
        for (Object o : form.getJSONArray("products")) {
            JSONObject p = (JSONObject) o;
            List<String> tags = tags(p);
            if (NO_ACTIVITY.equals(tag) ? !tags.isEmpty() : !tags.contains(tag)) continue;
            for (Object s : p.getJSONArray("skus")) {
                JSONObject l = line(form, ((JSONObject) s).getString("drp_code"));
                if (l == null) continue;
                cnt += l.getIntValue("cnt");
                amount = amount.add(amount((JSONObject) s, l.getIntValue("cnt")));
            }
        }
        JSONObject answer = new JSONObject(new LinkedHashMap<>());
        answer.put("activityTag", tag);
        answer.put("totalAmount", money(amount));
        answer.put("totalCnt", cnt);
        return answer;
    }

    private JSONObject activitySummary(JSONObject form, String tag) {
        return activityTotals(form, tag == null ? "" : tag);
    }

    private JSONObject scan(JSONObject form, String code) {
        JSONArray indexes = new JSONArray();
        String c = code == null ? "" : code.trim();
        for (Object o : form.getJSONArray("products")) {
            JSONObject p = (JSONObject) o;
            boolean match = p.getString("itemNo").equalsIgnoreCase(c);
            for (Object s : p.getJSONArray("skus")) match |= ((JSONObject) s).getString("drp_code").equalsIgnoreCase(c);
            if (match) indexes.add(p.getIntValue("index"));
        }
        JSONObject answer = new JSONObject();
        answer.put("dhIndex", indexes);
        return answer;
    }

    // ---- filter panel: code 1-3 the category levels, 4 activities, 5 brands

    private int categoryId(int level, String name) {
        return categoryIds.computeIfAbsent(level + "/" + name, k -> level * 100 + categoryIds.size() + 1);
    }

    private JSONObject block(String name, int code, List<String> values) {
        JSONArray details = new JSONArray();
        for (String v : values) {
            JSONObject d = new JSONObject(new LinkedHashMap<>());
            d.put("name", v);
            d.put("id", code <= 3 ? categoryId(code, v) : 0);
            d.put("code", code);
            details.add(d);
        }
        JSONObject block = new JSONObject(new LinkedHashMap<>());
        block.put("name", name);
        block.put("type", "3");
        block.put("code", code);
        block.put("detailList", details);
        return block;
    }

    private static List<String> values(JSONObject form, String key, String parentKey, String parent) {
        Set<String> values = new LinkedHashSet<>();
        for (Object o : form.getJSONArray("products")) {
            JSONObject p = (JSONObject) o;
            if (parentKey != null && !parent.equals(p.getString(parentKey))) continue;
            if (key == null) values.addAll(tags(p));
            else if (p.getString(key) != null && !p.getString(key).isEmpty()) values.add(p.getString(key));
        }
        return new ArrayList<>(values);
    }

    private JSONObject filters(JSONObject form) {
        JSONArray blocks = new JSONArray();
        blocks.add(block("一级分类", 1, values(form, "mainCategoryName", null, null)));
        blocks.add(block("活动", 4, values(form, null, null, null)));
        blocks.add(block("品牌", 5, values(form, "brandName", null, null)));
        JSONObject answer = new JSONObject();
        answer.put("blockList", blocks);
        return answer;
    }

    private JSONObject nextBlock(JSONObject form, int code, int id) throws ShopServer.Fail {
        String[] keys = {"mainCategoryName", "subCategoryName", "thirdCategoryName"};
        if (code != 1 && code != 2) throw new ShopServer.Fail(400, 400, "没有下一级分类");
        for (Map.Entry<String, Integer> e : categoryIds.entrySet()) {
            if (e.getValue() == id && e.getKey().startsWith(code + "/")) {
                String name = e.getKey().substring(2);
                return block(code == 1 ? "二级分类" : "三级分类", code + 1, values(form, keys[code], keys[code - 1], name));
            }
        }
        throw new ShopServer.Fail(404, 404, "分类不存在");
    }

    // ---- a product

    private JSONObject detail(JSONObject form, int index) throws ShopServer.Fail {
        JSONObject p = product(form, index);
        JSONArray all = form.getJSONArray("products");
        int at = all.indexOf(p);
        JSONObject answer = new JSONObject(new LinkedHashMap<>());
        for (String k : new String[]{"index", "itemName", "price", "minPrice", "maxPrice", "mdmCode", "skuListVO", "coverImageUrlList", "activityTagList"}) {
            answer.put(k, p.get(k));
        }
        answer.put("detailUrl", "");
        answer.put("dhFormId", form.getIntValue("dhFormId"));
        answer.put("inCart", pieces(form, p) > 0);
        answer.put("hasPreviousIndex", at > 0);
        answer.put("previousIndex", at > 0 ? all.getJSONObject(at - 1).getIntValue("index") : index);
        answer.put("hasNextIndex", at < all.size() - 1);
        answer.put("nextIndex", at < all.size() - 1 ? all.getJSONObject(at + 1).getIntValue("index") : index);
        return answer;
    }

    /** Pieces as unit counts, the largest unit first (units are listed smallest first). */
    private static List<Integer> unitCounts(JSONArray units, int pieces) {
        Integer[] counts = new Integer[units.size()];
        for (int u = units.size() - 1; u >= 0; u--) {
            int size = units.getJSONObject(u).getIntValue("count");
            counts[u] = pieces / size;
            pieces %= size;
        }
        return new ArrayList<>(List.of(counts));
    }

    private JSONObject quick(JSONObject form, int index, String drpCode) throws ShopServer.Fail {
        JSONObject p = product(form, index);
        JSONArray skus = new JSONArray();
        JSONArray units = new JSONArray();
        for (Object o : p.getJSONArray("skus")) {
            JSONObject s = (JSONObject) o;
            if (s.getIntValue("status") == 0) continue;
            JSONObject sku = (JSONObject) copy(s);
            sku.remove("status");
            JSONObject l = line(form, s.getString("drp_code"));
            sku.put("cnt", l == null ? 0 : l.getIntValue("cnt"));
            sku.put("remark", l == null ? "" : l.getString("remark"));
            sku.put("item_id", p.getIntValue("index"));
            sku.put("unit_count", unitCounts(p.getJSONArray("units"), l == null ? 0 : l.getIntValue("cnt")));
            if (s.getString("drp_code").equals(drpCode)) skus.add(0, sku);
            else skus.add(sku);
            units.add(copy(p.getJSONArray("units")));
        }
        JSONObject answer = new JSONObject(new LinkedHashMap<>());
        answer.put("dhFormId", form.getIntValue("dhFormId"));
        answer.put("dhIndex", index);
        answer.put("item_id", index);
        answer.put("item_name", p.getString("itemName"));
        answer.put("coverImageUrl", p.getString("coverImageUrl"));
        answer.put("minPrice", p.getString("minPrice"));
        answer.put("maxPrice", p.getString("maxPrice"));
        answer.put("inCart", pieces(form, p) > 0);
        answer.put("sku_list", skus);
        answer.put("unit_list", units);
        return answer;
    }

    // ---- the order

    private JSONObject addToCart(JSONObject form, JSONArray skus) throws ShopServer.Fail {
        open(form);
        JSONObject product = null;
        for (Object o : skus) {
            JSONObject s = (JSONObject) o;
            JSONObject[] ps = sku(form, s.getString("drpCode"));
            if (ps == null) throw new ShopServer.Fail(404, 419, "商品已下架");
            int cnt = s.getIntValue("cnt");
            if (cnt < 0 || (cnt > 0 && cnt < ps[1].getIntValue("moq"))) {
                throw new ShopServer.Fail(400, 160013, ps[1].getString("prop_value") + "起订量为" + ps[1].getIntValue("moq") + "个");
            }
            product = ps[0];
        }
        JSONArray cart = form.getJSONArray("cart");
        for (Object o : skus) {
            JSONObject s = (JSONObject) o;
            JSONObject[] ps = sku(form, s.getString("drpCode"));
            JSONObject l = line(form, s.getString("drpCode"));
            if (s.getIntValue("cnt") == 0) {
                if (l != null) cart.remove(l);
                continue;
            }
            if (l == null) {
                l = new JSONObject(new LinkedHashMap<>());
                l.put("drpCode", s.getString("drpCode"));
                l.put("dhIndex", ps[0].getIntValue("index"));
                cart.add(l);
            }
            l.put("cnt", s.getIntValue("cnt"));
            l.put("remark", s.getString("remark") == null ? "" : s.getString("remark"));
        }
        return changed(form, product);
    }

    /** What the app hears after its order changed: the order's totals and {@code product}'s pieces. */
    private static JSONObject changed(JSONObject form, JSONObject product) {
        JSONObject answer = totals(form);
        if (product != null) {
            answer.put("dhIndex", product.getIntValue("index"));
            answer.put("currentSummary", pieces(form, product));
            answer.put("inCart", pieces(form, product) > 0);
        }
        return answer;
    }

    private static JSONObject item(JSONObject form, JSONObject line) {
        JSONObject[] ps = sku(form, line.getString("drpCode"));
        JSONObject item = new JSONObject(new LinkedHashMap<>());
        item.put("id", ps[1].getIntValue("sku_id"));
        item.put("dhIndex", ps[0].getIntValue("index"));
        item.put("drpCode", line.getString("drpCode"));
        item.put("skuName", ps[0].getString("itemName"));
        item.put("itemNo", ps[0].getString("itemNo"));
        item.put("mdmCode", ps[1].getString("mdm_code"));
        item.put("propName", "规格：");
        item.put("propValue", ps[1].getString("prop_value"));
        item.put("price", ps[1].getString("show_price"));
        item.put("cnt", line.getIntValue("cnt"));
        item.put("moq", ps[1].getIntValue("moq"));
        item.put("totalPrice", money(amount(ps[1], line.getIntValue("cnt"))));
        item.put("coverImgUrl", ps[0].getString("coverImageUrl"));
        item.put("remark", line.getString("remark"));
        item.put("status", ps[1].getIntValue("status"));
        return item;
    }

    private static JSONObject findAddress(ShopServer s, int id) {
        for (Object o : (JSONArray) s.stored(AddressRoutes.ADDRESSES)) {
            JSONObject a = (JSONObject) o;
            if (id == 0 ? a.getIntValue("isDefault") == 1 : a.getIntValue("id") == id) return a;
        }
        return null;
    }

    private static JSONObject addressOf(JSONObject form) {
        JSONObject a = form.getJSONObject("address");
        JSONObject answer = new JSONObject(new LinkedHashMap<>());
        answer.put("addressId", a == null ? 0 : a.getIntValue("id"));
        answer.put("receiverName", a == null ? "" : a.getString("name"));
        answer.put("receiverMobile", a == null ? "" : a.getString("phone"));
        answer.put("receiverAddress", a == null ? "" : a.getString("address"));
        return answer;
    }

    private JSONObject order(ShopServer s, JSONObject form, int addressId) {
        if (addressId != 0 || form.getJSONObject("address") == null) {
            JSONObject a = findAddress(s, addressId);
            if (a != null && !form.getBooleanValue("lock")) form.put("address", a);
        }
        JSONArray items = new JSONArray();
        for (Object l : form.getJSONArray("cart")) items.add(item(form, (JSONObject) l));
        JSONObject t = totals(form);
        JSONObject total = new JSONObject(new LinkedHashMap<>());
        for (String k : new String[]{"totalAmount", "totalCnt", "totalPrice", "inCart"}) total.put(k, t.get(k));
        JSONObject answer = new JSONObject(new LinkedHashMap<>());
        answer.put("dhOrderId", form.getIntValue("dhOrderId"));
        answer.put("lock", form.getBooleanValue("lock"));
        answer.put("remark", form.getString("remark"));
        answer.put("address", addressOf(form));
        answer.put("total", total);
        answer.put("item", items);
        return answer;
    }

    /** Keeps the order's address; a locked order keeps the one it was placed with (false). */
    private Object address(ShopServer s, JSONObject form, int addressId) {
        JSONObject a = findAddress(s, addressId);
        if (a == null || form.getBooleanValue("lock")) return false;
        form.put("address", a);
        return true;
    }

    private JSONObject delete(JSONArray ids) throws ShopServer.Fail {
        JSONObject form = null;
        JSONObject product = null;
        for (Object f : forms) {
            for (Object o : ((JSONObject) f).getJSONArray("cart")) {
                JSONObject[] ps = sku((JSONObject) f, ((JSONObject) o).getString("drpCode"));
                if (ids.contains(ps[1].getIntValue("sku_id"))) {
                    form = (JSONObject) f;
                    product = ps[0];
                }
            }
        }
        if (form == null) throw new ShopServer.Fail(404, 404, "商品不在订货单中");
        open(form);
        JSONArray cart = form.getJSONArray("cart");
        for (int i = cart.size() - 1; i >= 0; i--) {
            if (ids.contains(sku(form, cart.getJSONObject(i).getString("drpCode"))[1].getIntValue("sku_id"))) cart.remove(i);
        }
        return changed(form, ids.size() == 1 ? product : null);
    }

    private JSONObject lock(JSONObject form, JSONObject body) throws ShopServer.Fail {
        open(form);
        JSONArray cart = form.getJSONArray("cart");
        if (cart.isEmpty()) throw new ShopServer.Fail(400, 160016, "订货单中还没有商品");
        JSONArray offline = new JSONArray();
        JSONArray placed = new JSONArray();
        for (Object l : cart) {
            JSONObject item = item(form, (JSONObject) l);
            (item.getIntValue("status") == 0 ? offline : placed).add(item);
        }
        if (body.getString("remark") != null) form.put("remark", body.getString("remark"));
        JSONObject answer = new JSONObject(new LinkedHashMap<>());
        if (!body.getBooleanValue("confirm")) {
            answer.put("confirmLock", false);
            answer.put("needConfirm", !offline.isEmpty());
            answer.put("item", offline);
            return answer;
        }
        if (placed.isEmpty()) throw new ShopServer.Fail(400, 160016, "订货单中没有可提交的商品");
        int cnt = 0;
        BigDecimal amount = BigDecimal.ZERO;
        for (Object o : placed) {
            JSONObject item = (JSONObject) o;
            cnt += item.getIntValue("cnt");
            amount = amount.add(new BigDecimal(item.getString("totalPrice").substring(1)));
        }
        JSONObject address = addressOf(form);
        JSONObject order = new JSONObject(new LinkedHashMap<>());
        order.put("dhOrderFormId", nextOrderId++);
        order.put("orderStatus", "已提交");
        order.put("appMessage", "订单已提交，订货会结束后统一发货");
        order.put("storeName", form.getString("name"));
        order.put("receiverName", address.getString("receiverName"));
        order.put("receiverMobile", address.getString("receiverMobile"));
        order.put("receiverAddress", address.getString("receiverAddress"));
        order.put("remark", form.getString("remark"));
        order.put("totalSkuCnt", String.valueOf(placed.size()));
        order.put("totalCnt", String.valueOf(cnt));
        order.put("totalAmount", money(amount));
        order.put("item", placed);
        form.getJSONArray("orders").add(order);
        form.put("lock", true);
        answer.put("confirmLock", true);
        answer.put("needConfirm", false);
        answer.put("dhOrderFormId", order.getIntValue("dhOrderFormId"));
        return answer;
    }

    private JSONObject lockState(JSONObject form) {
        JSONObject answer = new JSONObject(new LinkedHashMap<>());
        answer.put("dhOrderId", form.getIntValue("dhOrderId"));
        answer.put("lock", form.getBooleanValue("lock"));
        answer.put("remark", form.getString("remark"));
        answer.put("address", addressOf(form));
        return answer;
    }

    private JSONObject placed(String id) throws ShopServer.Fail {
        for (Object f : forms) {
            for (Object o : ((JSONObject) f).getJSONArray("orders")) {
                JSONObject order = (JSONObject) o;
                if (order.getString("dhOrderFormId").equals(id)) {
                    JSONObject form = new JSONObject(new LinkedHashMap<>());
                    for (String k : new String[]{"orderStatus", "appMessage", "storeName", "receiverName", "receiverMobile",
                            "receiverAddress", "remark", "totalSkuCnt", "totalCnt", "totalAmount"}) form.put(k, order.get(k));
                    JSONObject answer = new JSONObject(new LinkedHashMap<>());
                    answer.put("showOrderFlag", true);
                    answer.put("form", form);
                    answer.put("item", order.getJSONArray("item"));
                    return answer;
                }
            }
        }
        throw new ShopServer.Fail(404, 435, "订单不存在");
    }
}
