/*
 * Drives a product's sku panel. It loads a product or a flash-sale product and keeps the last one
 * received, and addToCart checks each chosen sku against that kept product before sending
 * anything. The cart requests then go out together. Their answers are counted down so that the
 * view gets one result per batch and the cart count is reloaded once.
 */
package cn.velrelor.union.module.product.mvp;

import com.trello.rxlifecycle.LifecycleProvider;

import java.util.List;

import javax.inject.Inject;

import cn.velrelor.sdk.exception.ServerException;
import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.bean.arrival.AddArrivalBean;
import cn.velrelor.union.bean.cart.Cart;
import cn.velrelor.union.bean.indent.IndentProductDetail;
import cn.velrelor.union.bean.product.FlashProductDetailsBean;
import cn.velrelor.union.bean.product.NewAddCartBean;
import cn.velrelor.union.bean.product.NewAddCartSkuBean;
import cn.velrelor.union.bean.product.ProActsListBean;
import cn.velrelor.union.bean.product.ProductCartCountBean;
import cn.velrelor.union.bean.product.ProductDetailsBean;
import cn.velrelor.union.module.cart.CartNavigator;
import cn.velrelor.union.module.product.ProductApi;

/**
 * A product's sku panel's presenter: loads the product (or a flash sale's product) and the cart's count,
 * and puts the chosen skus of the loaded product into the cart through {@link CartNavigator#addToCart}, one cart line a sku.
 */
public class ProductPresenter {
    private final ProductDetailView view;
    private final ProductApi api;
    private final LifecycleProvider<?> lifecycle;
    /**
     * Last regular product received; findSku searches its sku list. Null until getProductDetail
     * succeeds.
     */
    private ProductDetailsBean product;
    /**
     * Last flash-sale product received; addToCart uses it for a chosen mdm code that the regular
     * product's sku list lacks.
     */
    private FlashProductDetailsBean flashProduct;

    @Inject
    public ProductPresenter(ProductDetailView view, ProductApi api, LifecycleProvider<?> lifecycle) {
        this.view = view;
        this.api = api;
        this.lifecycle = lifecycle;
    }

    /** Product {@code itemId} in activity {@code activityId} (0: none); {@code showError} false keeps a failure quiet. */
    public void getProductDetail(String itemId, int activityId, String source, boolean showError, int addressId) {
        // Empty strings fill the api's other arguments. On success the product is kept for
        // addToCart before the view sees it; on failure loading is hidden, and the error reaches
        // the view only when showError is true.
        api.loadProductDetails(itemId, "", source, activityId, "", "", addressId)
                .compose(RxTransformers.<ProductDetailsBean>bind(lifecycle)).subscribe(bean -> {
                    product = bean;
                    view.showProductDetail(bean);
                }, e -> {
                    view.hideLoading();
                    if (showError) view.handleError(e);
                });
    }

    /** The product {@code mdmCode} as sold in flash sale {@code activityId}: one sku, its own price and limit. */
    public void getFlashProductDetail(int activityId, String mdmCode) {
        // A success replaces flashProduct, so a later addToCart matches against the flash product
        // shown most recently.
        api.loadFlashProductDetails(activityId, mdmCode)
                .compose(RxTransformers.<FlashProductDetailsBean>bind(lifecycle)).subscribe(bean -> {
                    flashProduct = bean;
                    view.showFlashProductDetail(bean);
                }, e -> {
                    view.hideLoading();
                    view.handleError(e);
                });
    }

    /** The activities and coupons of product {@code itemId} at store {@code storeId}. */
    public void loadProductActs(String itemId, String storeId) {
        api.loadProductActs(itemId, storeId).compose(RxTransformers.<ProActsListBean>bind(lifecycle))
                .subscribe(view::showProActs, view::handleError);
    }

    public void getCartCount() {
        // Also called once at the end of every addToCart batch, so the cart badge follows what was
        // added.
        api.loadCartCount().compose(RxTransformers.<ProductCartCountBean>bind(lifecycle))
                .subscribe(view::updateCartCount, view::handleError);
    }

