/*
 * RecyclerView adapter for sort-info columns; every row is a ColumnItem, and all of them share the
 * single column listener given at construction.
 */
package cn.velrelor.union.module.indent.adapter;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.bean.indent.SortInfoBean;
import cn.velrelor.union.module.indent.item.ColumnItem;

public class ColumnItemAdapter extends CommonRcvAdapter<SortInfoBean.InfoBean> {

    private ColumnItem.OnColumnListener listener;

    public ColumnItemAdapter(ColumnItem.OnColumnListener listener) {
        this.listener = listener;
    }

    @Override
    public AdapterItem<SortInfoBean.InfoBean> createItem(Object type) {
        // The type is ignored, so all rows use one item layout.
        return new ColumnItem(listener);
    }
}
