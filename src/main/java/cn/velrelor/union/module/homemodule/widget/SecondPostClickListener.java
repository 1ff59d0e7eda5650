/*
 * Same capture-and-forward pattern for second-channel posts: the values fixed at construction go,
 * with the clicked view, to the header's openSecondChannelPost.
 */
package cn.velrelor.union.module.homemodule.widget;

import android.view.View;

import java.util.List;

/** A click on the header's second-channel post {@code index}: opens it (BusinessHeaderView.openSecondChannelPost). */
final class SecondPostClickListener implements View.OnClickListener {
    private final BusinessHeaderView header;
    private final List channels;
    /**
     * The post's position within channels; it is fixed per listener, so each post's view needs its
     * own instance rather than a shared one.
     */
    private final int index;
    private final String trackId, channelId, channelName, channelCategoryName, elementPath, elementContent, elementType;

    SecondPostClickListener(BusinessHeaderView header, List channels, int index, String trackId, String channelId,
                           String channelName, String channelCategoryName, String elementPath, String elementContent,
                           String elementType) {
        this.header = header;
        this.channels = channels;
        this.index = index;
        this.trackId = trackId;
        this.channelId = channelId;
        this.channelName = channelName;
        this.channelCategoryName = channelCategoryName;
        this.elementPath = elementPath;
        this.elementContent = elementContent;
        this.elementType = elementType;
    }

    @Override
    public void onClick(View view) {
        // All handling happens in the header; this listener holds no logic of its own.
        header.openSecondChannelPost(channels, index, trackId, channelId, channelName, channelCategoryName, elementPath,
                elementContent, elementType, view);
    }
}
