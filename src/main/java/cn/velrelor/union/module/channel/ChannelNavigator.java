/*
 * Starts one of two channel screens: ChannelActivity with only the id and name, or
 * NewChannelActivity with the channel kind and seven tracking values as well. The extra keys are
 * the contract with the started activities, which have to read them back by exactly these strings.
 */
package cn.velrelor.union.module.channel;

import android.content.Context;
import android.content.Intent;

import cn.velrelor.union.module.channel.ui.ChannelActivity;
import cn.velrelor.union.module.channel.ui.NewChannelActivity;

/** Opens a channel's post list. */
public class ChannelNavigator {
    /** The posts of channel {@code channelId}, titled {@code channelName}. */
    public static void openChannel(Context context, String channelId, String channelName) {
        // No intent flags are added, so callers pass a context that can start an activity
        // directly.
        context.startActivity(new Intent(context, ChannelActivity.class)
                .putExtra("channel_id", channelId)
                .putExtra("channel_name", channelName));
    }

    /**
     * The posts of channel {@code channelId} of kind {@code channelType}, titled {@code channelName},
     * with the page it was entered from and the page above it.
     */
    public static void openChannel(Context context, String channelId, String channelName, int channelType,
                                   String enterSource, String enterSourcePageId, String enterSourceName,
                                   String enterSourceType, String referrerPage, String referrerPageName,
                                   String referrerPageType) {
        // The tracking values go under the Chinese-named keys exactly as written, a null string is
        // put as is, and channelType is stored as an int extra.
        context.startActivity(new Intent(context, NewChannelActivity.class)
                .putExtra("channel_id", channelId)
                .putExtra("channel_name", channelName)
                .putExtra("channel_type", channelType)
                .putExtra("进入来源", enterSource)
                .putExtra("进入来源页面id", enterSourcePageId)
                .putExtra("进入来源名称", enterSourceName)
                .putExtra("进入来源类型", enterSourceType)
                .putExtra("上级页面ID", referrerPage)
                .putExtra("上级页面名称", referrerPageName)
                .putExtra("上级页面类型", referrerPageType));
    }
}
