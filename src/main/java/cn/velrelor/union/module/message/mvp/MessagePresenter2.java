/*
 * Keeps two separate page counters, one per list, so loading one kind never moves the other's
 * position. Each load marks the view as loading, fetches the page, and clears the mark when the
 * request ends either way.
 */
package cn.velrelor.union.module.message.mvp;

import com.trello.rxlifecycle.LifecycleProvider;

import javax.inject.Inject;

import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.bean.message.InteractiveMsgBean;
import cn.velrelor.union.bean.message.MsgListBean;
import cn.velrelor.union.module.message.MessageApi;

/**
 * The paged message lists: one type's messages (read by opening them) and the interaction messages.
 * The first page on a refresh, else the page after the last one shown.
 */
public class MessagePresenter2 {
    private final MessageListView view;
    private final MessageApi api;
    private final LifecycleProvider<?> lifecycle;
    private int nextPage = 1;
    private int nextInteractivePage = 1;

    @Inject
    public MessagePresenter2(MessageListView view, MessageApi api, LifecycleProvider<?> lifecycle) {
        this.view = view;
        this.api = api;
        this.lifecycle = lifecycle;
    }

    public void loadMessages(boolean refresh, int msgTypeId) {
        int page = refresh ? 1 : nextPage;
        // Set before the request; doOnTerminate clears it after success or error.
        view.onLoadingState(true);
        api.getMessages(msgTypeId, page).compose(RxTransformers.<MsgListBean>bind(lifecycle))
                .doOnTerminate(() -> view.onLoadingState(false))
                .subscribe(data -> {
                    // Only a successful page advances the counter, e.g. page 2 sets it to 3.
                    // nextPage is shared by every type, so a non-refresh after switching type
                    // continues the old count unless the switch refreshes first.
                    nextPage = page + 1;
                    view.onListLoaded(refresh, data);
                }, view::showError);
    }

    public void loadInteractiveMessages(boolean refresh) {
        int page = refresh ? 1 : nextInteractivePage;
        view.onLoadingState(true);
        api.getInteractiveMessages(page).compose(RxTransformers.<InteractiveMsgBean>bind(lifecycle))
                .doOnTerminate(() -> view.onLoadingState(false))
                .subscribe(data -> {
                    nextInteractivePage = page + 1;
                    view.onMsgLoaded(refresh, data);
                }, view::showError);
    }
}
