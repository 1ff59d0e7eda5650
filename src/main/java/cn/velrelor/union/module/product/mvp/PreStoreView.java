package cn.velrelor.union.module.product.mvp;

import cn.velrelor.sdk.base.mvp.LoadView;
import cn.velrelor.union.bean.product.PreStoreBean;
import cn.velrelor.union.bean.product.ProductBean;

/** The home's pre-sale store and hot-pick pages (PerStoreActivity) and the older product page (ProductActivity) as PreStorePresenter sees them. */
public interface PreStoreView extends LoadView {
    /** The page's stores or picks. */
    void showPreStore(PreStoreBean bean);

    /** A product, for its page. */
    void showProductDetail(ProductBean product);
}
