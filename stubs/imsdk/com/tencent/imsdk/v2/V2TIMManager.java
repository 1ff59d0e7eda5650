/*
 * Stand-in for the Tencent IM SDK V2 (com.tencent.imsdk.v2.V2TIMManager), a native IM service that
 * is not served and cannot reach its servers here. A plain stand-in: see V2TIMMessageManager.
 */
package com.tencent.imsdk.v2;

public class V2TIMManager {
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }
}
