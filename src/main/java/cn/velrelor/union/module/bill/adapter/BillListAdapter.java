/*
 * Recycler adapter for bill records; it ignores the view type and builds an ItemBillList for every
 * row, which binds one BillListItemBean.
 */
package cn.velrelor.union.module.bill.adapter;

import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.bean.bill.BillListItemBean;
import cn.velrelor.union.module.bill.adapter.item.ItemBillList;

public class BillListAdapter extends CommonRcvAdapter<BillListItemBean> {
    @Override
    public AdapterItem<BillListItemBean> createItem(Object type) {
        return new ItemBillList();
    }
}
