/*
 * Stand-in for Huawei HMS Push (com.huawei.hms.push.HmsMessaging), a push service that is not served
 * and needs HMS Core on the device. A plain stand-in: turning push on fails, as without HMS Core.
 */
package com.huawei.hms.push;

import android.content.Context;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;

public class HmsMessaging {
    private HmsMessaging() {
    }

    public static HmsMessaging getInstance(Context context) {
        return new HmsMessaging();
    }

    public Task<Void> turnOnPush() {
        return Task.failed(new ApiException("HMS Core is not available"));
    }
}
