// Part of the shop server stand-in (see ShopServer): the order lists and details, as the app's OrderApi calls
// them beyond placing an order (OrderRoutes). The orders placed from the cart and the ones seeded in
// orderlists-seed.json are listed by state, shop, days and words; each order's buttons follow its state; the
// state actions (withdraw, cancel, receipt, expedite, a direct-delivery order's operations) change the order
// kept here, and a withdraw is then shown step by step. The earlier orders (the history list) are rated with
// stars, a text and uploaded pictures. Status codes are the app's (OrderStatus). Not part of the app.
package cn.velrelor.shopserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/** The order list and detail routes on a {@link ShopServer}. */
final class OrderListRoutes {
    /** A union order's states: unpaid, then accepted, sent, finished; cancelled; withdrawn to review. */
    static final int UNPAID = OrderRoutes.UNPAID;
    static final int PAID = 2;
    static final int SENT = OrderRoutes.SENT;
    static final int FINISHED = OrderRoutes.FINISHED;
    static final int CANCELLED = OrderRoutes.CANCELLED;
    static final int WITHDRAW_REVIEW = 9;
    /** A direct-delivery order's states. */
    static final int AD_WAITING_RECEIVE = 26;
    static final int AD_RECEIVED = 27;
    static final int AD_CANCELLED = 30;
    /** The button types (the app's OrderButtonActions). */
    static final int READD_TO_CART = 1;
    static final int EXPEDITE_DELIVERY = 2;
    static final int WITHDRAW = 3;
    static final int WITHDRAW_STATUS = 4;
    static final int DETAIL = 5;
    static final int LOGISTICS = 6;
    static final int CANCEL_DISTRIBUTE = 7;
    /** The history orders' states. */
    static final int PRE_UNPAID = 11;
    static final int PRE_SENT = 13;
    static final int PRE_FINISHED = 14;
    static final int PRE_CANCELLED = 15;
    private static final int PER_PAGE = 10;

    private final ShopServer server;
    private final OrderRoutes orderRoutes;
    private final CartRoutes cart;
    private final JSONObject seed;
    private final JSONArray invoices;
    private final JSONArray history;
    /** The orders whose routes are installed. */
    private final Set<String> routed = new HashSet<>();

