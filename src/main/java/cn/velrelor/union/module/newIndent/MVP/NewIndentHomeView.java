/*
 * Single callback that receives a fair's home data. Loading and errors come through LoadView.
 */
package cn.velrelor.union.module.newIndent.MVP;

import cn.velrelor.sdk.base.mvp.LoadView;
import cn.velrelor.union.bean.newIndent.NewIndentHomeBean;

/** The fair's home (NewIndentHomeActivity) as {@link NewIndentHomePresenter} answers it. */
public interface NewIndentHomeView extends LoadView {
    void showHomeData(NewIndentHomeBean bean);
}
