/*
 * Drives PostCommentListView from PostApi for one comment thread, with each request bound to the
 * lifecycle given. The page to ask for next is the only state kept between calls.
 */
package cn.velrelor.union.module.post.mvp;

import com.trello.rxlifecycle.LifecycleProvider;

import cn.velrelor.sdk.exception.ServerException;
import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.bean.post.LikeCommentBean;
import cn.velrelor.union.bean.post.PostCommentDetailListBean;
import cn.velrelor.union.module.post.PostApi;

/**
 * A comment thread under a post: the comment's replies a page at a time (a refresh starts again at page 1,
 * a further load asks for the page the last answer named), likes, and the replies the user sends.
 */
public class PostCommentPresenter {
    private final PostCommentListView view;
    private final PostApi api;
    private final LifecycleProvider<?> lifecycle;
    /**
     * Set from the next page each answer names; a failure leaves it as it was, so a further load
     * asks for that page again.
     */
    private int nextPage = 1;

    public PostCommentPresenter(PostCommentListView view, PostApi api, LifecycleProvider<?> lifecycle) {
        this.view = view;
        this.api = api;
        this.lifecycle = lifecycle;
    }

    public void getCommentDetailList(boolean refresh, String commentId) {
        int page = refresh ? 1 : nextPage;
        // onRequestComplete, attached through doOnTerminate, runs when the request completes or
        // fails: after onDetailListResult on success, or before onError on failure.
        api.getCommentDetails(commentId, page).compose(RxTransformers.<PostCommentDetailListBean>bind(lifecycle))
                .doOnTerminate(view::onRequestComplete)
                .subscribe(data -> {
                    nextPage = data.getNextPage();
                    view.onDetailListResult(refresh, data);
                }, view::onError);
    }

    /** Turns the user's like of comment {@code commentId} over. */
    public void likeComment(String commentId) {
        api.likeComment(commentId).compose(RxTransformers.<LikeCommentBean>bind(lifecycle))
                .subscribe(view::onLikeResult, view::onError);
    }

    /** Sends {@code content} on post {@code sourceId}, as a reply to comment {@code replyToId} unless it is 0. */
    public void addComment(String sourceId, String content, int replyToId) {
        // Loading shows before the request and, through doOnTerminate, hides when it ends either
        // way, before onError if it fails.
        view.showLoading();
        api.addComment(sourceId, content, replyToId).compose(RxTransformers.<Boolean>bind(lifecycle))
                .doOnTerminate(view::hideLoading)
                .subscribe(ok -> {
                    // A null or false answer counts as refused and goes to onError with code 0 and
                    // a fixed message.
                    if (Boolean.TRUE.equals(ok)) {
                        view.onAddCommentResult(content);
                    } else {
                        view.onError(new ServerException(0, "评论失败，请稍后再试"));
                    }
                }, view::onError);
    }
}
