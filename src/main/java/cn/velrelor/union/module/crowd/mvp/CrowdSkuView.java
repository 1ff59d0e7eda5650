/*
 * Not a LoadView: the panel has its own start/complete pair and two error callbacks, one for each
 * kind of failure CrowdSkuPresenter tells apart.
 */
package cn.velrelor.union.module.crowd.mvp;

import cn.velrelor.union.bean.crowd.CrowdDetailBean;
import cn.velrelor.union.bean.product.ProductCartCountBean;

/** A crowd-funding activity's sku panel, as {@link CrowdSkuPresenter} answers it. */
public interface CrowdSkuView {
    /**
     * After loadCrowdDetail, this is always followed by onLoadComplete, on success or failure.
     */
    void onLoadStart();

    void onLoadComplete();

    void showCrowdDetail(CrowdDetailBean detailBean);

    void showCartCount(ProductCartCountBean bean);

    /** A refusal: a ServerException with the server's code and message. */
    void showError(Throwable e);

    /** The server could not be reached. */
    void showNetworkError();
}
