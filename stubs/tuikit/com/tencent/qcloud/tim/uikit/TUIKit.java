/*
 * Stand-in for Tencent's TUIKit (com.tencent.qcloud.tim.uikit.TUIKit), the UI module over the native
 * Tencent IM SDK, neither of which is here. A plain stand-in that signs no one in: login reports an
 * error, and logging out (no one is signed in) succeeds at once.
 */
package com.tencent.qcloud.tim.uikit;

import android.content.Context;

import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;

import java.util.ArrayList;
import java.util.List;

public class TUIKit {
    private static final TUIKitConfigs CONFIGS = new TUIKitConfigs();
    private static final List<IMEventListener> LISTENERS = new ArrayList<>();

    public static TUIKitConfigs getConfigs() {
        return CONFIGS;
    }

    /**
     * The body is empty here, so the given configs are not kept and getConfigs returns its own
     * object; the library sets up IM here.
     */
    public static void init(Context context, int sdkAppId, TUIKitConfigs configs) {
    }

    public static void login(String userId, String userSig, IUIKitCallBack callback) {
        callback.onError("TUIKit", -1, "IM service is not available");
    }

    public static void logout(IUIKitCallBack callback) {
        callback.onSuccess(null);
    }

    public static void addIMEventListener(IMEventListener listener) {
        if (listener != null && !LISTENERS.contains(listener)) {
            LISTENERS.add(listener);
        }
    }

    public static void removeIMEventListener(IMEventListener listener) {
        LISTENERS.remove(listener);
    }
}
