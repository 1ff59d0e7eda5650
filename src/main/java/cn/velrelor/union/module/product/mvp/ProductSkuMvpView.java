/*
 * Callbacks for the property and package panel: a progress bracket around a sku lookup, then the
 * priced sku, a buy-now preview, or one of two failure paths chosen by whether the server
 * answered.
 */
package cn.velrelor.union.module.product.mvp;

import cn.velrelor.union.bean.order.PreOrderInfo;
import cn.velrelor.union.bean.product.SkuInfoBean;

/** A product's property and package panel (ProductSkuView), as {@link ProductSkuPresenter} answers it. */
public interface ProductSkuMvpView {
    /**
     * Called only before a sku lookup; hideProgress also follows every failure.
     */
    void showProgress();

    void hideProgress();

    /** The sku of the chosen properties and package, priced for the chosen count. */
    void onSkuInfoLoaded(SkuInfoBean skuInfo);

    /** A buy-now order was previewed: it goes to its confirmation. */
    void onPreOrderCreated(PreOrderInfo preOrderInfo);

    /** A refusal: a ServerException with the server's code and message. */
    void showError(Throwable e);

    /** The server could not be reached. */
    void onNetworkError();
}