    private OrderListRoutes(ShopServer server, OrderRoutes orderRoutes, CartRoutes cart) {
        this.server = server;
        this.orderRoutes = orderRoutes;
        this.cart = cart;
        try (InputStream in = OrderListRoutes.class.getResourceAsStream("orderlists-seed.json")) {
            if (in == null) throw new IllegalStateException("orderlists-seed.json is not on the class path");
            seed = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        invoices = seed.getJSONArray("invoices");
        history = seed.getJSONArray("history");
    }

    /** Installs the routes; the seeded orders join the ones {@code orderRoutes} keeps, before any is placed. */
    static void install(ShopServer server, OrderRoutes orderRoutes, CartRoutes cart) {
        OrderListRoutes l = new OrderListRoutes(server, orderRoutes, cart);
        List<Object> seeded = new ArrayList<>(l.seed.getJSONArray("orders"));
        seeded.sort((a, b) -> ((JSONObject) a).getString("createdAt").compareTo(((JSONObject) b).getString("createdAt")));
        for (Object o : seeded) {
            JSONObject order = (JSONObject) o;
            BigDecimal total = BigDecimal.ZERO;
            int count = 0;
            JSONArray images = new JSONArray();
            for (Object s : order.getJSONArray("skus")) {
                JSONObject sku = (JSONObject) s;
                total = total.add(sku.getBigDecimal("price").multiply(BigDecimal.valueOf(sku.getIntValue("cnt"))));
                count += sku.getIntValue("cnt");
                images.add(sku.getString("cover_image_url"));
            }
            order.put("order_no", order.getString("orderNo"));
            order.put("totalPrice", money(total));
            order.put("total_price", money(total));
            order.put("goodsCnt", count);
            order.put("totalCountCnt", count);
            order.put("list", images);
            status(order, order.getIntValue("status"));
            orderRoutes.orders.add(order);
        }
        server.route("GET /v1/orders", (s, r) -> l.list(r.query))
                .route("GET /v1/orders/filter", (s, r) -> l.filter(r.query))
                .route("POST /v1/orders/search", (s, r) -> l.search(r.body))
                .route("POST /v1/orders/readd", (s, r) -> l.readd(r.body))
                .route("GET /v1/orders/need-pay", (s, r) -> l.needPay())
                .route("GET /v1/orders/red-packets", (s, r) -> l.redPackets())
                .route("GET /v1/orders/withdraw-reasons", (s, r) -> l.withdrawReasons())
                .route("POST /v1/orders/withdraw", (s, r) -> l.withdraw(r.body))
                .route("GET /v1/invoices", (s, r) -> l.invoices(r.query))
                .route("GET /v1/invoices/check", (s, r) -> !l.invoices.isEmpty())
                .route("GET /v1/history-orders", (s, r) -> l.historyList(r.query));
        l.routeAll();
        // a delivery note opens in detail by its own id: the order it was sent for, or (sent for none) its own lines
        for (Object o : l.invoices) {
            JSONObject invoice = (JSONObject) o;
            JSONObject order = orderRoutes.find(invoice.getString("orderNo"));
            if (order == null) {
                order = new JSONObject(new LinkedHashMap<>(invoice));
                order.put("orderNo", invoice.getString("pfSaleNo"));
            }
            JSONObject sent = order;
            server.route("GET /v1/orders/" + invoice.getString("id"), (s, r) -> l.detail(sent));
        }
        for (Object o : l.history) {
            JSONObject order = (JSONObject) o;
            orderRoutes.earlier.add(order);
            String base = "/v1/history-orders/" + order.getString("id");
            server.route("GET " + base, (s, r) -> order)
                    .route("POST " + base + "/cancel", (s, r) -> l.cancelHistory(order))
                    .route("POST " + base + "/receipt", (s, r) -> l.receiveHistory(order))
                    .route("POST " + base + "/comment", (s, r) -> l.comment(order, r.body))
                    .route("GET " + base + "/comment", (s, r) -> l.commentOf(order));
        }
    }

    /** Every order's own routes, by id and by number (an order placed since gets them here). */
    private void routeAll() {
        for (JSONObject order : orderRoutes.orders) {
            if (!routed.add(order.getString("id"))) continue;
            for (String key : new String[] {order.getString("id"), order.getString("orderNo")}) {
                String base = "/v1/orders/" + key;
                server.route("GET " + base, (s, r) -> detail(order))
                        .route("POST " + base + "/cancel", (s, r) -> cancel(order))
                        .route("POST " + base + "/receipt", (s, r) -> receive(order))
                        .route("POST " + base + "/expedite", (s, r) -> expedite(order))
                        .route("GET " + base + "/cancel-schedule", (s, r) -> schedule(order))
                        .route("GET " + base + "/cancel-info", (s, r) -> cancelInfo(order))
                        .route("GET " + base + "/packages", (s, r) -> packages(order))
                        .route("GET " + base + "/excel", (s, r) -> excel(order))
                        .route("GET " + base + "/skip", (s, r) -> skip(order, r.query.getString("link")));
            }
            JSONObject distribute = order.getJSONObject("distribute");
            if (distribute == null) continue;
            String base = "/v1/distributes/" + distribute.getString("formNo");
            server.route("GET " + base, (s, r) -> distributeDetail(order))
                    .route("GET " + base + "/distribution", (s, r) -> distribution(order))
                    .route("POST " + base + "/operation", (s, r) -> operate(order, r.body.getIntValue("operation")))
                    .route("POST " + base + "/pay-type", (s, r) -> payType(order, r.body.getIntValue("payType")))
                    .route("POST " + base + "/cancel", (s, r) -> cancelDistribute(order))
                    .route("POST " + base + "/withdraw", (s, r) -> cancelDistribute(order))
                    .route("POST " + base + "/cart", (s, r) -> addToCart(order, r.body.getString("mdmCode")));
        }
    }

    // ---- lists -------------------------------------------------------------------------------------------

    /**
     * Newest first: {@code status} -1 (or none) every state; {@code shop_id} and the two days (yyyy-MM-dd,
     * empty: no bound) narrow it; {@code distribute} keeps the orders with a direct-delivery part.
     */
    private JSONObject list(JSONObject query) throws ShopServer.Fail {
        routeAll();
        int status = query.getInteger("status") == null ? -1 : query.getIntValue("status");
        String shop = text(query, "shop_id");
        java.time.LocalDate start = day(text(query, "start_time"));
        java.time.LocalDate end = day(text(query, "end_time"));
        if (start != null && end != null && start.isAfter(end)) {
            throw new ShopServer.Fail(422, 422, "开始时间不能晚于结束时间");
        }
        boolean distribute = query.getBooleanValue("distribute");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject order : newestFirst()) {
            if (!inState(order.getIntValue("status"), status)) continue;
            if (!shop.isEmpty() && !shop.equals(order.getString("storeId"))) continue;
            java.time.LocalDate day = day(order.getString("createdAt").substring(0, 10));
            if (start != null && day.isBefore(start) || end != null && day.isAfter(end)) continue;
            if (distribute && order.getJSONObject("distribute") == null) continue;
            rows.add(row(order));
        }
        JSONObject answer = page(rows, query.getInteger("page"), "暂无订单");
        // the pay bar shows while the buyer has unpaid orders to pay together (the unpaid list)
        answer.put("isPayShow", orderRoutes.orders.stream().anyMatch(o -> o.getIntValue("status") == UNPAID));
        return answer;
    }

    /** The orders whose number, products' names or codes hold the words; the delivery notes for their kind. */
    private JSONObject search(JSONObject body) {
        routeAll();
        String words = text(body, "keyWords").trim();
        int status = body.getIntValue("status");
        List<JSONObject> rows = new ArrayList<>();
        if ("2".equals(body.getString("searchType"))) {
            for (Object o : invoices) {
                JSONObject invoice = (JSONObject) o;
                if (words.isEmpty() || invoice.getString("pfSaleNo").contains(words) || invoice.getString("orderNo").contains(words)) {
                    rows.add(invoiceRow(invoice));
                }
            }
        } else {
            for (JSONObject order : newestFirst()) {
                if (!inState(order.getIntValue("status"), status)) continue;
                if (body.getBooleanValue("distributeFlag") && order.getJSONObject("distribute") == null) continue;
                if (words.isEmpty() || matches(order, words)) rows.add(row(order));
            }
        }
        int size = body.getIntValue("pageSize") <= 0 ? PER_PAGE : body.getIntValue("pageSize");
        int page = Math.max(1, body.getIntValue("pageNo"));
        int from = Math.min(rows.size(), (page - 1) * size);
        int to = Math.min(rows.size(), from + size);
        JSONObject answer = new JSONObject(new LinkedHashMap<>());
        answer.put("data", new JSONArray(new ArrayList<>(rows.subList(from, to))));
        answer.put("hasNext", to < rows.size());
        answer.put("total", rows.size());
        return answer;
    }

