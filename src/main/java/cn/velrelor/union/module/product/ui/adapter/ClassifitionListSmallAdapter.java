/*
 * Builds ClassfitionThirdItem rows for ClassificationListItemBean data and wires each to the
 * ItemTwoClickListener set through setonItemTwoClick. A row click then reaches the owner as a
 * flag, a TextView and the bean.
 */
package cn.velrelor.union.module.product.ui.adapter;

import android.widget.TextView;

import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.bean.product.ClassificationListItemBean;
import cn.velrelor.union.module.product.ui.item.ClassfitionThirdItem;

public class ClassifitionListSmallAdapter extends CommonRcvAdapter<ClassificationListItemBean> {

    private ClassfitionThirdItem thirdItem;
    private ItemTwoClickListener itemTwoClickListener;

    @Override
    public AdapterItem<ClassificationListItemBean> createItem(Object type) {
        // Each call overwrites the field with the new item. An item built before setonItemTwoClick
        // is called keeps the listener that was current at that moment, null by default.
        thirdItem = new ClassfitionThirdItem();
        thirdItem.setOnItemOnclick(itemTwoClickListener);
        return thirdItem;
    }

    public void setonItemTwoClick(ItemTwoClickListener itemTwoClickListener) {
        this.itemTwoClickListener = itemTwoClickListener;
    }

    public interface ItemTwoClickListener {
        void onItemTwoClick(int flag, TextView selectedTv, ClassificationListItemBean bean);
    }
}
