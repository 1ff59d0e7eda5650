/*
 * Stand-in for the Tencent IM SDK V2's com.tencent.imsdk.v2.V2TIMAdvancedMsgListener (the IM SDK is
 * not here). A plain stand-in.
 */
package com.tencent.imsdk.v2;

public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) {
    }
}
