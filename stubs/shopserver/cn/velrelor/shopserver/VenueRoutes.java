// Part of the shop server stand-in (see ShopServer): venue (landing) pages, as the app's VenueApi calls them,
// from venue-seed.json. Not part of the app.
package cn.velrelor.shopserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;

/**
 * A venue is answered with its rows; a product row (type 6) names products, which are filled in as blocks
 * linking to them, with price and whether they are on sale. A venue taken offline is refused; the activity
 * page is the venue of the user's chosen shop. Shares and share-backs are counted per venue.
 */
final class VenueRoutes {
    private static final int PRODUCT_ROW = 6;
    private final JSONObject seed;
    final java.util.Map<Integer, Integer> shares = new java.util.HashMap<>();

    private VenueRoutes() {
        try (InputStream in = VenueRoutes.class.getResourceAsStream("venue-seed.json")) {
            if (in == null) throw new IllegalStateException("venue-seed.json is not on the class path");
            seed = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static void install(ShopServer server) {
        VenueRoutes v = new VenueRoutes();
        server.route("GET /v1/venues/activity", (s, r) -> v.activity(s))
                .route("GET /v1/venues/*", (s, r) -> v.venue(number(r.path.substring(r.path.lastIndexOf('/') + 1))))
                .route("POST /v1/venues/share", (s, r) -> v.count(r.body.getIntValue("landingId")))
                .route("POST /v1/venues/share-bind", (s, r) -> {
                    v.venue(number(r.body.getString("landingId")));
                    return new JSONObject();
                });
    }

    private JSONObject activity(ShopServer server) throws ShopServer.Fail {
        JSONObject user = (JSONObject) server.stored("/v1/user");
        JSONObject shop = user == null ? null : user.getJSONObject("shop_selected");
        Integer id = shop == null ? null : seed.getJSONObject("activityByStore").getInteger(shop.getString("store_id"));
        if (id == null) throw new ShopServer.Fail(404, 404, "本店暂无活动");
        return venue(id);
    }

    private JSONObject venue(int id) throws ShopServer.Fail {
        for (Object o : seed.getJSONArray("venues")) {
            JSONObject venue = (JSONObject) o;
            if (venue.getIntValue("id") != id) continue;
            if (!venue.getBooleanValue("online")) throw new ShopServer.Fail(422, 422, "活动已结束");
            JSONObject answer = new JSONObject(new LinkedHashMap<>(venue));
            JSONArray rows = new JSONArray();
            for (Object r : venue.getJSONArray("rowList")) {
                JSONObject row = new JSONObject(new LinkedHashMap<>((JSONObject) r));
                if (row.getIntValue("type") == PRODUCT_ROW) row.put("blockList", products(row.getJSONArray("products")));
                rows.add(row);
            }
            answer.put("rowList", rows);
            return answer;
        }
        throw new ShopServer.Fail(404, 404, "活动不存在");
    }

    private JSONArray products(JSONArray ids) {
        JSONArray blocks = new JSONArray();
        for (Object id : ids) {
            for (Object p : seed.getJSONArray("products")) {
                JSONObject product = (JSONObject) p;
                if (product.getIntValue("targetId") != ((Number) id).intValue()) continue;
                JSONObject block = new JSONObject(new LinkedHashMap<>(product));
                block.put("linkType", "ITEM");
                blocks.add(block);
            }
        }
        return blocks;
    }

    private JSONObject count(int id) throws ShopServer.Fail {
        venue(id);
        shares.merge(id, 1, Integer::sum);
        JSONObject answer = new JSONObject();
        answer.put("shareCount", shares.get(id));
        return answer;
    }

    private static int number(String text) throws ShopServer.Fail {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            throw new ShopServer.Fail(404, 404, "活动不存在");
        }
    }
}
