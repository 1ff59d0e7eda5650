/*
 * Recycler adapter for system message rows; every row is a new SystemMessageItem, whatever the
 * type argument.
 */
package cn.velrelor.union.module.message.adapter;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.bean.message.MsgListItemBean;
import cn.velrelor.union.module.message.adapter.Item.SystemMessageItem;

public class SystemMessageAdapter extends CommonRcvAdapter<MsgListItemBean>{
    @Override
    public AdapterItem createItem(Object arg) {
        return new SystemMessageItem();
    }
}
