/*
 * Wraps TrackUtil so a caller passes a single label instead of building the attribute map.
 */
package cn.velrelor.union.analytics;

import android.content.Context;
import android.text.TextUtils;

import java.util.Collections;

import cn.velrelor.union.util.TrackUtil;

/** A click event under an id, with a label, sent through the app's {@link TrackUtil}. */
public final class Analytics {
    private Analytics() {
    }

    /** Sends event {@code eventId} labelled {@code label}; a blank id names no event, and nothing is sent. */
    public static void trackEvent(Context context, String eventId, String label) {
        // Only null or zero-length ids stop here; an id made of spaces is still sent.
        if (TextUtils.isEmpty(eventId)) return;
        // The map holds a single entry, label, whose value may be null.
        TrackUtil.trackEvent(context, eventId, Collections.singletonMap("label", label));
    }
}
