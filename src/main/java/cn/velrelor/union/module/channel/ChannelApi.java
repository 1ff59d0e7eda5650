/*
 * Builds the channel-list request from a channel id and a page number and sends it through
 * Api.get. Likes are handed to PostApi unchanged. Each ChannelApi instance creates its own Api and
 * PostApi.
 */
package cn.velrelor.union.module.channel;

import java.util.HashMap;
import java.util.Map;

import cn.velrelor.union.api.Api;
import cn.velrelor.union.bean.channel.ChannelList;
import cn.velrelor.union.module.post.PostApi;
import rx.Observable;

/** A channel's endpoints on the shop's server, through the app's {@link Api}. Made by ChannelApi_Factory. */
public class ChannelApi {
    private final Api api = new Api();
    private final PostApi posts = new PostApi();

    /** One page (from 1) of the channel's cells. */
    public Observable<ChannelList> getChannelList(String channelId, int page) {
        // The page is put as an Integer: page 2 of channel "c" sends channelId=c and page=2.
        Map<String, Object> query = new HashMap<>();
        query.put("channelId", channelId);
        query.put("page", page);
        return api.get("/v1/channel/posts", query, ChannelList.class);
    }

    /** Sets the user's like of post {@code postId} to {@code liked}. */
    public Observable<Boolean> likePost(String postId, boolean liked) {
        return posts.likePost(postId, liked);
    }
}
