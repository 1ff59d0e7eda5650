package cn.velrelor.union.module.message.mvp;

import cn.velrelor.sdk.base.mvp.LoadView;
import cn.velrelor.union.bean.arrival.MyArrivalListBean;
import cn.velrelor.union.bean.message.InteractiveMsgBean;
import cn.velrelor.union.bean.message.MsgListBean;
import cn.velrelor.union.bean.message.MsgTypeListBean;

/**
 * What {@link MessagePresenter} and {@link MessagePresenter2} deliver to the message screens; each
 * screen acts on its own part. The answers to one screen's own actions are no-ops by default.
 */
public interface MessageListView extends LoadView {

    /** The message types with their unread counts. */
    void onMsgTypeList(MsgTypeListBean bean);

    /** A page of one type's messages; {@code isRefresh} when it is the first page. */
    void onListLoaded(boolean isRefresh, MsgListBean bean);

    /** A page of interaction messages; {@code isRefresh} when it is the first page. */
    void onMsgLoaded(boolean isRefresh, InteractiveMsgBean bean);

    /** The arrival reminders. */
    void onMyArrivalListLoaded(MyArrivalListBean bean);

    /** Arrival reminders deleted (or not). */
    default void onDeleteResult(boolean isSuccess) {
    }

    /** A message type's messages deleted (or not). */
    default void onMsgDeleteResult(boolean isSuccess) {
    }

    /** Every message marked read (or not). */
    default void onMsgClearResult(boolean isSuccess) {
    }

    /** A page is being fetched. */
    default void onLoadingState(boolean isLoading) {
    }

    /** The first page is being fetched again. */
    default void onRefreshState(boolean isRefresh) {
    }

    /** The first page came back empty. */
    default void onEmptyState(boolean isEmpty) {
    }
}
