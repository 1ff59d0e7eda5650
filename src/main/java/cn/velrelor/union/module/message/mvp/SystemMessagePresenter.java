/*
 * Loads pages of one message type for a SystemMessageView through MessageApi.getMessages, bound to
 * the lifecycle, and keeps the next page number between calls.
 */
package cn.velrelor.union.module.message.mvp;

import com.trello.rxlifecycle.LifecycleProvider;

import javax.inject.Inject;

import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.bean.message.MsgListBean;
import cn.velrelor.union.module.message.MessageApi;

/** The system messages of one type, page by page (opening them marks them read). */
public class SystemMessagePresenter {
    private final SystemMessageView view;
    private final MessageApi api;
    private final LifecycleProvider<?> lifecycle;
    /**
     * Shared by every type id passed in; a refresh resets the count.
     */
    private int nextPage = 1;

    @Inject
    public SystemMessagePresenter(SystemMessageView view, MessageApi api, LifecycleProvider<?> lifecycle) {
        this.view = view;
        this.api = api;
        this.lifecycle = lifecycle;
    }

    /** The first page on a refresh, else the page after the last one shown. */
    public void getMsgList(boolean isRefresh, int msgTypeId) {
        int page = isRefresh ? 1 : nextPage;
        api.getMessages(msgTypeId, page).compose(RxTransformers.<MsgListBean>bind(lifecycle))
                .subscribe(data -> {
                    // Advanced only on success, e.g. a refresh loads page 1 and leaves 2 for the
                    // next call; a failed page is asked for again.
                    nextPage = page + 1;
                    view.onMsgList(isRefresh, data);
                }, view::showError);
    }
}
