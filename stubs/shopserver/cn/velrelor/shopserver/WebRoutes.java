// Part of the shop server stand-in (see ShopServer): the web screens' endpoint, as the app's WebApi calls it.
// The community page's address is handed out on this server's own address; no page is served there.
package cn.velrelor.shopserver;

import com.alibaba.fastjson.JSONObject;

/** The web screens' routes on a {@link ShopServer}. */
final class WebRoutes {
    private WebRoutes() {
    }

    static void install(ShopServer server) {
        server.route("GET /v1/sns/h5-url", (s, r) -> {
            JSONObject answer = new JSONObject();
            answer.put("url", s.url() + "/h5/sns");
            return answer;
        });
    }
}
