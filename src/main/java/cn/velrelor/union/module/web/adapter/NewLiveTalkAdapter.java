/*
 * Backs a recycler list of LiveTalkBean messages, drawing every row with ItemNewLiveTalk whatever
 * type argument createItem receives.
 */
package cn.velrelor.union.module.web.adapter;

import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.bean.live.LiveTalkBean;
import cn.velrelor.union.module.web.adapter.item.ItemNewLiveTalk;

public class NewLiveTalkAdapter extends CommonRcvAdapter<LiveTalkBean> {

    @Override
    public AdapterItem<LiveTalkBean> createItem(Object type) {
        return new ItemNewLiveTalk();
    }
}
