/*
 * Creates one search trend row per item. Rows take no settings from the adapter, and createItem
 * ignores its argument.
 */
package cn.velrelor.union.module.search.ui.adapter;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.bean.search.SearchTrendItemBean;
import cn.velrelor.union.module.search.ui.item.ItemSearchTrend;

public class SearchTrendAdapter extends CommonRcvAdapter<SearchTrendItemBean> {

    @Override
    public AdapterItem<SearchTrendItemBean> createItem(Object o) {
        return new ItemSearchTrend();
    }

}
