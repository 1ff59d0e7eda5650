/*
 * Deletes and reports comments for a CommentView2, through CommentApi with the screen's lifecycle
 * provider. Deletes always name the target as an article, so only a post's comments are removed
 * here. A failed delete reaches onDeleteResult as its message; a failed report reaches onError as
 * the Throwable itself.
 */
package cn.velrelor.union.module.comment.mvp;

import com.trello.rxlifecycle.LifecycleProvider;

import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.module.comment.CommentApi;

/** Deletes and reports the comments of a post's comment thread. */
public class CommentPresenter2 {
    private final CommentView2 view;
    private final CommentApi api;
    private final LifecycleProvider<?> lifecycle;

    public CommentPresenter2(CommentView2 view, CommentApi api, LifecycleProvider<?> lifecycle) {
        this.view = view;
        this.api = api;
        this.lifecycle = lifecycle;
    }

    /** Deletes the user's own comment {@code commentId} on post {@code sourceId}. */
    public void deleteComment(String sourceId, String commentId) {
        api.deleteComment(CommentPresenter.ARTICLE, sourceId, commentId).compose(RxTransformers.<String>bind(lifecycle))
                .subscribe(view::onDeleteResult, e -> view.onDeleteResult(e.getMessage()));
    }

    /** Reports comment {@code commentId} of kind {@code targetType} (1 article) for {@code reason} (1-4). */
    public void operateComment(int targetType, int commentId, int reason) {
        // The server's message, or null if it sent none, goes to onOperateResult.
        api.reportComment(targetType, commentId, reason).compose(RxTransformers.<String>bind(lifecycle))
                .subscribe(view::onOperateResult, view::onError);
    }
}
