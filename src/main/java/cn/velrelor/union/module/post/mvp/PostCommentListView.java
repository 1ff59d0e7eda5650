/*
 * Receives the calls PostCommentPresenter makes. onRequestComplete pairs with loading a page of
 * replies, and showLoading and hideLoading pair with sending a reply.
 */
package cn.velrelor.union.module.post.mvp;

import cn.velrelor.union.bean.post.LikeCommentBean;
import cn.velrelor.union.bean.post.PostCommentDetailListBean;

/** What {@link PostCommentPresenter} delivers to a comment thread (a comment with its replies). */
public interface PostCommentListView {

    /**
     * Called before a reply is sent; hideLoading follows when that request ends, whether it was
     * taken or failed.
     */
    void showLoading();

    void hideLoading();

    /** A request ended, taken or not. */
    void onRequestComplete();

    /** A page of the comment's replies, with the comment; {@code refresh} when it is the first page. */
    void onDetailListResult(boolean refresh, PostCommentDetailListBean bean);

    /** A comment's like state and count after the user turned it over. */
    void onLikeResult(LikeCommentBean bean);

    /** The reply sent was taken; {@code detail} is what was sent. */
    void onAddCommentResult(String detail);

    /**
     * Gets network failures and also a refused reply, wrapped as a ServerException.
     */
    void onError(Throwable throwable);
}
