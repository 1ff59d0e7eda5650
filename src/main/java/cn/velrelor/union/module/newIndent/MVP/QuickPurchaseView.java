/*
 * Callbacks of the quantities panel. QuickPurchasePresenter delivers load and save results and
 * splits failures between onLoadError and onNetworkError.
 */
package cn.velrelor.union.module.newIndent.MVP;

import cn.velrelor.union.bean.newIndent.NewIndentDeleteProductResult;
import cn.velrelor.union.bean.newIndent.NewIndentQuickPurchaseBean;

/** The quantities panel (NewIndentQuickPurchasePanel) as {@link QuickPurchasePresenter} answers it. */
public interface QuickPurchaseView {
    /**
     * Receives the SKUs for the fair, product number and SKU code that were passed to
     * loadQuickPurchase.
     */
    void onLoadSuccess(NewIndentQuickPurchaseBean data);

    /** The quantities were kept: the product's and the order's totals. */
    void onAddCartSuccess(NewIndentDeleteProductResult result);

    /** A refusal: a ServerException with the server's code and message. */
    void onLoadError(Throwable error);

    /** The server could not be reached. */
    void onNetworkError();

    void onSkuChange();

    void onSkuReset();
}
