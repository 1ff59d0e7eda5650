/*
 * Recycler adapter for coupon rows that builds a CouponsCenterListItem for each item type and
 * hands it the current click listener.
 */
package cn.velrelor.union.module.coupons.adapter;

import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.bean.coupons.CouponsListItemBean;

public class CouponsCenterListAdapter extends CommonRcvAdapter<CouponsListItemBean> {
    private CouponsCenterListItem item;
    private OnItemClickListener onItemClickListener;
    public interface OnItemClickListener {
        void onUseClick(int position, int couponId, String title, String tagInfo);
    }
    @Override
    public AdapterItem<CouponsListItemBean> createItem(Object type) {
        item = new CouponsCenterListItem();
        item.setOnItemOnclick(onItemClickListener);
        return item;
    }

    /**
     * The listener is copied into each item when it is created, so set it before rows are built;
     * items created earlier never see a later listener.
     */
    public void setOnItemClick(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
