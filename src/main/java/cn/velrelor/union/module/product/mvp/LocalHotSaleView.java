package cn.velrelor.union.module.product.mvp;

import cn.velrelor.sdk.base.mvp.LoadView;
import cn.velrelor.union.bean.product.LocalHotSaleClassifyBean;

/** The local best-seller list (LocalHotSaleProductListActivity) as LocalHotSalePresenter sees it. */
public interface LocalHotSaleView extends LoadView {
    /** The categories the list is split into, one tab each. */
    void showClassifyTabs(LocalHotSaleClassifyBean bean);
}
