/*
 * Backs a recycler list of LiveTalkBean messages, and every row, whatever its type argument, is
 * drawn by a new ItemLiveTalk.
 */
package cn.velrelor.union.module.web.adapter;

import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.bean.live.LiveTalkBean;
import cn.velrelor.union.module.web.adapter.item.ItemLiveTalk;

public class LiveTalkAdapter extends CommonRcvAdapter<LiveTalkBean> {

    @Override
    public AdapterItem<LiveTalkBean> createItem(Object type) {
        return new ItemLiveTalk();
    }


}
