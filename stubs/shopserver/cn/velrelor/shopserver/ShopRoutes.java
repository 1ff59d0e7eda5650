// Part of the shop server stand-in (see ShopServer): the user's shops, as the app's shop.ShopApi calls them,
// from stores-seed.json; the shop chosen becomes the user's (/v1/user's shop_selected). Not part of the app.
package cn.velrelor.shopserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;

/** Lists the shops (of a kind: 0 platform, 1 distribution) and keeps the one chosen; only a listed shop can be chosen. */
final class ShopRoutes {
    private final JSONArray stores;

    private ShopRoutes() {
        try (InputStream in = ShopRoutes.class.getResourceAsStream("stores-seed.json")) {
            if (in == null) throw new IllegalStateException("stores-seed.json is not on the class path");
            stores = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("stores");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static void install(ShopServer server) {
        ShopRoutes shops = new ShopRoutes();
        server.route("GET /v1/stores", (s, r) -> shops.list(r.query.getInteger("sourceType")))
                .route("POST /v1/user/store", (s, r) -> shops.select(s, r.body.getString("store_id")));
    }

    private JSONArray list(Integer sourceType) {
        JSONArray out = new JSONArray();
        for (Object o : stores) {
            JSONObject store = (JSONObject) o;
            if (sourceType == null || store.getJSONArray("sourceTypes").contains(sourceType)) out.add(store);
        }
        return out;
    }

    private JSONObject select(ShopServer server, String storeId) throws ShopServer.Fail {
        for (Object o : stores) {
            JSONObject store = (JSONObject) o;
            if (store.getString("store_id").equals(storeId)) {
                JSONObject chosen = new JSONObject(new LinkedHashMap<>());
                chosen.put("store", store.getString("store"));
                chosen.put("store_id", storeId);
                JSONObject user = (JSONObject) server.stored("/v1/user");
                if (user != null) {
                    user.put("shop_selected", chosen);
                    user.put("has_shop_selected", true);
                }
                return chosen;
            }
        }
        throw new ShopServer.Fail(422, 422, "店铺不存在");
    }
}
