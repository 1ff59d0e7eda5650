/*
 * Recycler adapter for purchase inventory rows. Every row gets a new FastChosenItem, and the type
 * object is ignored.
 */
package cn.velrelor.union.module.pick.adapter;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.bean.pick.PurchseInventory;
import cn.velrelor.union.module.pick.ui.item.FastChosenItem;

/**
 * 快速选货adapter
 */

public class ProductFastChosenAdapter extends CommonRcvAdapter<PurchseInventory.PurchaseInvListBean> {

    @Override
    public AdapterItem<PurchseInventory.PurchaseInvListBean> createItem(Object o) {
        return new FastChosenItem();
    }
}
