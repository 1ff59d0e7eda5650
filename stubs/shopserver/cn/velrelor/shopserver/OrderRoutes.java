// Part of the shop server stand-in (see ShopServer): the order endpoints, as the app's OrderApi calls them.
// An order is placed from the cart's lines through a confirm page's token; it is placed unpaid (nothing
// is paid here) and the ordered lines leave the cart. Orders are kept between requests: listed by state,
// shown in detail, cancelled while unpaid. Status codes are the app's (OrderStatus).
package cn.velrelor.shopserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** The order routes on a {@link ShopServer}. */
final class OrderRoutes {
    static final int UNPAID = 18;
    static final int SENT = 3;
    static final int FINISHED = 4;
    static final int CANCELLED = 8;
    private static final int PER_PAGE = 10;

    private final ShopServer server;
    private final CartRoutes cart;
    /** Confirm pages' tokens, each to the cart lines it was made for; a token places one order. */
    private final Map<String, String> tokens = new HashMap<>();
    /** Each confirm page's token to the platform discount chosen on it (0: none). */
    private final Map<String, Integer> platformChoice = new HashMap<>();
    /** The confirm page's totals, discounts and the ordering endpoints around it. */
    private OrderConfirmRoutes confirmRoutes;
    /** Every order kept: those placed here, and the order lists' seeded ones (OrderListRoutes). */
    final List<JSONObject> orders = new ArrayList<>();
    /** The earlier orders (the history list, OrderListRoutes): paid through the same pay routes. */
    final List<JSONObject> earlier = new ArrayList<>();
    private int lastToken;
    /** Each server's order routes, for the orders placed elsewhere and kept here (crowd funding's). */
    private static final Map<ShopServer, OrderRoutes> INSTALLED = new java.util.WeakHashMap<>();

    private OrderRoutes(ShopServer server, CartRoutes cart) {
        this.server = server;
        this.cart = cart;
    }

    static OrderRoutes install(ShopServer server, CartRoutes cart) {
        OrderRoutes o = new OrderRoutes(server, cart);
        synchronized (INSTALLED) {
            INSTALLED.put(server, o);
        }
        server.route("POST /v1/orders/confirm", (s, r) -> o.confirm(r.body))
                .route("POST /v1/orders", (s, r) -> o.place(r.body))
                .route("GET /v1/orders", (s, r) -> o.list(r.query));
        o.confirmRoutes = OrderConfirmRoutes.install(server, o);
        OrderListRoutes.install(server, o, cart);
        return o;
    }

    /** The order routes installed on {@code server}. */
    static OrderRoutes of(ShopServer server) {
        synchronized (INSTALLED) {
            return INSTALLED.get(server);
        }
    }

    /** A confirm page (groups, totals, token) for lines ordered elsewhere, with no platform discount. */
    JSONObject confirmPage(List<JSONObject> lines, String token) {
        return confirmRoutes.page(lines, token, 0);
    }

    /** The cart lines a confirm page's token stands for; null for a token not (or no longer) known. */
    List<JSONObject> tokenLines(String token) throws ShopServer.Fail {
        String cartIds = token == null ? null : tokens.get(token);
        return cartIds == null ? null : cart.lines(cartIds);
    }

    /** The confirm page's payable total for {@code token}'s lines. */
    BigDecimal tokenTotal(String token) throws ShopServer.Fail {
        List<JSONObject> lines = tokenLines(token);
        return lines == null ? BigDecimal.ZERO : total(lines);
    }

    /** The platform discount chosen on a confirm page (0: none). */
    int platformChoice(String token) {
        Integer id = platformChoice.get(token);
        return id == null ? 0 : id;
    }

    void choosePlatform(String token, int platformActivityId) {
        platformChoice.put(token, platformActivityId);
    }

