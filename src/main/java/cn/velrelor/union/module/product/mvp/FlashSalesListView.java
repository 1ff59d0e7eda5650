/*
 * Callbacks for the flash-sale list screen, on top of LoadView: the session header, product pages
 * flagged by whether they replace or extend the list, and the cart count.
 */
package cn.velrelor.union.module.product.mvp;

import cn.velrelor.sdk.base.mvp.LoadView;
import cn.velrelor.union.bean.home.HomeProListBean;
import cn.velrelor.union.bean.product.FlashListHeaderBean;
import cn.velrelor.union.bean.product.ProductCartCountBean;

/** The flash-sale list (FlashSalesListActivity) as FlashSalesListPresenter sees it. */
public interface FlashSalesListView extends LoadView {
    /** The flash sales' sessions (their activity ids, times and titles). */
    void showFlashHeader(FlashListHeaderBean header);

    /** A page of a session's products; {@code refresh} when it is the first page. */
    void showFlashProducts(boolean refresh, HomeProListBean bean);

    void showCartCount(ProductCartCountBean bean);
}
