// Part of the shop server stand-in (see ShopServer): business interaction (Q&A) topics and their replies, as
// the app's InteractApi calls them. Not part of the app.
package cn.velrelor.shopserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Topics newest first, a topic's page 1 starting with the topic and then its replies, oldest first. Posting
 * needs a signed-in user; what is posted waits for review (status 2); only a passed topic (status 1) takes
 * replies. A photo is kept under its upload key.
 */
final class InteractRoutes {
    static final int PASSED = 1;
    static final int WAITING = 2;
    private static final int PER_PAGE = 10;
    private final LoginRoutes login;
    private final List<JSONObject> topics = new ArrayList<>();
    private final List<JSONObject> replies = new ArrayList<>();
    private int lastId;

    private InteractRoutes(LoginRoutes login) {
        this.login = login;
        topics.add(item(++lastId, 0, "陈静", "新到的酸奶什么时候能配送？", PASSED, new JSONArray(), "2026-03-02 09:00"));
        replies.add(item(++lastId, 1, "客服", "本周四随常规配送一起到店。", PASSED, new JSONArray(), "2026-03-02 10:30"));
        JSONArray fridge = new JSONArray();
        fridge.add("/uploads/seed/fridge-1.jpg");
        fridge.add("/uploads/seed/fridge-2.jpg");
        topics.add(item(++lastId, 0, "王芳", "门店冷柜的温度设多少合适？照片是现在的设置。", PASSED, fridge, "2026-03-03 08:20"));
        replies.add(item(++lastId, 3, "客服", "冷藏2到8度，冷冻零下18度以下。", PASSED, new JSONArray(), "2026-03-03 09:00"));
    }

    static void install(ShopServer server, LoginRoutes login) {
        InteractRoutes i = new InteractRoutes(login);
        server.route("GET /v1/interactions", (s, r) -> i.list(r))
                .route("GET /v1/interactions/*", (s, r) -> i.detail(r))
                .route("POST /v1/interactions", (s, r) -> i.post(r, 0))
                .route("POST /v1/interactions/replies", (s, r) -> i.post(r, i.topic(r.body.getIntValue("details_id"))));
    }

    private static JSONObject item(int id, int topicId, String publisher, String content, int status, JSONArray photos, String time) {
        JSONObject o = new JSONObject(new LinkedHashMap<>());
        o.put("details_id", id);
        o.put("topicId", topicId);
        o.put("publisher", publisher);
        o.put("content", content);
        o.put("status", status);
        o.put("photo_list", photos);
        o.put("created_time", time);
        return o;
    }

    private int topic(int id) throws ShopServer.Fail {
        for (JSONObject t : topics) {
            if (t.getIntValue("details_id") == id) {
                if (t.getIntValue("status") != PASSED) throw new ShopServer.Fail(422, 422, "话题暂未通过审核，请稍后回复");
                return id;
            }
        }
        throw new ShopServer.Fail(404, 404, "话题不存在");
    }

    private int replyCount(int topicId) {
        int n = 0;
        for (JSONObject r : replies) if (r.getIntValue("topicId") == topicId) n++;
        return n;
    }

    private static JSONObject page(List<JSONObject> all, int page) {
        JSONArray rows = new JSONArray();
        for (int i = (page - 1) * PER_PAGE; i < all.size() && i < page * PER_PAGE; i++) rows.add(all.get(i));
        JSONObject out = new JSONObject();
        out.put("data_info", rows);
        return out;
    }

    private JSONObject list(ShopServer.Request r) {
        List<JSONObject> all = new ArrayList<>();
        for (int i = topics.size() - 1; i >= 0; i--) {
            JSONObject t = new JSONObject(new LinkedHashMap<>(topics.get(i)));
            t.put("reply_count", String.valueOf(replyCount(t.getIntValue("details_id"))));
            all.add(t);
        }
        return page(all, Math.max(1, r.query.getIntValue("page")));
    }

    private JSONObject detail(ShopServer.Request r) throws ShopServer.Fail {
        int id;
        try {
            id = Integer.parseInt(r.path.substring(r.path.lastIndexOf('/') + 1));
        } catch (NumberFormatException e) {
            throw new ShopServer.Fail(404, 404, "话题不存在");
        }
        List<JSONObject> all = new ArrayList<>();
        for (JSONObject t : topics) if (t.getIntValue("details_id") == id) all.add(t);
        if (all.isEmpty()) throw new ShopServer.Fail(404, 404, "话题不存在");
        for (JSONObject reply : replies) if (reply.getIntValue("topicId") == id) all.add(reply);
        return page(all, Math.max(1, r.query.getIntValue("page")));
    }

    private Boolean post(ShopServer.Request r, int topicId) throws ShopServer.Fail {
        JSONObject user = CommentRoutes.account(login, r).getJSONObject("user");
        String content = r.body.getString("content");
        if (content == null || content.trim().isEmpty()) throw new ShopServer.Fail(422, 422, "请输入内容");
        if (content.trim().length() > 200) throw new ShopServer.Fail(422, 422, "请输入200个字以内的内容");
        JSONArray photos = new JSONArray();
        JSONArray keys = r.body.getJSONArray("photo_keys");
        if (keys != null) for (Object k : keys) photos.add("/uploads/" + k);
        JSONObject o = item(++lastId, topicId, user.getString("nickname"), content, WAITING, photos,
                new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        (topicId == 0 ? topics : replies).add(o);
        return Boolean.TRUE;
    }
}