    /** Whether an order in {@code status} is in the state asked for: 0 or -1 is every state, 1 (submitted) the unpaid ones. */
    static boolean inState(int status, int wanted) {
        if (wanted <= 0) return true;
        return status == wanted || wanted == 1 && status == UNPAID;
    }

    private static boolean matches(JSONObject order, String words) {
        if (order.getString("orderNo").contains(words)) return true;
        for (Object o : order.getJSONArray("skus")) {
            JSONObject sku = (JSONObject) o;
            if (contains(sku, "item_name", words) || contains(sku, "MDM_code", words) || contains(sku, "sku_id", words)) return true;
        }
        return false;
    }

    private static boolean contains(JSONObject o, String field, String words) {
        return o.getString(field) != null && o.getString(field).contains(words);
    }

    /** The order lists' filter: its state rows (the one asked for chosen) and how many orders they let through. */
    private JSONObject filter(JSONObject query) throws ShopServer.Fail {
        int type = query.getInteger("type") == null ? -1 : query.getIntValue("type");
        int[] codes = {-1, UNPAID, PAID, SENT, FINISHED, WITHDRAW_REVIEW, CANCELLED};
        String[] names = {"全部", "待付款", "待发货", "已发货", "已完成", "撤单审核中", "已取消"};
        JSONArray states = new JSONArray();
        for (int i = 0; i < codes.length; i++) {
            JSONObject t = new JSONObject(new LinkedHashMap<>());
            t.put("code", codes[i]);
            t.put("name", names[i]);
            t.put("select", codes[i] == type);
            states.add(t);
        }
        JSONObject count = new JSONObject();
        count.put("status", type);
        count.put("shop_id", text(query, "storeId"));
        count.put("start_time", text(query, "startTime"));
        count.put("end_time", text(query, "endTime"));
        count.put("distribute", query.getBooleanValue("distributeFlag"));
        JSONObject answer = new JSONObject(new LinkedHashMap<>());
        answer.put("cnt", String.valueOf(list(count).getIntValue("total")));
        answer.put("type", type);
        answer.put("storeId", text(query, "storeId"));
        answer.put("startTime", text(query, "startTime"));
        answer.put("endTime", text(query, "endTime"));
        answer.put("titleList", java.util.Arrays.asList("门店", "订单状态", "下单日期"));
        answer.put("cellType", java.util.Arrays.asList("store", "billType", "time"));
        answer.put("typeList", java.util.Arrays.asList(new JSONArray(), states, new JSONArray()));
        return answer;
    }

    /** The delivery notes of {@code type} (-1: all), newest first. */
    private JSONObject invoices(JSONObject query) {
        int type = query.getInteger("type") == null ? -1 : query.getIntValue("type");
        List<JSONObject> rows = new ArrayList<>();
        for (Object o : invoices) {
            JSONObject invoice = (JSONObject) o;
            if (type == -1 || invoice.getIntValue("type") == type) rows.add(invoiceRow(invoice));
        }
        rows.sort((a, b) -> b.getString("createdAt").compareTo(a.getString("createdAt")));
        return page(rows, query.getInteger("page"), "暂无发货单");
    }

    /** A delivery note's row: its pictures are those of the lines sent (the order's, or its own when sent for none). */
    private JSONObject invoiceRow(JSONObject invoice) {
        JSONObject row = new JSONObject(new LinkedHashMap<>(invoice));
        row.put("orderType", 1);
        row.put("crowdId", 0);
        row.put("logNo", "");
        JSONObject order = orderRoutes.find(invoice.getString("orderNo"));
        JSONArray images = new JSONArray();
        for (Object s : (order != null ? order : invoice).getJSONArray("skus")) images.add(((JSONObject) s).getString("cover_image_url"));
        row.put("list", images);
        return row;
    }

    /** A list row: the order's union part ({@code ask}) and its direct-delivery part, each with its buttons. */
    private static JSONObject row(JSONObject order) {
        JSONObject row = new JSONObject(new LinkedHashMap<>());
        for (String f : new String[] {"id", "orderNo", "status", "createdAt", "fontTxt", "fontColor", "payStatus",
                "totalPrice", "goodsCnt", "list", "shopName", "deliverCode", "deliverName"}) {
            row.put(f, order.get(f));
        }
        row.put("orderType", 1);
        row.put("crowdId", 0);
        row.put("logNo", order.getString("expressNo"));
        row.put("mgliveFlg", "0");
        row.put("ifReveal", order.getIntValue("status") == WITHDRAW_REVIEW ? 2 : order.getIntValue("withdraw"));
        JSONObject ask = new JSONObject(new LinkedHashMap<>());
        ask.put("formNo", order.getString("orderNo"));
        ask.put("formState", order.getIntValue("status"));
        ask.put("fontTxt", order.getString("fontTxt"));
        ask.put("fontColor", order.getString("fontColor"));
        ask.put("goodsCnt", order.getIntValue("goodsCnt"));
        ask.put("cnt", order.getJSONArray("skus").size());
        ask.put("totalPrice", "¥" + order.getString("totalPrice"));
        ask.put("sendAmount", "¥" + (order.getIntValue("status") == SENT || order.getIntValue("status") == FINISHED ? order.getString("totalPrice") : "0.00"));
        ask.put("notSendAmountStr", order.getIntValue("status") == SENT || order.getIntValue("status") == FINISHED ? "" : "待发货 ¥" + order.getString("totalPrice"));
        ask.put("list", order.getJSONArray("list"));
        ask.put("viewType", 1);
        ask.put("buttons", buttons(order));
        row.put("ask", ask);
        JSONObject distribute = order.getJSONObject("distribute");
        if (distribute != null) row.put("distributes", distributeRow(distribute, order));
        return row;
    }

