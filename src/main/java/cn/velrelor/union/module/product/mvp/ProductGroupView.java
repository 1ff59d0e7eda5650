/*
 * Two callbacks ProductGroupPresenter uses: the loaded group on success and the throwable on any
 * failure.
 */
package cn.velrelor.union.module.product.mvp;

import cn.velrelor.union.bean.product.ProductGroupBean;

/** A product group's screen (ProductGroupDetailActivity, newIndent's NewIndentProductGroupListActivity) as its presenter sees it. */
public interface ProductGroupView {
    /** The group's products. */
    void showProductGroup(ProductGroupBean result);

    void showError(Throwable e);
}
