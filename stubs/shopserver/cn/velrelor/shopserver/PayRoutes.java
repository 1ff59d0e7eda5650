// Part of the shop server stand-in (see ShopServer): the pay endpoints, as the app's PayApi and PaymentApi
// call them. An unpaid order's bill, the ways to pay it and a way's parameters for its pay SDK are handed
// out; nothing here marks an order paid (only a pay SDK's own server could say it was paid, and none is
// here), so an order stays unpaid. Merchant, payees and pay ways come from pay-seed.json.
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
import java.util.UUID;

/** The pay routes on a {@link ShopServer}. */
final class PayRoutes {
    private final OrderRoutes orders;
    private final JSONObject seed;
    /** Payments started on the pay-ways sheet: serial number to the orders it pays. */
    private final Map<String, List<JSONObject>> payments = new HashMap<>();
    private int lastSerial;
    /** Whether the buyer has accepted the pay agreement. */
    private boolean agreed;

    private PayRoutes(OrderRoutes orders) {
        this.orders = orders;
        try (InputStream in = PayRoutes.class.getResourceAsStream("pay-seed.json")) {
            if (in == null) throw new IllegalStateException("pay-seed.json is not on the class path");
            seed = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static void install(ShopServer server, OrderRoutes orders) {
        PayRoutes p = new PayRoutes(orders);
        server.route("GET /v1/pay/bill", (s, r) -> p.bill(r.query.getString("billNo")))
                .route("POST /v1/pay/link", (s, r) -> p.link(unpaid(orders, r.body.getString("billNo")), r.body.getString("type")))
                .route("POST /v1/pay/prepay", (s, r) -> p.prepay(r.body.getString("saleFormId")))
                .route("POST /v1/pay/alipay-link", (s, r) -> p.alipayLink(r.body.getString("serialNumber")))
                .route("POST /v1/pay/cancel", (s, r) -> p.cancel(r.body.getString("saleFormNo"), r.body.getBooleanValue("closeRecord")))
                .route("GET /v1/pay/cash", (s, r) -> p.cashInfo(r.query.getString("serialNumber")))
                .route("POST /v1/pay/cash", (s, r) -> p.payByCash(r.body.getString("serialNumber"), r.body.getString("merchantAccountId")))
                .route("GET /v1/pay/agreement", (s, r) -> p.agreement())
                .route("POST /v1/pay/agreement", (s, r) -> p.agreed = true)
                .route("POST /v1/payment/params", (s, r) -> p.sdkParams(unpaid(orders, r.body.getString("orderId")), r.body.getString("method")))
                .route("GET /v1/payment/result", (s, r) -> known(orders, r.query.getString("orderId")));
    }

    /** The bill of an unpaid order: amount, payee, the ways to pay it (none chosen). */
    private JSONObject bill(String billNo) throws ShopServer.Fail {
        JSONObject order = unpaid(orders, billNo);
        JSONObject bill = new JSONObject(new LinkedHashMap<>());
        bill.put("billNo", order.getString("orderNo"));
        bill.put("amount", "¥" + order.getString("totalPrice"));
        bill.put("merchantName", seed.getString("merchantName"));
        bill.put("discountAmountStr", "");
        JSONArray methods = new JSONArray();
        for (Object m : seed.getJSONArray("methods")) methods.add(new JSONObject(new LinkedHashMap<>((JSONObject) m)));
        bill.put("availableMethod", methods);
        return bill;
    }

    /** Way {@code type} (3 Alipay, 4 WeChat, 5 UnionPay through ChinaUMS; none: Alipay): its link or WeChat's parameters. */
    private JSONObject link(JSONObject order, String type) throws ShopServer.Fail {
        int way = type == null || type.isEmpty() ? 3 : Integer.parseInt(type);
        JSONObject answer = new JSONObject(new LinkedHashMap<>());
        answer.put("type", way);
        switch (way) {
            case 3:
                answer.put("link", aliPayOrder(order.getString("orderNo"), order.getString("totalPrice")));
                break;
            case 4:
                JSONObject wx = new JSONObject(new LinkedHashMap<>());
                // The appId, partnerId and sign are fixed texts, whereas the WeChat Pay app SDK
                // needs an app registered with WeChat and a sign computed over these fields with
                // the merchant's key, so WeChat would refuse a payment started with these
                // parameters.
                wx.put("appId", "wx-stand-in");
                wx.put("partnerId", "stand-in");
                wx.put("prepayId", "prepay-" + order.getString("orderNo"));
                wx.put("packageValue", "Sign=WXPay");
                wx.put("nonceStr", UUID.randomUUID().toString().replace("-", ""));
                wx.put("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
                wx.put("sign", "stand-in");
                answer.put("wxPayAppResult", wx);
                break;
            case 5:
                JSONObject ums = new JSONObject(new LinkedHashMap<>());
                ums.put("merOrderId", order.getString("orderNo"));
                ums.put("totalAmount", order.getString("totalPrice"));
                answer.put("link", ums.toJSONString());
                break;
            default:
                throw new ShopServer.Fail(422, 422, "不支持该支付方式");
        }
        return answer;
    }

    /** The ways to pay orders {@code ids} (comma-separated, each unpaid) at once, under a new serial number. */
    private JSONObject prepay(String ids) throws ShopServer.Fail {
        if (ids == null || ids.isEmpty()) throw new ShopServer.Fail(422, 422, "请选择需付款单据");
        List<JSONObject> chosen = new ArrayList<>();
        for (String id : ids.split(",")) chosen.add(unpaid(orders, id.trim()));
        String serial = "S" + (++lastSerial);
        payments.put(serial, chosen);
        JSONObject answer = new JSONObject(new LinkedHashMap<>());
        answer.put("serialNumber", serial);
        answer.put("amount", "¥" + total(chosen));
        answer.put("merchantName", seed.getString("merchantName"));
        answer.put("alipayStatus", true);
        answer.put("prepayStatus", false);
        answer.put("cashStatus", true);
        answer.put("prepayAmount", "");
        return answer;
    }

    private JSONObject alipayLink(String serial) throws ShopServer.Fail {
        List<JSONObject> chosen = payment(serial);
        JSONObject answer = new JSONObject(new LinkedHashMap<>());
        answer.put("type", 3);
        answer.put("link", aliPayOrder(serial, total(chosen)));
        return answer;
    }

    /** A payment's record; with {@code close} the payment is closed (its orders stay unpaid). */
    private JSONObject cancel(String serial, boolean close) throws ShopServer.Fail {
        List<JSONObject> chosen = payment(serial);
        JSONObject answer = new JSONObject(new LinkedHashMap<>());
        answer.put("amount", total(chosen));
        answer.put("recordCounts", chosen.size());
        JSONArray numbers = new JSONArray();
        for (JSONObject o : chosen) numbers.add(o.getString("orderNo"));
        answer.put("recordList", numbers);
        if (close) payments.remove(serial);
        return answer;
    }

    /** A payment through a payee: its amount and the payees to choose from. */
    private JSONObject cashInfo(String serial) throws ShopServer.Fail {
        JSONObject answer = new JSONObject(new LinkedHashMap<>());
        answer.put("amount", "¥" + total(payment(serial)));
        answer.put("merchantName", seed.getString("merchantName"));
        answer.put("receiverList", seed.getJSONArray("receivers"));
        return answer;
    }

    /** Hands a payment to a payee, who is then to confirm having been paid: the orders stay unpaid. */
    private Boolean payByCash(String serial, String receiverId) throws ShopServer.Fail {
        payment(serial);
        for (Object r : seed.getJSONArray("receivers")) {
            if (((JSONObject) r).getString("id").equals(receiverId)) return Boolean.TRUE;
        }
        throw new ShopServer.Fail(422, 422, "收款人不存在");
    }

    private JSONObject agreement() {
        JSONObject answer = new JSONObject();
        answer.put("agreement", seed.getString("agreement"));
        // once the buyer has accepted it, paying goes on to the unpaid orders (1) instead of the agreement (0)
        answer.put("goDirection", agreed ? 1 : 0);
        return answer;
    }

    /** An unpaid order's parameters for the old pay screen's SDKs: Alipay's order string, UnionPay's tn, WeChat's prepay. */
    private Object sdkParams(JSONObject order, String method) throws ShopServer.Fail {
        boolean earlier = orders.earlier.contains(order);
        String no = order.getString(earlier ? "order_no" : "orderNo");
        if ("alipay".equals(method)) return aliPayOrder(no, order.getString(earlier ? "total_price" : "totalPrice"));
        JSONObject answer = new JSONObject(new LinkedHashMap<>());
        if ("unionpay".equals(method)) {
            answer.put("tn", "tn-" + no);
        } else if ("wechat".equals(method)) {
            answer.put("prepay_id", "prepay-" + no);
            answer.put("nonce_str", UUID.randomUUID().toString().replace("-", ""));
            answer.put("sign", "stand-in");
            answer.put("time", String.valueOf(System.currentTimeMillis() / 1000));
        } else {
            throw new ShopServer.Fail(422, 422, "不支持该支付方式");
        }
        return answer;
    }

    private List<JSONObject> payment(String serial) throws ShopServer.Fail {
        List<JSONObject> chosen = serial == null ? null : payments.get(serial);
        if (chosen == null) throw new ShopServer.Fail(404, 404, "付款单不存在");
        return chosen;
    }

    private static JSONObject known(OrderRoutes orders, String idOrNo) throws ShopServer.Fail {
        JSONObject order = orders.find(idOrNo);
        if (order == null) order = orders.findEarlier(idOrNo);
        if (order == null) throw new ShopServer.Fail(404, 404, "订单不存在");
        return order;
    }

    private static JSONObject unpaid(OrderRoutes orders, String idOrNo) throws ShopServer.Fail {
        JSONObject order = known(orders, idOrNo);
        int unpaid = orders.earlier.contains(order) ? OrderListRoutes.PRE_UNPAID : OrderRoutes.UNPAID;
        if (order.getIntValue("status") != unpaid) throw new ShopServer.Fail(422, 422, "订单当前状态不可支付");
        return order;
    }

    private static String aliPayOrder(String outTradeNo, String amount) {
        // The order string has no sign or sign_type field, which an order string for the Alipay
        // app SDK must carry for Alipay to accept it, so handing this to the SDK starts no real
        // payment.
        return "app_id=stand-in&out_trade_no=" + outTradeNo + "&total_amount=" + amount;
    }

    private static String total(List<JSONObject> chosen) {
        BigDecimal total = BigDecimal.ZERO;
        for (JSONObject o : chosen) total = total.add(new BigDecimal(o.getString("totalPrice")));
        return total.toPlainString();
    }
}
