/*
 * Recycler adapter for bill type labels that builds an ItemFilteTypeList per row and hands it the
 * click listener stored here.
 */
package cn.velrelor.union.module.bill.adapter;

import android.widget.TextView;

import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.bean.bill.BillTypeListItemBean;
import cn.velrelor.union.module.bill.adapter.item.ItemFilteTypeList;

public class BillTypeAdapter extends CommonRcvAdapter<BillTypeListItemBean> {
    private OnItemClickListener onItemClickListener;

    private ItemFilteTypeList typeItem;
    @Override
    public AdapterItem<BillTypeListItemBean> createItem(Object type) {
        // The listener is copied into each item when the item is created, so setOnItemClick must
        // run before the rows are built to reach them.
        typeItem = new ItemFilteTypeList();
        typeItem.setOnItemOnclick(onItemClickListener);
        return typeItem;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, TextView tvLabel, BillTypeListItemBean label);
    }

    public void setOnItemClick(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

}