    private static JSONObject distributeRow(JSONObject distribute, JSONObject order) {
        JSONObject d = new JSONObject(new LinkedHashMap<>());
        d.put("formNo", distribute.getString("formNo"));
        d.put("formState", distribute.getIntValue("status"));
        d.put("buttonStatus", distribute.getIntValue("status"));
        d.put("fontTxt", distribute.getString("fontTxt"));
        d.put("fontColor", distribute.getString("fontColor"));
        d.put("viewType", 4);
        d.put("list", order.getJSONArray("list"));
        d.put("goodsCnt", order.getIntValue("goodsCnt"));
        d.put("totalPrice", "¥" + distribute.getString("sendAmount"));
        d.put("sendAmount", distribute.getString("sendAmount"));
        d.put("payableAmountStr", "应付 ¥" + distribute.getString("payableAmount"));
        d.put("payableAmountStrV2", "");
        d.put("logisticsExpectation", distribute.getString("logisticsExpectation"));
        d.put("expressNum", distribute.getString("expressNum"));
        d.put("deliver", distribute.getString("deliver"));
        d.put("buttons", distributeButtons(distribute));
        return d;
    }

    /** The buttons a union order's state allows. */
    static JSONArray buttons(JSONObject order) {
        JSONArray buttons = new JSONArray();
        boolean withdrawable = order.getIntValue("withdraw") == 1;
        switch (order.getIntValue("status")) {
            case UNPAID:
                if (withdrawable) buttons.add(button("撤单", WITHDRAW, 1, 1));
                buttons.add(button("去支付", DETAIL, 2, 2));
                break;
            case PAID:
                buttons.add(button("催发货", EXPEDITE_DELIVERY, 1, 1));
                if (withdrawable) buttons.add(button("撤单", WITHDRAW, 1, 2));
                break;
            case SENT:
                buttons.add(button("查看详情", DETAIL, 1, 1));
                buttons.add(button("再来一单", READD_TO_CART, 2, 2));
                break;
            case WITHDRAW_REVIEW:
                buttons.add(button("撤单进度", WITHDRAW_STATUS, 1, 1));
                break;
            case FINISHED:
            case CANCELLED:
            default:
                buttons.add(button("再来一单", READD_TO_CART, 2, 1));
                break;
        }
        return buttons;
    }

    /** The buttons a direct-delivery order's state allows. */
    static JSONArray distributeButtons(JSONObject distribute) {
        JSONArray buttons = new JSONArray();
        switch (distribute.getIntValue("status")) {
            case AD_WAITING_RECEIVE:
                buttons.add(button("查看物流", LOGISTICS, 1, 1));
                buttons.add(button("查看详情", DETAIL, 2, 2));
                break;
            case AD_CANCELLED:
                break;
            default:
                buttons.add(button("查看详情", DETAIL, 1, 1));
                break;
        }
        return buttons;
    }

    private static JSONObject button(String text, int type, int colorType, int sort) {
        JSONObject b = new JSONObject(new LinkedHashMap<>());
        b.put("text", text);
        b.put("type", type);
        b.put("backgroundColorType", colorType);
        b.put("textColor", colorType == 2 ? "#F84E4E" : "#333333");
        b.put("sort", sort);
        b.put("bubble", "");
        b.put("linkUrl", "");
        return b;
    }

    /** The orders kept, the last placed first (the seeded ones are kept oldest first, before any placed). */
    private List<JSONObject> newestFirst() {
        List<JSONObject> all = new ArrayList<>(orderRoutes.orders);
        java.util.Collections.reverse(all);
        return all;
    }

    private static JSONObject page(List<JSONObject> rows, Integer page, String emptyMessage) {
        int p = Math.max(1, page == null ? 1 : page);
        int from = Math.min(rows.size(), (p - 1) * PER_PAGE);
        int to = Math.min(rows.size(), from + PER_PAGE);
        JSONArray items = new JSONArray(new ArrayList<>(rows.subList(from, to)));
        JSONObject answer = new JSONObject(new LinkedHashMap<>());
        answer.put("data", items);
        answer.put("list", items);
        answer.put("hasNext", to < rows.size());
        answer.put("total", rows.size());
        answer.put("msg", rows.isEmpty() ? emptyMessage : "");
        answer.put("isPayShow", false);
        return answer;
    }

    // ---- one order -----------------------------------------------------------------------------------

