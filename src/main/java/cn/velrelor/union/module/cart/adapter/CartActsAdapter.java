/*
 * Recycler adapter for ActivityListBean rows, all drawn by ItemCartActs. The listener stored by
 * setOnItemClick is copied into each item when createItem runs. Items created before the listener
 * is set keep a null listener, so set it before the list is populated.
 */
package cn.velrelor.union.module.cart.adapter;

import android.widget.ImageView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.bean.cart.ActivityListBean;

public class CartActsAdapter extends CommonRcvAdapter<ActivityListBean> {


    public interface ItemClickListener {
        void onActivityClick(int position, ActivityListBean bean, ImageView ivSelectAct);
    }

    private ItemClickListener onItemClickListener;


    @Override
    public AdapterItem<ActivityListBean> createItem(Object o) {
        ItemCartActs itemCartActs = new ItemCartActs();
        // The reference is copied here, so a later setOnItemClick call does not reach items that
        // already exist.
        itemCartActs.setOnItemOnclick(onItemClickListener);
        return itemCartActs;
    }

    public void setOnItemClick(ItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
