/*
 * Feeds AirDropServiceDetailItemBean rows to the base recycler adapter with no configuration:
 * every createItem call returns a fresh ServiceDetailListItem whatever the type, so all rows share
 * one item class.
 */
package cn.velrelor.union.module.product.ui.adapter;

import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.bean.product.AirDropServiceDetailItemBean;
import cn.velrelor.union.module.product.ui.item.ServiceDetailListItem;

/**
 * 空投服务明细
 */
public class AirDropServiceDetailListAdapter extends CommonRcvAdapter<AirDropServiceDetailItemBean> {

    @Override
    public AdapterItem<AirDropServiceDetailItemBean> createItem(Object type) {
        return new ServiceDetailListItem();
    }
}
