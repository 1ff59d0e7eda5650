/*
 * Wraps one Api instance and turns each message-centre request into an Observable of a parsed
 * result. Single objects are parsed into a class; generic lists and maps use a fastjson
 * TypeReference's type. Paged reads put the page number into a map built by query, and actions
 * that take no parameters post an empty map.
 */
package cn.velrelor.union.module.message;

import com.alibaba.fastjson.TypeReference;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.velrelor.union.api.Api;
import cn.velrelor.union.bean.CommentMessage;
import cn.velrelor.union.bean.NewsCentreCommentBean;
import cn.velrelor.union.bean.NewsCentreMsgNumBean;
import cn.velrelor.union.bean.NewsCentreSystemMsgBean;
import cn.velrelor.union.bean.arrival.MyArrivalListBean;
import cn.velrelor.union.bean.message.InteractiveMsgBean;
import cn.velrelor.union.bean.message.MsgListBean;
import cn.velrelor.union.bean.message.MsgTypeListBean;
import rx.Observable;

/**
 * The message centre's endpoints on the shop's server, through the app's {@link Api}. Made by
 * MessageApi_Factory. Messages come in types (order, coupon, arrival, activity ... notices), each with
 * its unread count; reading a type's messages marks them read. The comment and system notifications
 * have counts of their own ({@link NewsCentreMsgNumBean}).
 */
public class MessageApi {
    /**
     * Each MessageApi makes its own Api; this class keeps no other state.
     */
    private final Api api = new Api();

    /** The message types, each with its unread count, latest brief and time. */
    public Observable<MsgTypeListBean> getMsgTypes() {
        return api.get("/v1/messages/types", null, MsgTypeListBean.class);
    }

    /** One page (from 1) of a type's messages; the server marks those messages read. */
    public Observable<MsgListBean> getMessages(int typeId, int page) {
        // query returns a new mutable map, so typeId can be added beside page; e.g. type 5, page 2
        // sends page=2 and typeId=5.
        Map<String, Object> query = query("page", page);
        query.put("typeId", typeId);
        return api.get("/v1/messages", query, MsgListBean.class);
    }

    /** Removes every message of a type. */
    public Observable<Boolean> deleteMessages(int typeId) {
        // The type id goes into the path, e.g. 5 gives /v1/messages/types/5.
        return api.delete("/v1/messages/types/" + typeId, Boolean.class);
    }

    /** Marks every message read. */
    public Observable<Boolean> clearUnread() {
        // No parameters: the body is an empty map, as in markCommentsRead and markSystemRead.
        return api.post("/v1/messages/read", new HashMap<>(), Boolean.class);
    }

    /** One page (from 1) of replies and likes to the user's posts and comments. */
    public Observable<InteractiveMsgBean> getInteractiveMessages(int page) {
        return api.get("/v1/messages/interactive", query("page", page), InteractiveMsgBean.class);
    }

    /** The products the user asked to be told of when they are back in stock. */
    public Observable<MyArrivalListBean> getArrivalReminders() {
        return api.get("/v1/arrival-reminders", null, MyArrivalListBean.class);
    }

    /** Drops the reminders of the comma-separated ids. */
    public Observable<Boolean> deleteArrivalReminders(String ids) {
        Map<String, Object> body = new HashMap<>();
        // The ids travel as one string, so the caller joins them first, e.g. "3,8,12".
        body.put("ids", ids);
        return api.post("/v1/arrival-reminders/delete", body, Boolean.class);
    }

    /** The unread counts of the comment and system notifications. */
    public Observable<NewsCentreMsgNumBean> getNotificationCounts() {
        return api.get("/v1/notifications/count", null, NewsCentreMsgNumBean.class);
    }

    /** One page (from 1) of replies to the user's comments. */
    public Observable<CommentMessage> getCommentNotifications(int page) {
        return api.get("/v1/notifications/comments", query("page", page), CommentMessage.class);
    }

    /** The same page as {@link #getCommentNotifications}, as the news centre's rows. */
    public Observable<List<NewsCentreCommentBean>> getCommentReplies(int page) {
        // The answer is parsed as a map of lists, and only its notifications entry is passed on;
        // if that key is absent, Map.get yields null and null is emitted.
        return api.<Map<String, List<NewsCentreCommentBean>>>get("/v1/notifications/comments", query("page", page),
                new TypeReference<Map<String, List<NewsCentreCommentBean>>>() {}.getType())
                .map(answer -> answer.get("notifications"));
    }

    /** Marks the replies to the user's comments read. */
    public Observable<Boolean> markCommentsRead() {
        return api.post("/v1/notifications/comments/read", new HashMap<>(), Boolean.class);
    }

    /** One page (from 1) of system notifications (feedback and report answers, operator news). */
    public Observable<List<NewsCentreSystemMsgBean>> getSystemNotifications(int page) {
        // Here the whole body is parsed as a list, with no wrapping object.
        return api.get("/v1/notifications/system", query("page", page),
                new TypeReference<List<NewsCentreSystemMsgBean>>() {}.getType());
    }

    /** Marks the system notifications read. */
    public Observable<Boolean> markSystemRead() {
        return api.post("/v1/notifications/system/read", new HashMap<>(), Boolean.class);
    }

    /**
     * Answers a comment under a post ({@code type} "POST") or a product ("ITEM"): {@code targetId} the
     * post or product, {@code replyToId} the comment answered.
     */
    public Observable<Boolean> replyComment(String type, String targetId, String content, String replyToId) {
        // The ids and the content go into the body unchecked; type must be a value the server
        // accepts, and the presenter passes "POST" or "ITEM".
        Map<String, Object> body = new HashMap<>();
        body.put("type", type);
        body.put("target_id", targetId);
        body.put("content", content);
        body.put("reply_to_id", replyToId);
        return api.post("/v1/notifications/comments/reply", body, Boolean.class);
    }

    /**
     * A fresh map on each call, so a caller may add more entries without touching another
     * request's map.
     */
    private static Map<String, Object> query(String name, Object value) {
        Map<String, Object> query = new HashMap<>();
        query.put(name, value);
        return query;
    }
}
