// Part of the shop server stand-in (see ShopServer): ordering from the cart around OrderRoutes' confirm and
// place. Works out a confirm page from the seeded prices (orderconfirm-seed.json): the lines in their groups
// (by activity), freight (free from a threshold), the best platform discount the total reaches (the buyer may
// choose another that applies), the points the order earns and the credit left; serves the page's lines sheet
// and its platform discounts, the pre-sale line a buy-now preview holds and the order placed from it, the
// recommendations after an order, the unpaid orders and whether the credit left covers paying a
// direct-delivery order on delivery. Not part of the app.
package cn.velrelor.shopserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The confirm page's reckoning and the ordering routes around it, on a {@link ShopServer}. */
final class OrderConfirmRoutes {
    private final ShopServer server;
    private final OrderRoutes orders;
    private final JSONObject seed;
    /** Where the pre-sale line held for the buyer (one at a time) is kept. */
    static final String HELD = "/v1/orders/pre/held";

    private OrderConfirmRoutes(ShopServer server, OrderRoutes orders) {
        this.server = server;
        this.orders = orders;
        try (InputStream in = OrderConfirmRoutes.class.getResourceAsStream("orderconfirm-seed.json")) {
            if (in == null) throw new IllegalStateException("orderconfirm-seed.json is not on the class path");
            seed = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static OrderConfirmRoutes install(ShopServer server, OrderRoutes orders) {
        OrderConfirmRoutes c = new OrderConfirmRoutes(server, orders);
        server.route("GET /v1/orders/confirm/lines", (s, r) -> c.confirmLines(r.query))
                .route("GET /v1/orders/committed/recommend", (s, r) -> c.recommend(r.query))
                .route("GET /v1/orders/unpaid", (s, r) -> c.unpaid())
                .route("GET /v1/orders/air-drop/credit", (s, r) -> c.credit(r.query.getString("distributeNo")))
                .route("POST /v1/orders/pre-order", (s, r) -> c.placeHeld(r.body))
                .route("POST /v1/orders/pre-order/cancel", (s, r) -> c.release(r.body));
        return c;
    }

    // ---- the confirm page ---------------------------------------------------------------------------

    /**
     * The page for {@code lines}: a group per activity (its pictures, with the group's key for the lines
     * sheet, and its amount), then the order's rows: the goods, freight, the platform discount chosen, the
     * points earned and the credit left; the foot's total and count.
     */
    JSONObject page(List<JSONObject> lines, String token, int platformActivityId) {
        JSONArray groups = new JSONArray();
        int count = 0;
        for (Map.Entry<String, List<JSONObject>> group : groups(lines).entrySet()) {
            JSONArray images = new JSONArray();
            for (JSONObject line : group.getValue()) {
                images.add(line.getString("cover_image_url") == null ? "" : line.getString("cover_image_url"));
                count += line.getIntValue("cnt");
            }
            JSONObject strip = row(5, "", "");
            strip.getJSONObject("data").put("imageUrl", images);
            strip.getJSONObject("data").put("activityInfo", group.getKey());
            JSONArray rows = new JSONArray();
            rows.add(strip);
            rows.add(row(1, group.getValue().get(0).getString("title"), "¥" + OrderRoutes.money(OrderRoutes.total(group.getValue()))));
            groups.add(rows);
        }
        BigDecimal goods = OrderRoutes.total(lines);
        BigDecimal freight = freight(goods);
        JSONObject platform = platformActivity(platformActivityId);
        BigDecimal payable = payable(goods, platformActivityId);
        JSONArray summary = new JSONArray();
        summary.add(row(1, "商品金额", "¥" + OrderRoutes.money(goods)));
        summary.add(row(2, "运费", freight.signum() == 0 ? "免运费" : "¥" + OrderRoutes.money(freight)));
        summary.add(row(6, "平台优惠", platform == null ? "不使用优惠" : platform.getString("desc") + " -¥" + OrderRoutes.money(discount(goods, platformActivityId))));
        summary.add(row(3, "本单可得积分", points(payable) + "积分"));
        summary.add(row(4, "可用信用额度", "¥" + OrderRoutes.money(creditLeft())));
        groups.add(summary);
        JSONObject total = new JSONObject();
        total.put("leftText", "¥" + OrderRoutes.money(payable));
        total.put("rightText", "共" + count + "件");
        JSONObject answer = new JSONObject(new LinkedHashMap<>());
        answer.put("data", groups);
        answer.put("item_cnt", count);
        answer.put("total", total);
        answer.put("total_price", OrderRoutes.money(payable));
        answer.put("orderToken", token);
        answer.put("platformActivityId", platformActivityId);
        return answer;
    }

    /** Goods plus freight less the platform discount chosen. */
    BigDecimal payable(BigDecimal goods, int platformActivityId) {
        return goods.add(freight(goods)).subtract(discount(goods, platformActivityId));
    }

    /** The platform discount of the largest saving that {@code goods} reaches; 0 when none does. */
    int bestPlatformActivity(BigDecimal goods) {
        int best = 0;
        BigDecimal saving = BigDecimal.ZERO;
        for (Object o : seed.getJSONArray("platformActivities")) {
            JSONObject a = (JSONObject) o;
            if (applies(a, goods) && a.getBigDecimal("minus").compareTo(saving) > 0) {
                best = a.getIntValue("platformActivityId");
                saving = a.getBigDecimal("minus");
            }
        }
        return best;
    }

    /** The centre that delivers an order placed from the cart: its code and name (the order lists show them). */
    JSONObject deliver() {
        return seed.getJSONObject("deliver");
    }

    /** The name of the shop the buyer orders for. */
    String shopName() {
        JSONObject user = (JSONObject) server.stored("/v1/user");
        JSONObject shop = user == null ? null : user.getJSONObject("shop_selected");
        return shop == null ? "" : shop.getString("store");
    }

    /** A confirm page's own routes: its platform discounts and choosing one. */
    void routeToken(String token) {
        server.route("GET /v1/orders/" + token + "/platform-activities", (s, r) -> platformActivities(token))
                .route("POST /v1/orders/" + token + "/platform-activity",
                        (s, r) -> choosePlatform(token, r.body.getIntValue("platformActivityId")));
    }

    /** A placed order's own route: the lines sheet of one of its groups. */
    void routeOrder(JSONObject order) {
        server.route("GET /v1/orders/" + order.getString("id") + "/lines", (s, r) -> {
            List<JSONObject> lines = new ArrayList<>();
            for (Object o : order.getJSONArray("skus")) lines.add((JSONObject) o);
            return linesSheet(lines, r.query.getString("activityInfo"));
        });
    }

    private JSONObject confirmLines(JSONObject query) throws ShopServer.Fail {
        List<JSONObject> lines = orders.tokenLines(query.getString("orderToken"));
        if (lines == null) throw new ShopServer.Fail(422, 422, "订单已失效，请重新确认");
        return linesSheet(lines, query.getString("activityInfo"));
    }

    /** The lines of group {@code key} (every line when none is named), with the group's name and count. */
    private JSONObject linesSheet(List<JSONObject> lines, String key) throws ShopServer.Fail {
        List<JSONObject> group = key == null || key.isEmpty() ? lines : groups(lines).get(key);
        if (group == null) throw new ShopServer.Fail(404, 404, "没有这组商品");
        int count = 0;
        for (JSONObject line : group) count += line.getIntValue("cnt");
        JSONObject answer = new JSONObject(new LinkedHashMap<>());
        answer.put("orderName", group.get(0).getString("title"));
        answer.put("orderDesc", "共" + count + "件");
        answer.put("list", new JSONArray(new ArrayList<>(group)));
        return answer;
    }

    /** Every platform discount, each marked whether the page's goods reach it and whether it is chosen. */
    private JSONObject platformActivities(String token) throws ShopServer.Fail {
        BigDecimal goods = goodsOf(token);
        JSONArray list = new JSONArray();
        for (Object o : seed.getJSONArray("platformActivities")) {
            JSONObject a = (JSONObject) o;
            JSONObject item = new JSONObject(new LinkedHashMap<>());
            item.put("platformActivityId", a.getIntValue("platformActivityId"));
            item.put("desc", a.getString("desc"));
            item.put("time", a.getString("time"));
            item.put("canSelected", applies(a, goods));
            item.put("selected", a.getIntValue("platformActivityId") == orders.platformChoice(token));
            list.add(item);
        }
        JSONObject answer = new JSONObject();
        answer.put("title", "平台优惠");
        answer.put("data", list);
        return answer;
    }

    /** A discount the goods do not reach is refused; the page then reloads with the one chosen. */
    private String choosePlatform(String token, int platformActivityId) throws ShopServer.Fail {
        JSONObject a = platformActivity(platformActivityId);
        if (a == null) throw new ShopServer.Fail(422, 422, "请选择平台优惠");
        if (!applies(a, goodsOf(token))) throw new ShopServer.Fail(422, 422, "订单金额未满足该活动条件");
        orders.choosePlatform(token, platformActivityId);
        return token;
    }

    private BigDecimal goodsOf(String token) throws ShopServer.Fail {
        List<JSONObject> lines = orders.tokenLines(token);
        if (lines == null) throw new ShopServer.Fail(422, 422, "订单已失效，请重新确认");
        return OrderRoutes.total(lines);
    }

    private static Map<String, List<JSONObject>> groups(List<JSONObject> lines) {
        Map<String, List<JSONObject>> groups = new LinkedHashMap<>();
        for (JSONObject line : lines) {
            String key = line.getIntValue("activityType") + "/" + line.getIntValue("activityId");
            groups.computeIfAbsent(key, k -> new ArrayList<>()).add(line);
        }
        return groups;
    }

    private static JSONObject row(int cellType, String left, String right) {
        JSONObject data = new JSONObject(new LinkedHashMap<>());
        data.put("leftText", left);
        data.put("rightText", right);
        JSONObject row = new JSONObject(new LinkedHashMap<>());
        row.put("cellType", cellType);
        row.put("data", data);
        return row;
    }

    private BigDecimal freight(BigDecimal goods) {
        JSONObject f = seed.getJSONObject("freight");
        return goods.compareTo(f.getBigDecimal("freeFrom")) >= 0 ? BigDecimal.ZERO : f.getBigDecimal("fee");
    }

    private BigDecimal discount(BigDecimal goods, int platformActivityId) {
        JSONObject a = platformActivity(platformActivityId);
        return a == null || !applies(a, goods) ? BigDecimal.ZERO : a.getBigDecimal("minus");
    }

    private JSONObject platformActivity(int id) {
        for (Object o : seed.getJSONArray("platformActivities")) {
            if (((JSONObject) o).getIntValue("platformActivityId") == id) return (JSONObject) o;
        }
        return null;
    }

    private static boolean applies(JSONObject activity, BigDecimal goods) {
        return goods.compareTo(activity.getBigDecimal("threshold")) >= 0;
    }

    private long points(BigDecimal payable) {
        return payable.multiply(seed.getBigDecimal("pointsPerYuan")).longValue();
    }

    /** The credit limit less what is used and what the unpaid orders take up. */
    private BigDecimal creditLeft() {
        JSONObject credit = seed.getJSONObject("credit");
        BigDecimal left = credit.getBigDecimal("limit").subtract(credit.getBigDecimal("used"));
        for (JSONObject order : orders.orders) {
            if (order.getIntValue("status") == OrderRoutes.UNPAID && order.getBigDecimal("total_price") != null) {
                left = left.subtract(order.getBigDecimal("total_price"));
            }
        }
        return left.max(BigDecimal.ZERO);
    }

    /**
     * Whether the shop's credit left covers a direct-delivery order's payable amount, so that it may be
     * paid on delivery (status 0) or not (1).
     */
    private JSONObject credit(String distributeNo) throws ShopServer.Fail {
        for (JSONObject order : orders.orders) {
            JSONObject d = order.getJSONObject("distribute");
            if (d == null || !d.getString("formNo").equals(distributeNo)) continue;
            BigDecimal amount = d.getBigDecimal("payableAmount");
            BigDecimal left = creditLeft();
            JSONObject credit = seed.getJSONObject("credit");
            JSONObject answer = new JSONObject(new LinkedHashMap<>());
            answer.put("distributeNo", distributeNo);
            answer.put("creditStatus", left.compareTo(amount) >= 0 ? 0 : 1);
            answer.put("payAmount", "¥" + OrderRoutes.money(amount));
            answer.put("availableCreditAmount", "¥" + OrderRoutes.money(left));
            answer.put("storeName", order.getString("shopName"));
            answer.put("storeCode", storeCode());
            answer.put("creditAmountMsg", "授信额度 ¥" + OrderRoutes.money(credit.getBigDecimal("limit")));
            answer.put("creditCntMsg", "已用授信 ¥" + OrderRoutes.money(credit.getBigDecimal("limit").subtract(left)));
            return answer;
        }
        throw new ShopServer.Fail(404, 404, "直发单不存在");
    }

    private String storeCode() {
        JSONObject user = (JSONObject) server.stored("/v1/user");
        JSONObject shop = user == null ? null : user.getJSONObject("shop_selected");
        return shop == null ? "" : shop.getString("store_id");
    }

    // ---- after the order ------------------------------------------------------------------------------

    /** The products recommended after an order, a page (from 1) at a time. */
    private JSONObject recommend(JSONObject query) throws ShopServer.Fail {
        JSONArray products = (JSONArray) server.stored("/v1/products");
        List<Object> all = products == null ? Collections.emptyList() : products;
        int page = query.getInteger("page") == null ? 1 : query.getIntValue("page");
        if (page < 1) throw new ShopServer.Fail(400, 400, "page starts at 1");
        int per = seed.getIntValue("recommendPerPage");
        int from = Math.min(all.size(), (page - 1) * per);
        int to = Math.min(all.size(), from + per);
        JSONObject answer = new JSONObject(new LinkedHashMap<>());
        answer.put("data", new JSONArray(new ArrayList<>(all.subList(from, to))));
        answer.put("hasNext", to < all.size());
        answer.put("nextPage", page + 1);
        answer.put("sellingTitle", seed.getString("recommendTitle"));
        return answer;
    }

    /** The buyer's unpaid orders, newest first. */
    private JSONObject unpaid() {
        JSONArray list = new JSONArray();
        List<JSONObject> all = orders.orders;
        for (int i = all.size() - 1; i >= 0; i--) {
            JSONObject order = all.get(i);
            if (order.getIntValue("status") != OrderRoutes.UNPAID) continue;
            JSONObject row = new JSONObject(new LinkedHashMap<>(order));
            row.remove("skus");
            // the order lists' seeded orders carry only their number and goods' total
            if (row.getString("pfSaleNo") == null) row.put("pfSaleNo", order.getString("orderNo"));
            if (row.getString("paymentPrice") == null) row.put("paymentPrice", OrderRoutes.money(order.getBigDecimal("total_price")));
            list.add(row);
        }
        JSONObject answer = new JSONObject(new LinkedHashMap<>());
        answer.put("list", list);
        answer.put("total", list.size());
        return answer;
    }

    // ---- pre-sale -------------------------------------------------------------------------------------

    /**
     * A buy-now preview (ProductDetailsRoutes answers it) holds its line for the buyer until the pre-sale
     * confirm screen places it or gives it back; the preview also carries the buyer's default address, which
     * that screen shows.
     */
    static void hold(ShopServer server, JSONObject preview, JSONObject line) {
        server.seed(HELD, line);
        JSONArray all = (JSONArray) server.stored(AddressRoutes.ADDRESSES);
        if (all == null) return;
        for (Object o : all) {
            JSONObject address = (JSONObject) o;
            if (address.getIntValue("isDefault") != 1) continue;
            JSONObject a = new JSONObject(new LinkedHashMap<>());
            a.put("id", address.getIntValue("id"));
            a.put("address", address.getString("address"));
            a.put("mobile", address.getString("phone"));
            a.put("receiver", address.getString("name"));
            preview.put("default_delivery_address", a);
        }
    }

    /** Places the held pre-sale line as an unpaid order, to the address and with the pay way chosen. */
    private JSONObject placeHeld(JSONObject body) throws ShopServer.Fail {
        JSONObject held = (JSONObject) server.stored(HELD);
        if (held == null) throw new ShopServer.Fail(425, 425, "预售订单已失效，请重新下单");
        JSONObject address = orders.address(body.getIntValue("delivery_address_id"));
        if (body.getIntValue("delivery_address_id") == 0 || address == null) throw new ShopServer.Fail(422, 422, "请填写收货信息");
        String remark = body.getString("remark") == null ? "" : body.getString("remark");
        JSONObject order = new JSONObject(new LinkedHashMap<>());
        order.put("pay_order", body.getIntValue("pay_order"));
        List<JSONObject> lines = Collections.singletonList(held);
        orders.keep(order, lines, address, remark, OrderRoutes.total(lines));
        server.seed(HELD, null);
        return order;
    }

    /** Gives the held line back (the buyer left the confirm screen without ordering). */
    private JSONObject release(JSONObject body) {
        JSONObject held = (JSONObject) server.stored(HELD);
        if (held != null && held.getString("sku_id").equals(body.getString("item_sku"))) server.seed(HELD, null);
        return new JSONObject();
    }
}
