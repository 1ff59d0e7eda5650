/*
 * Callbacks for a product's sku panel: details or flash details, activities, the cart count, the
 * add-to-cart and arrival-remind outcomes, and the loading, empty and error states.
 */
package cn.velrelor.union.module.product.mvp;

import cn.velrelor.union.bean.product.FlashProductDetailsBean;
import cn.velrelor.union.bean.product.ProActsListBean;
import cn.velrelor.union.bean.product.ProductCartCountBean;
import cn.velrelor.union.bean.product.ProductDetailsBean;

/** A product's sku panel, as {@link ProductPresenter} answers it. */
public interface ProductDetailView {
    void showProductDetail(ProductDetailsBean bean);

    void showFlashProductDetail(FlashProductDetailsBean bean);

    void showProActs(ProActsListBean bean);

    void updateCartCount(ProductCartCountBean bean);

    /** The skus went into the cart; {@code message} is for the user. */
    void addToCartSuccess(String message);

    void onArrivalRemindResult(boolean success);

    /** A refusal: a ServerException with the server's code and message. */
    void handleError(Throwable e);

    void showLoading();

    void showEmpty();

    void hideLoading();
}
