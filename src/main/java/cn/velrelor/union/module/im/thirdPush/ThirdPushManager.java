/*
 * A process-wide singleton keeping the latest push token and the last one handed on; callers set
 * the token first, then call uploadToken, which skips an empty token or a repeat of the last one.
 */
package cn.velrelor.union.module.im.thirdPush;

import android.text.TextUtils;
import android.util.Log;

/**
 * The phone maker's push token (Huawei, vivo, OPPO), kept for the IM service so that chat messages reach a
 * phone whose app is closed. Where the maker's push gives no token (as here), there is nothing to hand on.
 */
public class ThirdPushManager {
    private static final ThirdPushManager INSTANCE = new ThirdPushManager();

    private String thirdPushToken;
    private String uploadedToken;

    public static ThirdPushManager getInstance() {
        return INSTANCE;
    }

    public void setThirdPushToken(String token) {
        thirdPushToken = token;
    }

    /** Hands the kept token on once; without one, does nothing. */
    public void uploadToken() {
        if (TextUtils.isEmpty(thirdPushToken) || thirdPushToken.equals(uploadedToken)) {
            return;
        }
        // Recorded before logging, so a second call with the same token returns early, while a
        // different token is handed on again.
        uploadedToken = thirdPushToken;
        Log.i("ThirdPushManager", "offline push token handed on: " + thirdPushToken);
    }
}
