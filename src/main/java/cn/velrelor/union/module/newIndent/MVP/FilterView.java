/*
 * Callbacks that FilterPresenter invokes: a start signal, then either the data followed by a
 * completion call, or an error. addBlock answers the follow-up block requests.
 */
package cn.velrelor.union.module.newIndent.MVP;

import cn.velrelor.union.bean.newIndent.NewIndentFilterBean;

/** The filter panel (NewIndentFilterPopupWindow) as {@link FilterPresenter} answers it. */
public interface FilterView {
    void onRequestStart();

    /** The panel's first blocks. */
    void showFilterData(NewIndentFilterBean filterBean);

    /** The block below the category just chosen. */
    void addBlock(NewIndentFilterBean.BlockListBean listBean);

    void onError(Throwable throwable);

    void onRequestComplete();

    void hideLoading();
}
