// Part of the shop server stand-in (see ShopServer): the file store the app uploads pictures to (an order
// comment's, an interaction's), as the app's OrderUploadService calls it. A token is handed out, a file sent
// with a token handed out is kept under the key it came with, and its key is answered. Not part of the app.
package cn.velrelor.shopserver;

import com.alibaba.fastjson.JSONObject;

import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** The upload routes on a {@link ShopServer}. */
final class UploadRoutes {
    private final Set<String> tokens = new HashSet<>();
    /** The files kept: key to bytes. */
    final Map<String, byte[]> files = new HashMap<>();
    private int lastToken;

    static UploadRoutes install(ShopServer server) {
        UploadRoutes u = new UploadRoutes();
        server.route("GET /v1/upload/token", (s, r) -> u.token())
                .route("POST /v1/upload", (s, r) -> u.upload(r.body));
        return u;
    }

    private JSONObject token() {
        String token = "UP" + (++lastToken);
        tokens.add(token);
        JSONObject data = new JSONObject();
        data.put("uptoken", token);
        JSONObject answer = new JSONObject();
        answer.put("data", data);
        return answer;
    }

    /** A file needs a token handed out, a key and some bytes. */
    private JSONObject upload(JSONObject body) throws ShopServer.Fail {
        if (!tokens.contains(body.getString("token"))) throw new ShopServer.Fail(401, 401, "上传凭证无效");
        String key = body.getString("key");
        if (key == null || key.isEmpty()) throw new ShopServer.Fail(422, 422, "key is required");
        byte[] bytes;
        try {
            bytes = Base64.getDecoder().decode(body.getString("file") == null ? "" : body.getString("file"));
        } catch (IllegalArgumentException e) {
            throw new ShopServer.Fail(422, 422, "file is not base64");
        }
        if (bytes.length == 0) throw new ShopServer.Fail(422, 422, "file is empty");
        files.put(key, bytes);
        JSONObject answer = new JSONObject();
        answer.put("key", key);
        return answer;
    }
}
