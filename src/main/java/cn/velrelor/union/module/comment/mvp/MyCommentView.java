/*
 * Receives each page of the user's comments; isRefresh is true when the load started again at page
 * 1.
 */
package cn.velrelor.union.module.comment.mvp;

import java.util.List;

import cn.velrelor.sdk.base.mvp.LoadView;
import cn.velrelor.union.bean.CommentBean;

/** The user's own comments, a page at a time. */
public interface MyCommentView extends LoadView {
    void onCommentsLoaded(boolean isRefresh, List<CommentBean.CommentsBean> comments);
}