    /** An order in detail: its lines, amounts, address and state. */
    private JSONObject detail(JSONObject order) {
        JSONObject detail = new JSONObject(new LinkedHashMap<>(order));
        JSONArray lines = new JSONArray();
        for (Object o : order.getJSONArray("skus")) {
            JSONObject line = new JSONObject(new LinkedHashMap<>((JSONObject) o));
            line.put("id", line.getString("sku_id"));
            line.put("sendNum", order.getIntValue("status") == SENT || order.getIntValue("status") == FINISHED ? line.getIntValue("cnt") : 0);
            lines.add(line);
        }
        detail.put("list", lines);
        detail.remove("skus");
        detail.put("orderType", 1);
        detail.put("auditBtnFlag", order.getIntValue("status") == WITHDRAW_REVIEW ? 2 : order.getIntValue("withdraw"));
        detail.put("auditStatus", order.getIntValue("status") == WITHDRAW_REVIEW ? 1 : 0);
        detail.put("auditStatusContent", order.getIntValue("status") == WITHDRAW_REVIEW ? "撤单审核中" : "");
        detail.put("customButtonType", order.getIntValue("status") == PAID ? 1 : 0);
        detail.put("logNo", order.getString("expressNo"));
        detail.putIfAbsent("parentOrderNo", "");
        detail.putIfAbsent("discountsPrice", "0.00");
        detail.putIfAbsent("platform_discounts_price", "0.00");
        detail.putIfAbsent("fullGiftDesc", "无");
        boolean sent = order.getIntValue("status") == SENT || order.getIntValue("status") == FINISHED;
        JSONObject header = new JSONObject(new LinkedHashMap<>());
        header.put("totalPrice", "¥" + order.getString("totalPrice"));
        header.put("sendPrice", "¥" + (sent ? order.getString("totalPrice") : "0.00"));
        header.put("totalCountCnt", order.getIntValue("goodsCnt"));
        detail.put("headerDTO", header);
        detail.put("deliveryInfoDTO", module(
                element("收货人", text(order, "receiver") + " " + text(order, "receiverMobile")),
                element("收货地址", text(order, "deliveryAddress")),
                element("配送方", text(order, "deliverName")),
                element("物流单号", text(order, "expressNo").isEmpty() ? "暂无" : text(order, "expressNo"))));
        detail.put("informationDTO", module(
                element("订单编号", order.getString("orderNo")),
                element("下单时间", order.getString("createdAt")),
                element("门店", text(order, "shopName")),
                element("订单备注", text(order, "remark").isEmpty() ? "无" : text(order, "remark"))));
        return detail;
    }

    /** One block of a detail's delivery or order information: rows of a label and its value. */
    private static JSONObject module(JSONObject... elements) {
        JSONObject item = new JSONObject(new LinkedHashMap<>());
        item.put("icon", "");
        item.put("elements", new JSONArray(java.util.Arrays.asList((Object[]) elements)));
        JSONArray modules = new JSONArray();
        modules.add(item);
        JSONObject dto = new JSONObject();
        dto.put("moduleDTOList", modules);
        return dto;
    }

    private static JSONObject element(String label, String value) {
        JSONObject e = new JSONObject(new LinkedHashMap<>());
        e.put("leftText", label);
        e.put("rightText", value);
        e.put("type", 0);
        e.put("status", 0);
        return e;
    }

    /** Only an unpaid order can be cancelled. */
    private JSONObject cancel(JSONObject order) throws ShopServer.Fail {
        if (order.getIntValue("status") != UNPAID) throw new ShopServer.Fail(422, 422, "订单当前状态不可取消");
        status(order, CANCELLED);
        return order;
    }

    /** Only a sent order can be received. */
    private JSONObject receive(JSONObject order) throws ShopServer.Fail {
        if (order.getIntValue("status") != SENT) throw new ShopServer.Fail(422, 422, "订单未发货");
        status(order, FINISHED);
        return order;
    }

    /** Only a paid order not sent yet can be asked to go sooner; it is asked once. */
    private JSONObject expedite(JSONObject order) throws ShopServer.Fail {
        if (order.getIntValue("status") != PAID) throw new ShopServer.Fail(422, 422, "订单当前状态无需催发货");
        if (order.getBooleanValue("expedited")) throw new ShopServer.Fail(422, 422, "已催促过，请耐心等待");
        order.put("expedited", true);
        return message("已催促仓库尽快发货");
    }

    /**
     * Withdraws an order for a reason: a union order that still allows it goes to review (its steps then
     * show the application), a direct-delivery order is cancelled.
     */
    private JSONObject withdraw(JSONObject body) throws ShopServer.Fail {
        routeAll();
        String no = text(body, "orderNo");
        String reason = text(body, "cancelReason");
        if (reason.isEmpty()) throw new ShopServer.Fail(422, 422, "请选择撤单原因");
        for (JSONObject order : orderRoutes.orders) {
            JSONObject distribute = order.getJSONObject("distribute");
            if (distribute != null && no.equals(distribute.getString("formNo"))) return cancelDistribute(order);
        }
        JSONObject order = orderRoutes.find(no);
        if (order == null) throw new ShopServer.Fail(404, 404, "订单不存在");
        if (order.getIntValue("withdraw") != 1 || order.getIntValue("status") == WITHDRAW_REVIEW) {
            throw new ShopServer.Fail(422, 422, "该订单当前不可撤单");
        }
        JSONArray steps = new JSONArray();
        steps.add(step("撤单审核中", "仓库正在审核您的撤单申请", now()));
        steps.add(step("提交撤单申请", "撤单原因：" + reason, now()));
        order.put("withdrawSteps", steps);
        order.put("withdrawFrom", order.getIntValue("status"));
        status(order, WITHDRAW_REVIEW);
        return message("撤单申请已提交");
    }

    /** The steps of an order's withdrawing, newest first. */
    private JSONObject schedule(JSONObject order) throws ShopServer.Fail {
        JSONArray steps = order.getJSONArray("withdrawSteps");
        if (steps == null) throw new ShopServer.Fail(404, 404, "该订单没有撤单记录");
        JSONObject answer = new JSONObject();
        answer.put("list", steps);
        return answer;
    }

