// Part of the shop server stand-in (see ShopServer): what a scanned code is, as the scanner screens' CapturePresenter
// asks, with the seed data in scan-seed.json. Not part of the app.
package cn.velrelor.shopserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * {@code GET /v1/scan/code?code=} answers where a code links ({@code /v1/scan/codes}: a product, a web page, the
 * coupons, an acceptance to confirm ...); {@code GET /v1/scan/indent-code?code=} the indent product's serial
 * number ({@code /v1/scan/indent-codes}); an unknown code is refused with 404. {@code POST /v1/scan/verify} with
 * an acceptance's {@code id} confirms it once ({@code /v1/scan/acceptances}); again, it is refused with 409.
 */
final class ScanRoutes {
    private ScanRoutes() {
    }

    static void install(ShopServer server) {
        JSONObject seed = readSeed();
        for (String path : seed.keySet()) server.seed(path, seed.get(path));
        server.route("GET /v1/scan/code", (s, r) -> known(s, "/v1/scan/codes", r.query.getString("code")))
                .route("GET /v1/scan/indent-code", (s, r) -> known(s, "/v1/scan/indent-codes", r.query.getString("code")))
                .route("POST /v1/scan/verify", (s, r) -> {
                    JSONObject acceptance = ((JSONObject) s.stored("/v1/scan/acceptances")).getJSONObject(r.body.getString("id"));
                    if (acceptance == null) throw new ShopServer.Fail(404, 404, "没有这张验收单");
                    if (acceptance.getBooleanValue("verified")) throw new ShopServer.Fail(409, 409, "该验收单已确认过");
                    acceptance.put("verified", true);
                    JSONObject answer = new JSONObject();
                    answer.put("message", "验收成功：" + acceptance.getString("name"));
                    return answer;
                });
    }

    private static JSONObject known(ShopServer s, String path, String code) throws ShopServer.Fail {
        JSONObject answer = code == null ? null : ((JSONObject) s.stored(path)).getJSONObject(code);
        if (answer == null) throw new ShopServer.Fail(404, 404, "无法识别该码");
        return answer;
    }

    private static JSONObject readSeed() {
        try (InputStream in = ScanRoutes.class.getResourceAsStream("scan-seed.json")) {
            if (in == null) throw new IllegalStateException("scan-seed.json is not on the class path");
            return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
