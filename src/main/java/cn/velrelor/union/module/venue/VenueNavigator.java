package cn.velrelor.union.module.venue;

import android.content.Context;
import android.content.Intent;

/** Opens a venue (landing page) screen (started by class name while module/venue is out of the build). */
public class VenueNavigator {
    static final String VENUE = "cn.velrelor.union.module.venue.ui.VenueActivitty";

    /**
     * The venue {@code venueId} of kind {@code venueType} (e.g. "LANDING_PAGE"), with the page it was
     * entered from and the page above it.
     */
    public static void openVenue(Context context, int venueId, String venueType, String enterSource,
                                 String enterSourcePageId, String enterSourceName, String enterSourceType,
                                 String referrerPage, String referrerPageName, String referrerPageType) {
        context.startActivity(new Intent().setClassName(context, VENUE)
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
