/*
 * Callbacks ProductDetailsPresenter drives for a product details screen: one result method per
 * request (details, flash details, cart count, added-cart state, share type, guide visibility),
 * plus showMessage after a like toggle and showError for failures.
 */
package cn.velrelor.union.module.product.mvp;

import cn.velrelor.union.bean.product.FlashProductDetailsBean;
import cn.velrelor.union.bean.product.ProductCartCountBean;
import cn.velrelor.union.bean.product.ProductDetailsBean;
import cn.velrelor.union.bean.product.ProductIsAddedCartResultBean;

/** A product details screen (plain or flash sale), as {@link ProductDetailsPresenter} answers it. */
public interface ProductCartView {
    void onProductDetailsLoaded(ProductDetailsBean bean);

    void onFlashProductLoaded(FlashProductDetailsBean bean);

    void showCartCount(ProductCartCountBean bean);

    /** The goods sold with this one. */
    void onAddedCartStateLoaded(ProductIsAddedCartResultBean bean);

    void onShareTypeLoaded(String shareType);

    /** Whether the page's one-time guide is to be shown. */
    void setGuideVisible(boolean isShow);

    void showMessage(String message);

    void showError(Throwable e);
}
