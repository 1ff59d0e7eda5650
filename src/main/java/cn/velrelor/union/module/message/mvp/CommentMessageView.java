package cn.velrelor.union.module.message.mvp;

import java.util.List;

import cn.velrelor.sdk.base.mvp.LoadView;
import cn.velrelor.union.bean.CommentMessage;
import cn.velrelor.union.bean.NewsCentreMsgNumBean;

/** What {@link MessagePresenter} delivers to the comment-replies list. */
public interface CommentMessageView extends LoadView {

    /** The unread counts of the comment and system notifications. */
    void showUnreadCount(NewsCentreMsgNumBean newsCentreMsgNumBean);

    /** The user whose page was asked for. */
    void openUserPage(int id);

    /** A page of replies; {@code refresh} when it is the first page. */
    void showComments(boolean refresh, List<CommentMessage.NotificationsEntity> comments);
}
