// Part of the shop server stand-in (see ShopServer): the look-around (video) tab's endpoints, with the
// seed data in lookaround-seed.json. Not part of the app.
package cn.velrelor.shopserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Videos and posts of the two feed tabs, each tagged with labels of its tab. {@code GET /v1/videos}
 * answers a page ({@code page} from 1, 4 a page) of a tab under a label (below 0: every label) with
 * whether a next page exists; {@code POST /v1/videos/{id}/like} turns the like over and answers flag and
 * count as now kept. The search matches names containing the keyword; with nothing found it offers the
 * goods search. (Its browse task is served with the points, by IntegralRoutes.)
 */
final class LookAroundRoutes {
    static final int PER_PAGE = 4;

    private LookAroundRoutes() {
    }

    static void install(ShopServer server) {
        JSONObject seed = readSeed();
        JSONArray videos = seed.getJSONArray("videos");
        server.route("GET /v1/videos/labels", (s, r) -> {
            JSONObject answer = new JSONObject();
            answer.put("list", seed.getJSONObject("labels").getJSONArray(r.query.getString("tab")));
            return answer;
        });
        server.route("GET /v1/videos", (s, r) -> {
            int tab = number(r, "tab", 1);
            int label = number(r, "labelId", -1);
            JSONArray found = new JSONArray();
            for (Object o : videos) {
                JSONObject v = (JSONObject) o;
                if (v.getIntValue("tab") == tab && (label < 0 || v.getJSONArray("labels").contains(label))) found.add(v);
            }
            return page(found, number(r, "page", 1), "videoList");
        });
        server.route("GET /v1/videos/top", (s, r) -> seed.getJSONObject("top"));
        server.route("GET /v1/videos/search", (s, r) -> {
            String keyword = r.query.getString("keyword");
            if (keyword == null || keyword.trim().isEmpty()) throw new ShopServer.Fail(400, 400, "keyword is required");
            JSONArray found = new JSONArray();
            for (Object o : videos) {
                if (((JSONObject) o).getString("name").contains(keyword.trim())) found.add(o);
            }
            JSONObject answer = page(found, number(r, "page", 1), "videoList");
            String requestId = r.query.getString("requestId");
            answer.put("openSearchRequestId", requestId == null || requestId.isEmpty() ? "vs-" + keyword.trim().hashCode() : requestId);
            answer.put("jumpItemSearch", found.isEmpty());
            return answer;
        });
        server.route("GET /v1/videos/suggest", (s, r) -> {
            String keyword = r.query.getString("keyword");
            JSONArray suggestions = new JSONArray();
            for (Object o : videos) {
                String name = ((JSONObject) o).getString("name");
                int at = keyword == null || keyword.isEmpty() ? -1 : name.indexOf(keyword);
                if (at < 0) continue;
                JSONObject light = new JSONObject();
                light.put("index", at);
                light.put("length", keyword.length());
                JSONObject suggestion = new JSONObject();
                suggestion.put("text", name);
                suggestion.put("lightIndex", new JSONArray(java.util.Collections.singletonList(light)));
                suggestions.add(suggestion);
            }
            JSONObject answer = new JSONObject();
            answer.put("requestId", "vg-" + String.valueOf(keyword).hashCode());
            answer.put("suggestList", suggestions);
            return answer;
        });
        for (Object o : videos) {
            JSONObject video = (JSONObject) o;
            String id = video.getString("id");
            server.route("POST /v1/videos/" + id + "/like", (s, r) -> {
                boolean liked = !video.getBooleanValue("fabulousFlag");
                int count = Integer.parseInt(video.getString("fabulousCount")) + (liked ? 1 : -1);
                video.put("fabulousFlag", liked);
                video.put("fabulousCount", String.valueOf(count));
                JSONObject answer = new JSONObject();
                answer.put("lightFlag", liked);
                answer.put("count", String.valueOf(count));
                return answer;
            });
            JSONArray items = seed.getJSONObject("items").getJSONArray(id);
            if (items != null) {
                server.route("GET /v1/videos/" + id + "/items", (s, r) -> page(items, number(r, "page", 1), "items"));
            }
        }
    }

    private static JSONObject page(JSONArray list, int page, String field) throws ShopServer.Fail {
        if (page < 1) throw new ShopServer.Fail(400, 400, "page starts at 1");
        int from = Math.min(list.size(), (page - 1) * PER_PAGE);
        int to = Math.min(list.size(), from + PER_PAGE);
        JSONObject answer = new JSONObject();
        answer.put(field, new JSONArray(list.subList(from, to)));
        answer.put("hasNext", to < list.size());
        answer.put("nextPage", page + 1);
        return answer;
    }

    private static int number(ShopServer.Request r, String name, int otherwise) {
        Integer value = r.query.getInteger(name);
        return value == null ? otherwise : value;
    }

    private static JSONObject readSeed() {
        try (InputStream in = LookAroundRoutes.class.getResourceAsStream("lookaround-seed.json")) {
            if (in == null) throw new IllegalStateException("lookaround-seed.json is not on the class path");
            return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
