package cn.velrelor.union.module.channel.mvp;

import cn.velrelor.sdk.base.mvp.LoadView;
import cn.velrelor.union.bean.channel.ChannelList;

/** What {@link ChannelPresenter} delivers to a channel's list. */
public interface ChannelView extends LoadView {

    /** A page of the channel; {@code refresh} when it is the first page. */
    void showChannelList(boolean refresh, ChannelList list);
}
