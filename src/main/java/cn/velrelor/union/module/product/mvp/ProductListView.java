/*
 * Receiving side of a category product list and of its classify popups: presenters push
 * classification levels, pages of products, hot or new product pages and failures through these
 * methods. Every method has an empty default, so an implementer overrides only the callbacks its
 * screen or popup shows and quietly ignores the rest.
 */
package cn.velrelor.union.module.product.mvp;

import cn.velrelor.union.bean.ProductListBean;
import cn.velrelor.union.bean.ProductNewTestBean;
import cn.velrelor.union.bean.product.ClassificationListBean;
import cn.velrelor.union.bean.product.ClassificationPostListBean;

/**
 * A category's product list (ProductListActivity, ProductNewHotListActivity) and its classify popups
 * (ProductClassifyPopupWindow, ProductNewClassifyPopupWindow) as ProductListPresenter and
 * ProductListPresenter2 see them. The screens and the popups each show only some of these, so each has a
 * default that shows nothing.
 */
public interface ProductListView {
    /** The category's classification (its second, third and fourth levels) as the list opened it. */
    default void setClassificationData(ClassificationListBean bean) {
    }

    /** The classification after a level was chosen or reset: the chosen ids and the levels under them. */
    default void setPostClassificationData(ClassificationPostListBean bean) {
    }

    /** The classification of a store's or scene's list (the new/hot screen's classify menu). */
    default void setSelectListData(ClassificationListBean bean) {
    }

    /** A page of the products; {@code refresh} when it is the first page. */
    default void showProductList(boolean refresh, ProductListBean bean) {
    }

    /** A page of the hot products. */
    default void onHotProductsLoaded(boolean refresh, ProductListBean bean) {
    }

    /** A page of the new products, by date. */
    default void onNewProductsLoaded(boolean refresh, ProductNewTestBean bean) {
    }

    /**
     * A failed load; the default drops it, so a screen that does not override this shows nothing
     * when a request fails.
     */
    default void showError(Throwable e) {
    }
}
