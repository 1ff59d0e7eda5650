// Part of the shop server stand-in (see ShopServer): the home tab's endpoints, with the seed data in
// home-seed.json. Not part of the app.
package cn.velrelor.shopserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * The home feed is stored as rows under {@code /v1/home/rows}; {@code GET /v1/home/list} answers one page
 * of them ({@code page} from 1, {@code per_page}) with whether a next page exists.
 * {@code GET /v1/search/category?keyword=} answers the shop's intervention targets for that keyword
 * (from {@code /v1/search/interventions}): with targets, no result list is to be shown. Hint words, the
 * floating window and the startup landing page are plain stored objects; the logs are lists the app posts to.
 * {@code GET /v1/products} answers a page of {@code /v1/products} in the chosen third-level categories
 * ({@code thirdCategoryId}, comma-separated; else the list's {@code categoryId} or {@code goodsTypeId}; none = all; a coupon's
 * list, {@code queryType} 2, the products coupon {@code activityId} is for, if it names any), sorted by {@code sortType} (4 best sellers first,
 * 5 cheapest first, 6 dearest first, else as stored); {@code GET /v1/products/filters} answers the category
 * group with the sent categories marked and the count of matching products (with a {@code keyword}, of the goods the
 * search lists for it in those categories).
 */
public final class HomeRoutes {
    private HomeRoutes() {
    }

    public static void install(ShopServer server) {
        JSONObject seed = readSeed();
        for (String path : seed.keySet()) server.seed(path, seed.get(path));
        server.route("GET /v1/home/list", (s, r) -> {
            JSONArray rows = (JSONArray) s.stored("/v1/home/rows");
            int page = r.query.getInteger("page") == null ? 1 : r.query.getInteger("page");
            int per = r.query.getInteger("per_page") == null ? 10 : r.query.getInteger("per_page");
            if (page < 1 || per < 1) throw new ShopServer.Fail(400, 400, "page and per_page start at 1");
            int from = Math.min(rows.size(), (page - 1) * per);
            int to = Math.min(rows.size(), from + per);
            JSONObject answer = new JSONObject();
            answer.put("home_list", new JSONArray(rows.subList(from, to)));
            answer.put("hasNext", to < rows.size());
            answer.put("itemSection", false);
            return answer;
        });
        server.route("GET /v1/products", HomeRoutes::products);
        server.route("GET /v1/products/filters", (s, r) -> filters(s, r));
        server.route("GET /v1/search/category", (s, r) -> {
            String keyword = r.query.getString("keyword");
            JSONArray targets = new JSONArray();
            for (Object o : (JSONArray) s.stored("/v1/search/interventions")) {
                if (keyword != null && keyword.equals(((JSONObject) o).getString("keyword"))) targets.add(o);
            }
            JSONObject answer = new JSONObject();
            answer.put("showResult", targets.isEmpty());
            answer.put("searchInterveneList", targets);
            return answer;
        });
    }

    private static JSONArray chosenProducts(ShopServer s, JSONObject query) {
        // a coupon's list (queryType 2, activityId the coupon): the products it is for, as CouponRoutes keeps them
        Object forCoupon = "2".equals(query.getString("queryType")) ? s.stored(CouponRoutes.items(query.getString("activityId"))) : null;
        if (forCoupon instanceof JSONArray && !((JSONArray) forCoupon).isEmpty()) return (JSONArray) forCoupon;
        Set<String> chosen = new HashSet<>();
        // the chosen third-level categories; else the list's own category (its tile's goodsTypeId, or a tab's categoryId)
        String ids = query.getString("thirdCategoryId");
        if (ids == null || ids.trim().isEmpty()) ids = query.getString("categoryId");
        if ((ids == null || ids.trim().isEmpty()) && !"0".equals(query.getString("goodsTypeId"))) ids = query.getString("goodsTypeId");
        if (ids != null) {
            for (String id : ids.split(",")) if (!id.trim().isEmpty()) chosen.add(id.trim());
        }
        JSONArray out = new JSONArray();
        for (Object o : (JSONArray) s.stored("/v1/products")) {
            if (chosen.isEmpty() || chosen.contains(((JSONObject) o).getString("thirdId"))) out.add(o);
        }
        return out;
    }

    private static Object products(ShopServer s, ShopServer.Request r) throws ShopServer.Fail {
        JSONArray chosen = chosenProducts(s, r.query);
        List<Object> sorted = new ArrayList<>(chosen);
        String sort = r.query.getString("sortType");
        if ("4".equals(sort)) {
            sorted.sort(Comparator.comparingInt((Object o) -> ((JSONObject) o).getIntValue("sold_cnt")).reversed());
        } else if ("5".equals(sort) || "6".equals(sort)) {
            Comparator<Object> byPrice = Comparator.comparing(o -> new BigDecimal(((JSONObject) o).getString("price").substring(1)));
            sorted.sort("5".equals(sort) ? byPrice : byPrice.reversed());
        }
        int page = r.query.getInteger("page") == null ? 1 : r.query.getInteger("page");
        int per = r.query.getInteger("per_page") == null ? 10 : r.query.getInteger("per_page");
        if (page < 1 || per < 1) throw new ShopServer.Fail(400, 400, "page and per_page start at 1");
        int from = Math.min(sorted.size(), (page - 1) * per);
        int to = Math.min(sorted.size(), from + per);
        JSONObject answer = new JSONObject();
        answer.put("items", new JSONArray(sorted.subList(from, to)));
        answer.put("hasNext", to < sorted.size());
        answer.put("nextPage", page + 1);
        return answer;
    }

    private static Object filters(ShopServer s, ShopServer.Request r) {
        String ids = "," + (r.query.getString("thirdCategoryId") == null ? "" : r.query.getString("thirdCategoryId")) + ",";
        JSONArray items = new JSONArray();
        for (Object o : (JSONArray) s.stored("/v1/products/categories")) {
            JSONObject item = new JSONObject();
            item.put("id", ((JSONObject) o).getString("id"));
            item.put("name", ((JSONObject) o).getString("name"));
            item.put("isSelected", ids.contains("," + item.getString("id") + ",") ? 1 : 0);
            items.add(item);
        }
        JSONObject group = new JSONObject();
        group.put("key", "thirdId");
        group.put("tagName", "分类");
        group.put("lineNum", 3);
        group.put("list", items);
        JSONObject answer = new JSONObject();
        answer.put("list", new JSONArray(Collections.singletonList(group)));
        String keyword = r.query.getString("keyword");
        int count = keyword == null || keyword.trim().isEmpty() ? chosenProducts(s, r.query).size()
                : SearchRoutes.goods(s, keyword.trim(), r.query.getString("thirdCategoryId")).size();
        answer.put("count", String.valueOf(count));
        answer.put("countNew", "确定(" + count + "件)");
        return answer;
    }

    private static JSONObject readSeed() {
        try (InputStream in = HomeRoutes.class.getResourceAsStream("home-seed.json")) {
            if (in == null) throw new IllegalStateException("home-seed.json is not on the class path");
            return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
