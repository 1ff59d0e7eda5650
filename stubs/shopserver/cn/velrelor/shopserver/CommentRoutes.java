// Part of the shop server stand-in (see ShopServer): comments as the app's CommentApi calls them. An
// article's comments are the post's (PostRoutes keeps them); a product's are kept here. Not part of the app.
package cn.velrelor.shopserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

/**
 * Comments on an article (a post) or a product, newest first, replies among them naming whom they answer.
 * Sending, deleting and reporting need a signed-in user; a user deletes only their own comments (with the
 * replies under them) and reports a comment once. A comment sent waits for review (status 1).
 */
final class CommentRoutes {
    private static final String DATE = "yyyy-MM-dd HH:mm";
    private final PostRoutes posts;
    private final LoginRoutes login;
    private final JSONArray productComments = new JSONArray();
    private final Set<String> reports = new HashSet<>();
    private long lastId = 1000;

    private CommentRoutes(PostRoutes posts, LoginRoutes login) {
        this.posts = posts;
        this.login = login;
    }

    static void install(ShopServer server, PostRoutes posts, LoginRoutes login) {
        CommentRoutes c = new CommentRoutes(posts, login);
        server.route("GET /v1/comments", (s, r) -> c.list(r))
                .route("POST /v1/comments", (s, r) -> c.add(r))
                .route("DELETE /v1/comments/*", (s, r) -> c.delete(r))
                .route("POST /v1/comments/report", (s, r) -> c.report(r))
                .route("GET /v1/user/comments", (s, r) -> c.mine(r));
    }

