// Part of the shop server stand-in (see ShopServer): the home page's module screens' endpoints, with the
// seed data in homemodule-seed.json. Not part of the app.
package cn.velrelor.shopserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * A home module's rows are stored by module id under {@code /v1/home/modules}; {@code POST
 * /v1/home/module-rows} with {@code id} and {@code pageNo} (from 1) answers that page of them, {@link #PAGE_SIZE}
 * a page, as {@code {"data": [...]}} (an empty page past the last; an unknown module has none).
 * {@code GET /v1/home/product-videos?keyword=} answers the videos whose name holds the keyword;
 * {@code GET /v1/home/product-videos/{id}/products} the products a video sells (from {@code /v1/products}).
 * The lives list ({@code /v1/home/lives}) is a plain stored object.
 */
public final class HomeModuleRoutes {
    static final int PAGE_SIZE = 5;

    private HomeModuleRoutes() {
    }

    public static void install(ShopServer server) {
        JSONObject seed = readSeed();
        for (String path : seed.keySet()) server.seed(path, seed.get(path));
        server.route("POST /v1/home/module-rows", (s, r) -> {
            Integer page = r.body.getInteger("pageNo");
            if (page == null || page < 1) throw new ShopServer.Fail(400, 400, "pageNo starts at 1");
            JSONArray rows = ((JSONObject) s.stored("/v1/home/modules")).getJSONArray(String.valueOf(r.body.get("id")));
            if (rows == null) rows = new JSONArray();
            int from = Math.min(rows.size(), (page - 1) * PAGE_SIZE);
            JSONObject answer = new JSONObject();
            answer.put("data", new JSONArray(rows.subList(from, Math.min(rows.size(), from + PAGE_SIZE))));
            return answer;
        });
        server.route("GET /v1/home/product-videos", (s, r) -> {
            String keyword = r.query.getString("keyword") == null ? "" : r.query.getString("keyword").trim();
            JSONArray list = new JSONArray();
            for (Object o : (JSONArray) s.stored("/v1/home/product-videos")) {
                if (((JSONObject) o).getString("videoName").contains(keyword)) list.add(o);
            }
            JSONObject answer = new JSONObject();
            answer.put("list", list);
            return answer;
        });
        for (Object o : (JSONArray) server.stored("/v1/home/product-videos")) {
            JSONObject video = (JSONObject) o;
            server.route("GET /v1/home/product-videos/" + video.getString("targetId") + "/products", (s, r) -> {
                JSONArray items = new JSONArray();
                JSONArray ids = video.getJSONArray("products");
                for (Object p : (JSONArray) s.stored("/v1/products")) {
                    if (ids.contains(Integer.valueOf(((JSONObject) p).getString("id")))) items.add(p);
                }
                JSONObject answer = new JSONObject();
                answer.put("items", items);
                return answer;
            });
        }
    }

    private static JSONObject readSeed() {
        try (InputStream in = HomeModuleRoutes.class.getResourceAsStream("homemodule-seed.json")) {
            if (in == null) throw new IllegalStateException("homemodule-seed.json is not on the class path");
            return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
