/*
 * Groups a title with three lists: channel entries, special_channel column entries and Post items.
 * Each list is null until set, and its getter returns the same list object.
 */
package cn.velrelor.union.bean.post;

import cn.velrelor.union.bean.home.Post;

import java.util.List;

public class PostList {
    private List<ChannelInfo> channel;
    /**
     * The underscore carries into getSpecial_channel and setSpecial_channel, so anything that
     * matches properties by accessor name sees special_channel.
     */
    private List<ColumnInfo> special_channel;
    private List<Post> posts;
    private String title;

    public List<ChannelInfo> getChannel() {
        return channel;
    }

    public List<Post> getPosts() {
        return posts;
    }

    public List<ColumnInfo> getSpecial_channel() {
        return special_channel;
    }

    public String getTitle() {
        return title;
    }

    public void setChannel(List<ChannelInfo> channel) {
        this.channel = channel;
    }

    public void setPosts(List<Post> posts) {
        this.posts = posts;
    }

    public void setSpecial_channel(List<ColumnInfo> special_channel) {
        this.special_channel = special_channel;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