    /** What withdrawing the order gives back: its amount, and the seeded coupons it used. */
    private JSONObject cancelInfo(JSONObject order) {
        JSONObject answer = new JSONObject(new LinkedHashMap<>());
        answer.put("cancelReasons", seed.getJSONArray("withdrawReasons"));
        answer.put("refundAmount", "预计退款 ¥" + (order.getIntValue("payStatus") == 1 ? order.getString("totalPrice") : "0.00"));
        answer.put("couponCancelOverview", "订单金额 ¥" + order.getString("totalPrice"));
        answer.put("cancelCoupons", seed.getJSONArray("cancelCoupons"));
        return answer;
    }

    private JSONObject withdrawReasons() {
        JSONObject answer = new JSONObject();
        answer.put("list", seed.getJSONArray("withdrawReasons"));
        return answer;
    }

    /** The order's parcels: its shipment, as the logistics seed tracks it. */
    private JSONObject packages(JSONObject order) {
        JSONArray express = new JSONArray();
        String no = order.getString("expressNo");
        if (no != null && !no.isEmpty()) {
            JSONObject parcel = new JSONObject();
            parcel.put("logisticsCompany", order.getString("deliverName"));
            parcel.put("shipmentNumber", no);
            express.add(parcel);
        }
        JSONObject answer = new JSONObject(new LinkedHashMap<>());
        answer.put("billNoSource", order.getString("orderNo"));
        answer.put("express", express);
        return answer;
    }

    private JSONObject excel(JSONObject order) {
        JSONObject answer = new JSONObject();
        answer.put("fileUrl", "");
        answer.put("fileName", order.getString("orderNo") + ".xlsx");
        return answer;
    }

    /** A link in the detail: another order's number leads to that order. */
    private JSONObject skip(JSONObject order, String link) throws ShopServer.Fail {
        JSONObject target = link == null ? null : orderRoutes.find(link);
        if (target == null) throw new ShopServer.Fail(404, 404, "链接已失效");
        JSONObject answer = new JSONObject();
        answer.put("skipType", 1);
        answer.put("orderId", target.getString("id"));
        return answer;
    }

    /**
     * Puts the order's lines into the cart again ({@code orderNo}). With a line no longer for sale, the first
     * try ({@code step} 1) is refused with code 91001 and the next one adds the others.
     */
    private JSONObject readd(JSONObject body) throws ShopServer.Fail {
        JSONObject order = orderRoutes.find(text(body, "orderNo"));
        if (order == null) throw new ShopServer.Fail(404, 404, "订单不存在");
        List<JSONObject> forSale = new ArrayList<>();
        int gone = 0;
        for (Object o : order.getJSONArray("skus")) {
            JSONObject sku = (JSONObject) o;
            if (sku.getIntValue("is_can_buy") != 1) {
                gone++;
                continue;
            }
            JSONObject line = new JSONObject();
            line.put("sku_id", sku.getString("sku_id"));
            line.put("cnt", sku.getIntValue("cnt"));
            forSale.add(line);
        }
        if (gone > 0 && body.getIntValue("step") <= 1) {
            throw new ShopServer.Fail(400, 91001, "部分商品已不可购买，是否将其余商品加入购物车？");
        }
        for (JSONObject line : forSale) cart.add(line);
        if (forSale.isEmpty()) throw new ShopServer.Fail(422, 422, "订单商品均已不可购买");
        return message("已将" + forSale.size() + "种商品加入购物车" + (gone > 0 ? "，" + gone + "种已不可购买" : ""));
    }

    /** The direct-delivery orders received and still to pay. */
    private JSONObject needPay() {
        JSONObject answer = new JSONObject();
        int count = 0;
        for (JSONObject order : orderRoutes.orders) {
            JSONObject d = order.getJSONObject("distribute");
            if (d != null && d.getIntValue("status") == AD_RECEIVED && !d.getBooleanValue("paid")) {
                count++;
                answer.put("needPayBillNoDistribute", d.getString("formNo"));
            }
        }
        answer.put("needPayCount", count);
        return answer;
    }

    private JSONObject redPackets() {
        JSONObject answer = new JSONObject();
        answer.put("redPacketCnt", 0);
        return answer;
    }

    // ---- direct-delivery orders ---------------------------------------------------------------------

