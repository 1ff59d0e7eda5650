package cn.velrelor.union.module.indent.adapter;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.bean.indent.SortBean;
import cn.velrelor.union.module.indent.item.SelectItem;

/**
 * RecyclerView adapter for sort options; every row is a SelectItem, and all of them share the
 * sort-select listener passed in at construction.
 */
public class SelectAdapter extends CommonRcvAdapter<SortBean> {

    private SelectItem.OnSortSelectListener listener;

    public SelectAdapter(SelectItem.OnSortSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public AdapterItem<SortBean> createItem(Object type) {
        return new SelectItem(listener);
    }
}
