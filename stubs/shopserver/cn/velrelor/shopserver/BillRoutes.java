// Part of the shop server stand-in (see ShopServer): the user's bills, as the app's bill.BillModel asks for
// them, from bill-seed.json (shop names from stores-seed.json). Not part of the app.
package cn.velrelor.shopserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Bills narrowed by type (-1 all), shop ("" all) and a date range (either end may be left out; both ends
 * count), newest first, ten a page, with the totals of what matched: an order bill adds to the total and a
 * return bill takes off; the arrears are the unpaid order bills; the credit left is the credit limit less
 * all unpaid order bills, whatever the filter. The filter answers its rows and how many bills they match.
 */
final class BillRoutes {
    static final int PER_PAGE = 10;
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("y-M-d");
    private final JSONObject seed;
    private final JSONArray stores;

    private BillRoutes() {
        seed = read("bill-seed.json");
        stores = read("stores-seed.json").getJSONArray("stores");
    }

    static void install(ShopServer server) {
        BillRoutes bills = new BillRoutes();
        server.route("GET /v1/bills", (s, r) -> bills.list(r.query))
                .route("GET /v1/bills/filter", (s, r) -> bills.filter(r.query));
    }

    private JSONObject list(JSONObject query) throws ShopServer.Fail {
        List<JSONObject> matched = match(query);
        int page = Math.max(1, query.getIntValue("page"));
        int from = Math.min(matched.size(), (page - 1) * PER_PAGE);
        int to = Math.min(matched.size(), from + PER_PAGE);
        JSONArray rows = new JSONArray();
        for (JSONObject bill : matched.subList(from, to)) {
            JSONObject row = new JSONObject(new LinkedHashMap<>());
            row.put("billNo", bill.getString("billNo"));
            row.put("price", money(signed(bill)));
            row.put("billDate", bill.getString("billDate"));
            rows.add(row);
        }
        BigDecimal total = BigDecimal.ZERO;
        BigDecimal arrears = BigDecimal.ZERO;
        for (JSONObject bill : matched) {
            total = total.add(signed(bill));
            if (owed(bill)) arrears = arrears.add(bill.getBigDecimal("amount"));
        }
        BigDecimal owedAll = BigDecimal.ZERO;
        for (Object o : seed.getJSONArray("bills")) {
            if (owed((JSONObject) o)) owedAll = owedAll.add(((JSONObject) o).getBigDecimal("amount"));
        }
        JSONObject user = new JSONObject(new LinkedHashMap<>());
        user.put("storeString", storeName(query.getString("storeId")));
        user.put("arrears", money(arrears));
        user.put("fontType", money(arrears).length() > 9 ? 24 : 30);
        user.put("surplusMount", money(seed.getBigDecimal("creditLimit").subtract(owedAll)));
        user.put("totalMount", money(total));
        JSONObject answer = new JSONObject(new LinkedHashMap<>());
        answer.put("hasNext", to < matched.size());
        answer.put("storeBillrecord", rows);
        answer.put("userBill", user);
        return answer;
    }

    private JSONObject filter(JSONObject query) throws ShopServer.Fail {
        int type = type(query);
        JSONArray types = new JSONArray();
        for (Object o : seed.getJSONArray("types")) {
            JSONObject t = new JSONObject(new LinkedHashMap<>((JSONObject) o));
            t.put("select", t.getIntValue("code") == type);
            types.add(t);
        }
        String storeId = text(query, "storeId");
        JSONObject answer = new JSONObject(new LinkedHashMap<>());
        answer.put("cnt", String.valueOf(match(query).size()));
        answer.put("type", type);
        answer.put("storeId", storeId);
        answer.put("storeName", storeName(storeId));
        answer.put("startTime", text(query, "startTime"));
        answer.put("endTime", text(query, "endTime"));
        answer.put("titleList", Arrays.asList("门店", "账单类型", "账单日期"));
        answer.put("cellType", Arrays.asList("store", "billType", "time"));
        answer.put("typeList", Arrays.asList(new JSONArray(), types, new JSONArray()));
        return answer;
    }

    /** The bills the query's type, shop and dates let through, newest first. */
    private List<JSONObject> match(JSONObject query) throws ShopServer.Fail {
        int type = type(query);
        String storeId = text(query, "storeId");
        LocalDate start = day(text(query, "startTime"));
        LocalDate end = day(text(query, "endTime"));
        if (start != null && end != null && start.isAfter(end)) throw new ShopServer.Fail(422, 422, "开始时间不能晚于结束时间");
        List<JSONObject> out = new ArrayList<>();
        for (Object o : seed.getJSONArray("bills")) {
            JSONObject bill = (JSONObject) o;
            LocalDate date = day(bill.getString("billDate"));
            if (type != -1 && bill.getIntValue("type") != type) continue;
            if (!storeId.isEmpty() && !storeId.equals(bill.getString("storeId"))) continue;
            if (start != null && date.isBefore(start) || end != null && date.isAfter(end)) continue;
            out.add(bill);
        }
        out.sort(Comparator.comparing((JSONObject b) -> b.getString("billDate")).reversed());
        return out;
    }

    private static int type(JSONObject query) {
        return query.getInteger("type") == null ? -1 : query.getIntValue("type");
    }

    private static boolean owed(JSONObject bill) {
        return bill.getIntValue("type") == 1 && !bill.getBooleanValue("paid");
    }

    private static BigDecimal signed(JSONObject bill) {
        BigDecimal amount = bill.getBigDecimal("amount");
        return bill.getIntValue("type") == 2 ? amount.negate() : amount;
    }

    private String storeName(String storeId) {
        if (storeId == null || storeId.isEmpty()) return "全部门店";
        for (Object o : stores) {
            if (storeId.equals(((JSONObject) o).getString("store_id"))) return ((JSONObject) o).getString("store");
        }
        return "";
    }

    private static LocalDate day(String text) throws ShopServer.Fail {
        if (text.isEmpty()) return null;
        try {
            return LocalDate.parse(text, DAY);
        } catch (DateTimeParseException e) {
            throw new ShopServer.Fail(422, 422, "日期格式不对: " + text);
        }
    }

    private static String text(JSONObject query, String key) {
        String value = query.getString(key);
        return value == null ? "" : value.trim();
    }

    private static String money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static JSONObject read(String name) {
        try (InputStream in = BillRoutes.class.getResourceAsStream(name)) {
            if (in == null) throw new IllegalStateException(name + " is not on the class path");
            return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
