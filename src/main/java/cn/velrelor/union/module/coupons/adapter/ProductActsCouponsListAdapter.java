/*
 * Adapter for a product's claimable coupons. Each ProductCouponsListItem it creates receives the
 * CouponClickListener set through setOnItemClick. The item calls that listener with the position,
 * coupon id and activity names when the button of an unclaimed coupon is tapped.
 */
package cn.velrelor.union.module.coupons.adapter;

import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.bean.coupons.CouponsListItemBean;

public class ProductActsCouponsListAdapter extends CommonRcvAdapter<CouponsListItemBean> {

    private ProductCouponsListItem couponItem;
    private CouponClickListener couponClickListener;



    @Override
    public AdapterItem<CouponsListItemBean> createItem(Object type) {
        // The listener is copied in at creation, so rows created before setOnItemClick keep a null
        // listener, which the item skips on tap. couponItem only ever holds the latest item.
        couponItem = new ProductCouponsListItem();
        couponItem.setOnItemOnclick(couponClickListener);
        return couponItem;
    }

    public interface  CouponClickListener{
        void  onCouponClick(int position, int couponsId, String activityTypeName, String activityName);
    }

    public void  setOnItemClick(CouponClickListener couponClickListener){
        this.couponClickListener = couponClickListener;
    }
}
