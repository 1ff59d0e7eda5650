/*
 * Recycler adapter for category rows. Every row gets a new ProductTimeListItem whatever its type
 * object.
 */
package cn.velrelor.union.module.pick.adapter;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.bean.CategorieBean;
import cn.velrelor.union.module.pick.ui.item.ProductTimeListItem;

/**
 * 新品上市适配器
 */

public class ProductNewTimeAdapter extends CommonRcvAdapter<CategorieBean> {

    @Override
    public AdapterItem<CategorieBean> createItem(Object o) {
        return new ProductTimeListItem();
    }
}
