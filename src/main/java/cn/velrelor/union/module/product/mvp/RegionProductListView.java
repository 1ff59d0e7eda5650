package cn.velrelor.union.module.product.mvp;

import cn.velrelor.sdk.base.mvp.LoadView;
import cn.velrelor.union.bean.ProductListBean;
import cn.velrelor.union.bean.product.SelectBean;

/** A series' product list (RegionProductListActivity) as RegionProductListPresenter sees it. */
public interface RegionProductListView extends LoadView {
    /** The series of this page type, as labels over the list. */
    void setSelectList(SelectBean selectBean);

    /** A page of a series' products; {@code refresh} when it is the first page. */
    void onProductsLoaded(boolean refresh, ProductListBean bean);
}
