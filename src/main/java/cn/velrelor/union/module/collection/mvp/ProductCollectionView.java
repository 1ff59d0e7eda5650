package cn.velrelor.union.module.collection.mvp;

import java.util.List;

import cn.velrelor.sdk.base.mvp.LoadView;
import cn.velrelor.union.bean.Page;
import cn.velrelor.union.bean.product.ProductBean;

/** The collected-products tab, fed by {@link ProductCollectionPresenter}; a failed load arrives as showError. */
public interface ProductCollectionView extends LoadView {
    /** A page of collected products: {@code refresh} the first page (the list replaced), else the next one. */
    void onDataLoaded(boolean refresh, List<ProductBean> result, Page pagination);
}
