// Part of the shop server stand-in (see ShopServer): the product endpoints the app's ProductApi calls,
// with the products in product-seed.json. Likes, arrival reminders and the seen guides are kept between
// requests. Not part of the app.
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
 * {@code GET /v1/product/details?item_id=} answers the stored product (404 unknown, 419 off the shelf);
 * {@code POST /v1/product/like} sets its {@code is_like}; {@code POST /v1/product/arrival-remind} marks a
 * sku without stock ({@code deliver_stock} + {@code company_stock}) reminded (a sku in stock is refused); {@code GET /v1/product/recommend?item_id=&page=}
 * pages the home product list ({@code /v1/products}) without the product itself; {@code GET
 * /v1/product/matching?item_no=} the goods sold with it; {@code GET /v1/product/service-detail} the direct delivery service's explanation (seeded);
 * {@code GET /v1/product/guide?type=} is true until
 * {@code POST /v1/product/guide/close} for that type; {@code GET /v1/product/parameters?item_id=} the product's
 * parameters (its seeded {@code parameters}); {@code GET /v1/product/flash?act_id=&mdm_code=} a running flash sale's
 * product ({@code flashSales}: it ends {@code endsInSeconds} after the server started; 404 for any other).
 * The sales are kept under {@link #FLASH_SALES} for the routes that list and price their goods.
 */
final class ProductRoutes {
    private static final int RECOMMEND_PAGE = 4;
    /** Where the flash sales are kept for the other routes (no path the app asks for). */
    private static final String FLASH_SALES = "flash sales";
    private final JSONObject products;
    private final JSONObject serviceDetail;
    private final JSONArray flashSales;
    private final Set<Integer> guidesSeen = new HashSet<>();

    private ProductRoutes() {
        try (InputStream in = ProductRoutes.class.getResourceAsStream("product-seed.json")) {
            if (in == null) throw new IllegalStateException("product-seed.json is not on the class path");
            JSONObject seed = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            products = seed.getJSONObject("products");
            serviceDetail = seed.getJSONObject("serviceDetail");
            flashSales = seed.getJSONArray("flashSales");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static void install(ShopServer server) {
        ProductRoutes p = new ProductRoutes();
        server.seed(FLASH_SALES, p.flashSales);
        server.route("GET /v1/product/details", (s, r) -> p.details(s, r.query.getString("item_id")))
                .route("GET /v1/product/service-detail", (s, r) -> p.serviceDetail)
                .route("GET /v1/product/parameters", (s, r) -> p.parameters(r.query.getString("item_id")))
                .route("GET /v1/product/flash", (s, r) -> p.flash(s, r.query.getIntValue("act_id"), r.query.getString("mdm_code")))
                .route("POST /v1/product/like", (s, r) -> p.like(r.body))
                .route("POST /v1/product/arrival-remind", (s, r) -> p.remind(r.body))
                .route("GET /v1/product/share-type", (s, r) -> p.product(r.query.getString("item_id")).getString("shareType"))
                .route("GET /v1/product/matching", (s, r) -> p.matching(r.query.getString("item_no")))
                .route("GET /v1/product/recommend", (s, r) -> p.recommend(s, r.query))
                .route("GET /v1/product/guide", (s, r) -> !p.guidesSeen.contains(r.query.getIntValue("type")))
                .route("POST /v1/product/guide/close", (s, r) -> {
                    p.guidesSeen.add(r.body.getIntValue("type"));
                    return new JSONObject();
                });
    }

    private JSONObject product(String itemId) throws ShopServer.Fail {
        JSONObject product = itemId == null ? null : products.getJSONObject(itemId);
        if (product == null) throw new ShopServer.Fail(404, 404, "商品不存在");
        return product;
    }

    /** The product; its delivery place (deliveryInfo) is the user's default address, as the address book holds it. */
    private JSONObject details(ShopServer s, String itemId) throws ShopServer.Fail {
        JSONObject product = product(itemId);
        if (!product.getBooleanValue("on_shelf")) throw new ShopServer.Fail(419, 419, "商品已下架");
        JSONObject delivery = product.getJSONObject("deliveryInfo");
        JSONObject address = OrderRoutes.of(s).address(0);
        if (delivery != null) {
            delivery.put("addressId", address == null ? 0 : address.getIntValue("id"));
            delivery.put("receiveAddress", address == null ? "" : "送至 " + AddressRoutes.text(address, "city") + AddressRoutes.text(address, "district"));
        }
        return product;
    }

    private JSONObject flash(ShopServer s, int actId, String mdmCode) throws ShopServer.Fail {
        long now = System.currentTimeMillis() / 1000;
        for (int i = 0; i < flashSales.size(); i++) {
            JSONObject sale = flashSales.getJSONObject(i);
            if (sale.getIntValue("act_id") != actId || !sale.getString("mdm_code").equals(mdmCode)) continue;
            long end = s.startedAt + sale.getLongValue("endsInSeconds");
            if (now >= end) break;
            JSONObject detail = sale.getJSONObject("detail");
            detail.put("now_time", now);
            detail.put("act_time", end);
            return detail;
        }
        throw new ShopServer.Fail(404, 404, "活动已结束");
    }

    /**
     * The product whose {@code field} (skuId, mdmCode) is {@code value} as flash sale {@code actId} sells it
     * (its price, limit and stock), or null when that sale doesn't, or no longer does (it has ended).
     */
    static JSONObject flashDetail(ShopServer s, int actId, String field, String value) {
        for (Object o : (JSONArray) s.stored(FLASH_SALES)) {
            JSONObject sale = (JSONObject) o;
            if (sale.getIntValue("act_id") != actId || !sale.getJSONObject("detail").getString(field).equals(value)) continue;
            return System.currentTimeMillis() / 1000 < s.startedAt + sale.getLongValue("endsInSeconds") ? sale.getJSONObject("detail") : null;
        }
        return null;
    }

    private JSONObject parameters(String itemId) throws ShopServer.Fail {
        JSONObject parameters = product(itemId).getJSONObject("parameters");
        if (parameters == null) throw new ShopServer.Fail(404, 404, "暂无商品参数");
        return parameters;
    }

    private JSONObject like(JSONObject body) throws ShopServer.Fail {
        product(body.getString("item_id")).put("is_like", body.getBooleanValue("like"));
        return new JSONObject();
    }

    /** Answers the reminder as the arrival list shows it (MessageRoutes keeps it there). */
    private JSONObject remind(JSONObject body) throws ShopServer.Fail {
        JSONObject product = product(body.getString("itemID"));
        JSONArray skus = product.getJSONArray("sku_list");
        for (int i = 0; i < skus.size(); i++) {
            JSONObject sku = skus.getJSONObject(i);
            if (sku.getIntValue("sku_id") != body.getIntValue("skuID")) continue;
            if (sku.getIntValue("deliver_stock") + sku.getIntValue("company_stock") > 0) throw new ShopServer.Fail(422, 422, "商品有货，无需提醒");
            sku.put("item_reminded", true);
            JSONObject line = new JSONObject();
            line.put("id", "r" + sku.getString("sku_id"));
            line.put("item_id", sku.getString("item_id"));
            line.put("sku_id", sku.getString("sku_id"));
            line.put("item_name", product.getString("item_name") + " " + sku.getString("prop_value"));
            line.put("cover_image_url", product.getJSONArray("cover_image_url").getString(0));
            line.put("price", sku.getString("show_price"));
            line.put("cnt", Math.max(1, sku.getIntValue("moq")));
            line.put("isSelected", false);
            line.put("is_can_buy", 1);
            return line;
        }
        throw new ShopServer.Fail(404, 404, "sku " + body.getString("skuID") + " was not found");
    }

    private JSONObject matching(String itemNo) {
        for (String id : products.keySet()) {
            JSONObject product = products.getJSONObject(id);
            if (product.getString("itemNo").equals(itemNo)) {
                JSONObject answer = new JSONObject();
                answer.put("itemList", product.getJSONArray("matching"));
                return answer;
            }
        }
        return new JSONObject();
    }

    private JSONObject recommend(ShopServer s, JSONObject query) {
        String itemId = query.getString("item_id");
        int page = Math.max(1, query.getIntValue("page"));
        JSONArray others = new JSONArray();
        for (Object o : (JSONArray) s.stored("/v1/products")) {
            JSONObject p = (JSONObject) o;
            if (p.getString("id").equals(itemId)) continue;
            others.add(p);
        }
        int from = Math.min(others.size(), (page - 1) * RECOMMEND_PAGE);
        int to = Math.min(others.size(), from + RECOMMEND_PAGE);
        JSONObject answer = new JSONObject();
        answer.put("data", new JSONArray(others.subList(from, to)));
        answer.put("hasNext", to < others.size());
        answer.put("nextPage", page + 1);
        return answer;
    }
}
