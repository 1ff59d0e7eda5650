/*
 * RecyclerView adapter for sort-info groups; each group is shown by an InfoSelectItem, and all of
 * them share the column-select listener given to the constructor.
 */
package cn.velrelor.union.module.indent.adapter;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.bean.indent.SortInfoBean;
import cn.velrelor.union.module.indent.item.InfoSelectItem;

public class InfoSelectAdapter extends CommonRcvAdapter<SortInfoBean> {

    private InfoSelectItem.OnColumnSelectListener listener;

    public InfoSelectAdapter(InfoSelectItem.OnColumnSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public AdapterItem<SortInfoBean> createItem(Object type) {
        return new InfoSelectItem(listener);
    }

}
