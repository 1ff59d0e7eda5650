/*
 * Drives a comment screen for one article or one product. Each public article/product pair only
 * fixes the target type and passes on to load, newest, send or delete. Those call CommentApi
 * through RxTransformers.bind with the screen's lifecycle provider and turn every answer or error
 * into a call on the CommentView. A single nextPage counter serves whichever target is loaded
 * next.
 */
package cn.velrelor.union.module.comment.mvp;

import com.trello.rxlifecycle.LifecycleProvider;

import java.util.List;

import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.bean.Comment;
import cn.velrelor.union.module.comment.CommentApi;

/**
 * The comments of one article or product: a page at a time (a refresh starts again at page 1, a further
 * load asks for the next page), the newest one after a send, sending, replying, deleting and reporting.
 */
public class CommentPresenter {
    /**
     * The type values that CommentApi sends; CommentPresenter2 also uses ARTICLE for a post's
     * comments.
     */
    static final String ARTICLE = "article";
    static final String PRODUCT = "product";

    private final CommentView<Comment> view;
    private final CommentApi api;
    private final LifecycleProvider<?> lifecycle;
    /**
     * The page a further load asks for; only a successful load moves it.
     */
    private int nextPage = 1;

    public CommentPresenter(CommentView<Comment> view, CommentApi api, LifecycleProvider<?> lifecycle) {
        this.view = view;
        this.api = api;
        this.lifecycle = lifecycle;
    }

    public void loadArticleComments(boolean refresh, String articleId, int count) {
        load(refresh, ARTICLE, articleId, count);
    }

    public void loadProductComments(boolean refresh, String productId, int count) {
        load(refresh, PRODUCT, productId, count);
    }

    /** The newest comment, the one just sent. */
    public void loadNewestArticleComments(String articleId) {
        newest(ARTICLE, articleId);
    }

    public void loadNewestProductComments(String productId) {
        newest(PRODUCT, productId);
    }

    public void postArticleComment(String articleId, String content) {
        send(ARTICLE, articleId, content, null);
    }

    public void postProductComment(String productId, String content) {
        send(PRODUCT, productId, content, null);
    }

    public void replyArticleComment(String articleId, String content, String replyToId) {
        send(ARTICLE, articleId, content, replyToId);
    }

    public void replyProductComment(String productId, String content, String replyToId) {
        send(PRODUCT, productId, content, replyToId);
    }

    public void deleteArticleComment(String articleId, String commentId) {
        delete(ARTICLE, articleId, commentId);
    }

    public void deleteProductComment(String productId, String commentId) {
        delete(PRODUCT, productId, commentId);
    }

    /** Deletes comment {@code commentId} of post {@code postId} (the post page's name for an article's). */
    public void deleteComment(String postId, String commentId) {
        deleteArticleComment(postId, commentId);
    }

    /** Reports comment {@code targetEntity} of kind {@code targetType} (1 article, 2 product) for {@code reason}. */
    public void reportComment(int targetType, int targetEntity, int reason) {
        // An error's message goes to the same toast as the server's answer, so the view cannot
        // tell a refused report from a failed call.
        api.reportComment(targetType, targetEntity, reason).compose(RxTransformers.<String>bind(lifecycle))
                .subscribe(view::showToast, e -> view.showToast(e.getMessage()));
    }

    private void load(boolean refresh, String type, String id, int count) {
        // Example: a refresh asks for page 1 and leaves nextPage at 2; the next further load asks
        // for 2 and leaves 3. An error leaves nextPage as it was, so a retry asks for the same
        // page.
        int page = refresh ? 1 : nextPage;
        api.getComments(type, id, page, count).compose(RxTransformers.<List<Comment>>bind(lifecycle))
                .subscribe(list -> {
                    nextPage = page + 1;
                    view.setComments(list);
                }, view::showError);
    }

    private void newest(String type, String id) {
        // Page 1 with a size of 1 is the single newest comment, because the server lists newest
        // first. nextPage is not touched, so paging continues from where it was.
        api.getComments(type, id, 1, 1).compose(RxTransformers.<List<Comment>>bind(lifecycle))
                .subscribe(view::setComments, view::showError);
    }

    private void send(String type, String id, String content, String replyToId) {
        api.addComment(type, id, content, replyToId).compose(RxTransformers.<Boolean>bind(lifecycle))
                .subscribe(ok -> {
                    // A null or false answer counts as refused, as does any error. A comment that
                    // was taken reports one added.
                    if (Boolean.TRUE.equals(ok)) {
                        view.onCommentSent(1);
                    } else {
                        view.showCommentFailure();
                    }
                }, e -> view.showCommentFailure());
    }

    private void delete(String type, String id, String commentId) {
        // Both outcomes go to onDeleteResult, with the error's message in place of the server's
        // text, so the view has to tell success from failure by the text.
        api.deleteComment(type, id, commentId).compose(RxTransformers.<String>bind(lifecycle))
                .subscribe(view::onDeleteResult, e -> view.onDeleteResult(e.getMessage()));
    }
}