    /** The account of the request's session; 401 without an open one. */
    static JSONObject account(LoginRoutes login, ShopServer.Request r) throws ShopServer.Fail {
        if (r.cookie != null) {
            for (String part : r.cookie.split(";")) {
                String[] kv = part.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals("session") && login.sessions.containsKey(kv[1])) {
                    return login.sessions.get(kv[1]);
                }
            }
        }
        throw new ShopServer.Fail(401, 401, "请先登录");
    }

    /** The comments of the target named by {@code type} and {@code id}, oldest first as kept. */
    private JSONArray store(String type) throws ShopServer.Fail {
        if ("article".equals(type)) return posts.comments;
        if ("product".equals(type)) return productComments;
        throw new ShopServer.Fail(422, 422, "unknown comment type " + type);
    }

    private String key(String type) {
        return "article".equals(type) ? "postId" : "itemId";
    }

    private List<JSONObject> of(ShopServer.Request r, JSONObject fields) throws ShopServer.Fail {
        String type = fields.getString("type");
        String id = fields.getString("id");
        if (id == null || id.isEmpty()) throw new ShopServer.Fail(422, 422, "id is required");
        if ("article".equals(type)) posts.post(id);
        List<JSONObject> out = new ArrayList<>();
        for (Object o : store(type)) if (id.equals(((JSONObject) o).getString(key(type)))) out.add((JSONObject) o);
        return out;
    }

    private JSONArray list(ShopServer.Request r) throws ShopServer.Fail {
        List<JSONObject> all = of(r, r.query);
        int page = Math.max(1, r.query.getIntValue("page"));
        int per = r.query.getIntValue("per_page") > 0 ? r.query.getIntValue("per_page") : 20;
        JSONArray out = new JSONArray();
        for (int i = all.size() - 1 - (page - 1) * per, n = 0; i >= 0 && n < per; i--, n++) out.add(shown(all.get(i), all));
        return out;
    }

    /** A kept comment as the app's Comment: snake_case, time in seconds, its author and whom it answers. */
    private static JSONObject shown(JSONObject c, List<JSONObject> all) {
        JSONObject out = new JSONObject(new LinkedHashMap<>());
        out.put("id", c.getString("id"));
        out.put("content", c.getString("content"));
        out.put("created_at", seconds(c.getString("createdAt")));
        out.put("status", c.getIntValue("status"));
        out.put("user", user(c));
        out.put("reply_to_id", c.getString("replyToId"));
        for (JSONObject d : all) {
            if (d.getString("id").equals(c.getString("replyToId"))) out.put("replied_user", user(d));
        }
        return out;
    }

    private static JSONObject user(JSONObject c) {
        JSONObject u = new JSONObject(new LinkedHashMap<>());
        u.put("id", c.getIntValue("userId"));
        u.put("nickname", c.getString("nickname"));
        u.put("avatar_url", c.getString("avatarUrl"));
        return u;
    }

    private static long seconds(String createdAt) {
        try {
            return new SimpleDateFormat(DATE).parse(createdAt).getTime() / 1000;
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    private Boolean add(ShopServer.Request r) throws ShopServer.Fail {
        JSONObject user = account(login, r).getJSONObject("user");
        String type = r.body.getString("type");
        List<JSONObject> all = of(r, r.body);
        String content = r.body.getString("content");
        if (content == null || content.trim().isEmpty()) throw new ShopServer.Fail(422, 422, "评论内容为空");
        String replyTo = r.body.getString("reply_to_id");
        if (replyTo != null && all.stream().noneMatch(c -> replyTo.equals(c.getString("id")))) {
            throw new ShopServer.Fail(422, 422, "comment " + replyTo + " is not on " + r.body.getString("id"));
        }
        JSONObject c = new JSONObject(new LinkedHashMap<>());
        c.put("id", Math.max(++lastId, maxId() + 1));
        c.put(key(type), "article".equals(type) ? Long.valueOf(r.body.getString("id")) : (Object) r.body.getString("id"));
        c.put("replyToId", replyTo == null ? 0L : Long.parseLong(replyTo));
        c.put("userId", user.getIntValue("id"));
        c.put("nickname", user.getString("nickname"));
        c.put("avatarUrl", user.getString("avatar_url"));
        c.put("content", content.trim());
        c.put("createdAt", new SimpleDateFormat(DATE).format(new Date()));
        c.put("status", 1);
        store(type).add(c);
        return Boolean.TRUE;
    }

    private long maxId() {
        long max = 0;
        for (Object o : posts.comments) max = Math.max(max, ((JSONObject) o).getLongValue("id"));
        for (Object o : productComments) max = Math.max(max, ((JSONObject) o).getLongValue("id"));
        return max;
    }

    /** Deletes the user's own comment and the replies under it. */
    private JSONObject delete(ShopServer.Request r) throws ShopServer.Fail {
        JSONObject account = account(login, r);
        String id = r.path.substring(r.path.lastIndexOf('/') + 1);
        JSONObject target = null;
        for (JSONObject c : of(r, r.query)) if (id.equals(c.getString("id"))) target = c;
        if (target == null) throw new ShopServer.Fail(404, 404, "评论不存在");
        if (target.getIntValue("userId") != account.getJSONObject("user").getIntValue("id")) {
            throw new ShopServer.Fail(403, 403, "只能删除自己的评论");
        }
        store(r.query.getString("type")).removeIf(o -> id.equals(((JSONObject) o).getString("id"))
                || id.equals(((JSONObject) o).getString("replyToId")));
        JSONObject out = new JSONObject();
        out.put("message", "删除成功");
        return out;
    }

    /** Reports a comment (target_type 1 article, 2 product) for reason 1-4, once per user. */
    private JSONObject report(ShopServer.Request r) throws ShopServer.Fail {
        JSONObject account = account(login, r);
        int type = r.body.getIntValue("target_type");
        String id = r.body.getString("target_entity");
        int reason = r.body.getIntValue("reason");
        if (reason < 1 || reason > 4) throw new ShopServer.Fail(422, 422, "请选择举报原因");
        JSONArray store = type == 1 ? posts.comments : type == 2 ? productComments : null;
        if (store == null) throw new ShopServer.Fail(422, 422, "unknown target_type " + type);
        if (store.stream().noneMatch(o -> String.valueOf(id).equals(((JSONObject) o).getString("id")))) {
            throw new ShopServer.Fail(404, 404, "评论不存在");
        }
        if (!reports.add(account.getString("mobile") + "/" + type + "/" + id)) {
            throw new ShopServer.Fail(422, 422, "您已举报过该评论");
        }
        JSONObject out = new JSONObject();
        out.put("message", "举报成功");
        return out;
    }

    /** The user's own comments on articles and products, newest first, 20 a page. */
    private JSONArray mine(ShopServer.Request r) throws ShopServer.Fail {
        int userId = account(login, r).getJSONObject("user").getIntValue("id");
        List<JSONObject> own = new ArrayList<>();
        for (Object o : posts.comments) if (((JSONObject) o).getIntValue("userId") == userId) own.add((JSONObject) o);
        for (Object o : productComments) if (((JSONObject) o).getIntValue("userId") == userId) own.add((JSONObject) o);
        own.sort((a, b) -> Long.compare(seconds(b.getString("createdAt")), seconds(a.getString("createdAt"))) != 0
                ? Long.compare(seconds(b.getString("createdAt")), seconds(a.getString("createdAt")))
                : Long.compare(b.getLongValue("id"), a.getLongValue("id")));
        int page = Math.max(1, r.query.getIntValue("page"));
        JSONArray out = new JSONArray();
        for (int i = (page - 1) * 20; i < own.size() && i < page * 20; i++) {
            JSONObject c = own.get(i);
            boolean article = c.containsKey("postId");
            JSONObject row = new JSONObject(new LinkedHashMap<>());
            row.put("status", c.getIntValue("status"));
            String target = article ? c.getString("postId") : c.getString("itemId");
            row.put("title", article ? posts.post(target).getString("title") : "商品 " + target);
            row.put("created_at", seconds(c.getString("createdAt")));
            row.put("content", c.getString("content"));
            row.put("info", article ? "评论了文章" : "评论了商品");
            row.put("url", "velrelor://" + (article ? "post" : "product") + "?id=" + target);
            out.add(row);
        }
        return out;
    }
}
