// Stands for SwipeBackHelper 3.x's com.jude.swipbackhelper.SwipeBackHelper (not served): keeps one SwipeBackPage
// for each activity.
package com.jude.swipbackhelper;

import android.app.Activity;

import java.util.Map;
import java.util.WeakHashMap;

public class SwipeBackHelper {
    private static final Map<Activity, SwipeBackPage> pages = new WeakHashMap<>();

    /** The activity's page; made on first use, with swipe-back off until the page enables it. */
    public static SwipeBackPage getCurrentPage(Activity activity) {
        // The library throws here unless SwipeBackHelper.onCreate ran for the activity.
        SwipeBackPage page = pages.get(activity);
        if (page == null) {
            page = new SwipeBackPage(activity);
            pages.put(activity, page);
        }
        return page;
    }
}
