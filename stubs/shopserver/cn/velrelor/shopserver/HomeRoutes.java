// Part of the shop server stand-in (see ShopServer): the home tab's endpoints, with the seed data in
// home-seed.json. Not part of the app.
package cn.velrelor.shopserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * The home feed is stored as rows under {@code /v1/home/rows}; {@code GET /v1/home/list} answers one page
 * of them ({@code page} from 1, {@code per_page}) with whether a next page exists.
 * {@code GET /v1/search/category?keyword=} answers the shop's intervention targets for that keyword
 * (from {@code /v1/search/interventions}): with targets, no result list is to be shown. Hint words, the
 * floating window and the startup landing page are plain stored objects; the logs are lists the app posts to.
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

    private static JSONObject readSeed() {
        try (InputStream in = HomeRoutes.class.getResourceAsStream("home-seed.json")) {
            if (in == null) throw new IllegalStateException("home-seed.json is not on the class path");
            return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
