/*
 * Supplies a PreStoreItem for each createItem call and passes along the integer page type set
 * through setPageType, which stays 0 if the setter is never called.
 */
package cn.velrelor.union.module.product.ui.adapter;

import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.bean.product.ItemPreBean;
import cn.velrelor.union.module.product.ui.item.PreStoreItem;

public class PreStroeAdapter extends CommonRcvAdapter<ItemPreBean> {
    private int pageType;

    @Override
    public AdapterItem<ItemPreBean> createItem(Object o) {
        return new PreStoreItem(pageType);
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }
}
