/*
 * Stand-in for the vivo push client (com.vivo.push.PushClient), a push service that is not served
 * and needs vivo's system service. A plain stand-in: the device does not support it, so turning push
 * on reports failure and there is no registration id.
 */
package com.vivo.push;

import android.content.Context;

import com.vivo.push.util.VivoPushException;

public class PushClient {
    /** vivo's state code for a system that does not support push. */
    private static final int STATE_NOT_SUPPORTED = 101;

    private PushClient() {
    }

    public static PushClient getInstance(Context context) {
        return new PushClient();
    }

    public void initialize() throws VivoPushException {
    }

    public boolean isSupport() {
        return false;
    }

    public void turnOnPush(IPushActionListener listener) {
        // Answers at once with 101 here; vivo's client replies after its system service.
        listener.onStateChanged(STATE_NOT_SUPPORTED);
    }

    public String getRegId() {
        return null;
    }
}
