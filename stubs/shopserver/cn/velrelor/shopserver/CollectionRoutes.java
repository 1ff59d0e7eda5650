// Part of the shop server stand-in (see ShopServer): the user's collections, browsing history and the shop's
// favourite lists, as the app's CollectionApi, HistoryApi and FavoriteApi call them. A product collected is
// then listed (newest first), one taken back is gone; a product whose page is viewed goes to the top of the
// browsing history, which can be cleared. Seed data in collection-seed.json. Not part of the app.
package cn.velrelor.shopserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.function.Function;

/** The collection, history and favourite-list routes on a {@link ShopServer}. */
final class CollectionRoutes {
    private static final int PER_PAGE = 10;
    private final JSONObject seed;
    private final List<String> collectedItems = new ArrayList<>();
    private final List<String> viewedItems = new ArrayList<>();
    private Function<String, JSONObject> catalogue = id -> null;

    private CollectionRoutes() {
        try (InputStream in = CollectionRoutes.class.getResourceAsStream("collection-seed.json")) {
            if (in == null) throw new IllegalStateException("collection-seed.json is not on the class path");
            seed = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        collectedItems.addAll(seed.getJSONArray("collected_items").toJavaList(String.class));
        viewedItems.addAll(seed.getJSONArray("viewed_items").toJavaList(String.class));
    }

    static CollectionRoutes install(ShopServer server) {
        CollectionRoutes c = new CollectionRoutes();
        server.route("GET /v1/collections/items", (s, r) -> c.pageOf(c.products(c.collectedItems, 1), r.query, "/v1/collections/items"))
                .route("POST /v1/collections/items/*", (s, r) -> c.collect(lastPart(r.path)))
                .route("DELETE /v1/collections/items/*", (s, r) -> c.uncollect(lastPart(r.path)))
                .route("GET /v1/collections/posts", (s, r) -> c.pageOf(c.pick("posts", "id", "collected_posts"), r.query, "/v1/collections/posts"))
                .route("GET /v1/collections/topics", (s, r) -> c.topics("collected_topics", r.query))
                .route("GET /v1/collections/videos", (s, r) -> c.videos("collected_videos", r.query))
                .route("GET /v1/history/items", (s, r) -> c.products(c.viewedItems, -1))
                .route("DELETE /v1/history/items", (s, r) -> {
                    c.viewedItems.clear();
                    return new JSONObject();
                })
                .route("GET /v1/history/posts", (s, r) -> c.pick("posts", "id", "read_posts"))
                .route("GET /v1/history/topics", (s, r) -> c.topics("browsed_topics", r.query))
                .route("GET /v1/history/videos", (s, r) -> c.videos("watched_videos", r.query))
                .route("GET /v1/favorites/*", (s, r) -> c.favorite(lastPart(r.path), r.query));
        for (Object f : c.seed.getJSONArray("favorites")) {
            String id = ((JSONObject) f).getJSONObject("favorite_info").getString("id");
            server.route("POST /v1/favorites/" + id + "/share", (s, r) -> new JSONObject());
        }
        return c;
    }

    /** A product's page was viewed: it goes to the top of the browsing history (once). */
    void viewed(String itemId) {
        viewedItems.remove(itemId);
        viewedItems.add(0, itemId);
    }

    /** Products not in this seed are looked up in {@code rows} (the product lists' catalogue). */
    void useCatalogue(Function<String, JSONObject> rows) {
        catalogue = rows;
    }

    /** A product was liked ({@code like}) or unliked on its page: collected at the top, or taken back. */
    void collected(String itemId, boolean like) {
        collectedItems.remove(itemId);
        if (like) collectedItems.add(0, itemId);
    }

    private JSONObject collect(String itemId) throws ShopServer.Fail {
        JSONObject item = item(itemId, 1);
        collectedItems.remove(itemId);
        collectedItems.add(0, itemId);
        return item;
    }

    private JSONObject uncollect(String itemId) throws ShopServer.Fail {
        item(itemId, 0);
        if (!collectedItems.remove(itemId)) throw new ShopServer.Fail(422, 422, "商品未收藏");
        return new JSONObject();
    }

    /** The products of the ids, in their order, each with its like mark ({@code like} -1: as collected now). */
    private JSONArray products(List<String> ids, int like) throws ShopServer.Fail {
        JSONArray out = new JSONArray();
        for (String id : ids) out.add(item(id, like < 0 ? (collectedItems.contains(id) ? 1 : 0) : like));
        return out;
    }

    private JSONObject item(String id, int like) throws ShopServer.Fail {
        for (Object o : seed.getJSONArray("items")) {
            JSONObject item = (JSONObject) o;
            if (id.equals(item.getString("id"))) {
                JSONObject copy = new JSONObject(new LinkedHashMap<>(item));
                copy.put("is_like", like);
                return copy;
            }
        }
        JSONObject row = catalogue.apply(id);
        if (row != null) {
            JSONObject copy = new JSONObject(new LinkedHashMap<>(row));
            copy.put("is_like", like);
            return copy;
        }
        throw new ShopServer.Fail(404, 404, "商品不存在");
    }

    /** The entries of seed list {@code list} whose {@code key} is among the ids in seed list {@code ids}, in that order. */
    private JSONArray pick(String list, String key, String ids) {
        JSONArray out = new JSONArray();
        for (Object id : seed.getJSONArray(ids)) {
            for (Object o : seed.getJSONArray(list)) {
                if (String.valueOf(id).equals(((JSONObject) o).getString(key))) out.add(o);
            }
        }
        return out;
    }

    private static JSONArray slice(JSONArray all, JSONObject query) {
        int page = Math.max(1, query.getIntValue("page"));
        int from = Math.min(all.size(), (page - 1) * PER_PAGE);
        return new JSONArray(all.subList(from, Math.min(all.size(), from + PER_PAGE)));
    }

    private static boolean hasNext(JSONArray all, JSONObject query) {
        return Math.max(1, query.getIntValue("page")) * PER_PAGE < all.size();
    }

    /** {@code {items, paging: {next_url}}}; next_url is empty on the last page. */
    private JSONObject pageOf(JSONArray all, JSONObject query, String path) {
        JSONObject paging = new JSONObject();
        paging.put("next_url", hasNext(all, query) ? path + "?page=" + (Math.max(1, query.getIntValue("page")) + 1) : "");
        JSONObject answer = new JSONObject(new LinkedHashMap<>());
        answer.put("items", slice(all, query));
        answer.put("paging", paging);
        return answer;
    }

    private JSONObject topics(String ids, JSONObject query) {
        JSONArray all = pick("topics", "topicId", ids);
        JSONObject answer = new JSONObject(new LinkedHashMap<>());
        answer.put("items", slice(all, query));
        answer.put("hasNext", hasNext(all, query));
        return answer;
    }

    /** {@code historyFlag} tells the screen there is something to show (its empty note is hidden then). */
    private JSONObject videos(String ids, JSONObject query) {
        JSONArray all = pick("videos", "id", ids);
        JSONObject answer = new JSONObject(new LinkedHashMap<>());
        answer.put("videoList", slice(all, query));
        answer.put("hasNext", hasNext(all, query));
        answer.put("historyFlag", !all.isEmpty());
        return answer;
    }

    private JSONObject favorite(String id, JSONObject query) throws ShopServer.Fail {
        for (Object o : seed.getJSONArray("favorites")) {
            JSONObject fav = (JSONObject) o;
            if (!id.equals(fav.getJSONObject("favorite_info").getString("id"))) continue;
            List<String> ids = fav.getJSONArray("items").toJavaList(String.class);
            JSONObject info = new JSONObject(new LinkedHashMap<>(fav.getJSONObject("favorite_info")));
            info.put("items_count", String.valueOf(ids.size()));
            JSONObject answer = new JSONObject(new LinkedHashMap<>());
            answer.put("favorite_info", info);
            answer.put("items", slice(products(ids, -1), query));
            return answer;
        }
        throw new ShopServer.Fail(404, 404, "清单不存在");
    }

    private static String lastPart(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
