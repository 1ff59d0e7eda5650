/*
 * Receives the text of CommentPresenter2's delete and report answers, and the error of a failed
 * report.
 */
package cn.velrelor.union.module.comment.mvp;

/** What {@link CommentPresenter2} tells a comment thread (a comment with its replies). */
public interface CommentView2 {

    /** The server's answer to a delete: the success text when the comment went, else why not. */
    void onDeleteResult(String msg);

    /** The server's answer to a report. */
    void onOperateResult(String msg);

    /**
     * Only failed reports arrive here; a failed delete comes as text through onDeleteResult.
     */
    void onError(Throwable throwable);
}
