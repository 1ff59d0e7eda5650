/*
 * Loads comment-reply and system-notification pages through MessageApi and hands each page to the
 * view, with one next-page counter shared by both loaders. A refresh always asks for page 1; a
 * later load asks for nextPage, which moves on only after a page arrives. A failed request leaves
 * the counter where it was, so a retry asks for the same page again.
 */
package cn.velrelor.union.module.newsCentre.mvp;

import com.trello.rxlifecycle.LifecycleProvider;

import java.util.List;

import javax.inject.Inject;

import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.module.message.MessageApi;
import rx.Observable;

/**
 * The news centre's tabs: the replies to the user's comments (answer one; opening one's target marks
 * the replies read) and the system notifications (read once the tab is shown), page by page.
 */
public class NewsCentreListPresenter {
    /**
     * Raw type, since one presenter delivers rows of whichever element type the request returns.
     */
    @SuppressWarnings("rawtypes")
    private final NewsCentreView view;
    private final MessageApi api;
    private final LifecycleProvider<?> lifecycle;
    /**
     * Example: a refresh loads page 1 and sets this to 2; the next load asks for page 2 and sets
     * it to 3. An empty page still advances it.
     */
    private int nextPage = 1;

    @Inject
    public NewsCentreListPresenter(NewsCentreView<?> view, MessageApi api, LifecycleProvider<?> lifecycle) {
        this.view = view;
        this.api = api;
        this.lifecycle = lifecycle;
    }

    public void loadComments(boolean isRefresh) {
        int page = isRefresh ? 1 : nextPage;
        deliver(api.getCommentReplies(page), page, isRefresh);
    }

    public void loadSystemMsgs(boolean isRefresh) {
        int page = isRefresh ? 1 : nextPage;
        deliver(api.getSystemNotifications(page), page, isRefresh);
    }

    @SuppressWarnings("unchecked")
    private <T> void deliver(Observable<List<T>> request, int page, boolean isRefresh) {
        request.compose(RxTransformers.<List<T>>bind(lifecycle))
                .subscribe(list -> {
                    // Set from the page that answered rather than incremented, so a refresh that
                    // arrives puts it back at 2.
                    nextPage = page + 1;
                    view.onDataLoaded(list, isRefresh);
                }, view::showError);
    }

    /** The user went to what a reply answers: the replies count as read. */
    public void onCommentTargetOpened() {
        // The result is ignored; only a failed request reaches the view.
        api.markCommentsRead().compose(RxTransformers.<Boolean>bind(lifecycle)).subscribe(done -> { }, view::showError);
    }

    /** The system tab was shown: its notifications count as read. */
    public void onSystemMsgTabShown() {
        api.markSystemRead().compose(RxTransformers.<Boolean>bind(lifecycle)).subscribe(done -> { }, view::showError);
    }

    public void replyPost(String targetId, String content, String replyId) {
        reply("POST", targetId, content, replyId);
    }

    public void replyItem(String targetId, String content, String replyId) {
        reply("ITEM", targetId, content, replyId);
    }

    private void reply(String type, String targetId, String content, String replyId) {
        api.replyComment(type, targetId, content, replyId).compose(RxTransformers.<Boolean>bind(lifecycle))
                .subscribe(done -> {
                    // A null or false answer counts as failure; so does an error, which goes to
                    // onReplyFailure rather than showError.
                    if (Boolean.TRUE.equals(done)) view.onReplySuccess();
                    else view.onReplyFailure();
                }, e -> view.onReplyFailure());
    }
}
