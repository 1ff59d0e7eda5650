/*
 * Variant of the classification adapter that builds ClassfitionFourItem rows and passes each one
 * the ItemFourClickListener stored by setonItemFourClick, so clicks come back with a flag, the
 * selected TextView and the bean.
 */
package cn.velrelor.union.module.product.ui.adapter;

import android.widget.TextView;

import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.bean.product.ClassificationListItemBean;
import cn.velrelor.union.module.product.ui.item.ClassfitionFourItem;

public class ClassifitionListLittleAdapter extends CommonRcvAdapter<ClassificationListItemBean> {

    private ClassfitionFourItem fourItem;
    private ItemFourClickListener itemFourClickListener;

    @Override
    public AdapterItem<ClassificationListItemBean> createItem(Object type) {
        // Only the last created item stays in the field. The listener reference is copied in here,
        // so register it with setonItemFourClick before rows are built, or earlier items keep
        // null.
        fourItem = new ClassfitionFourItem();
        fourItem.setOnItemFourClick(itemFourClickListener);
        return fourItem;
    }


    public void setonItemFourClick(ItemFourClickListener itemFourClickListener) {
        this.itemFourClickListener = itemFourClickListener;
    }

    public interface ItemFourClickListener {
        void onItemFourClick(int flag, TextView selectedTv, ClassificationListItemBean bean);
    }

}
