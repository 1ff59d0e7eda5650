/*
 * Callbacks for the parameters sheet: a loading bracket around one request, then either the
 * parameters followed by onDataLoaded, or onError.
 */
package cn.velrelor.union.module.product.mvp;

import cn.velrelor.union.bean.product.ProductParameterBean;

/** A product's parameters sheet (ProductAttributesView), as {@link ProductParameterPresenter} answers it. */
public interface ProductParameterView {
    void showLoading();

    void hideLoading();

    void showProductParameters(ProductParameterBean productParameterBean);

    /** The parameters came and were shown. */
    void onDataLoaded();

    void onError(Throwable e);
}
