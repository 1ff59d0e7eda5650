/*
 * Wraps each community request in one call to the shared Api helper. Reads go through api.get with
 * a small parameter map, and writes go through api.post with a map or a bean as the body. Each
 * method returns the helper's Observable, typed to the bean the answer is parsed into, and callers
 * subscribe and bind it to a lifecycle themselves; the class keeps no state besides the helper.
 */
package cn.velrelor.union.module.post;

import com.alibaba.fastjson.TypeReference;

import java.util.HashMap;
import java.util.Map;

import cn.velrelor.union.api.Api;
import cn.velrelor.union.bean.home.Post;
import cn.velrelor.union.bean.post.LikeCommentBean;
import cn.velrelor.union.bean.post.PostCommentBean;
import cn.velrelor.union.bean.post.PostCommentDetailListBean;
import cn.velrelor.union.bean.post.PostCommentFavouriteBean;
import cn.velrelor.union.bean.post.PostCommentListBean;
import cn.velrelor.union.bean.post.PostList;
import rx.Observable;

/**
 * The community's endpoints on the shop's server, through the app's {@link Api}. Made by PostApi_Factory.
 * A post has comments (each with its replies) and likes; a like is the user's state (liked or not), so
 * sending the same state again counts nothing twice.
 */
public class PostApi {
    /**
     * One Api per PostApi, made along with it and used by every request.
     */
    private final Api api = new Api();

    /** The post tab's page (from 1): channels, columns and posts. */
    public Observable<PostList> getPosts(int page) {
        // The page is sent as given, and nothing here checks that it is 1 or more.
        return api.get("/v1/posts", query("page", page), PostList.class);
    }

    public Observable<Post> getPost(String postId) {
        return api.get("/v1/post", query("postId", postId), Post.class);
    }

    /** Sets the user's like of post {@code postId} to {@code liked}. */
    public Observable<Boolean> likePost(String postId, boolean liked) {
        Map<String, Object> body = query("postId", postId);
        // The map from query gets a second entry, so the body holds two keys, for example postId
        // and liked=true.
        body.put("liked", liked);
        return api.post("/v1/post/like", body, Boolean.class);
    }

    /** Sets the user's like of an item {@code itemId} shown in a post's page to {@code liked}. */
    public Observable<Boolean> likeItem(String itemId, boolean liked) {
        Map<String, Object> body = query("itemId", itemId);
        body.put("liked", liked);
        return api.post("/v1/post/item/like", body, Boolean.class);
    }

    /** The post's comment and like counts. */
    public Observable<PostCommentFavouriteBean> getCounts(String postId) {
        return api.get("/v1/post/counts", query("postId", postId), PostCommentFavouriteBean.class);
    }

    /** One page (from 1) of the post's comments, newest first, each with its replies. */
    public Observable<PostCommentListBean> getComments(String postId, int page) {
        Map<String, Object> query = query("postId", postId);
        // Both postId and page go in the one map; for page 2 the map holds postId and page=2.
        query.put("page", page);
        return api.get("/v1/post/comments", query, PostCommentListBean.class);
    }

    /** Comments on post {@code postId}, or replies to comment {@code replyToId} when it is not 0. */
    public Observable<Boolean> addComment(String postId, String content, int replyToId) {
        PostCommentBean body = new PostCommentBean();
        body.setContent(content);
        body.setReplyToId(replyToId);
        // postId is joined onto the path as text, while content and replyToId travel in the bean
        // that forms the body.
        return api.post("/v1/post/comments?postId=" + postId, body, Boolean.class);
    }

    /** One page (from 1) of a comment's replies, with the comment. */
    public Observable<PostCommentDetailListBean> getCommentDetails(String commentId, int page) {
        Map<String, Object> query = query("commentId", commentId);
        query.put("page", page);
        return api.get("/v1/comment/details", query, PostCommentDetailListBean.class);
    }

    /** Turns the user's like of comment {@code commentId} over; answers its new state and count. */
    public Observable<LikeCommentBean> likeComment(String commentId) {
        // Unlike likePost, no state is sent, only the id, and the server chooses the new state.
        return api.post("/v1/comment/like", query("commentId", commentId), LikeCommentBean.class);
    }

    /** The address of the post's share poster. */
    public Observable<String> getSharePoster(String postId) {
        // The answer is parsed as a string map through fastjson's TypeReference, whose anonymous
        // subclass keeps the generic type at runtime. Only the "url" entry is passed on, and a
        // missing key gives null, which RxJava 1 lets through to the subscriber.
        return api.<Map<String, String>>get("/v1/post/share-poster", query("postId", postId),
                new TypeReference<Map<String, String>>() {}.getType()).map(answer -> answer.get("url"));
    }

    /** Counts a share of the post. */
    public Observable<Boolean> recordShare(String postId) {
        return api.post("/v1/post/share", query("postId", postId), Boolean.class);
    }

    /** Subscribes to column {@code columnId}, or unsubscribes when {@code subscribe} is false. */
    public Observable<Boolean> subscribeColumn(String columnId, boolean subscribe) {
        Map<String, Object> body = query("columnId", columnId);
        body.put("subscribe", subscribe);
        return api.post("/v1/column/subscribe", body, Boolean.class);
    }

    /**
     * Makes a fresh mutable HashMap on every call, so callers may add entries without touching
     * other requests.
     */
    private static Map<String, Object> query(String name, Object value) {
        Map<String, Object> map = new HashMap<>();
        map.put(name, value);
        return map;
    }
}
