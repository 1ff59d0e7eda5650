/*
 * Each method builds a new map, passing it as the query for reads or the body for writes, and asks
 * the private Api for one answer parsed into InteractBean or Boolean. The class keeps no paging
 * state; the list and detail presenters choose the page.
 */
package cn.velrelor.union.module.interactive;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.velrelor.union.api.Api;
import cn.velrelor.union.bean.interact.InteractBean;
import rx.Observable;

/**
 * The business interaction (Q&A) endpoints on the shop's server, through the app's {@link Api}. Made by
 * InteractApi_Factory. A topic and its replies each carry their photos' upload keys and wait for review.
 */
public class InteractApi {
    private final Api api = new Api();

    /** Page {@code page} (from 1) of the topics, newest first. */
    public Observable<InteractBean> getTopics(int page) {
        Map<String, Object> query = new HashMap<>();
        query.put("page", page);
        return api.get("/v1/interactions", query, InteractBean.class);
    }

    /** Page {@code page} (from 1) of topic {@code detailsId}: the topic first on page 1, then its replies. */
    public Observable<InteractBean> getDetail(int detailsId, int page) {
        Map<String, Object> query = new HashMap<>();
        query.put("page", page);
        // The topic id goes in the path: topic 12 with page 2 requests /v1/interactions/12 with
        // page=2.
        return api.get("/v1/interactions/" + detailsId, query, InteractBean.class);
    }

    /** Starts a topic with {@code content} and the upload keys of its photos. */
    public Observable<Boolean> postTopic(String content, List<String> photoKeys) {
        Map<String, Object> body = new HashMap<>();
        body.put("content", content);
        // The photo key list is put into the body as given.
        body.put("photo_keys", photoKeys);
        return api.post("/v1/interactions", body, Boolean.class);
    }

    /** Replies to topic {@code commentId} with {@code content} and the upload keys of its photos. */
    public Observable<Boolean> replyTopic(String commentId, String content, List<String> photoKeys) {
        Map<String, Object> body = new HashMap<>();
        // commentId is sent under the key details_id as a String, while getDetail takes the topic
        // id as an int.
        body.put("details_id", commentId);
        body.put("content", content);
        body.put("photo_keys", photoKeys);
        return api.post("/v1/interactions/replies", body, Boolean.class);
    }
}
