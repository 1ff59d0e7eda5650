/*
 * Adapter for coupons that can be applied to an order. Each OrderUseItem it creates receives the
 * listener set through setOnItemClick and calls it when the row's select icon is tapped.
 */
package cn.velrelor.union.module.coupons.adapter;

import android.widget.ImageView;

import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.bean.coupons.CouponsListItemBean;

public class OrderCouponsUseAdapter  extends CommonRcvAdapter<CouponsListItemBean> {

    private OrderUseItem useItem;
    private ItemClickListener itemClickListener;



    @Override
    public AdapterItem<CouponsListItemBean> createItem(Object type) {
        // useItem is overwritten on every call, so it refers only to the latest item. The listener
        // is copied in at creation, so set it before any rows are created.
        useItem = new OrderUseItem();
        useItem.setOnItemOnclick(itemClickListener);
        return useItem;
    }


    public interface  ItemClickListener{
        void onItemClick(int position,CouponsListItemBean couponsListItemBean,ImageView ivSelect);
    }
    public void  setOnItemClick(ItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }

}