    private JSONObject distributeDetail(JSONObject order) {
        JSONObject d = order.getJSONObject("distribute");
        JSONObject detail = new JSONObject(new LinkedHashMap<>());
        detail.put("formNo", d.getString("formNo"));
        detail.put("billNoDistribute", d.getString("formNo"));
        detail.put("billNoSource", order.getString("orderNo"));
        detail.put("orderNo", order.getString("orderNo"));
        detail.put("status", d.getIntValue("status"));
        detail.put("formState", d.getIntValue("status"));
        detail.put("buttonStatus", d.getIntValue("status") == AD_WAITING_RECEIVE ? 6 : 0);
        detail.put("fontTxt", d.getString("fontTxt"));
        detail.put("fontColor", d.getString("fontColor"));
        detail.put("createdAt", d.getString("createTime"));
        detail.put("totalPrice", d.getString("sendAmount"));
        detail.put("sendAmount", "¥" + d.getString("sendAmount"));
        detail.put("payAmount", d.getString("payableAmount"));
        detail.put("payableAmountStr", "应付 ¥" + d.getString("payableAmount"));
        detail.put("receiver", order.getString("receiver"));
        detail.put("receiverMobile", order.getString("receiverMobile"));
        detail.put("deliveryAddress", order.getString("deliveryAddress"));
        detail.put("shipmentNumber", d.getString("expressNum"));
        detail.put("logisticsCompany", d.getString("deliver"));
        detail.put("salePartnerNameDistribute", d.getString("partner"));
        detail.put("list", detail(order).getJSONArray("list"));
        detail.put("itemDelButton", 0); // the goods rows' button (1: shown; 0: none)
        JSONArray express = new JSONArray();
        JSONObject parcel = new JSONObject();
        parcel.put("logisticsCompany", d.getString("deliver"));
        parcel.put("shipmentNumber", d.getString("expressNum"));
        parcel.put("receiver", order.getString("receiver"));
        parcel.put("receiverMobile", order.getString("receiverMobile"));
        parcel.put("deliveryAddress", order.getString("deliveryAddress"));
        express.add(parcel);
        detail.put("express", express);
        detail.put("distributePayAmount", "¥" + d.getString("payableAmount"));
        detail.put("refundAmount", "¥0.00");
        detail.put("copyContent", d.getString("formNo"));
        detail.put("customerServiceUrl", "");
        JSONObject tracking = element(d.getString("expressNum"), d.getString("logisticsExpectation"));
        tracking.put("type", 1);
        detail.put("deliveryInfoDTO", module(
                element("收货人", text(order, "receiver") + " " + text(order, "receiverMobile")),
                element("收货地址", text(order, "deliveryAddress")),
                element("配送方", d.getString("partner")),
                tracking));
        detail.put("informationDTO", module(
                element("直发单号", d.getString("formNo")),
                element("来源订单", order.getString("orderNo")),
                element("创建时间", d.getString("createTime")),
                element("应付金额", "¥" + d.getString("payableAmount"))));
        return detail;
    }

    /** A direct-delivery order's bill. */
    private JSONObject distribution(JSONObject order) {
        JSONObject d = order.getJSONObject("distribute");
        JSONObject bill = new JSONObject(new LinkedHashMap<>());
        bill.put("billNoSource", order.getString("orderNo"));
        bill.put("billNoDistribute", d.getString("formNo"));
        bill.put("distributeAmount", d.getString("sendAmount"));
        bill.put("createTime", d.getString("createTime"));
        bill.put("distributeCnt", String.valueOf(order.getIntValue("goodsCnt")));
        bill.put("sendAmount", d.getString("sendAmount"));
        bill.put("payAmount", d.getString("payableAmount"));
        bill.put("payCnt", d.getBooleanValue("paid") ? 1 : 0);
        bill.put("logisticsCompany", d.getString("deliver"));
        bill.put("shipmentNumber", d.getString("expressNum"));
        bill.put("salePartnerNameDistribute", d.getString("partner"));
        bill.put("express", packagesOf(d));
        return bill;
    }

    private static JSONArray packagesOf(JSONObject d) {
        JSONArray express = new JSONArray();
        JSONObject parcel = new JSONObject();
        parcel.put("logisticsCompany", d.getString("deliver"));
        parcel.put("shipmentNumber", d.getString("expressNum"));
        express.add(parcel);
        return express;
    }

    /** 0: not wanted (cancelled), 1: received (only while on its way), 2: the payment cancelled (only once paid). */
    private JSONObject operate(JSONObject order, int operation) throws ShopServer.Fail {
        JSONObject d = order.getJSONObject("distribute");
        switch (operation) {
            case 0:
                return cancelDistribute(order);
            case 1:
                if (d.getIntValue("status") != AD_WAITING_RECEIVE) throw new ShopServer.Fail(422, 422, "直发单未发货");
                distributeStatus(d, AD_RECEIVED);
                return message("已确认收货");
            case 2:
                if (!d.getBooleanValue("paid")) throw new ShopServer.Fail(422, 422, "直发单未付款");
                d.put("paid", false);
                return message("已取消付款");
            default:
                throw new ShopServer.Fail(422, 422, "不支持的操作");
        }
    }

    /** Cash on delivery (3) is the only pay way chosen here. */
    private JSONObject payType(JSONObject order, int payType) throws ShopServer.Fail {
        if (payType != 3) throw new ShopServer.Fail(422, 422, "不支持的付款方式");
        order.getJSONObject("distribute").put("payType", payType);
        return message("已选择货到付款");
    }

    /** A direct-delivery order can be cancelled until it is received. */
    private JSONObject cancelDistribute(JSONObject order) throws ShopServer.Fail {
        JSONObject d = order.getJSONObject("distribute");
        if (d.getIntValue("status") == AD_RECEIVED || d.getIntValue("status") == AD_CANCELLED) {
            throw new ShopServer.Fail(422, 422, "直发单当前状态不可取消");
        }
        distributeStatus(d, AD_CANCELLED);
        return message("直发单已取消");
    }

    private JSONObject addToCart(JSONObject order, String mdmCode) throws ShopServer.Fail {
        for (Object o : order.getJSONArray("skus")) {
            if (mdmCode != null && mdmCode.equals(((JSONObject) o).getString("MDM_code"))) {
                JSONObject body = new JSONObject();
                body.put("orderNo", order.getString("orderNo"));
                return readd(body);
            }
        }
        throw new ShopServer.Fail(419, 419, "商品已下架");
    }

    // ---- the history list, rated ---------------------------------------------------------------------

