/*
 * Callbacks from the news centre presenters to their screens; showError, which the presenters use
 * for failed requests, comes from LoadView.
 */
package cn.velrelor.union.module.newsCentre.mvp;

import java.util.List;

import cn.velrelor.sdk.base.mvp.LoadView;
import cn.velrelor.union.bean.NewsCentreMsgNumBean;

/**
 * What the news centre's presenters deliver: the unread counts (the tabs' red points), a page of rows
 * of type {@code T}, and how a reply went.
 */
public interface NewsCentreView<T> extends LoadView {

    /**
     * Called with the counts bean as MessageApi delivered it.
     */
    void updateRedPoints(NewsCentreMsgNumBean bean);

    void onReplySuccess();

    void onReplyFailure();

    /** A page of rows; {@code isRefresh} when it is the first page. */
    void onDataLoaded(List<T> list, boolean isRefresh);
}
