/*
 * Builds ClassifitionListTrackItem rows for classification beans and hands each the
 * ItemTrackClickListener set through setonItemTrackClick. That lets a row click report a flag, the
 * chosen TextView and the bean to whoever registered it.
 */
package cn.velrelor.union.module.product.ui.adapter;

import android.widget.TextView;

import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.bean.product.ClassificationListItemBean;
import cn.velrelor.union.module.product.ui.item.ClassifitionListTrackItem;

public class ClassifitionListTrackAdapter extends CommonRcvAdapter<ClassificationListItemBean> {

    private ClassifitionListTrackItem trackItem;
    private ItemTrackClickListener itemTrackClickListener;

    @Override
    public AdapterItem<ClassificationListItemBean> createItem(Object type) {
        // The field is replaced on every call and ends up holding the latest item. The listener is
        // read once here, so setonItemTrackClick must precede row creation to reach every row.
        trackItem = new ClassifitionListTrackItem();
        trackItem.setOnItemTrackClick(itemTrackClickListener);
        return trackItem;
    }

    public void setonItemTrackClick(ItemTrackClickListener itemTrackClickListener) {
        this.itemTrackClickListener = itemTrackClickListener;
    }

    public interface ItemTrackClickListener {
        void onItemTrackClick(int flag, TextView selectedTv, ClassificationListItemBean bean);
    }
}
