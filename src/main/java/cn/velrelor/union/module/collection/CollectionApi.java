/*
 * Wraps each collection and history endpoint in one method that builds a single-entry query
 * holding the page number and calls Api.get or Api.post. Product and post lists are read into the
 * generic PageOf wrapper through a fastjson TypeReference, while topics and videos use their own
 * bean types. Every method returns its Observable without subscribing, leaving that to the
 * presenters.
 */
package cn.velrelor.union.module.collection;

import com.alibaba.fastjson.TypeReference;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.velrelor.union.api.Api;
import cn.velrelor.union.bean.Page;
import cn.velrelor.union.bean.collection.TopicCollectionBean;
import cn.velrelor.union.bean.home.Post;
import cn.velrelor.union.bean.product.ProductBean;
import cn.velrelor.union.bean.video.GiveVideoLikeResult;
import cn.velrelor.union.bean.video.LookAroundListBean;
import rx.Observable;

/**
 * The user's collections on the shop's server (products, posts, topics, videos), through the app's
 * {@link Api}. Made by CollectionApi_Factory. Pages count from 1; the newest collected comes first.
 */
public class CollectionApi {
    private final Api api = new Api();

    /** One page of a list with the link to the next page ({@code paging.next_url}, empty on the last). */
    public static class PageOf<T> {
        /**
         * Holds the items as parsed, with no null check here, so a response without an items field
         * reaches the caller as null.
         */
        private List<T> items;
        private Page paging;

        public List<T> getItems() {
            return items;
        }

        public void setItems(List<T> items) {
            this.items = items;
        }

        public Page getPaging() {
            return paging;
        }

        public void setPaging(Page paging) {
            this.paging = paging;
        }
    }

    public Observable<PageOf<ProductBean>> getCollectedProducts(int page) {
        // The anonymous TypeReference subclass keeps the ProductBean type argument, which a plain
        // class literal would lose to erasure, so the items parse as products and not as generic
        // maps.
        return api.get("/v1/collections/items", query("page", page), new TypeReference<PageOf<ProductBean>>() {}.getType());
    }

    public Observable<PageOf<Post>> getCollectedPosts(int page) {
        return api.get("/v1/collections/posts", query("page", page), new TypeReference<PageOf<Post>>() {}.getType());
    }

    public Observable<TopicCollectionBean> getCollectedTopics(int page) {
        return api.get("/v1/collections/topics", query("page", page), TopicCollectionBean.class);
    }

    /** The topics the user looked at, most recent first. */
    public Observable<TopicCollectionBean> getBrowsedTopics(int page) {
        return api.get("/v1/history/topics", query("page", page), TopicCollectionBean.class);
    }

    public Observable<LookAroundListBean> getCollectedVideos(int page) {
        return api.get("/v1/collections/videos", query("page", page), LookAroundListBean.class);
    }

    /** The videos the user watched, most recent first. */
    public Observable<LookAroundListBean> getBrowsedVideos(int page) {
        return api.get("/v1/history/videos", query("page", page), LookAroundListBean.class);
    }

    /** Likes the video, or takes the like back: answers the like flag and count as now kept. */
    public Observable<GiveVideoLikeResult> giveVideoLike(int videoId) {
        // The video id goes into the path, and the body is an empty map. For example, id 42 posts
        // to /v1/videos/42/like.
        return api.post("/v1/videos/" + videoId + "/like", new HashMap<>(), GiveVideoLikeResult.class);
    }

    /**
     * Makes a fresh mutable map on every call, so no request shares or alters another's
     * parameters. Page 3 gives {page=3}.
     */
    private static Map<String, Object> query(String name, Object value) {
        Map<String, Object> query = new HashMap<>();
        query.put(name, value);
        return query;
    }
}
