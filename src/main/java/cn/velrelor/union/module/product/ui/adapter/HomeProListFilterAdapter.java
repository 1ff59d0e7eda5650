/*
 * Recycler adapter for FilterListBean entries: createItem ignores its type and returns a new
 * ItemHomeFilterList each time, so every entry uses the same item.
 */
package cn.velrelor.union.module.product.ui.adapter;

import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.bean.home.FilterListBean;
import cn.velrelor.union.module.product.ui.item.ItemHomeFilterList;

public class HomeProListFilterAdapter extends CommonRcvAdapter<FilterListBean> {


    @Override
    public AdapterItem<FilterListBean> createItem(Object type) {
        return new ItemHomeFilterList();
    }
}
