/*
 * The view contract for product history: LoadView's state calls plus showProducts, which receives
 * the list to display.
 */
package cn.velrelor.union.module.history.mvp;

import java.util.List;

import cn.velrelor.sdk.base.mvp.LoadView;
import cn.velrelor.union.bean.product.ProductBean;

/** The products the user looked at, fed by {@link ProductHistoryPresenter}. */
public interface ProductHistoryView extends LoadView {
    void showProducts(List<ProductBean> products);
}
