/*
 * Lists the callbacks of the fair's product presenter. Only onProductListLoaded must be
 * implemented; every other callback defaults to doing nothing.
 */
package cn.velrelor.union.module.indent.mvp;

import java.util.List;

import cn.velrelor.sdk.base.mvp.LoadView;
import cn.velrelor.union.bean.indent.IndentProductList;
import cn.velrelor.union.bean.indent.SortInfoBean;
import cn.velrelor.union.bean.indent.SortInfoFilterItemBean;

/**
 * What {@link IndentOrderedProductPresenter} delivers to the fair's product list and to the list of
 * products ordered; each screen answers what it shows.
 */
public interface IndentOrderedProductView extends LoadView {
    /**
     * The one abstract method, so every screen using the presenter must handle the loaded list.
     */
    void onProductListLoaded(IndentProductList productList);

    /** The filter columns (category, brand, ...) with the values to choose from. */
    default void showSortList(List<SortInfoBean> sortInfoBeanList) {
    }

    /** The filter values chosen in the panel, to apply to the list. */
    default void showFilterItems(List<SortInfoFilterItemBean> filterInfo) {
    }

    default void onLoadingChanged(boolean isLoading) {
    }

    /** Whether the order was locked (placed). */
    default void onLockResult(boolean success) {
    }

    /**
     * The shown presenter passes only true, and only after a successful delete.
     */
    default void onDeleteResult(boolean success) {
    }

    /** Other names the screens answer under; the presenter delivers through showSortList/showFilterItems. */
    default void showSortInfo(List<SortInfoBean> sortInfo) {
    }

    default void onSortLoaded(List<SortInfoBean> loaded) {
    }

    default void onSortInfoLoaded(List<SortInfoBean> loaded) {
    }

    /**
     * Takes the same item type as showFilterItems.
     */
    default void onFilterLoaded(List<SortInfoFilterItemBean> loaded) {
    }
}
