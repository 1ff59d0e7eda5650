/*
 * Callbacks the remark presenter uses: the remark, the save result, the loading display, the end
 * of a request and errors.
 */
package cn.velrelor.union.module.indent.mvp.order;

import cn.velrelor.union.bean.indent.IndentRemark;

/** What {@link RemarkPresenter} delivers to the remark panel of an ordered SKU. */
public interface RemarkView {
    /** The remark kept on the SKU (null when there is none). */
    void showRemark(IndentRemark remark);

    /**
     * True when the server answered a save with a remark.
     */
    void onSaveResult(boolean isSaved);

    void showLoading();

    void hideLoading();

    /** A request ended, answered or not. */
    void onRequestFinished();

    void onError(Throwable e);
}