    /** Keeps an order placed elsewhere (a pre-sale order), unpaid, with its own routes; answers it. */
    JSONObject keep(JSONObject order, List<JSONObject> lines, JSONObject address, String remark, BigDecimal payable) {
        int id = orders.size() + 1;
        order.put("id", String.valueOf(id));
        order.put("orderNo", String.format(Locale.ROOT, "U%08d", id));
        order.put("order_no", order.getString("orderNo"));
        order.put("createdAt", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()));
        order.put("totalPrice", money(payable));
        order.put("total_price", money(payable));
        order.put("paymentPrice", money(payable));
        order.put("pfSaleNo", order.getString("orderNo"));
        order.put("shopName", confirmRoutes.shopName());
        order.put("deliverCode", confirmRoutes.deliver().getString("code"));
        order.put("deliverName", confirmRoutes.deliver().getString("name"));
        order.put("mgliveFlg", "1");
        int count = 0;
        JSONArray skus = new JSONArray();
        JSONArray images = new JSONArray();
        for (JSONObject line : lines) {
            count += line.getIntValue("cnt");
            skus.add(new JSONObject(new LinkedHashMap<>(line)));
            images.add(line.getString("cover_image_url") == null ? "" : line.getString("cover_image_url"));
        }
        order.put("goodsCnt", count);
        order.put("totalCountCnt", count);
        order.put("list", images);
        order.put("skus", skus);
        order.put("receiver", address.getString("name"));
        order.put("receiverMobile", address.getString("phone"));
        order.put("deliveryAddress", address.getString("address"));
        order.put("remark", remark);
        setStatus(order, UNPAID);
        orders.add(order);
        confirmRoutes.routeOrder(order);
        server.route("GET /v1/orders/" + id, (s, r) -> detail(order))
                .route("POST /v1/orders/" + id + "/cancel", (s, r) -> cancel(order))
                .route("POST /v1/orders/" + id + "/receipt", (s, r) -> receipt(order));
        return order;
    }

    /** The order with id or number {@code idOrNo}; null when there is none. */
    JSONObject find(String idOrNo) {
        for (JSONObject order : orders) {
            if (order.getString("id").equals(idOrNo) || order.getString("orderNo").equals(idOrNo)) return order;
        }
        return null;
    }

    /** The earlier order with id or number {@code idOrNo}; null when there is none. */
    JSONObject findEarlier(String idOrNo) {
        for (JSONObject order : earlier) {
            if (order.getString("id").equals(idOrNo) || order.getString("order_no").equals(idOrNo)) return order;
        }
        return null;
    }

    /**
     * The confirm page: the lines in their groups with the totals (OrderConfirmRoutes works them out), the
     * chosen (or default) address and the page's token; a reload sending its token for the same lines keeps
     * the token and the platform discount chosen on it.
     */
    private JSONObject confirm(JSONObject body) throws ShopServer.Fail {
        String cartIds = body.getString("cartIds");
        List<JSONObject> lines = buyable(cartIds);
        String token = body.getString("orderToken");
        if (token == null || !cartIds.equals(tokens.get(token))) {
            token = "T" + (++lastToken);
            tokens.put(token, cartIds);
            platformChoice.put(token, confirmRoutes.bestPlatformActivity(total(lines)));
            confirmRoutes.routeToken(token);
        }
        JSONObject answer = confirmRoutes.page(lines, token, platformChoice.get(token));
        answer.put("current_datetime", System.currentTimeMillis() / 1000);
        JSONObject address = address(body.getIntValue("addressId"));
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

    /** Places the order a token stands for, unpaid, to the given address; the lines leave the cart. */
    private JSONObject place(JSONObject body) throws ShopServer.Fail {
        String cartIds = tokens.get(body.getString("orderToken"));
        if (cartIds == null) throw new ShopServer.Fail(422, 422, "订单已失效，请重新确认");
        JSONObject address = body.getIntValue("addressId") == 0 ? null : address(body.getIntValue("addressId"));
        if (address == null) throw new ShopServer.Fail(422, 422, "请填写收货地址");
        String remark = body.getString("remark") == null ? "" : body.getString("remark");
        if (remark.length() > 50) throw new ShopServer.Fail(422, 422, "请输入50个字以内的订单备注");
        List<JSONObject> lines = buyable(cartIds);
        tokens.remove(body.getString("orderToken"));
        Integer platform = platformChoice.remove(body.getString("orderToken"));
        JSONObject order = keep(new JSONObject(new LinkedHashMap<>()), lines, address, remark,
                confirmRoutes.payable(total(lines), platform == null ? 0 : platform));
        cart.remove(lines);
        JSONObject answer = new JSONObject();
        answer.put("list", order.getString("id"));
        answer.put("traceInfo", new JSONArray());
        return answer;
    }

    /** Newest first; {@code status} -1 (or none) lists every state. Pages from 1, PER_PAGE each. */
    private JSONObject list(JSONObject query) {
        int status = query.getInteger("status") == null ? -1 : query.getIntValue("status");
        int page = Math.max(1, query.getInteger("page") == null ? 1 : query.getIntValue("page"));
        List<JSONObject> matching = new ArrayList<>();
        for (int i = orders.size() - 1; i >= 0; i--) {
            if (status == -1 || orders.get(i).getIntValue("status") == status) matching.add(summary(orders.get(i)));
        }
        int from = Math.min(matching.size(), (page - 1) * PER_PAGE);
        int to = Math.min(matching.size(), from + PER_PAGE);
        JSONObject answer = new JSONObject(new LinkedHashMap<>());
        answer.put("list", new JSONArray(new ArrayList<>(matching.subList(from, to))));
        answer.put("hasNext", to < matching.size());
        answer.put("total", matching.size());
        return answer;
    }

    private static JSONObject summary(JSONObject order) {
        JSONObject row = new JSONObject(new LinkedHashMap<>(order));
        row.remove("skus");
        row.put("orderType", 1);
        return row;
    }

    private static JSONObject detail(JSONObject order) {
        JSONObject detail = new JSONObject(new LinkedHashMap<>(order));
        detail.put("list", order.getJSONArray("skus"));
        detail.remove("skus");
        return detail;
    }

    /** Only an unpaid order can be cancelled. */
    private JSONObject cancel(JSONObject order) throws ShopServer.Fail {
        if (order.getIntValue("status") != UNPAID) throw new ShopServer.Fail(422, 422, "订单当前状态不可取消");
        setStatus(order, CANCELLED);
        return order;
    }

    /** Only a sent order can be received. */
    private JSONObject receipt(JSONObject order) throws ShopServer.Fail {
        if (order.getIntValue("status") != SENT) throw new ShopServer.Fail(422, 422, "订单未发货");
        setStatus(order, FINISHED);
        return order;
    }

    /** The state and what the lists show for it: its text and colour, and whether it is paid. */
    private static void setStatus(JSONObject order, int status) {
        order.put("status", status);
        order.put("payStatus", status == UNPAID || status == CANCELLED ? 0 : 1);
        String text;
        String color;
        switch (status) {
            case UNPAID: text = "待付款"; color = "#F84E4E"; break;
            case SENT: text = "已发货"; color = "#333333"; break;
            case FINISHED: text = "已完成"; color = "#333333"; break;
            default: text = "已取消"; color = "#999999"; break;
        }
        order.put("fontTxt", text);
        order.put("fontColor", color);
    }

    /** The cart lines named, each still buyable; an empty choice or one not buyable is refused. */
    private List<JSONObject> buyable(String cartIds) throws ShopServer.Fail {
        List<JSONObject> lines = cart.lines(cartIds);
        for (JSONObject line : lines) {
            if (line.getIntValue("is_can_buy") != 1 || line.getIntValue("activityStatus") == 0) {
                throw new ShopServer.Fail(422, 422, line.getString("item_name") + "已不可购买");
            }
        }
        return lines;
    }

    /** Address {@code id}, or with 0 the default one; null when the user has none. */
    JSONObject address(int id) {
        JSONArray all = (JSONArray) server.stored(AddressRoutes.ADDRESSES);
        if (all == null) return null;
        JSONObject fallback = null;
        for (Object o : all) {
            JSONObject a = (JSONObject) o;
            if (id != 0 && a.getIntValue("id") == id) return a;
            if (a.getIntValue("isDefault") == 1) fallback = a;
        }
        return id == 0 ? fallback : null;
    }

    static BigDecimal amount(JSONObject line) {
        return line.getBigDecimal("price").multiply(BigDecimal.valueOf(line.getIntValue("cnt")));
    }

    static BigDecimal total(List<JSONObject> lines) {
        BigDecimal total = BigDecimal.ZERO;
        for (JSONObject line : lines) total = total.add(amount(line));
        return total;
    }

    static String money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
