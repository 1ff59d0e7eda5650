/*
 * Single-type list adapter for live detail entries: createItem ignores the type it is given and
 * builds an ItemLiveDetail for every row.
 */
package cn.velrelor.union.module.homemodule.adapter;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.bean.homechild.LiveDetailItemBean;
import cn.velrelor.union.module.homemodule.adapter.item.ItemLiveDetail;

public class LiveDetailAdapter extends CommonRcvAdapter<LiveDetailItemBean> {
    @Override
    public AdapterItem<LiveDetailItemBean> createItem(Object type) {
        return new ItemLiveDetail();
    }

}