    private JSONObject historyList(JSONObject query) {
        List<JSONObject> rows = new ArrayList<>();
        for (Object o : history) rows.add((JSONObject) o);
        rows.sort((a, b) -> Long.compare(b.getLongValue("created_at"), a.getLongValue("created_at")));
        int p = Math.max(1, query.getInteger("page") == null ? 1 : query.getIntValue("page"));
        int from = Math.min(rows.size(), (p - 1) * PER_PAGE);
        int to = Math.min(rows.size(), from + PER_PAGE);
        JSONObject answer = new JSONObject(new LinkedHashMap<>());
        answer.put("order_list", new JSONArray(new ArrayList<>(rows.subList(from, to))));
        return answer;
    }

    private JSONObject cancelHistory(JSONObject order) throws ShopServer.Fail {
        if (order.getIntValue("status") != PRE_UNPAID) throw new ShopServer.Fail(422, 422, "订单当前状态不可取消");
        order.put("status", PRE_CANCELLED);
        return order;
    }

    private JSONObject receiveHistory(JSONObject order) throws ShopServer.Fail {
        if (order.getIntValue("status") != PRE_SENT) throw new ShopServer.Fail(422, 422, "订单未发货");
        order.put("status", PRE_FINISHED);
        return order;
    }

    /** A finished order is rated once: both star counts from 1 to 5, the text at most 500 characters. */
    private JSONObject comment(JSONObject order, JSONObject body) throws ShopServer.Fail {
        if (order.getIntValue("status") != PRE_FINISHED && order.getIntValue("status") != 4) {
            throw new ShopServer.Fail(422, 422, "订单完成后才能评价");
        }
        if (order.getIntValue("comment_status") == 1) throw new ShopServer.Fail(422, 422, "该订单已评价");
        int meet = body.getIntValue("order_meet_rate");
        int speed = body.getIntValue("delivery_meet_rate");
        if (meet < 1 || meet > 5 || speed < 1 || speed > 5) throw new ShopServer.Fail(422, 422, "请为订单打分");
        String content = text(body, "content");
        if (content.length() > 500) throw new ShopServer.Fail(422, 422, "评价内容不能超过500字");
        JSONArray photos = new JSONArray();
        JSONArray keys = body.getJSONArray("order_photo");
        if (keys != null) {
            for (Object k : keys) photos.add(server.url() + "/v1/upload/files/" + k);
        }
        JSONObject comment = new JSONObject(new LinkedHashMap<>());
        comment.put("order_id", order.getString("id"));
        comment.put("order_meet_rate", meet);
        comment.put("delivery_meet_rate", speed);
        comment.put("content", content);
        comment.put("order_photo", photos);
        order.put("comment", comment);
        order.put("comment_status", 1);
        return comment;
    }

    private JSONObject commentOf(JSONObject order) throws ShopServer.Fail {
        JSONObject comment = order.getJSONObject("comment");
        if (comment == null) throw new ShopServer.Fail(404, 404, "该订单还没有评价");
        return comment;
    }

    // ---- helpers -------------------------------------------------------------------------------------

    /** An order's state and what the lists show for it: its text and colour, and whether it is paid. */
    static void status(JSONObject order, int status) {
        order.put("status", status);
        order.put("payStatus", status == UNPAID || status == CANCELLED ? 0 : 1);
        String text;
        String color;
        switch (status) {
            case UNPAID: text = "待付款"; color = "#F84E4E"; break;
            case PAID: text = "待发货"; color = "#F2A100"; break;
            case SENT: text = "已发货"; color = "#1890FF"; break;
            case FINISHED: text = "已完成"; color = "#333333"; break;
            case WITHDRAW_REVIEW: text = "撤单审核中"; color = "#F2A100"; break;
            default: text = "已取消"; color = "#999999"; break;
        }
        order.put("fontTxt", text);
        order.put("fontColor", color);
        JSONObject distribute = order.getJSONObject("distribute");
        if (distribute != null && distribute.getString("fontTxt") == null) distributeStatus(distribute, distribute.getIntValue("status"));
    }

    private static void distributeStatus(JSONObject d, int status) {
        d.put("status", status);
        switch (status) {
            case AD_WAITING_RECEIVE: d.put("fontTxt", "待收货"); d.put("fontColor", "#1890FF"); break;
            case AD_RECEIVED: d.put("fontTxt", "已收货"); d.put("fontColor", "#333333"); break;
            case AD_CANCELLED: d.put("fontTxt", "已取消"); d.put("fontColor", "#999999"); break;
            default: d.put("fontTxt", "待确认"); d.put("fontColor", "#F2A100"); break;
        }
    }

    private static JSONObject step(String title, String content, String date) {
        JSONObject s = new JSONObject(new LinkedHashMap<>());
        s.put("title", title);
        s.put("content", content);
        s.put("date", date);
        return s;
    }

    private static JSONObject message(String text) {
        JSONObject answer = new JSONObject();
        answer.put("message", text);
        return answer;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date());
    }

    /** A day as the filters send it (yyyy-M-d); anything else (an unpicked date's label) is no bound. */
    private static java.time.LocalDate day(String text) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(\\d{4})-(\\d{1,2})-(\\d{1,2})").matcher(text);
        return m.matches() ? java.time.LocalDate.of(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)),
                Integer.parseInt(m.group(3))) : null;
    }

    private static String text(JSONObject o, String field) {
        return o.getString(field) == null ? "" : o.getString(field);
    }

    private static String money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
