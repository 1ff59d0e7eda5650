// Part of the shop server stand-in (see ShopServer): the community's endpoints (posts, their comments and
// likes, channels and columns), as the app's PostApi, ChannelApi and ColumnApi call them, with the seed data
// in post-seed.json. Not part of the app.
package cn.velrelor.shopserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Posts and their comments, kept between requests: a comment sent is then listed (newest first, a reply
 * under the comment it answers), a like is the user's state, kept per user (the session cookie, or one
 * guest), so a post's or comment's like count counts each user once. Column subscriptions are kept.
 */
final class PostRoutes {
    private static final int PER_PAGE = 10;
    private final JSONArray channels;
    private final JSONArray columns;
    final JSONArray posts;
    final JSONArray comments;
    private final Map<String, Set<String>> postLikes = new HashMap<>();
    private final Map<String, Set<String>> commentLikes = new HashMap<>();
    private final Map<String, Set<String>> itemLikes = new HashMap<>();
    private final Map<String, Set<String>> subscriptions = new HashMap<>();
    private final Map<String, Integer> shares = new HashMap<>();
    private long lastCommentId;
    private LoginRoutes login;

    private PostRoutes() {
        JSONObject seed;
        try (InputStream in = PostRoutes.class.getResourceAsStream("post-seed.json")) {
            if (in == null) throw new IllegalStateException("post-seed.json is not on the class path");
            seed = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        channels = seed.getJSONArray("channels");
        columns = seed.getJSONArray("columns");
        posts = seed.getJSONArray("posts");
        comments = seed.getJSONArray("comments");
        for (Object c : comments) lastCommentId = Math.max(lastCommentId, ((JSONObject) c).getLongValue("id"));
    }

    static PostRoutes install(ShopServer server) {
        PostRoutes p = new PostRoutes();
        server.route("GET /v1/posts", (s, r) -> p.tab(r))
                .route("GET /v1/post", (s, r) -> p.post(r))
                .route("POST /v1/post/like", (s, r) -> like(p.postLikes, p.post(r.body.getString("postId")).getString("id"), r))
                .route("POST /v1/post/item/like", (s, r) -> like(p.itemLikes, required(r.body, "itemId"), r))
                .route("GET /v1/post/counts", (s, r) -> p.counts(r.query.getString("postId")))
                .route("GET /v1/post/comments", (s, r) -> p.comments(r))
                .route("POST /v1/post/comments", (s, r) -> p.addComment(r))
                .route("GET /v1/comment/details", (s, r) -> p.details(r))
                .route("POST /v1/comment/like", (s, r) -> p.likeComment(r))
                .route("GET /v1/post/share-poster", (s, r) -> p.poster(r.query.getString("postId")))
                .route("POST /v1/post/share", (s, r) -> p.share(r.body.getString("postId")))
                .route("POST /v1/column/subscribe", (s, r) -> p.subscribe(r))
                .route("GET /v1/channel/posts", (s, r) -> p.channel(r))
                .route("GET /v1/column", (s, r) -> p.column(r));
        return p;
    }

    /** Comments sent with a signed-in session are that user's (id, nickname, avatar). */
    void useLogin(LoginRoutes login) {
        this.login = login;
    }

    private static String user(ShopServer.Request r) {
        if (r.cookie != null) {
            for (String part : r.cookie.split(";")) {
                part = part.trim();
                if (part.startsWith("session=")) return part.substring("session=".length());
            }
        }
        return "guest";
    }

    private static String required(JSONObject fields, String name) throws ShopServer.Fail {
        String value = fields == null ? null : fields.getString(name);
        if (value == null || value.trim().isEmpty()) throw new ShopServer.Fail(422, 422, name + " is required");
        return value;
    }

    /** Sets the user's like of {@code id} in {@code likes} to the body's {@code liked}. */
    private static Boolean like(Map<String, Set<String>> likes, String id, ShopServer.Request r) {
        Set<String> users = likes.computeIfAbsent(id, k -> new HashSet<>());
        if (r.body.getBooleanValue("liked")) users.add(user(r)); else users.remove(user(r));
        return Boolean.TRUE;
    }

    JSONObject post(String id) throws ShopServer.Fail {
        if (id == null) throw new ShopServer.Fail(422, 422, "postId is required");
        for (Object o : posts) if (id.equals(((JSONObject) o).getString("id"))) return (JSONObject) o;
        throw new ShopServer.Fail(404, 404, "post " + id + " was not found");
    }

    /** The post as the user sees it: liked or not. */
    private JSONObject post(ShopServer.Request r) throws ShopServer.Fail {
        return shown(post(r.query.getString("postId")), user(r));
    }

    private JSONObject shown(JSONObject post, String user) {
        JSONObject out = new JSONObject(new LinkedHashMap<>(post));
        out.put("liked", postLikes.getOrDefault(post.getString("id"), Set.of()).contains(user));
        return out;
    }

    private JSONObject tab(ShopServer.Request r) {
        int page = Math.max(1, r.query.getIntValue("page"));
        JSONObject out = new JSONObject(new LinkedHashMap<>());
        out.put("title", "社区");
        out.put("channel", page == 1 ? channels : new JSONArray());
        JSONArray cols = new JSONArray();
        if (page == 1) {
            for (Object o : columns) {
                JSONObject c = new JSONObject(new LinkedHashMap<>());
                c.put("id", ((JSONObject) o).getString("id"));
                c.put("name", ((JSONObject) o).getString("name"));
                c.put("is_subscribe", subscribed(((JSONObject) o).getString("id"), user(r)));
                cols.add(c);
            }
        }
        out.put("special_channel", cols);
        out.put("posts", page(shownAll(posts, r), page));
        return out;
    }

    private JSONArray shownAll(List<Object> list, ShopServer.Request r) {
        JSONArray out = new JSONArray();
        for (Object o : list) out.add(shown((JSONObject) o, user(r)));
        return out;
    }

    private static JSONArray page(List<Object> all, int page) {
        JSONArray out = new JSONArray();
        for (int i = (page - 1) * PER_PAGE; i >= 0 && i < all.size() && i < page * PER_PAGE; i++) out.add(all.get(i));
        return out;
    }

    private JSONObject counts(String postId) throws ShopServer.Fail {
        post(postId);
        int count = 0;
        for (Object o : comments) if (postId.equals(((JSONObject) o).getString("postId"))) count++;
        JSONObject out = new JSONObject();
        out.put("comment", String.valueOf(count));
        out.put("favorite", String.valueOf(postLikes.getOrDefault(postId, Set.of()).size()));
        return out;
    }

    /** A comment as the user sees it: its likes, whether the user likes it, its replies' count. */
    private JSONObject comment(JSONObject c, String user) {
        JSONObject out = new JSONObject(new LinkedHashMap<>(c));
        Set<String> likes = commentLikes.getOrDefault(c.getString("id"), Set.of());
        out.put("like", likes.contains(user));
        out.put("likeCount", String.valueOf(likes.size()));
        out.put("detailCount", replies(c.getString("id")).size());
        out.put("count", String.valueOf(replies(c.getString("id")).size()));
        if ("0".equals(c.getString("replyToId"))) out.put("floorStr", floor(c) + "楼");
        out.put("canReply", true);
        return out;
    }

    /** The comment's place among its post's own comments, oldest first (from 1). */
    private int floor(JSONObject c) {
        int floor = 0;
        for (Object o : comments) {
            JSONObject other = (JSONObject) o;
            if (c.getString("postId").equals(other.getString("postId")) && "0".equals(other.getString("replyToId"))
                    && other.getLongValue("id") <= c.getLongValue("id")) floor++;
        }
        return floor;
    }

    /** The replies in comment {@code commentId}'s thread: to it, and to its replies, oldest first. */
    private List<JSONObject> replies(String commentId) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : comments) {
            JSONObject c = (JSONObject) o;
            if (!"0".equals(c.getString("replyToId")) && commentId.equals(root(c).getString("id"))) out.add(c);
        }
        return out;
    }

    /** The post's own comment that {@code c} (a comment, or a reply in its thread) belongs to. */
    private JSONObject root(JSONObject c) {
        JSONObject at = c;
        for (int depth = 0; depth < comments.size() && !"0".equals(at.getString("replyToId")); depth++) {
            JSONObject up = null;
            for (Object o : comments) if (at.getString("replyToId").equals(((JSONObject) o).getString("id"))) up = (JSONObject) o;
            if (up == null) break;
            at = up;
        }
        return at;
    }

    /** A reply as listed: a reply to another reply names whom it answers. */
    private JSONObject reply(JSONObject c) {
        JSONObject out = new JSONObject(new LinkedHashMap<>(c));
        JSONObject root = root(c);
        if (!root.getString("id").equals(c.getString("replyToId"))) out.put("replyName", nickname(c.getString("replyToId")));
        return out;
    }

    private String nickname(String commentId) {
        for (Object o : comments) {
            if (commentId.equals(((JSONObject) o).getString("id"))) return ((JSONObject) o).getString("nickname");
        }
        return "";
    }

    /** A page of the post's own comments (not replies), newest first, each with its replies. */
    private JSONObject comments(ShopServer.Request r) throws ShopServer.Fail {
        String postId = post(r.query.getString("postId")).getString("id");
        int page = Math.max(1, r.query.getIntValue("page"));
        List<Object> top = new ArrayList<>();
        for (int i = comments.size() - 1; i >= 0; i--) {
            JSONObject c = comments.getJSONObject(i);
            if (postId.equals(c.getString("postId")) && "0".equals(c.getString("replyToId"))) {
                JSONObject row = new JSONObject(new LinkedHashMap<>());
                row.put("comment", comment(c, user(r)));
                JSONArray detail = new JSONArray();
                for (JSONObject d : replies(c.getString("id"))) detail.add(reply(d));
                row.put("detail", detail);
                top.add(row);
            }
        }
        return list(top, page);
    }

    private static JSONObject list(List<Object> all, int page) {
        JSONObject out = new JSONObject(new LinkedHashMap<>());
        boolean hasNext = page * PER_PAGE < all.size();
        out.put("data", page(all, page));
        out.put("total", all.size());
        out.put("hasNext", hasNext);
        out.put("nextPage", hasNext ? page + 1 : page);
        return out;
    }

    /** A comment on the post (replyToId 0) or a reply to one of its comments; blank content is refused. */
    private Boolean addComment(ShopServer.Request r) throws ShopServer.Fail {
        String postId = post(r.query.getString("postId")).getString("id");
        String content = r.body.getString("content");
        if (content == null || content.trim().isEmpty()) throw new ShopServer.Fail(422, 422, "评论内容为空");
        String replyToId = String.valueOf(r.body.getIntValue("replyToId"));
        if (!"0".equals(replyToId)) {
            JSONObject target = find(replyToId);
            if (!postId.equals(target.getString("postId"))) {
                throw new ShopServer.Fail(422, 422, "comment " + replyToId + " is not on post " + postId);
            }
        }
        JSONObject c = new JSONObject(new LinkedHashMap<>());
        c.put("id", ++lastCommentId);
        c.put("postId", Long.parseLong(postId));
        c.put("replyToId", Long.parseLong(replyToId));
        JSONObject account = null;
        try {
            if (login != null) account = CommentRoutes.account(login, r).getJSONObject("user");
        } catch (ShopServer.Fail noSession) {
            // sent without a session: the guest's comment
        }
        c.put("userId", account == null ? 0 : account.getIntValue("id"));
        c.put("nickname", account == null ? "我" : account.getString("nickname"));
        c.put("avatarUrl", account == null ? "" : account.getString("avatar_url"));
        c.put("content", content.trim());
        c.put("createdAt", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()));
        c.put("status", 1);
        comments.add(c);
        return Boolean.TRUE;
    }

    private JSONObject find(String commentId) throws ShopServer.Fail {
        if (commentId == null) throw new ShopServer.Fail(422, 422, "commentId is required");
        for (Object o : comments) if (commentId.equals(((JSONObject) o).getString("id"))) return (JSONObject) o;
        throw new ShopServer.Fail(404, 404, "comment " + commentId + " was not found");
    }

    private JSONObject details(ShopServer.Request r) throws ShopServer.Fail {
        JSONObject c = find(r.query.getString("commentId"));
        int page = Math.max(1, r.query.getIntValue("page"));
        List<Object> all = new ArrayList<>();
        for (JSONObject d : replies(c.getString("id"))) all.add(reply(d));
        JSONObject out = list(all, page);
        out.put("detail", out.remove("data"));
        out.put("comment", comment(c, user(r)));
        return out;
    }

    /** Turns the user's like of a comment over; answers its new state and count. */
    private JSONObject likeComment(ShopServer.Request r) throws ShopServer.Fail {
        String id = find(r.body.getString("commentId")).getString("id");
        Set<String> users = commentLikes.computeIfAbsent(id, k -> new HashSet<>());
        String user = user(r);
        if (!users.remove(user)) users.add(user);
        JSONObject out = new JSONObject();
        out.put("like", users.contains(user));
        out.put("likeCount", String.valueOf(users.size()));
        return out;
    }

    private JSONObject poster(String postId) throws ShopServer.Fail {
        JSONObject out = new JSONObject();
        out.put("url", "/posters/" + post(postId).getString("id") + ".png");
        return out;
    }

    private Boolean share(String postId) throws ShopServer.Fail {
        shares.merge(post(postId).getString("id"), 1, Integer::sum);
        return Boolean.TRUE;
    }

    private boolean subscribed(String columnId, String user) {
        return subscriptions.getOrDefault(columnId, Set.of()).contains(user);
    }

    private JSONObject column(String id) throws ShopServer.Fail {
        if (id == null) throw new ShopServer.Fail(422, 422, "columnId is required");
        for (Object o : columns) if (id.equals(((JSONObject) o).getString("id"))) return (JSONObject) o;
        throw new ShopServer.Fail(404, 404, "column " + id + " was not found");
    }

    private Boolean subscribe(ShopServer.Request r) throws ShopServer.Fail {
        String id = column(r.body.getString("columnId")).getString("id");
        Set<String> users = subscriptions.computeIfAbsent(id, k -> new HashSet<>());
        if (r.body.getBooleanValue("subscribe")) users.add(user(r)); else users.remove(user(r));
        return Boolean.TRUE;
    }

    /** A page of a channel's posts and then its favourite lists ({@code fav_lists}), as channel cells. */
    private JSONObject channel(ShopServer.Request r) throws ShopServer.Fail {
        String id = required(r.query, "channelId");
        JSONObject channel = null;
        for (Object o : channels) if (id.equals(((JSONObject) o).getString("id"))) channel = (JSONObject) o;
        if (channel == null) throw new ShopServer.Fail(404, 404, "channel " + id + " was not found");
        List<Object> cells = new ArrayList<>();
        for (Object o : posts) {
            if (!id.equals(((JSONObject) o).getString("channelId"))) continue;
            JSONObject cell = new JSONObject(new LinkedHashMap<>());
            cell.put("cell_type", "post");
            cell.put("post", shown((JSONObject) o, user(r)));
            cells.add(cell);
        }
        // after its posts, the favourite lists the channel shows
        JSONArray favs = channel.getJSONArray("fav_lists");
        for (int i = 0; favs != null && i < favs.size(); i++) {
            JSONObject cell = new JSONObject(new LinkedHashMap<>());
            cell.put("cell_type", "fav_list");
            cell.put("fav_list", favs.get(i));
            cells.add(cell);
        }
        JSONObject out = new JSONObject();
        out.put("channel_info", page(cells, Math.max(1, r.query.getIntValue("page"))));
        return out;
    }

    /** A column with a page of its posts, newest ("new") or most liked ("hot") first. */
    private JSONObject column(ShopServer.Request r) throws ShopServer.Fail {
        JSONObject column = column(r.query.getString("columnId"));
        int page = Math.max(1, r.query.getIntValue("page"));
        List<Object> list = new ArrayList<>();
        for (Object o : posts) if (column.getString("id").equals(((JSONObject) o).getString("columnId"))) list.add(o);
        if ("hot".equals(r.query.getString("sort"))) {
            list.sort((a, b) -> postLikes.getOrDefault(((JSONObject) b).getString("id"), Set.of()).size()
                    - postLikes.getOrDefault(((JSONObject) a).getString("id"), Set.of()).size());
        } else {
            java.util.Collections.reverse(list);
        }
        JSONObject info = new JSONObject(new LinkedHashMap<>(column));
        info.put("is_subscribe", subscribed(column.getString("id"), user(r)));
        info.put("items_count", String.valueOf(list.size()));
        JSONObject out = new JSONObject(new LinkedHashMap<>());
        out.put("channel_info", info);
        out.put("post_list", page(shownAll(list, r), page));
        return out;
    }
}