    /**
     * Puts each chosen sku (by its mdm code, of the product or flash sale product loaded last) into the cart, {@code skuNum}
     * pieces each, in the activity the panel gives for it. Nothing chosen, a count below 1 or a sku the product doesn't have is refused before
     * anything is sent; the view hears of success once every line went in, else the server's refusal.
     */
    public void addToCart(NewAddCartBean bean) {
        List<NewAddCartSkuBean> skus = bean.getSkus();
        if (skus == null || skus.isEmpty()) {
            view.handleError(new ServerException(0, "请选择商品数量"));
            return;
        }
        // Every request is built before any is sent, so a bad sku or count at any position stops
        // the whole batch with no line reaching the cart.
        CartNavigator.AddCartRequest[] requests = new CartNavigator.AddCartRequest[skus.size()];
        for (int i = 0; i < skus.size(); i++) {
            NewAddCartSkuBean chosen = skus.get(i);
            // The regular product's sku is preferred; the flash product is tried only when the mdm
            // code is not in that sku list.
            IndentProductDetail.SkuListBean sku = findSku(chosen.getMdmCode());
            // Example: with a flash product of mdm code X and a regular product without X,
            // choosing X gives sku null and flash true, so a flash request is built.
            boolean flash = sku == null && flashProduct != null && chosen.getMdmCode() != null
                    && chosen.getMdmCode().equals(flashProduct.getMdmCode());
            if (sku == null && !flash) {
                view.handleError(new ServerException(0, "商品规格已变更，请重新选择"));
                return;
            }
            // The count is checked after the sku check, so a missing sku reports the changed-spec
            // message even when its count is 0.
            if (chosen.getSkuNum() < 1) {
                view.handleError(new ServerException(0, "请选择商品数量"));
                return;
            }
            // A flash request takes the flash product's item id converted to a string and its sku
            // id as is; a regular one takes the product's item id and the sku's numeric id
            // converted to a string. The third argument is empty in both.
            requests[i] = flash
                    ? new CartNavigator.AddCartRequest(chosen.getSkuNum(), String.valueOf(flashProduct.getItem_id()), "", flashProduct.getSkuId(), chosen.getActivityId())
                    : new CartNavigator.AddCartRequest(chosen.getSkuNum(), product.getItem_id(), "", String.valueOf(sku.getSku_id()), chosen.getActivityId());
        }
        // Single-element arrays let the anonymous listeners share a countdown and the first
        // refusal. With three requests, left goes 3, 2, 1, 0, and only the answer that brings it
        // to 0 reports to the view.
        int[] left = {requests.length};
        Throwable[] refused = {null};
        for (CartNavigator.AddCartRequest request : requests) {
            CartNavigator.addToCart(request, new CartNavigator.OnAddCartListener() {
                @Override
                public void onResult(Cart cart, boolean success) {
                    // A reply with success false is turned into a refusal with a generic message,
                    // so it is counted and reported exactly like onRefused.
                    answered(success ? null : new ServerException(0, "加入购物车失败"));
                }

                @Override
                public void onRefused(Throwable e) {
                    answered(e);
                }

                /** The cart tab tells the added lines itself; the view hears the first refusal, or that all went in. */
                private void answered(Throwable e) {
                    // Only the first refusal is kept; later refusals still count down but are
                    // never shown.
                    if (refused[0] == null) refused[0] = e;
                    // The method returns on every answer but the last, so the view is told exactly
                    // once per batch.
                    if (--left[0] > 0) return;
                    if (refused[0] != null) {
                        view.handleError(refused[0]);
                    } else {
                        view.addToCartSuccess(null);
                    }
                    // The count is reloaded whatever the outcome, since some lines may have gone
                    // in before another was refused.
                    getCartCount();
                }
            });
        }
    }

    /**
     * The first sku in the kept product's list whose mdm code matches is returned. The result is
     * null when no product is loaded, its list is null, the code is null or nothing matches.
     */
    private IndentProductDetail.SkuListBean findSku(String mdmCode) {
        if (product == null || product.getSku_list() == null || mdmCode == null) return null;
        for (IndentProductDetail.SkuListBean sku : product.getSku_list()) {
            if (mdmCode.equals(sku.getMdm_code())) return sku;
        }
        return null;
    }

    /** Likes ({@code like}) or unlikes product {@code itemId}. */
    public void setCollect(boolean like, String itemId) {
        // A success is ignored; only a failure reaches the view.
        api.collect(like, itemId).compose(RxTransformers.bind(lifecycle)).subscribe(done -> { }, view::handleError);
    }

    public void addArrivalRemind(AddArrivalBean bean) {
        // On failure the view first gets false, then the error.
        api.addArrivalRemind(bean).compose(RxTransformers.bind(lifecycle))
                .subscribe(done -> view.onArrivalRemindResult(true), e -> {
                    view.onArrivalRemindResult(false);
                    view.handleError(e);
                });
    }
}
