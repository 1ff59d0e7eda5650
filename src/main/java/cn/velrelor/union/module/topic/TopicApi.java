/*
 * Requests one page of a topic from a fixed path with the shared Api and parses the answer into a
 * TopicPage holding the collection and the posts.
 */
package cn.velrelor.union.module.topic;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.velrelor.union.api.Api;
import cn.velrelor.union.bean.home.Fav;
import cn.velrelor.union.bean.home.Post;
import rx.Observable;

/** A topic (a collection of posts) on the shop's server, through the app's {@link Api}. Made by TopicApi_Factory. */
public class TopicApi {
    private final Api api = new Api();

    /** A page of a topic: the collection (its name and what sharing it sends) and its posts. */
    public static class TopicPage {
        /**
         * An answer may leave this null. TopicPresenter then keeps the last non-null collection it
         * received.
         */
        public Fav collection;
        public List<Post> posts;
    }

    /** Page {@code page} (from 1) of topic {@code topicId}. */
    public Observable<TopicPage> getTopic(String topicId, int page) {
        Map<String, Object> query = new HashMap<>();
        // Both values are sent as query parameters. Pages count from 1, matching TopicPresenter's
        // starting page.
        query.put("topicId", topicId);
        query.put("page", page);
        return api.get("/v1/topic", query, TopicPage.class);
    }
}
