// Part of the shop server stand-in (see ShopServer): the product lists' endpoints, as the app's ProductApi
// calls them, with the seed data in productlists-seed.json. Not part of the app.
package cn.velrelor.shopserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

/**
 * The product catalogue ({@code catalog}) is what every list here pages through, ten a page: a top-level
 * category's products ({@code categories}; category 0 is all of them), a pre-sale store's ({@code pre_store}), a series' or scene's
 * ({@code series}), the hot ones; chosen second/third/fourth levels ({@code second_id}, {@code third_id},
 * {@code four_id}: comma-separated level names) narrow a list, {@code sort} orders it (by sales, price,
 * heat). A category's classification lists its levels, each narrowed by the level above as chosen; posting
 * a classification as chosen (it names its category by title) answers the chosen names as the levels' ids. The new products come by date,
 * the flash sales by session, the product groups by code; the home's pre-sale stores, series and local
 * best-seller categories are plain lists.
 */
final class ProductListRoutes {
    static final int PER_PAGE = 10;
    private final JSONObject seed;

    private ProductListRoutes() {
        try (InputStream in = ProductListRoutes.class.getResourceAsStream("productlists-seed.json")) {
            if (in == null) throw new IllegalStateException("productlists-seed.json is not on the class path");
            seed = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static ProductListRoutes install(ShopServer server) {
        ProductListRoutes p = new ProductListRoutes();
        server.route("GET /v1/product-list", (s, r) -> p.list(r.query))
                .route("GET /v1/product-list/classification", (s, r) -> p.classification(r.query))
                .route("POST /v1/product-list/classification", (s, r) -> p.chosen(r.body.getJSONObject("data")))
                .route("GET /v1/product-list/classification/reset", (s, r) -> p.reset(r.query.getString("tag_type")))
                .route("GET /v1/product-list/select", (s, r) -> p.select(r.query.getString("mode")))
                .route("GET /v1/product-list/new", (s, r) -> p.newProducts(r.query))
                .route("GET /v1/product-list/flash/sessions", (s, r) -> p.flashSessions(s))
                .route("GET /v1/product-list/flash", (s, r) -> p.flashProducts(s, r.query))
                .route("GET /v1/product-list/series", (s, r) -> p.series(r.query.getString("page_type")))
                .route("GET /v1/product-list/pre-stores", (s, r) -> p.preStores(r.query.getString("type")))
                .route("GET /v1/product-list/local-hot/classifies", (s, r) -> listOf("list", p.seed.getJSONArray("local_hot")))
                .route("GET /v1/product/group", (s, r) -> p.group(r.query.getString("mdm_code")));
        return p;
    }

    /**
     * The user's collection and history follow the product page: a product liked or unliked there
     * ({@code like}, ProductRoutes' answer) is collected at the top or taken back, one whose details are
     * asked for ({@code details}) goes to the top of the browsing history; both lists show the
     * catalogue's products as its lists do.
     */
    void followProductPage(ShopServer server, CollectionRoutes collection, ShopServer.Route details, ShopServer.Route like) {
        collection.useCatalogue(this::row);
        server.route("GET /v1/product/details", (s, r) -> {
            Object answer = details.answer(s, r);
            s.productViewed(r.query.getString("item_id"));
            return answer;
        }).route("POST /v1/product/like", (s, r) -> {
            Object answer = like.answer(s, r);
            collection.collected(r.body.getString("item_id"), r.body.getBooleanValue("like"));
            return answer;
        });
    }

    /** The catalogue's product {@code id}, or null. */
    private JSONObject row(String id) {
        for (Object o : catalog()) {
            if (((JSONObject) o).getString("id").equals(id)) return (JSONObject) o;
        }
        return null;
    }

    private JSONArray catalog() {
        return seed.getJSONArray("catalog");
    }

    /** The products of the list {@code kind} names (a category's by default), in the chosen levels, sorted. */
    private JSONObject list(JSONObject q) throws ShopServer.Fail {
        String kind = q.getString("kind") == null ? "category" : q.getString("kind");
        String id = q.getString("id") != null ? q.getString("id") : q.getString("referrer_id");
        List<JSONObject> found = new ArrayList<>();
        for (Object o : catalog()) {
            JSONObject p = (JSONObject) o;
            boolean in;
            switch (kind) {
                case "category":
                    if (id == null || !seed.getJSONObject("categories").containsKey(id)) {
                        throw new ShopServer.Fail(404, 404, "分类不存在");
                    }
                    in = "0".equals(id) || p.getJSONArray("categories").contains(id);
                    break;
                case "pre":
                    in = id == null || id.equals(p.getString("pre_store"));
                    break;
                case "scene":
                case "series":
                    in = id == null || id.equals(p.getString("series"));
                    break;
                case "hot":
                    in = true;
                    break;
                default:
                    throw new ShopServer.Fail(400, 400, "unknown list " + kind);
            }
            if (in && chosen(q.getString("second_id"), p.getString("second"))
                    && chosen(q.getString("third_id"), p.getString("third"))
                    && chosen(q.getString("four_id"), p.getString("four"))) {
                found.add(p);
            }
        }
        sort(found, "hot".equals(kind) ? "hot" : q.getString("sort"));
        JSONObject answer = new JSONObject();
        answer.put("items", page(found, q));
        answer.put("cover_images", new JSONArray());
        answer.put("data_category", new JSONArray());
        return answer;
    }

    /** Whether {@code value} is among the comma-separated {@code ids}; no ids choose everything. */
    private static boolean chosen(String ids, String value) {
        Set<String> set = names(ids);
        return set.isEmpty() || set.contains(value);
    }

    private static Set<String> names(String ids) {
        Set<String> set = new LinkedHashSet<>();
        if (ids != null) {
            for (String id : ids.split(",")) if (!id.trim().isEmpty()) set.add(id.trim());
        }
        return set;
    }

    private static void sort(List<JSONObject> products, String sort) {
        if (sort == null) return;
        Comparator<JSONObject> byPrice = Comparator.comparing(p -> new BigDecimal(p.getString("price")));
        switch (sort) {
            case "total_sales:desc":
                products.sort(Comparator.comparingInt((JSONObject p) -> p.getIntValue("sales")).reversed());
                break;
            case "hot":
                products.sort(Comparator.comparingInt((JSONObject p) -> p.getIntValue("hot")).reversed());
                break;
            case "price:asc":
                products.sort(byPrice);
                break;
            case "price:desc":
                products.sort(byPrice.reversed());
                break;
            default:
                break;
        }
    }

    private static JSONArray page(List<?> all, JSONObject q) throws ShopServer.Fail {
        int page = q.getInteger("page") == null ? 1 : q.getInteger("page");
        if (page < 1) throw new ShopServer.Fail(400, 400, "page starts at 1");
        int from = Math.min(all.size(), (page - 1) * PER_PAGE);
        return new JSONArray(new ArrayList<>(all.subList(from, Math.min(all.size(), from + PER_PAGE))));
    }

    /** Category {@code id}'s classification, the sent second/third/fourth level names chosen. */
    private JSONObject classification(JSONObject q) throws ShopServer.Fail {
        String id = q.getString("id");
        JSONObject category = seed.getJSONObject("categories").getJSONObject(id);
        if (category == null) throw new ShopServer.Fail(404, 404, "分类不存在");
        List<JSONObject> products = new ArrayList<>();
        for (Object o : catalog()) {
            if ("0".equals(id) || ((JSONObject) o).getJSONArray("categories").contains(id)) products.add((JSONObject) o);
        }
        JSONObject answer = levels(products, names(q.getString("second_id")), names(q.getString("third_id")),
                names(q.getString("four_id")));
        answer.put("id", Integer.parseInt(id));
        answer.put("title", category.getString("title"));
        answer.put("client_type", category.getIntValue("client_type"));
        answer.put("from_all", q.getIntValue("from_all"));
        answer.put("from_home", q.getIntValue("from_home"));
        return answer;
    }

    /**
     * The levels of {@code products}: the second level, the third under the chosen seconds (all when none
     * is chosen), the fourth under the chosen thirds, each item marked chosen or not.
     */
    private static JSONObject levels(List<JSONObject> products, Set<String> seconds, Set<String> thirds, Set<String> fours) {
        Set<String> second = new LinkedHashSet<>();
        Set<String> third = new LinkedHashSet<>();
        Set<String> four = new LinkedHashSet<>();
        for (JSONObject p : products) {
            second.add(p.getString("second"));
            if (seconds.isEmpty() || seconds.contains(p.getString("second"))) {
                third.add(p.getString("third"));
                if (thirds.isEmpty() || thirds.contains(p.getString("third"))) four.add(p.getString("four"));
            }
        }
        JSONObject answer = new JSONObject();
        answer.put("first_cates", new JSONArray());
        answer.put("first_cates_tag", "");
        answer.put("second_cates", items(second, seconds));
        answer.put("second_cates_tag", "品类");
        answer.put("third_cates", items(third, thirds));
        answer.put("third_cates_tag", "细分");
        answer.put("four_cates", items(four, fours));
        answer.put("four_cates_tag", "规格");
        answer.put("second_id", String.join(",", seconds));
        answer.put("third_id", String.join(",", thirds));
        answer.put("four_id", String.join(",", fours));
        return answer;
    }

    private static JSONArray items(Set<String> names, Set<String> chosen) {
        JSONArray items = new JSONArray();
        for (String name : names) {
            JSONObject item = new JSONObject();
            item.put("name", name);
            item.put("is_select", chosen.contains(name) ? 1 : 0);
            items.add(item);
        }
        return items;
    }

    /** A classification as the popup has it chosen: the levels again under the chosen ones, the chosen names as ids. */
    private JSONObject chosen(JSONObject data) throws ShopServer.Fail {
        if (data == null) throw new ShopServer.Fail(422, 422, "缺少分类");
        Set<String> seconds = chosenNames(data.getJSONArray("second_cates"));
        Set<String> thirds = chosenNames(data.getJSONArray("third_cates"));
        Set<String> fours = chosenNames(data.getJSONArray("four_cates"));
        Set<String> listed = new LinkedHashSet<>();
        for (Object o : data.getJSONArray("second_cates") == null ? new JSONArray() : data.getJSONArray("second_cates")) {
            listed.add(((JSONObject) o).getString("name"));
        }
        List<JSONObject> products = new ArrayList<>();
        for (Object o : catalog()) {
            if (listed.isEmpty() || listed.contains(((JSONObject) o).getString("second"))) products.add((JSONObject) o);
        }
        JSONObject answer = levels(products, seconds, thirds, fours);
        answer.put("title", data.getString("title"));
        // the popup sends its category by title: the answer names the category again
        JSONObject categories = seed.getJSONObject("categories");
        for (String id : categories.keySet()) {
            if (categories.getJSONObject(id).getString("title").equals(data.getString("title"))) {
                answer.put("id", Integer.parseInt(id));
                answer.put("client_type", categories.getJSONObject(id).getIntValue("client_type"));
            }
        }
        answer.put("first_cates", data.getJSONArray("first_cates") == null ? new JSONArray() : data.getJSONArray("first_cates"));
        return answer;
    }

    private static Set<String> chosenNames(JSONArray items) {
        Set<String> names = new LinkedHashSet<>();
        if (items != null) {
            for (Object o : items) {
                if (((JSONObject) o).getIntValue("is_select") == 1) names.add(((JSONObject) o).getString("name"));
            }
        }
        return names;
    }

    /** The classification of a store's ({@code mode} 1) or a scene's (2) list. */
    private JSONObject select(String mode) throws ShopServer.Fail {
        JSONObject select = seed.getJSONObject("selects").getJSONObject(mode);
        if (select == null) throw new ShopServer.Fail(404, 404, "列表不存在");
        List<JSONObject> products = new ArrayList<>();
        for (Object o : catalog()) products.add((JSONObject) o);
        JSONObject answer = levels(products, new LinkedHashSet<>(), new LinkedHashSet<>(), new LinkedHashSet<>());
        answer.put("title", select.getString("title"));
        answer.put("tag_type", select.getIntValue("tag_type"));
        return answer;
    }

    private JSONObject reset(String tagType) throws ShopServer.Fail {
        return select(tagType);
    }

    /** The new products by date, newest first, two dates a page; the last page has no next url. */
    private JSONObject newProducts(JSONObject q) throws ShopServer.Fail {
        TreeMap<String, JSONArray> byDate = new TreeMap<>(Comparator.reverseOrder());
        for (Object o : catalog()) {
            byDate.computeIfAbsent(((JSONObject) o).getString("date"), d -> new JSONArray()).add(o);
        }
        List<JSONObject> days = new ArrayList<>();
        for (String date : byDate.keySet()) {
            JSONObject day = new JSONObject();
            day.put("date", date);
            day.put("item", byDate.get(date));
            days.add(day);
        }
        int page = q.getInteger("page") == null ? 1 : q.getInteger("page");
        if (page < 1) throw new ShopServer.Fail(400, 400, "page starts at 1");
        int from = Math.min(days.size(), (page - 1) * 2);
        int to = Math.min(days.size(), from + 2);
        JSONObject paging = new JSONObject();
        paging.put("next_url", to < days.size() ? "/v1/product-list/new?page=" + (page + 1) : "");
        JSONObject answer = new JSONObject();
        answer.put("items", new JSONArray(new ArrayList<>(days.subList(from, to))));
        answer.put("paging", paging);
        return answer;
    }

    /** The sessions, each with its time ({@code act_time}: its end, or its start to come, seeded in seconds from the server's start) and now. */
    private JSONObject flashSessions(ShopServer s) {
        JSONArray list = new JSONArray();
        for (Object o : seed.getJSONArray("flash")) {
            JSONObject session = ((JSONObject) o).clone();
            session.remove("items");
            session.put("act_time", s.startedAt + session.getLongValue("act_time"));
            session.put("now_time", System.currentTimeMillis() / 1000);
            list.add(session);
        }
        return listOf("list", list);
    }

    /** A flash-sale session's products as the home lists show them (price with its sign; a product on sale in it, the sale's price and progress). */
    private JSONObject flashProducts(ShopServer s, JSONObject q) throws ShopServer.Fail {
        JSONObject session = null;
        for (Object o : seed.getJSONArray("flash")) {
            if (((JSONObject) o).getIntValue("act_id") == q.getIntValue("act_id")) session = (JSONObject) o;
        }
        if (session == null) throw new ShopServer.Fail(404, 404, "活动不存在");
        List<JSONObject> items = new ArrayList<>();
        for (Object id : session.getJSONArray("items")) {
            for (Object o : catalog()) {
                JSONObject p = (JSONObject) o;
                if (!p.getString("id").equals(id)) continue;
                JSONObject item = new JSONObject();
                item.put("id", p.getString("id"));
                item.put("item_id", p.getString("id"));
                item.put("name", p.getString("name"));
                item.put("item_name", p.getString("name"));
                item.put("price", "¥" + p.getString("price"));
                item.put("originalPrice", "");
                item.put("img", p.getString("cover_image_url"));
                item.put("cover_image_url", p.getString("cover_image_url"));
                item.put("deliver_stock", p.getString("deliver_stock"));
                item.put("company_stock", p.getString("company_stock"));
                item.put("act_id", session.getIntValue("act_id"));
                item.put("sold_cnt", p.getIntValue("sales"));
                item.put("total_cnt", p.getIntValue("sales") + 100);
                // a product on sale in the session by one of its skus ("skus": item -> mdm code) opens its flash page
                JSONObject skus = session.getJSONObject("skus");
                if (skus != null && skus.containsKey(p.getString("id"))) {
                    item.put("skuFlg", 1);
                    item.put("activity_id", session.getIntValue("act_id"));
                    item.put("mdmCode", skus.getString(p.getString("id")));
                    JSONObject sale = ProductRoutes.flashDetail(s, session.getIntValue("act_id"), "mdmCode", item.getString("mdmCode"));
                    if (sale != null) {
                        item.put("price", "¥" + sale.getString("special_price"));
                        item.put("originalPrice", "¥" + sale.getString("price"));
                        item.put("limited_cnt", sale.getIntValue("limited_cnt"));
                        for (String n : new String[] {"total_cnt", "sold_cnt", "percentage"}) item.put(n, sale.getIntValue(n));
                    }
                }
                items.add(item);
            }
        }
        JSONArray page = page(items, q);
        int pageNo = q.getInteger("page") == null ? 1 : q.getInteger("page");
        JSONObject answer = new JSONObject();
        answer.put("items", page);
        answer.put("name", session.getString("title"));
        answer.put("hasNext", pageNo * PER_PAGE < items.size());
        answer.put("nextPage", pageNo + 1);
        return answer;
    }

    private JSONObject series(String pageType) throws ShopServer.Fail {
        JSONArray labels = seed.getJSONObject("series").getJSONArray(pageType);
        if (labels == null) throw new ShopServer.Fail(404, 404, "系列不存在");
        return listOf("labels", labels);
    }

    private JSONObject preStores(String type) throws ShopServer.Fail {
        JSONArray stores = seed.getJSONObject("pre_stores").getJSONArray(type);
        if (stores == null) throw new ShopServer.Fail(404, 404, "页面不存在");
        return listOf("label", stores);
    }

    private JSONObject group(String mdmCode) throws ShopServer.Fail {
        JSONObject group = mdmCode == null ? null : seed.getJSONObject("groups").getJSONObject(mdmCode);
        if (group == null) throw new ShopServer.Fail(404, 404, "商品包不存在");
        JSONObject answer = group.clone();
        answer.put("skuCount", group.getJSONArray("list").size());
        return answer;
    }

    private static JSONObject listOf(String key, JSONArray list) {
        JSONObject answer = new JSONObject();
        answer.put(key, list);
        return answer;
    }
}
