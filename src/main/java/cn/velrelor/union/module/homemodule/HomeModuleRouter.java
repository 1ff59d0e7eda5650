/*
 * Starts the home module activities with explicit Intents, each carrying its arguments as extras
 * under the keys the target screen reads. The methods are static and keep no state. Only the video
 * detail screen needs a conversion: its string id and direction become ints through toInt.
 */
package cn.velrelor.union.module.homemodule;

import android.content.Context;
import android.content.Intent;

import cn.velrelor.union.module.homemodule.ui.BusinessActivity;
import cn.velrelor.union.module.homemodule.ui.HomeChildPagerActivtiy;
import cn.velrelor.union.module.homemodule.ui.LiveDetailActivity;
import cn.velrelor.union.module.homemodule.ui.ProductVideoActivtiy;
import cn.velrelor.union.module.homemodule.ui.VideoDetailActivity;

/** Opens the home page's module screens. */
public class HomeModuleRouter {

    /** The home module {@code moduleId}, titled {@code title}. */
    public static void openModule(Context context, int moduleId, String title) {
        // The extra keys here are full package-style names, unlike the short keys of the other
        // screens.
        context.startActivity(new Intent(context, HomeChildPagerActivtiy.class)
                .putExtra("cn.velrelor.union.module.home_child_page_id", moduleId)
                .putExtra("cn.velrelor.union.module.home_child_page_title", title));
    }

    /** The product videos, titled {@code title}. */
    public static void openVideo(Context context, String title) {
        // Same name as the five-argument openVideo, but it opens the product video list rather
        // than a single video.
        context.startActivity(new Intent(context, ProductVideoActivtiy.class).putExtra("pro_video_title", title));
    }

    /**
     * Video {@code videoId} titled {@code title} playing {@code videoUrl}; {@code verticalScreen} is the
     * number of its direction.
     */
    public static void openVideo(Context context, String videoId, String title, String verticalScreen, String videoUrl) {
        // videoId "42" and verticalScreen "1" give extras 42 and 1. A null or non-numeric id gives
        // 0, and a bad direction gives -1.
        context.startActivity(new Intent(context, VideoDetailActivity.class)
                .putExtra("video_live_title", title)
                .putExtra("video_id", toInt(videoId, 0))
                .putExtra("video_direction", toInt(verticalScreen, -1))
                .putExtra("video_url", videoUrl));
    }

    /** The lives and videos, titled {@code title}. */
    public static void openLiveOrVideo(Context context, String title) {
        context.startActivity(new Intent(context, LiveDetailActivity.class).putExtra("live_title", title));
    }

    /** The business posts, titled {@code title}, with the page it was entered from and the page above it. */
    public static void openBusiness(Context context, String title, String enterSource, String enterSourcePageId,
                                    String enterSourceName, String enterSourceType, String referrerPage,
                                    String referrerPageName, String referrerPageType) {
        // The seven source extras are keyed by fixed Chinese strings and passed as given, nulls
        // included; BusinessActivity must read the same keys.
        context.startActivity(new Intent(context, BusinessActivity.class)
                .putExtra("business_title", title)
                .putExtra("进入来源", enterSource)
                .putExtra("进入来源页面id", enterSourcePageId)
                .putExtra("进入来源名称", enterSourceName)
                .putExtra("进入来源类型", enterSourceType)
                .putExtra("上级页面ID", referrerPage)
                .putExtra("上级页面名称", referrerPageName)
                .putExtra("上级页面类型", referrerPageType));
    }

    /** {@code value} as a number; {@code fallback} (what the screen reads when the extra is absent) if it is none. */
    private static int toInt(String value, int fallback) {
        // Integer.parseInt accepts only an optional sign and decimal digits, so " 7" or "7.0" also
        // fall back.
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            // NumberFormatException also covers null, empty and out-of-range text such as
            // "3000000000", so every such value ends here.
            return fallback;
        }
    }
}
