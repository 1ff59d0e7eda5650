/*
 * Progress and result callbacks for the fair switch panel: start, list, error, end, and a
 * hideLoading that comes only on success.
 */
package cn.velrelor.union.module.newIndent.MVP;

import cn.velrelor.union.bean.newIndent.NewIndentList;

/** The fair switch panel (NewIndentSwitchIndentPanel) as {@link NewIndentSwitchIndentPresenter} answers it. */
public interface NewIndentSwitchIndentView {
    void onRequestStart();

    void showIndentList(NewIndentList indentList);

    void onError(Throwable e);

    void onRequestEnd();

    void hideLoading();
}
