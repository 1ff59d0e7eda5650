/*
 * Stand-in for GrowingIO's tracker. No analytics service is reached: the user, visitor and page variables are
 * kept in memory only, and the device id is a random one made once per process.
 */
package com.growingio.android.sdk.collection;

import android.app.Activity;
import androidx.fragment.app.Fragment;
import java.util.UUID;
import org.json.JSONObject;

public abstract class AbstractGrowingIO {
    private static final AbstractGrowingIO INSTANCE = new GrowingIO();
    private final String deviceId = UUID.randomUUID().toString();
    private final String sessionId = UUID.randomUUID().toString();
    private String userId;
    private JSONObject visitor;

    public static AbstractGrowingIO getInstance() {
        return INSTANCE;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getVisitUserId() {
        return deviceId;
    }

    public AbstractGrowingIO setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public AbstractGrowingIO clearUserId() {
        userId = null;
        return this;
    }

    public AbstractGrowingIO setVisitor(JSONObject visitor) {
        this.visitor = visitor;
        return this;
    }

    /**
     * The variables are dropped, unlike GrowingIO, which attaches them to the page.
     */
    public AbstractGrowingIO setPageVariable(Activity activity, JSONObject variables) {
        return this;
    }

    public AbstractGrowingIO setPageVariable(Fragment fragment, JSONObject variables) {
        return this;
    }

    /** A custom event with its variables; the stand-in records nothing. */
    public void track(String eventId, JSONObject variables) {
    }
}
