// Part of the shop server stand-in (see ShopServer): the endpoints of the product details screens, their
// sku panels and the live products' panels that product-seed.json and coupons-seed.json do not answer, with
// the seed data in productdetails-seed.json. Not part of the app.
package cn.velrelor.shopserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;

/**
 * Stores each path under the seed's {@code "paths"}: {@code GET /v1/crowd/{id}} answers a crowd-funding
 * activity with its skus. {@code GET /v1/product/sku-info?item_id=&prop1=&prop2=&package=&count=} answers the
 * first sku of the product's {@code "skuInfo"} that has the chosen choices (-1: any), priced for the count;
 * a count past the sku's stock is refused with 424 and "stock[&]text", one below its minimum with 428.
 * {@code POST /v1/orders/pre} previews buying {@code cnt} of one sku ({@code item_sku}) now.
 */
final class ProductDetailsRoutes {
    private final JSONObject skuInfo;

    private ProductDetailsRoutes(JSONObject skuInfo) {
        this.skuInfo = skuInfo;
    }

    static void install(ShopServer server) {
        JSONObject seed = readSeed();
        JSONObject paths = seed.getJSONObject("paths");
        for (String path : paths.keySet()) server.seed(path, paths.get(path));
        ProductDetailsRoutes p = new ProductDetailsRoutes(seed.getJSONObject("skuInfo"));
        server.route("GET /v1/product/sku-info", (s, r) -> p.skuInfo(r.query))
                .route("POST /v1/orders/pre", (s, r) -> p.preOrder(s, r.body));
    }

    private JSONObject product(String itemId) throws ShopServer.Fail {
        JSONObject product = itemId == null ? null : skuInfo.getJSONObject(itemId);
        if (product == null) throw new ShopServer.Fail(404, 404, "商品不存在");
        return product;
    }

    private JSONObject skuInfo(JSONObject query) throws ShopServer.Fail {
        JSONObject product = product(query.getString("item_id"));
        int count = query.getIntValue("count");
        JSONObject sku = null;
        for (Object o : product.getJSONArray("skus")) {
            JSONObject candidate = (JSONObject) o;
            if (chosen(query, "prop1", candidate) && chosen(query, "prop2", candidate) && chosen(query, "package", candidate)) {
                sku = candidate;
                break;
            }
        }
        if (sku == null) throw new ShopServer.Fail(404, 404, "该规格暂无货");
        int stock = sku.getIntValue("stock");
        if (count > stock) throw new ShopServer.Fail(424, 424, stock + "[&]库存不足，最多可购" + stock + "件");
        if (count < sku.getIntValue("MOQ")) throw new ShopServer.Fail(428, 428, "该包装商品" + sku.getIntValue("MOQ") + "个起订");
        JSONObject answer = new JSONObject();
        answer.put("id", product.getString("id"));
        answer.put("sku_id", sku.getString("sku_id"));
        answer.put("prop1_info", product.get("prop1_info"));
        answer.put("prop2_info", product.get("prop2_info"));
        answer.put("packages", product.get("packages"));
        answer.put("cover_image_url", product.getString("cover_image_url"));
        answer.put("price", sku.getBigDecimal("price"));
        answer.put("sales_price", sku.getString("sales_price"));
        answer.put("total_price", sku.getBigDecimal("price").multiply(BigDecimal.valueOf(count)).setScale(2));
        answer.put("stock", String.valueOf(stock));
        answer.put("MOQ", sku.getString("MOQ"));
        answer.put("show_text", sku.getString("show_text"));
        return answer;
    }

    private static boolean chosen(JSONObject query, String name, JSONObject sku) {
        int index = query.getInteger(name) == null ? -1 : query.getIntValue(name);
        return index < 0 || !sku.containsKey(name) || sku.getIntValue(name) == index;
    }

    private JSONObject preOrder(ShopServer s, JSONObject body) throws ShopServer.Fail {
        JSONObject product = product(body.getString("item_id"));
        for (Object o : product.getJSONArray("skus")) {
            JSONObject sku = (JSONObject) o;
            if (!sku.getString("sku_id").equals(body.getString("item_sku"))) continue;
            int cnt = body.getIntValue("cnt");
            if (cnt > sku.getIntValue("stock")) throw new ShopServer.Fail(424, 424, sku.getIntValue("stock") + "[&]库存不足");
            JSONObject line = new JSONObject();
            line.put("item_id", product.getString("id"));
            line.put("item_name", product.getString("name"));
            line.put("sku_id", sku.getString("sku_id"));
            line.put("package_id", body.getString("package_id"));
            line.put("cnt", cnt);
            line.put("price", sku.getBigDecimal("price"));
            line.put("cover_image_url", product.getString("cover_image_url"));
            JSONObject answer = new JSONObject();
            answer.put("total_price", sku.getBigDecimal("price").multiply(BigDecimal.valueOf(cnt)).setScale(2).toPlainString());
            answer.put("caution_danger", product.getString("caution_danger"));
            answer.put("current_datetime", (int) (System.currentTimeMillis() / 1000));
            JSONArray lines = new JSONArray();
            lines.add(line);
            answer.put("order_sku_list", lines);
            OrderConfirmRoutes.hold(s, answer, line);
            return answer;
        }
        throw new ShopServer.Fail(404, 404, "sku " + body.getString("item_sku") + " was not found");
    }

    private static JSONObject readSeed() {
        try (InputStream in = ProductDetailsRoutes.class.getResourceAsStream("productdetails-seed.json")) {
            if (in == null) throw new IllegalStateException("productdetails-seed.json is not on the class path");
            return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
