// Part of the shop server stand-in (see ShopServer): the IM signature of the signed-in user, as the app's
// ImUserSignPresenter asks for it. Not part of the app.
package cn.velrelor.shopserver;

import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/** The IM service's signature for the session's account (the id and when it was issued); 401 without a session. */
final class ImRoutes {
    static void install(ShopServer server, LoginRoutes login) {
        server.route("GET /v1/im/user-sign", (s, r) -> {
            JSONObject account = CommentRoutes.account(login, r);
            String issued = account.getString("id") + ":" + System.currentTimeMillis() / 1000;
            JSONObject out = new JSONObject();
            out.put("user_sign", Base64.getEncoder().encodeToString(issued.getBytes(StandardCharsets.UTF_8)));
            return out;
        });
    }
}
