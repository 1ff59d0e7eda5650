/*
 * Stand-in for Qiniu PLDroidPlayer's video view (com.pili.pldroid.player.widget.PLVideoView), a
 * native player that is not served. A plain stand-in: an empty view that plays nothing.
 */
package com.pili.pldroid.player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PLVideoView extends FrameLayout {
    public PLVideoView(Context context) {
        super(context);
    }

    public PLVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The stream to play: taken and not played. */
    public void setVideoPath(String path) {
    }

    /**
     * Empty here, so nothing plays; PLDroidPlayer's view plays the path it was given.
     */
    public void start() {
    }

    public void stopPlayback() {
    }
}
