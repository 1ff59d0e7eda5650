/*
 * Result callbacks for the order list screen, one per IndentOrderListPresenter request. Loading
 * and error display come from LoadView.
 */
package cn.velrelor.union.module.newIndent.MVP;

import cn.velrelor.sdk.base.mvp.LoadView;
import cn.velrelor.union.bean.newIndent.NewIndentCheckOrderLockBean;
import cn.velrelor.union.bean.newIndent.NewIndentDeleteProductResult;
import cn.velrelor.union.bean.newIndent.NewIndentLockOrderResultBean;
import cn.velrelor.union.bean.newIndent.NewIndentOrderList;

/** A fair's order (NewIndentOrderListActivity) as {@link IndentOrderListPresenter} answers it. */
public interface IndentOrderListView extends LoadView {
    void onOrderListLoaded(NewIndentOrderList orderList);

    /** Whether the order's new delivery address was kept. */
    void onFlagChanged(Boolean flag);

    /**
     * Both deletion callbacks get the same result type from the same endpoint. Which one fires
     * depends only on whether the presenter's single or batch method was called.
     */
    void onDeleteProductSuccess(NewIndentDeleteProductResult result);

    void onBatchDeleteSuccess(NewIndentDeleteProductResult result);

    void onLockOrderResult(NewIndentLockOrderResultBean result);

    void onCheckOrderLock(NewIndentCheckOrderLockBean result);
}
