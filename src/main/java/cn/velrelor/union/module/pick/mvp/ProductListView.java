package cn.velrelor.union.module.pick.mvp;

import cn.velrelor.sdk.base.mvp.LoadView;
import cn.velrelor.union.bean.category.NewSortCategoryBean;

/** The category page's right-hand side (tab_product's SortCategoryFragment) as {@link ProductPresenter} sees it. */
public interface ProductListView extends LoadView {
    /** The chosen top-level category's groups; {@code page} is the page they came as (always 1: one answer holds them all). */
    void showSortCategories(int page, NewSortCategoryBean sortCategoryBean);
}
