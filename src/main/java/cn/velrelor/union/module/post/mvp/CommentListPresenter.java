/*
 * Feeds PostListView from PostApi for the comments under one post. Each call starts one request
 * bound to the lifecycle given and reports through the view. The only state kept between calls is
 * the page to ask for next.
 */
package cn.velrelor.union.module.post.mvp;

import com.trello.rxlifecycle.LifecycleProvider;

import javax.inject.Inject;

import cn.velrelor.sdk.exception.ServerException;
import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.bean.post.LikeCommentBean;
import cn.velrelor.union.bean.post.PostCommentFavouriteBean;
import cn.velrelor.union.bean.post.PostCommentListBean;
import cn.velrelor.union.module.post.PostApi;

/**
 * The comments under a post, a page at a time (a refresh starts again at page 1, a further load asks for
 * the page the last answer named), their counts, likes, and the comment the user sends.
 */
public class CommentListPresenter {
    private final PostListView view;
    private final PostApi api;
    private final LifecycleProvider<?> lifecycle;
    /**
     * Starts at 1 and takes the next page named by each successful answer; a failed load leaves it
     * as it was, so the same page is asked for again.
     */
    private int nextPage = 1;

    @Inject
    public CommentListPresenter(PostListView view, PostApi api, LifecycleProvider<?> lifecycle) {
        this.view = view;
        this.api = api;
        this.lifecycle = lifecycle;
    }

    public void loadComments(boolean refresh, String postId) {
        // Example: after an answer naming page 3, loadComments(false, id) asks for page 3, while
        // loadComments(true, id) asks for page 1 and then takes whatever page 1 names.
        int page = refresh ? 1 : nextPage;
        api.getComments(postId, page).compose(RxTransformers.<PostCommentListBean>bind(lifecycle))
                .subscribe(data -> {
                    nextPage = data.getNextPage();
                    view.showComments(refresh, data);
                    // On success onRefreshDone follows showComments, and on failure it comes
                    // before showError; further loads never call it.
                    if (refresh) view.onRefreshDone(true);
                }, e -> {
                    if (refresh) view.onRefreshDone(false);
                    view.showError(e);
                });
    }

    public void loadCommentCount(String postId) {
        api.getCounts(postId).compose(RxTransformers.<PostCommentFavouriteBean>bind(lifecycle))
                .subscribe(view::showLikeCount, view::showError);
    }

    /** Sends {@code content} on post {@code postId}, as a reply to comment {@code replyToId} unless it is 0. */
    public void publishComment(String postId, String content, int replyToId) {
        api.addComment(postId, content, replyToId).compose(RxTransformers.<Boolean>bind(lifecycle))
                .subscribe(ok -> {
                    // Boolean.TRUE.equals treats a null answer the same as false.
                    if (Boolean.TRUE.equals(ok)) {
                        view.onCommentPublished(content);
                    } else {
                        // A refused comment becomes a ServerException with code 0 and a fixed
                        // message, so the view handles it like any other error.
                        view.showError(new ServerException(0, "评论失败，请稍后再试"));
                    }
                }, view::showError);
    }

    public void likeComment(String commentId) {
        api.likeComment(commentId).compose(RxTransformers.<LikeCommentBean>bind(lifecycle))
                .subscribe(view::updateCommentLike, view::showError);
    }
}
