/*
 * Recycler adapter for interactive message entries; each row item receives the list size at the
 * moment it is created.
 */
package cn.velrelor.union.module.message.adapter;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.bean.message.InteractiveMsgBean;
import cn.velrelor.union.module.message.adapter.Item.ItemInteractiveMsgDetail;

public class InteractiveMsgAdapter extends CommonRcvAdapter<InteractiveMsgBean.DataBean> {
    @Override
    public AdapterItem<InteractiveMsgBean.DataBean> createItem(Object arg) {
        // The size is read when the item is created, so items built earlier keep the smaller count
        // after the list grows.
        return new ItemInteractiveMsgDetail(getData().size());
    }
}
