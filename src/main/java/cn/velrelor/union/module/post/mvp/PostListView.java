/*
 * Receives the calls CommentListPresenter makes. onCommentPublished gets the text the user sent,
 * because the presenter passes its content argument, and onRefreshDone comes only for first-page
 * loads.
 */
package cn.velrelor.union.module.post.mvp;

import cn.velrelor.union.bean.post.LikeCommentBean;
import cn.velrelor.union.bean.post.PostCommentFavouriteBean;
import cn.velrelor.union.bean.post.PostCommentListBean;

/** What {@link CommentListPresenter} delivers to the comment list under a post. */
public interface PostListView {

    /** A page of comments; {@code refresh} when it is the first page. */
    void showComments(boolean refresh, PostCommentListBean comments);

    /** The post's comment and like counts. */
    void showLikeCount(PostCommentFavouriteBean counts);

    /** The comment sent was taken; {@code message} is the server's answer. */
    void onCommentPublished(String message);

    /** A comment's like state and count after the user turned it over. */
    void updateCommentLike(LikeCommentBean like);

    /** A refresh of the list (its first page) ended: {@code result} when it came. */
    void onRefreshDone(boolean result);

    /**
     * Gets network failures from every request and, for a refused comment, a ServerException with
     * code 0.
     */
    void showError(Throwable e);
}
