/*
 * Wraps the ordered list of ChannelItem entries; the getter returns the stored list itself, so
 * edits made through it change this bean.
 */
package cn.velrelor.union.bean.channel;

import java.util.List;

public class ChannelList {
    private List<ChannelItem> channel_info;

    public List<ChannelItem> getChannel_info() {
        return channel_info;
    }

    public void setChannel_info(List<ChannelItem> channel_info) {
        this.channel_info = channel_info;
    }
}
