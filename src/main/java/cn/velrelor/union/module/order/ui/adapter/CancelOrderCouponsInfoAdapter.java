/*
 * Supplies the coupon rows of a cancel-order screen, where every row, whatever its type key, is a
 * coupon info item bound to one cancel coupon.
 */
package cn.velrelor.union.module.order.ui.adapter;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.bean.order.CancelOrderInfoBean;
import cn.velrelor.union.module.order.ui.item.CancelCouponsInfoItem;

public class CancelOrderCouponsInfoAdapter extends CommonRcvAdapter<CancelOrderInfoBean.CancelCoupon> {

    @Override
    public AdapterItem<CancelOrderInfoBean.CancelCoupon> createItem(Object o) {
        return new CancelCouponsInfoItem();
    }
}
