/*
 * Recycler adapter for ClassificationListItemBean rows. Each created ClassifitionSecondItem gets
 * the ItemClickListener registered through setOnItemClick, so a row click can report a flag, the
 * tapped TextView and its bean back to the owner.
 */
package cn.velrelor.union.module.product.ui.adapter;

import android.widget.TextView;

import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.bean.product.ClassificationListItemBean;
import cn.velrelor.union.module.product.ui.item.ClassifitionSecondItem;

public class ClassifitionListAdapter extends CommonRcvAdapter<ClassificationListItemBean> {

    private ClassifitionSecondItem secondItem;
    private ItemClickListener itemClickListener;

    @Override
    public AdapterItem<ClassificationListItemBean> createItem(Object type) {
        // The field keeps only the newest item. The listener is read at creation time, so an item
        // built before setOnItemClick runs holds the null default.
        secondItem = new ClassifitionSecondItem();
        secondItem.setOnItemOnclick(itemClickListener);
        return secondItem;
    }

    public void setOnItemClick(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(int flag, TextView selectedTv, ClassificationListItemBean bean);
    }
}
