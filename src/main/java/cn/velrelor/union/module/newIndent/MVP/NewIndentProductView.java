/*
 * Callbacks of NewIndentProductPresenter, one per request: the product list, the order totals, one
 * activity's totals and a scan's matches.
 */
package cn.velrelor.union.module.newIndent.MVP;

import cn.velrelor.sdk.base.mvp.LoadView;
import cn.velrelor.union.bean.newIndent.ActivityOrderSummaryBean;
import cn.velrelor.union.bean.newIndent.NewIndentProductList;
import cn.velrelor.union.bean.newIndent.NewIndentScanBarResultBean;
import cn.velrelor.union.bean.newIndent.NewIndentSummary;

/** The fair's product list (NewIndentProductListActivity) as {@link NewIndentProductPresenter} answers it. */
public interface NewIndentProductView extends LoadView {
    /**
     * Filled by loadProducts. The other callbacks can arrive before or after it.
     */
    void showProductList(NewIndentProductList productList);

    /** The order's totals. */
    void showSummary(NewIndentSummary summary);

    /** What is ordered of one activity's products. */
    void showOrderSummary(ActivityOrderSummaryBean activityOrderSummary);

    /** The products a scanned code names. */
    void onScanResult(NewIndentScanBarResultBean result);
}
