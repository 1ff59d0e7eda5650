/*
 * Wraps a channel list of CategoryItemBean entries, read and replaced whole through its getter and
 * setter.
 */
package cn.velrelor.union.bean;

import java.util.List;

public class Category {

    List<CategoryItemBean> channel;

    public List<CategoryItemBean> getChannel() {
        return channel;
    }

    public void setChannel(List<CategoryItemBean> channel) {
        this.channel = channel;
    }
}
