/*
 * Builds the comment requests and sends them through Api. target puts type and id into a new map
 * on each call, and the list and add calls then add their own keys to it. Delete and report
 * answers arrive as string maps, and message reduces each one to its "message" entry. Lists are
 * described with fastjson TypeReference so that Api can parse a List of the element type.
 */
package cn.velrelor.union.module.comment;

import com.alibaba.fastjson.TypeReference;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.velrelor.union.api.Api;
import cn.velrelor.union.bean.Comment;
import cn.velrelor.union.bean.CommentBean;
import rx.Observable;

/**
 * The comment endpoints on the shop's server, through the app's {@link Api}. Made by CommentApi_Factory.
 * A comment belongs to a target: an article (a post, type "article") or a product (type "product"); a
 * reply names the comment it answers. The server answers deletes and reports with a message to show.
 */
public class CommentApi {
    private final Api api = new Api();

    /** Page {@code page} (from 1) of {@code count} comments on the target, newest first, replies among them. */
    public Observable<List<Comment>> getComments(String type, String targetId, int page, int count) {
        Map<String, Object> query = target(type, targetId);
        query.put("page", page);
        query.put("per_page", count);
        // Example: type "article", target "42", page 2, count 20 sends the query type=article,
        // id=42, page=2, per_page=20.
        return api.get("/v1/comments", query, new TypeReference<List<Comment>>() {}.getType());
    }

    /** Comments on the target, or replies to comment {@code replyToId} when it is not null. */
    public Observable<Boolean> addComment(String type, String targetId, String content, String replyToId) {
        Map<String, Object> body = target(type, targetId);
        body.put("content", content);
        // For a top-level comment the key is left out completely, so the server sees no
        // reply_to_id.
        if (replyToId != null) body.put("reply_to_id", replyToId);
        return api.post("/v1/comments", body, Boolean.class);
    }

    /** Deletes the user's own comment {@code commentId} on the target; answers the server's message. */
    public Observable<String> deleteComment(String type, String targetId, String commentId) {
        // This delete takes only a path, so the target's type and id are put into its query
        // string.
        return message(api.delete("/v1/comments/" + commentId + "?type=" + type + "&id=" + targetId,
                new TypeReference<Map<String, String>>() {}.getType()));
    }

    /** Reports comment {@code targetEntity} of kind {@code targetType} (1 article, 2 product) for {@code reason} (1-4). */
    public Observable<String> reportComment(int targetType, int targetEntity, int reason) {
        Map<String, Object> body = new HashMap<>();
        body.put("target_type", targetType);
        body.put("target_entity", targetEntity);
        body.put("reason", reason);
        return message(api.post("/v1/comments/report", body, new TypeReference<Map<String, String>>() {}.getType()));
    }

    /** Page {@code page} (from 1) of the signed-in user's own comments, newest first. */
    public Observable<List<CommentBean.CommentsBean>> getMyComments(int page) {
        // Only the page is sent; the user is not named, since the endpoint is the signed-in user's
        // own list.
        Map<String, Object> query = new HashMap<>();
        query.put("page", page);
        return api.get("/v1/user/comments", query, new TypeReference<List<CommentBean.CommentsBean>>() {}.getType());
    }

    private static Observable<String> message(Observable<Map<String, String>> answer) {
        // An answer without "message" yields null, which is passed on as the emitted item.
        return answer.map(map -> map.get("message"));
    }

    private static Map<String, Object> target(String type, String targetId) {
        // A new mutable map on each call, so callers can add keys without affecting one another.
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("id", targetId);
        return map;
    }
}
