/*
 * Adapter for FilterListitemBean entries. Each created ItemFilteList is given the filter type
 * string stored through setFiltertype, which stays null until that setter runs.
 */
package cn.velrelor.union.module.product.ui.adapter;

import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.bean.home.FilterListitemBean;
import cn.velrelor.union.module.product.ui.item.ItemFilteList;

public class HomeProListItemFilterAdapter extends CommonRcvAdapter<FilterListitemBean> {

    private String Filtertype;

    @Override
    public AdapterItem<FilterListitemBean> createItem(Object type) {
        // The filter type is read at creation, so entries built before setFiltertype keep the old
        // value.
        return new ItemFilteList(Filtertype);
    }

    public String getFiltertype() {
        return Filtertype;
    }

    public  void  setFiltertype(String type){
        this.Filtertype = type;
    }
}
