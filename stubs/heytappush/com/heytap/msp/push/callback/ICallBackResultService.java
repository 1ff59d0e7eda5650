/*
 * Stand-in for the HeyTap (OPPO) push client's callback interface
 * (com.heytap.msp.push.callback.ICallBackResultService; HeyTap push is not here). A plain stand-in.
 */
package com.heytap.msp.push.callback;

public interface ICallBackResultService {
    void onRegister(int responseCode, String registerId);
}
