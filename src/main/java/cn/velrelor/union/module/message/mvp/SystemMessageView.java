package cn.velrelor.union.module.message.mvp;

import cn.velrelor.sdk.base.mvp.LoadView;
import cn.velrelor.union.bean.message.MsgListBean;

/** What {@link SystemMessagePresenter} delivers to the system-message list. */
public interface SystemMessageView extends LoadView {

    /** A page of the type's messages; {@code isRefresh} when it is the first page. */
    void onMsgList(boolean isRefresh, MsgListBean bean);
}
