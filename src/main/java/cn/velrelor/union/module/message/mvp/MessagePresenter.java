/*
 * Serves one of two views, chosen by the public constructor used; the other view stays null, so
 * only the calls for that view may be made. Each call subscribes to a MessageApi Observable bound
 * to the lifecycle through RxTransformers.bind and hands the result or the error to the view. The
 * comment list keeps nextCommentPage, which only a successful load advances, and a posted reply
 * triggers a fresh first-page load.
 */
package cn.velrelor.union.module.message.mvp;

import com.trello.rxlifecycle.LifecycleProvider;

import javax.inject.Inject;

import cn.velrelor.sdk.base.mvp.LoadView;
import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.bean.CommentMessage;
import cn.velrelor.union.bean.arrival.DeleteArrivalItemBean;
import cn.velrelor.union.module.message.MessageApi;

/**
 * The message centre's presenter: the message types with their unread counts (delete a type's
 * messages, mark all read), the arrival reminders (list, delete) for a {@link MessageListView}; the
 * replies to the user's comments (paged, unread counts, mark read, answer one) for a
 * {@link CommentMessageView}.
 */
public class MessagePresenter {
    private final MessageListView listView;
    private final CommentMessageView commentView;
    private final MessageApi api;
    private final LifecycleProvider<?> lifecycle;
    /**
     * The page that the next non-refresh load asks for; it starts at 1 and moves only on success.
     */
    private int nextCommentPage = 1;

    /**
     * Only this constructor is injected, so a presenter built by the component always has a
     * MessageListView and no comment view.
     */
    @Inject
    public MessagePresenter(MessageListView view, MessageApi api, LifecycleProvider<?> lifecycle) {
        this(view, null, api, lifecycle);
    }

    public MessagePresenter(CommentMessageView view, MessageApi api, LifecycleProvider<?> lifecycle) {
        this(null, view, api, lifecycle);
    }

    private MessagePresenter(MessageListView listView, CommentMessageView commentView, MessageApi api,
                             LifecycleProvider<?> lifecycle) {
        this.listView = listView;
        this.commentView = commentView;
        this.api = api;
        this.lifecycle = lifecycle;
    }

    /**
     * Returns whichever view is set; markAllRead uses it so its error reaches either kind of
     * screen.
     */
    private LoadView view() {
        return listView != null ? listView : commentView;
    }

    public void getMsgTypeListData() {
        // Needs the MessageListView constructor: the method reference listView::onMsgTypeList is
        // evaluated here, so listView must not be null.
        api.getMsgTypes().compose(RxTransformers.bind(lifecycle))
                .subscribe(listView::onMsgTypeList, listView::showError);
    }

    /** Deletes every message of the type {@code msgTypeId}. */
    public void deleteMsg(int msgTypeId) {
        api.deleteMessages(msgTypeId).compose(RxTransformers.<Boolean>bind(lifecycle))
                .subscribe(done -> listView.onMsgDeleteResult(Boolean.TRUE.equals(done)), e -> {
                    listView.showError(e);
                    listView.onMsgDeleteResult(false);
                });
    }

    /** Marks every message read. */
    public void clearMsg() {
        api.clearUnread().compose(RxTransformers.<Boolean>bind(lifecycle))
                .subscribe(done -> listView.onMsgClearResult(Boolean.TRUE.equals(done)), e -> {
                    listView.showError(e);
                    listView.onMsgClearResult(false);
                });
    }

    public void getMyArrivalList() {
        api.getArrivalReminders().compose(RxTransformers.bind(lifecycle))
                .subscribe(listView::onMyArrivalListLoaded, listView::showError);
    }

    /** Deletes the reminders whose ids {@code params} names (comma-separated). */
    public void deleteArrivalItems(DeleteArrivalItemBean params) {
        api.deleteArrivalReminders(params.getIds()).compose(RxTransformers.<Boolean>bind(lifecycle))
                .subscribe(done -> listView.onDeleteResult(Boolean.TRUE.equals(done)),
                        e -> listView.onDeleteResult(false));
    }

    public void getUnReadCount() {
        api.getNotificationCounts().compose(RxTransformers.bind(lifecycle))
                .subscribe(commentView::showUnreadCount, commentView::showError);
    }

    /** Marks the replies to the user's comments read. */
    public void markAllRead() {
        api.markCommentsRead().compose(RxTransformers.<Boolean>bind(lifecycle))
                .subscribe(done -> { }, view()::showError);
    }

    /** The first page on a refresh, else the page after the last one shown. */
    public void loadComments(boolean refresh) {
        // E.g. a refresh loads page 1 and sets the next page to 2; a later non-refresh asks for 2,
        // then 3. A failed page leaves the counter unchanged, so a retry asks for the same page.
        int page = refresh ? 1 : nextCommentPage;
        api.getCommentNotifications(page).compose(RxTransformers.<CommentMessage>bind(lifecycle))
                .subscribe(data -> {
                    nextCommentPage = page + 1;
                    commentView.showComments(refresh, data.getNotifications());
                }, commentView::showError);
    }

    /** Answers the comment {@code replyId} under the post {@code targetId}; the list is read again. */
    public void replyPostComment(String targetId, String content, String replyId) {
        reply("POST", targetId, content, replyId);
    }

    /** Answers the comment {@code replyId} under the product {@code targetId}; the list is read again. */
    public void replyItemComment(String targetId, String content, String replyId) {
        reply("ITEM", targetId, content, replyId);
    }

    private void reply(String type, String targetId, String content, String replyId) {
        api.replyComment(type, targetId, content, replyId).compose(RxTransformers.<Boolean>bind(lifecycle))
                .subscribe(done -> loadComments(true), commentView::showError);
    }
}
