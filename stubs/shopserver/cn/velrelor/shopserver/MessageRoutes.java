// Part of the shop server stand-in (see ShopServer): the message centre's endpoints, as the app's
// MessageApi (and MineApi's unread count) call them, with the seed data in message-seed.json. Not part
// of the app.
package cn.velrelor.shopserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The user's messages, kept between requests. Each message has a type and a read flag; a type's unread
 * count, the comment and system notifications' counts and the total are counted from those flags, so
 * reading a type's messages (a page of them is read by fetching it), marking all read or deleting a
 * type lowers them; the interaction type's are read by fetching its replies, and marking all read reads the
 * comment and system notifications too. Arrival reminders can be deleted by id; a sku reminded on a product's
 * panel joins them.
 */
final class MessageRoutes {
    private static final int PER_PAGE = 10;
    private final JSONArray types;
    private final JSONArray messages;
    private final JSONArray interactive;
    private final JSONArray comments;
    private final JSONArray system;
    private final JSONArray arrivals;

    private MessageRoutes() {
        JSONObject seed;
        try (InputStream in = MessageRoutes.class.getResourceAsStream("message-seed.json")) {
            if (in == null) throw new IllegalStateException("message-seed.json is not on the class path");
            seed = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        types = seed.getJSONArray("types");
        messages = seed.getJSONArray("messages");
        interactive = seed.getJSONArray("interactive");
        comments = seed.getJSONArray("comments");
        system = seed.getJSONArray("system");
        arrivals = seed.getJSONArray("arrivals");
    }

    static MessageRoutes install(ShopServer server) {
        MessageRoutes m = new MessageRoutes();
        server.route("GET /v1/messages/types", (s, r) -> m.types())
                .route("GET /v1/messages", (s, r) -> m.messages(r.query))
                .route("DELETE /v1/messages/types/*", (s, r) -> m.deleteType(r.path))
                .route("POST /v1/messages/read", (s, r) -> m.readAll())
                .route("GET /v1/messages/unread-count", (s, r) -> m.unreadTotal())
                .route("GET /v1/messages/interactive", (s, r) -> m.interactive(r.query))
                .route("GET /v1/arrival-reminders", (s, r) -> m.arrivals())
                .route("POST /v1/arrival-reminders/delete", (s, r) -> m.deleteArrivals(r.body))
                .route("GET /v1/notifications/count", (s, r) -> m.counts())
                .route("GET /v1/notifications/comments", (s, r) -> m.comments(r.query))
                .route("POST /v1/notifications/comments/read", (s, r) -> markRead(m.comments))
                .route("POST /v1/notifications/comments/reply", (s, r) -> m.reply(r.body))
                .route("GET /v1/notifications/system", (s, r) -> m.page(m.system, r.query, null))
                .route("POST /v1/notifications/system/read", (s, r) -> markRead(m.system));
        return m;
    }

    /** A sku reminded on a product's panel ({@code remind}, ProductRoutes' answer: its line) heads the reminders, once. */
    void followReminders(ShopServer server, ShopServer.Route remind) {
        server.route("POST /v1/product/arrival-remind", (s, r) -> {
            JSONObject line = (JSONObject) remind.answer(s, r);
            if (arrivals.stream().noneMatch(a -> line.getString("id").equals(((JSONObject) a).getString("id")))) arrivals.add(0, line);
            return line;
        });
    }

    /** The types that have messages, each with its unread count ("" when none), latest brief and time. */
    private JSONObject types() {
        JSONArray list = new JSONArray();
        for (int i = 0; i < types.size(); i++) {
            JSONObject type = types.getJSONObject(i);
            JSONObject latest = null;
            int unread = 0;
            for (JSONObject msg : ofType(type.getIntValue("id"))) {
                if (!msg.getBooleanValue("read")) unread++;
                if (latest == null || msg.getString("time").compareTo(latest.getString("time")) > 0) latest = msg;
            }
            if (latest == null) continue;
            JSONObject row = new JSONObject(new LinkedHashMap<>());
            row.putAll(type);
            row.put("unreadCnt", unread == 0 ? "" : String.valueOf(unread));
            row.put("brief", latest.getString("title"));
            row.put("time", latest.getString("time"));
            list.add(row);
        }
        JSONObject answer = new JSONObject();
        answer.put("list", list);
        return answer;
    }

    /** A page of a type's messages, newest first; the page's messages are read from now on. */
    private JSONObject messages(JSONObject query) throws ShopServer.Fail {
        int typeId = query.getIntValue("typeId");
        boolean known = false;
        for (int i = 0; i < types.size(); i++) known |= types.getJSONObject(i).getIntValue("id") == typeId;
        if (!known) throw new ShopServer.Fail(404, 404, "message type " + typeId + " was not found");
        List<JSONObject> list = ofType(typeId);
        list.sort((a, b) -> b.getString("time").compareTo(a.getString("time")));
        JSONArray all = new JSONArray();
        all.addAll(list);
        JSONObject page = (JSONObject) page(all, query, "data");
        for (Object msg : page.getJSONArray("data")) ((JSONObject) msg).put("read", true);
        return page;
    }

    private Boolean deleteType(String path) {
        int typeId = Integer.parseInt(path.substring(path.lastIndexOf('/') + 1));
        messages.removeIf(m -> ((JSONObject) m).getIntValue("typeId") == typeId);
        return true;
    }

    /** Every message, comment reply and system notification is read from now on. */
    private Boolean readAll() {
        markRead(messages);
        markRead(comments);
        return markRead(system);
    }

    /** Every unread message, comment reply and system notification. */
    private JSONObject unreadTotal() {
        JSONObject answer = new JSONObject();
        answer.put("count", unread(messages) + unread(comments) + unread(system));
        return answer;
    }

    /** A page of the replies to the user; the interaction type's messages are read from now on. */
    private JSONObject interactive(JSONObject query) {
        for (int i = 0; i < types.size(); i++) {
            if (!"interaction_notice".equals(types.getJSONObject(i).getString("type"))) continue;
            for (JSONObject msg : ofType(types.getJSONObject(i).getIntValue("id"))) msg.put("read", true);
        }
        return (JSONObject) page(interactive, query, "data");
    }

    private JSONObject arrivals() {
        JSONObject answer = new JSONObject();
        answer.put("cart", arrivals);
        return answer;
    }

    /** Drops the reminders of the comma-separated ids (a trailing comma is fine); an unknown id is refused. */
    private Boolean deleteArrivals(JSONObject body) throws ShopServer.Fail {
        String ids = body.getString("ids");
        if (ids == null || ids.replace(",", "").trim().isEmpty()) throw new ShopServer.Fail(422, 422, "ids is required");
        List<String> wanted = Arrays.asList(ids.split(","));
        for (String id : wanted) {
            if (id.trim().isEmpty()) continue;
            if (!arrivals.removeIf(a -> id.trim().equals(((JSONObject) a).getString("id")))) {
                throw new ShopServer.Fail(404, 404, "reminder " + id + " was not found");
            }
        }
        return true;
    }

    /** The unread comment replies by what they are under, the unread system notifications by kind. */
    private JSONObject counts() {
        JSONObject answer = new JSONObject(new LinkedHashMap<>());
        answer.put("post_reply_count", unread(comments, "type", "POST"));
        answer.put("item_reply_count", unread(comments, "type", "ITEM"));
        answer.put("feedback_reply_count", unread(system, "kind", "feedback"));
        answer.put("report_reply_count", unread(system, "kind", "report"));
        answer.put("oper_msg_count", unread(system, "kind", "oper"));
        return answer;
    }

    private JSONObject comments(JSONObject query) {
        JSONObject answer = (JSONObject) page(comments, query, "notifications");
        JSONObject paging = new JSONObject();
        paging.put("next_url", answer.getBooleanValue("hasNext") ? "page=" + answer.getIntValue("nextPage") : null);
        answer.put("paging", paging);
        return answer;
    }

    /** A reply to a comment in the user's replies (by its type, target and comment); blank text is refused. */
    private Boolean reply(JSONObject body) throws ShopServer.Fail {
        String content = body.getString("content");
        if (content == null || content.trim().isEmpty()) throw new ShopServer.Fail(422, 422, "回复内容不能为空");
        for (Object c : comments) {
            JSONObject row = (JSONObject) c;
            JSONObject comment = row.getJSONObject("comment");
            if (row.getString("type").equals(body.getString("type"))
                    && comment.getString("id").equals(body.getString("reply_to_id"))
                    && comment.getString("target_id").equals(body.getString("target_id"))) {
                row.put("read", true);
                return true;
            }
        }
        throw new ShopServer.Fail(404, 404, "comment " + body.getString("reply_to_id") + " was not found");
    }

    private static Boolean markRead(JSONArray rows) {
        for (Object row : rows) ((JSONObject) row).put("read", true);
        return true;
    }

    /** One page (from 1, {@code PER_PAGE} long) of rows: a bare list, or under {@code key} with hasNext/nextPage. */
    private Object page(JSONArray rows, JSONObject query, String key) {
        int page = Math.max(1, query.getIntValue("page"));
        int from = Math.min(rows.size(), (page - 1) * PER_PAGE);
        int to = Math.min(rows.size(), from + PER_PAGE);
        JSONArray slice = new JSONArray();
        slice.addAll(rows.subList(from, to));
        if (key == null) return slice;
        JSONObject answer = new JSONObject(new LinkedHashMap<>());
        answer.put(key, slice);
        answer.put("hasNext", to < rows.size());
        answer.put("nextPage", page + 1);
        return answer;
    }

    private List<JSONObject> ofType(int typeId) {
        List<JSONObject> list = new java.util.ArrayList<>();
        for (Object msg : messages) {
            if (((JSONObject) msg).getIntValue("typeId") == typeId) list.add((JSONObject) msg);
        }
        return list;
    }

    private static int unread(JSONArray rows) {
        return unread(rows, null, null);
    }

    private static int unread(JSONArray rows, String field, String value) {
        int n = 0;
        for (Object row : rows) {
            JSONObject r = (JSONObject) row;
            if (!r.getBooleanValue("read") && (field == null || value.equals(r.getString(field)))) n++;
        }
        return n;
    }
}
