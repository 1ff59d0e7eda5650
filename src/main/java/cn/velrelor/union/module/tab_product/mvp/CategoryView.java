package cn.velrelor.union.module.tab_product.mvp;

import cn.velrelor.sdk.base.mvp.LoadView;
import cn.velrelor.union.bean.category.NewCategoryLabelBean;

/** The product tab's category page (SortCategoryFragment) as its presenter sees it. */
public interface CategoryView extends LoadView {
    /** The top-level categories for the left-hand list. */
    void showCategoryLabels(NewCategoryLabelBean categoryLabelBean);
}
