// Part of the shop server stand-in (see ShopServer): topics (collections of posts), as the app's TopicApi
// calls them, their posts from PostRoutes. Not part of the app.
package cn.velrelor.shopserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.LinkedHashMap;
import java.util.List;

/** A topic's page: the collection (name, description, share link; on page 1 only) and 10 of its posts. */
final class TopicRoutes {
    private static final int PER_PAGE = 10;

    static void install(ShopServer server, PostRoutes posts) {
        JSONObject topic = new JSONObject(new LinkedHashMap<>());
        topic.put("id", "1");
        topic.put("name", "春季好物");
        topic.put("description", "换季用得上的好物");
        topic.put("share_url", "/topics/1.html");
        topic.put("postIds", List.of("101", "102"));
        server.route("GET /v1/topic", (s, r) -> {
            if (!"1".equals(r.query.getString("topicId"))) throw new ShopServer.Fail(404, 404, "专题不存在");
            int page = Math.max(1, r.query.getIntValue("page"));
            List<?> ids = (List<?>) topic.get("postIds");
            JSONArray list = new JSONArray();
            for (int i = (page - 1) * PER_PAGE; i < ids.size() && i < page * PER_PAGE; i++) list.add(posts.post((String) ids.get(i)));
            JSONObject out = new JSONObject(new LinkedHashMap<>());
            if (page == 1) {
                JSONObject collection = new JSONObject(new LinkedHashMap<>(topic));
                collection.remove("postIds");
                collection.put("items_count", String.valueOf(ids.size()));
                out.put("collection", collection);
            }
            out.put("posts", list);
            return out;
        });
    }
}
