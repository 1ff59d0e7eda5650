/*
 * Starts the venue screen with an Intent whose extras carry the venue id, the venue kind and where
 * the user came from. The screen reads them back under the same keys.
 */
package cn.velrelor.union.module.venue;

import android.content.Context;
import android.content.Intent;

import cn.velrelor.union.module.venue.ui.VenueActivitty;

/** Opens a venue (landing page) screen. */
public class VenueNavigator {
    /**
     * The venue {@code venueId} of kind {@code venueType} (e.g. "LANDING_PAGE"), with the page it was
     * entered from and the page above it.
     */
    public static void openVenue(Context context, int venueId, String venueType, String enterSource,
                                 String enterSourcePageId, String enterSourceName, String enterSourceType,
                                 String referrerPage, String referrerPageName, String referrerPageType) {
        // Every argument goes in as an extra whatever its value, so null or empty strings reach
        // the screen unchanged, and venue_id is an int extra. The extra names are the screen's own
        // keys, partly in Chinese; renaming one on only one side loses that value.
        context.startActivity(new Intent(context, VenueActivitty.class)
                .putExtra("venue_id", venueId)
                .putExtra("venue_type", venueType)
                .putExtra("进入来源", enterSource)
                .putExtra("进入来源页面id", enterSourcePageId)
                .putExtra("进入来源名称", enterSourceName)
                .putExtra("进入来源类型", enterSourceType)
                .putExtra("上级页面ID", referrerPage)
                .putExtra("上级页面名称", referrerPageName)
                .putExtra("上级页面类型", referrerPageType));
    }
}
