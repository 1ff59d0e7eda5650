/*
 * Each public method issues one ProductApi request, binds it to the lifecycle provider and routes
 * its single result to the matching ProductCartView callback, with failures going to showError.
 * The presenter keeps no state between calls, so requests are independent and the screen decides
 * when and in what order to make them. Only loadProductDetails can silence its failures.
 */
package cn.velrelor.union.module.product.mvp;

import com.trello.rxlifecycle.LifecycleProvider;

import javax.inject.Inject;

import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.bean.product.FlashProductDetailsBean;
import cn.velrelor.union.bean.product.ProductCartCountBean;
import cn.velrelor.union.bean.product.ProductDetailsBean;
import cn.velrelor.union.bean.product.ProductIsAddedCartResultBean;
import cn.velrelor.union.module.product.ProductApi;

/**
 * The product details screens' presenter: asks {@link ProductApi} and hands the answers to its
 * {@link ProductCartView} on the main thread while the screen's lifecycle lasts.
 */
public class ProductDetailsPresenter {
    private final ProductCartView view;
    private final ProductApi api;
    private final LifecycleProvider<?> lifecycle;

    @Inject
    public ProductDetailsPresenter(ProductCartView view, ProductApi api, LifecycleProvider<?> lifecycle) {
        this.view = view;
        this.api = api;
        this.lifecycle = lifecycle;
    }

    /**
     * Product {@code productId} reached from {@code fromSource} / {@code listSource}, in activity
     * {@code activityId} (0: none); {@code showError} false keeps a failure quiet.
     */
    public void loadProductDetails(String productId, String fromSource, String listSource, int activityId, String mdmCode,
                                   String callType, boolean showError, int addressId) {
        api.loadProductDetails(productId, fromSource, listSource, activityId, mdmCode, callType, addressId)
                .compose(RxTransformers.<ProductDetailsBean>bind(lifecycle))
                .subscribe(view::onProductDetailsLoaded, e -> {
                    // When showError is false the failure is consumed here, and the view gets no
                    // callback at all for that request.
                    if (showError) view.showError(e);
                });
    }

    /**
     * Flash details are keyed by the flash activity id plus the mdm code, not by the product id
     * that loadProductDetails uses.
     */
    public void getFlashProductDetails(int flashActId, String mdmCode) {
        api.loadFlashProductDetails(flashActId, mdmCode).compose(RxTransformers.<FlashProductDetailsBean>bind(lifecycle))
                .subscribe(view::onFlashProductLoaded, view::showError);
    }

    public void getCartCount() {
        api.loadCartCount().compose(RxTransformers.<ProductCartCountBean>bind(lifecycle))
                .subscribe(view::showCartCount, view::showError);
    }

    /** Sets product {@code itemId} liked as {@code like} says (the screen has flipped its heart already). */
    public void collectProduct(boolean like, String itemId) {
        // The message follows the requested like value, not anything in the answer: true shows the
        // favourited text and false the unfavourited one. On failure only showError runs, and the
        // heart is left as the screen set it.
        api.collect(like, itemId).compose(RxTransformers.bind(lifecycle))
                .subscribe(done -> view.showMessage(like ? "收藏成功" : "取消收藏"), view::showError);
    }

    public void loadAddedCartState(String itemNo) {
        api.loadAddedCartState(itemNo).compose(RxTransformers.<ProductIsAddedCartResultBean>bind(lifecycle))
                .subscribe(view::onAddedCartStateLoaded, view::showError);
    }

    public void loadShareType(String productId) {
        api.loadShareType(productId).compose(RxTransformers.<String>bind(lifecycle))
                .subscribe(view::onShareTypeLoaded, view::showError);
    }

    /** Asks whether the guide of page {@code type} is still to be shown. */
    public void checkGuide(int type) {
        api.checkGuide(type).compose(RxTransformers.<Boolean>bind(lifecycle))
                .subscribe(show -> view.setGuideVisible(Boolean.TRUE.equals(show)), view::showError);
    }

    /** The guide of page {@code type} has been seen: it is not shown again. */
    public void closeGuide(int type) {
        api.closeGuide(type).compose(RxTransformers.bind(lifecycle))
                .subscribe(done -> view.setGuideVisible(false), view::showError);
    }
}
