/*
 * Recycler adapter for SelectLabel rows. Every row, whatever its type object, is a PickSelectItem
 * wired to the one click listener given at construction.
 */
package cn.velrelor.union.module.pick.adapter;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.bean.pick.SelectLabel;
import cn.velrelor.union.module.pick.ui.item.PickSelectItem;

public class PickSelectDialogAdapter extends CommonRcvAdapter<SelectLabel> {

    private PickSelectItem.LabelClickListener itemListener;

    public PickSelectDialogAdapter(PickSelectItem.LabelClickListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public AdapterItem<SelectLabel> createItem(Object o) {
        return new PickSelectItem(itemListener);
    }

}
