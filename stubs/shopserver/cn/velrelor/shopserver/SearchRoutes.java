// Part of the shop server stand-in (see ShopServer): the goods search's endpoints, with the seed data in
// search-seed.json and the hot words stored at /v1/search/hot-words. Not part of the app.
package cn.velrelor.shopserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;

/**
 * The search: {@code /v1/search/hot} lists the stored hot words as the hot-search list;
 * {@code /v1/search/suggest} offers the goods names and hot words that begin with what is typed (the typed
 * part marked) (where a keyword leads, {@code /v1/search/category}, is HomeRoutes'); {@code /v1/search/products} and {@code /v1/search/posts} answer a page
 * ({@code page} from 1, 4 a page) of the goods or posts whose name contains the keyword (the goods also as the
 * result list's first items; no goods on the first page: an error message to show); the goods in the chosen
 * third-level categories ({@code thirdCategoryId}, comma-separated; none = all), sorted by {@code sortType} as
 * the product lists are (4 best sellers first, 5 cheapest first, 6 dearest first, else as stored). A blank
 * keyword is refused with 400.
 */
final class SearchRoutes {
    static final int PER_PAGE = 4;

    private SearchRoutes() {
    }

    /** Where the goods searched are kept for the filter panel's count (no path the app asks for). */
    private static final String GOODS = "search goods";

    static void install(ShopServer server) {
        JSONObject seed = readSeed();
        JSONArray goods = seed.getJSONArray("goods");
        server.seed(GOODS, goods);
        server.route("GET /v1/search/hot", (s, r) -> {
            JSONArray result = new JSONArray();
            JSONArray words = hotWords(s);
            for (int i = 0; i < words.size(); i++) {
                JSONObject hot = new JSONObject();
                hot.put("id", i + 1);
                hot.put("hot", words.getString(i));
                result.add(hot);
            }
            JSONObject answer = new JSONObject();
            answer.put("title", "热搜榜单");
            answer.put("requestId", "hs-" + words.hashCode());
            answer.put("result", result);
            return answer;
        });
        server.route("GET /v1/search/trends", (s, r) -> {
            JSONObject answer = new JSONObject();
            answer.put("resultList", seed.getJSONArray("trends"));
            return answer;
        });
        server.route("GET /v1/search/suggest", (s, r) -> {
            String keyword = keyword(r);
            JSONArray names = new JSONArray();
            for (Object o : goods) names.add(((JSONObject) o).getString("name"));
            names.addAll(hotWords(s));
            JSONArray suggestions = new JSONArray();
            for (Object o : names) {
                String name = (String) o;
                if (!name.startsWith(keyword) || contains(suggestions, name)) continue;
                JSONObject light = new JSONObject();
                light.put("index", 0);
                light.put("length", keyword.length());
                JSONObject suggestion = new JSONObject();
                suggestion.put("text", name);
                suggestion.put("lightIndex", new JSONArray(Collections.singletonList(light)));
                suggestions.add(suggestion);
            }
            JSONObject answer = new JSONObject();
            answer.put("requestId", "sg-" + keyword.hashCode());
            answer.put("suggestList", suggestions);
            return answer;
        });
        server.route("GET /v1/search/products", (s, r) -> {
            String keyword = keyword(r);
            JSONObject answer = page(sorted(goods(s, keyword, r.query.getString("thirdCategoryId")),
                    r.query.getString("sortType")), r, "items");
            // the result list shows the matched goods as its first items
            answer.put("firstItems", answer.getJSONArray("items"));
            boolean firstPage = r.query.getInteger("page") == null || r.query.getIntValue("page") == 1;
            if (firstPage && answer.getJSONArray("items").isEmpty()) answer.put("errorMsg", "没有找到相关商品");
            answer.put("openSearchRequestId", "os-" + keyword.hashCode());
            answer.put("guessWords", hotWords(s));
            return answer;
        });
        server.route("GET /v1/search/posts", (s, r) -> {
            String keyword = keyword(r);
            JSONObject answer = page(found(seed.getJSONArray("posts"), "title", keyword), r, "posts");
            if (answer.getJSONArray("posts").isEmpty()) answer.put("errorMsg", "没有找到相关文章");
            return answer;
        });
    }

    private static JSONArray hotWords(ShopServer s) {
        JSONObject stored = (JSONObject) s.stored("/v1/search/hot-words");
        JSONArray words = stored == null ? null : stored.getJSONArray("hot_words");
        return words == null ? new JSONArray() : words;
    }

    private static String keyword(ShopServer.Request r) throws ShopServer.Fail {
        String keyword = r.query.getString("keyword");
        if (keyword == null || keyword.trim().isEmpty()) throw new ShopServer.Fail(400, 400, "keyword is required");
        return keyword.trim();
    }

    private static boolean contains(JSONArray suggestions, String text) {
        for (Object o : suggestions) if (text.equals(((JSONObject) o).getString("text"))) return true;
        return false;
    }

    /** The goods the search lists for {@code keyword} in the chosen third-level categories (comma-separated; none = all). */
    static JSONArray goods(ShopServer s, String keyword, String thirdIds) {
        return chosen(found((JSONArray) s.stored(GOODS), "name", keyword), thirdIds);
    }

    private static JSONArray found(JSONArray list, String field, String keyword) {
        JSONArray found = new JSONArray();
        for (Object o : list) if (((JSONObject) o).getString(field).contains(keyword)) found.add(o);
        return found;
    }

    private static JSONArray chosen(JSONArray list, String thirdIds) {
        if (thirdIds == null || thirdIds.trim().isEmpty()) return list;
        JSONArray chosen = new JSONArray();
        for (Object o : list) {
            if (Arrays.asList(thirdIds.split(",")).contains(((JSONObject) o).getString("thirdId"))) chosen.add(o);
        }
        return chosen;
    }

    private static JSONArray sorted(JSONArray list, String sortType) {
        Comparator<Object> byPrice = Comparator.comparing(o -> new BigDecimal(((JSONObject) o).getString("price")));
        if ("4".equals(sortType)) list.sort(Comparator.comparingInt((Object o) -> ((JSONObject) o).getIntValue("sold_cnt")).reversed());
        if ("5".equals(sortType)) list.sort(byPrice);
        if ("6".equals(sortType)) list.sort(byPrice.reversed());
        return list;
    }

    private static JSONObject page(JSONArray list, ShopServer.Request r, String field) throws ShopServer.Fail {
        Integer asked = r.query.getInteger("page");
        int page = asked == null ? 1 : asked;
        if (page < 1) throw new ShopServer.Fail(400, 400, "page starts at 1");
        int from = Math.min(list.size(), (page - 1) * PER_PAGE);
        int to = Math.min(list.size(), from + PER_PAGE);
        JSONObject answer = new JSONObject();
        answer.put(field, new JSONArray(list.subList(from, to)));
        answer.put("hasNext", to < list.size());
        answer.put("nextPage", page + 1);
        return answer;
    }

    private static JSONObject readSeed() {
        try (InputStream in = SearchRoutes.class.getResourceAsStream("search-seed.json")) {
            if (in == null) throw new IllegalStateException("search-seed.json is not on the class path");
            return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
