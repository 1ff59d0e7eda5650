/*
 * Declares the callbacks HomePresenter2 delivers to. Because it is a LoadView, it is also the view
 * the presenter's subscriber is created with.
 */
package cn.velrelor.union.module.home.mvp;

import cn.velrelor.sdk.base.mvp.LoadView;
import cn.velrelor.union.bean.home.HomeProListBean;
import cn.velrelor.union.bean.home.HomeProListFilterBean;
import cn.velrelor.union.bean.product.ProductCartCountBean;

/** A product list screen (or its filter panel) as {@link HomePresenter2} sees it. */
public interface HomeProductListView extends LoadView {
    /** A page of products; {@code refresh} tells the first page from a further one. */
    void showProductList(boolean refresh, HomeProListBean bean);

    /** The filter groups for the current query, with the sent choices marked and the matching count. */
    void showFilterData(HomeProListFilterBean bean);

    /**
     * Receives the answer of getCartCount, unchanged.
     */
    void showCartCount(ProductCartCountBean bean);
}
