/*
 * Stand-in for the Tencent IM SDK V2's com.tencent.imsdk.v2.V2TIMMessage (the IM SDK is not here).
 * A plain stand-in.
 */
package com.tencent.imsdk.v2;

public class V2TIMMessage {
}
