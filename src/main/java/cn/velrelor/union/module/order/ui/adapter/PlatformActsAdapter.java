/*
 * Lists platform activities, giving each row item the click listener held here.
 */
package cn.velrelor.union.module.order.ui.adapter;

import android.widget.ImageView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.bean.cart.ActivityListBean;
import cn.velrelor.union.module.order.ui.item.ItemPlatformActs;

public class PlatformActsAdapter extends CommonRcvAdapter<ActivityListBean> {
    private OnActsItemClickListener itemClickListener;

    @Override
    public AdapterItem<ActivityListBean> createItem(Object o) {
        // The listener is set after construction, so an item built before setOnItemClick keeps a
        // null listener.
        ItemPlatformActs acts = new ItemPlatformActs();
        acts.setOnItemOnclick(itemClickListener);
        return acts;
    }

    public void setOnItemClick(OnActsItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnActsItemClickListener {
        /**
         * Passes the row position, its activity bean and the row's ImageView to the screen.
         */
        void onActsItemClick(int position, ActivityListBean bean, ImageView imageView);
    }
}
