package cn.velrelor.union.module.comment.mvp;

import java.util.List;

import cn.velrelor.sdk.base.mvp.LoadView;

/** What {@link CommentPresenter} tells a screen that lists, sends, deletes and reports comments. */
public interface CommentView<T> extends LoadView {

    /** A page of comments (or, after a send, the newest ones). */
    void setComments(List<T> comments);

    /** The server's answer to a delete: the success text when the comment went, else why not. */
    void onDeleteResult(String msg);

    /** A message to show, such as the answer to a report. */
    void showToast(String msg);

    /** The comment (or reply) was taken; {@code listCount} comments were added. Screens that don't send hear nothing. */
    default void onCommentSent(int listCount) {
    }

    /** The comment (or reply) was refused or could not be sent. */
    default void showCommentFailure() {
    }
}
