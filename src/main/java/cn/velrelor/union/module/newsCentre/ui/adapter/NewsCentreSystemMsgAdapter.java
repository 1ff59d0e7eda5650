/*
 * Recycler adapter for system messages; createItem ignores the object it receives and returns a
 * fresh NewsCentreSystemMsgItem, giving all rows the same layout and binding.
 */
package cn.velrelor.union.module.newsCentre.ui.adapter;

import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.bean.NewsCentreSystemMsgBean;
import cn.velrelor.union.module.newsCentre.ui.item.NewsCentreSystemMsgItem;

public class NewsCentreSystemMsgAdapter extends CommonRcvAdapter<NewsCentreSystemMsgBean> {

    @Override
    public AdapterItem createItem(Object o) {
        return new NewsCentreSystemMsgItem();
    }
}
