/*
 * Callbacks for the product page: first the loaded detail, then after a save either onSaveSuccess
 * with the updated list, or onSaveFailed followed by showError.
 */
package cn.velrelor.union.module.indent.mvp;

import cn.velrelor.sdk.base.mvp.LoadView;
import cn.velrelor.union.bean.indent.IndentProductDetail;
import cn.velrelor.union.bean.indent.IndentProductList;

/** What {@link cn.velrelor.union.module.indent.mvp.order.IndentOrderPresenter} delivers to the product's page. */
public interface IndentProductDetailView extends LoadView {
    void showProductDetail(IndentProductDetail indentProductDetail);

    /** The quantities were saved; {@code productList} is the fair's list as it is now. */
    void onSaveSuccess(IndentProductList productList);

    void onSaveFailed();
}
