/*
 * Adapter for series entries; every row is a CategorySerieItem, which is given a reference to this
 * adapter.
 */
package cn.velrelor.union.module.category.ui.adapter;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.bean.SubserieBean;
import cn.velrelor.union.module.category.ui.item.CategorySerieItem;

public class CategorySerieAdapter extends CommonRcvAdapter<SubserieBean> {
    @Override
    public AdapterItem createItem(Object type) {
        return new CategorySerieItem(this);
    }
}
