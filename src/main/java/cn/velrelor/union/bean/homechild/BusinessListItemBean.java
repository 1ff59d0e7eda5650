/*
 * Groups one ChannelBean with its list of LivePostBean posts; the posts field sits at the end of
 * the class but behaves like any other field and is null until set.
 */
package cn.velrelor.union.bean.homechild;

import java.util.List;

public class BusinessListItemBean {
    private ChannelBean channel;

    public ChannelBean getChannel() {
        return channel;
    }

    public List<LivePostBean> getPosts() {
        return posts;
    }

    public void setChannel(ChannelBean channel) {
        this.channel = channel;
    }

    public void setPosts(List<LivePostBean> posts) {
        this.posts = posts;
    }

    private List<LivePostBean> posts;
}
