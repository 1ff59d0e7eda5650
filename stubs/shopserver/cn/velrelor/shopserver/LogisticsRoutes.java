// Part of the shop server stand-in (see ShopServer): shipment tracking, as the app's LogisticsApi calls it,
// from the shipments in logistics-seed.json (each one an order's parcel). Not part of the app.
package cn.velrelor.shopserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * A shipment is found by its number and kind; its steps are answered newest first, the state is the newest
 * step's, and the receiver's line is highlighted once the parcel is signed for.
 */
final class LogisticsRoutes {
    private static final String SIGNED = "已签收";
    private final JSONArray shipments;

    private LogisticsRoutes() {
        try (InputStream in = LogisticsRoutes.class.getResourceAsStream("logistics-seed.json")) {
            if (in == null) throw new IllegalStateException("logistics-seed.json is not on the class path");
            shipments = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("shipments");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static void install(ShopServer server) {
        LogisticsRoutes l = new LogisticsRoutes();
        server.route("GET /v1/logistics", (s, r) -> l.trace(r.query));
    }

    private JSONObject trace(JSONObject query) throws ShopServer.Fail {
        String nu = query.getString("nu");
        int type = query.getIntValue("type");
        for (Object o : shipments) {
            JSONObject shipment = (JSONObject) o;
            if (shipment.getString("nu").equals(nu) && shipment.getIntValue("type") == type) return answer(shipment);
        }
        throw new ShopServer.Fail(404, 404, "暂无物流信息");
    }

    private static JSONObject answer(JSONObject shipment) {
        List<Object> steps = new ArrayList<>(shipment.getJSONArray("steps"));
        steps.sort((a, b) -> ((JSONObject) b).getString("time").compareTo(((JSONObject) a).getString("time")));
        JSONObject latest = (JSONObject) steps.get(0);
        boolean signed = SIGNED.equals(latest.getString("status"));
        JSONObject answer = new JSONObject(new LinkedHashMap<>());
        answer.put("com", shipment.getString("com"));
        answer.put("nu", shipment.getString("nu"));
        answer.put("phone", shipment.getString("phone"));
        answer.put("receiverInfo", shipment.getString("receiverInfo"));
        answer.put("receiverInfoHighLight", signed);
        answer.put("state", signed ? "3" : "0");
        answer.put("ischeck", signed ? "1" : "0");
        answer.put("status", latest.getString("status"));
        answer.put("statusStr", latest.getString("status"));
        answer.put("trailUrl", "about:blank");
        answer.put("data", new JSONArray(steps));
        return answer;
    }
}
