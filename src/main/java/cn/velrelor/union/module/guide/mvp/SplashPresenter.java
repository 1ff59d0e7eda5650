/*
 * Sends one launch record to the server. record reads the device id, version name and channel
 * through DeviceInfoHelper from the stored context, puts them in a map and posts it through the
 * injected Api to LAUNCH_RECORDS. The answer and any error are both discarded, so a call never
 * reports anything back to its caller.
 */
package cn.velrelor.union.module.guide.mvp;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import cn.velrelor.union.api.Api;
import cn.velrelor.union.helper.DeviceInfoHelper;

/**
 * The splash screen's part with the shop: records each time the app comes up, at launch (SplashActivity)
 * and each time it comes back to the foreground (MainActivity on AppBecameActiveEvent).
 */
public class SplashPresenter {
    /**
     * The relative endpoint path. It is package-private, so code in this package can refer to the
     * same path.
     */
    static final String LAUNCH_RECORDS = "/v1/launch-records";

    private final Context context;
    private final Api api;

    @Inject
    public SplashPresenter(Context context, Api api) {
        this.context = context;
        this.api = api;
    }

    /** Sends one launch record (device, version, channel). A record that fails is dropped: it is a count, not the user's data. */
    public void record() {
        Map<String, Object> body = new HashMap<>();
        body.put("device_id", DeviceInfoHelper.getDeviceId(context));
        body.put("version", DeviceInfoHelper.getVersionName(context));
        body.put("channel", DeviceInfoHelper.getChannel(context));
        // The request only starts when subscribe is called. The error handler is empty but
        // present, so RxJava swallows a failure instead of raising OnErrorNotImplementedException.
        api.post(LAUNCH_RECORDS, body, Object.class).subscribe(answer -> { }, error -> { });
    }
}
