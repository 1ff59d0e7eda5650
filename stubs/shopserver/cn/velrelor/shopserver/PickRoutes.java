// Part of the shop server stand-in (see ShopServer): the pick module's endpoints, as the app's PickApi calls
// them, with the seed data in pick-seed.json. Not part of the app.
package cn.velrelor.shopserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

/**
 * Pick lists (the products a message announces, by {@code msgId}; "new" the new products) are lists of rows
 * with their own counts: a count is kept only in whole packs of the row's minimum order. Putting rows into the
 * cart ({@code POST /v1/pick/cart}) refuses a row that can't be bought (code 160014) and, unless confirmed
 * ({@code isChecked}), asks first when a row was put in before (code 160015); the rows' skus go into the cart
 * of the signed-in shop with the counts sent, as CartRoutes adds them.
 * {@code /v1/pick/inventories} pages the quick-stocking inventories; {@code /v1/pick/sort} is a top-level
 * category's banner and sub-categories; {@code /v1/categories/sorts} its groups, whose tiles are HomeRoutes'
 * product categories, each leading to the product list of that category.
 */
final class PickRoutes {
    private final JSONObject seed;
    private final Set<String> picked = new HashSet<>();
    private CartRoutes cart;

    private PickRoutes() {
        try (InputStream in = PickRoutes.class.getResourceAsStream("pick-seed.json")) {
            if (in == null) throw new IllegalStateException("pick-seed.json is not on the class path");
            seed = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static void install(ShopServer server, CartRoutes cart) {
        PickRoutes p = new PickRoutes();
        p.cart = cart;
        server.route("GET /v1/pick/list", (s, r) -> p.list(r.query.getString("msgId")))
                .route("GET /v1/pick/new", (s, r) -> p.list("new"))
                .route("POST /v1/pick/count", (s, r) -> p.count(r.body))
                .route("POST /v1/pick/cart", (s, r) -> p.pick(r.body))
                .route("GET /v1/pick/inventories", (s, r) -> p.inventories(r.query))
                .route("GET /v1/pick/sort", (s, r) -> p.banner(s, r.query.getString("id")))
                .route("GET /v1/categories/sorts", (s, r) -> p.groups(s, r.query.getString("id")));
    }

    private JSONObject list(String id) throws ShopServer.Fail {
        JSONArray rows = seed.getJSONObject("lists").getJSONArray(id);
        if (rows == null) throw new ShopServer.Fail(404, 404, "清单不存在");
        JSONObject answer = new JSONObject();
        answer.put("cart", rows);
        return answer;
    }

    private JSONObject count(JSONObject body) throws ShopServer.Fail {
        String cartId = body.getString("cart_id");
        int cnt = body.getIntValue("cnt");
        JSONObject lists = seed.getJSONObject("lists");
        for (String id : lists.keySet()) {
            for (Object o : lists.getJSONArray(id)) {
                JSONObject row = (JSONObject) o;
                if (!row.getString("id").equals(cartId)) continue;
                int moq = Math.max(1, row.getIntValue("MOQ"));
                if (cnt < moq || cnt % moq != 0) throw new ShopServer.Fail(422, 422, "该包装商品" + moq + "个起订");
                row.put("cnt", cnt);
                return list(id);
            }
        }
        throw new ShopServer.Fail(404, 404, "商品不在清单中");
    }

    private JSONObject pick(JSONObject body) throws ShopServer.Fail {
        JSONArray skus = body.getJSONArray("skus");
        if (skus == null || skus.isEmpty()) throw new ShopServer.Fail(422, 422, "请选择商品");
        boolean again = false;
        for (Object o : skus) {
            JSONObject row = row(((JSONObject) o).getString("mdmCode"));
            if (row.getIntValue("is_can_buy") != 1) throw new ShopServer.Fail(422, 160014, row.getString("item_name") + "暂不可加订");
            again |= picked.contains(row.getString("MDM_code"));
        }
        if (again && !body.getBooleanValue("isChecked")) {
            throw new ShopServer.Fail(422, 160015, "所选商品已加入过购物车，是否继续加入？");
        }
        for (Object o : skus) {
            JSONObject line = new JSONObject();
            line.put("sku_id", row(((JSONObject) o).getString("mdmCode")).getString("sku_id"));
            line.put("cnt", ((JSONObject) o).getIntValue("skuNum"));
            cart.add(line);
            picked.add(((JSONObject) o).getString("mdmCode"));
        }
        return new JSONObject();
    }

    private JSONObject row(String mdmCode) throws ShopServer.Fail {
        JSONObject lists = seed.getJSONObject("lists");
        for (String id : lists.keySet()) {
            for (Object o : lists.getJSONArray(id)) {
                if (((JSONObject) o).getString("MDM_code").equals(mdmCode)) return (JSONObject) o;
            }
        }
        throw new ShopServer.Fail(404, 404, "商品不在清单中");
    }

    private JSONArray inventories(JSONObject query) throws ShopServer.Fail {
        JSONArray all = seed.getJSONArray("inventories");
        int page = query.getInteger("page") == null ? 1 : query.getInteger("page");
        int per = query.getInteger("per_page") == null ? 10 : query.getInteger("per_page");
        if (page < 1 || per < 1) throw new ShopServer.Fail(400, 400, "page and per_page start at 1");
        int from = Math.min(all.size(), (page - 1) * per);
        return new JSONArray(all.subList(from, Math.min(all.size(), from + per)));
    }

    private JSONObject sort(String id) throws ShopServer.Fail {
        JSONObject sort = id == null ? null : seed.getJSONObject("sorts").getJSONObject(id);
        if (sort == null) throw new ShopServer.Fail(404, 404, "分类不存在");
        return sort;
    }

    /** The banner and the sub-categories (the groups' product categories) of category {@code id}. */
    private JSONObject banner(ShopServer s, String id) throws ShopServer.Fail {
        JSONObject answer = new JSONObject();
        answer.put("banner", sort(id).getJSONObject("banner"));
        JSONArray categories = new JSONArray();
        for (Object g : groups(s, id).getJSONArray("list")) {
            for (Object t : ((JSONObject) g).getJSONArray("thirdClassifyList")) {
                JSONObject category = new JSONObject();
                category.put("id", ((JSONObject) t).getString("targetId"));
                category.put("name", ((JSONObject) t).getString("name"));
                categories.add(category);
            }
        }
        answer.put("categories", categories);
        return answer;
    }

    private JSONObject groups(ShopServer s, String id) throws ShopServer.Fail {
        JSONArray list = new JSONArray();
        for (Object o : sort(id).getJSONArray("groups")) {
            JSONObject group = (JSONObject) o;
            JSONArray tiles = new JSONArray();
            for (Object third : group.getJSONArray("third")) {
                for (Object c : (JSONArray) s.stored("/v1/products/categories")) {
                    JSONObject category = (JSONObject) c;
                    if (!category.getString("id").equals(third)) continue;
                    JSONObject tile = new JSONObject();
                    tile.put("name", category.getString("name"));
                    tile.put("imgUrl", "");
                    tile.put("linkType", "ITEMLIST");
                    tile.put("targetId", category.getIntValue("id"));
                    tiles.add(tile);
                }
            }
            JSONObject out = new JSONObject();
            out.put("name", group.getString("name"));
            out.put("thirdClassifyList", tiles);
            list.add(out);
        }
        JSONObject answer = new JSONObject();
        answer.put("list", list);
        return answer;
    }
}
