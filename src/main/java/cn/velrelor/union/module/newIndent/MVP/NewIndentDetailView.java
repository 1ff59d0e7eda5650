/*
 * showDetail and showSummary are the two callbacks that NewIndentDetailPresenter delivers to.
 * Loading and errors come through LoadView.
 */
package cn.velrelor.union.module.newIndent.MVP;

import cn.velrelor.sdk.base.mvp.LoadView;
import cn.velrelor.union.bean.newIndent.NewIndentProDetailBean;
import cn.velrelor.union.bean.newIndent.NewIndentSummary;

/** A fair's product page (NewIndentProductDetailsActivity) as {@link NewIndentDetailPresenter} answers it. */
public interface NewIndentDetailView extends LoadView {
    void showDetail(NewIndentProDetailBean detailBean);

    void showProductInfo(NewIndentProDetailBean productInfo);

    /** The order's totals (the order button's count). */
    void showSummary(NewIndentSummary summary);
}
