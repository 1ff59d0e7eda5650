/*
 * Stand-in for the Tencent IM SDK V2's com.tencent.imsdk.v2.V2TIMConversation (the IM SDK is not
 * here). A plain stand-in: the conversation types.
 */
package com.tencent.imsdk.v2;

public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;
}
