/*
 * Adapter for coupons that cannot be applied to an order; every row is an OrderUselessItem,
 * whatever view type is requested.
 */
package cn.velrelor.union.module.coupons.adapter;

import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.bean.coupons.CouponsListItemBean;

public class OrderCouponsUselessAdapter extends CommonRcvAdapter<CouponsListItemBean> {

    @Override
    public AdapterItem<CouponsListItemBean> createItem(Object type) {
        return new OrderUselessItem();
    }

}
