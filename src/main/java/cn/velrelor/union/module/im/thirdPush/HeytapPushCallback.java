/*
 * Receives the HeyTap push SDK's registration result; on code 0 it stores the registration id in
 * the ThirdPushManager singleton and asks it to upload, which is skipped for an id already handed
 * on.
 */
package cn.velrelor.union.module.im.thirdPush;

import android.content.Context;
import android.util.Log;

import com.heytap.msp.push.callback.ICallBackResultService;

/** OPPO/HeytapPush's registration answer: a registration id (answer 0) is kept as the push token. */
public class HeytapPushCallback implements ICallBackResultService {
    private Context context;

    /**
     * Keeps the application context, so the callback holds no activity.
     */
    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void onRegister(int responseCode, String registerId) {
        Log.i("HeytapPushCallback", "onRegister responseCode: " + responseCode + " registerId: " + registerId);
        if (responseCode == 0) {
            ThirdPushManager.getInstance().setThirdPushToken(registerId);
            ThirdPushManager.getInstance().uploadToken();
        }
    }
}
