/*
 * Receives a placed order's detail from NewIndentOrderDetailPresenter. Loading and errors come
 * through LoadView.
 */
package cn.velrelor.union.module.newIndent.MVP;

import cn.velrelor.sdk.base.mvp.LoadView;
import cn.velrelor.union.bean.newIndent.NewIndentOrderDetailBean;

/** A placed order's page (NewIndentOrderDetailActivity) as {@link NewIndentOrderDetailPresenter} answers it. */
public interface NewIndentOrderDetailView extends LoadView {
    void showOrderDetail(NewIndentOrderDetailBean item);
}
