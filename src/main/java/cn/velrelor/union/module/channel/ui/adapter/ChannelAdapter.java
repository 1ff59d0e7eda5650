/*
 * Adapter for ChannelItem lists in which every row, whatever its view type, is built as a
 * ChannelItemView, so one layout serves all rows.
 */
package cn.velrelor.union.module.channel.ui.adapter;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.bean.channel.ChannelItem;
import cn.velrelor.union.module.channel.ui.item.ChannelItemView;

public class ChannelAdapter extends CommonRcvAdapter<ChannelItem> {
    @Override
    public AdapterItem<ChannelItem> createItem(Object type) {
        return new ChannelItemView();
    }
}
