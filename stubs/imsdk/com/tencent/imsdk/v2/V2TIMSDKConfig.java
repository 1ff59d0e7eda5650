/*
 * Stand-in for the Tencent IM SDK V2's com.tencent.imsdk.v2.V2TIMSDKConfig (the IM SDK is not here).
 * A plain stand-in: the default settings.
 */
package com.tencent.imsdk.v2;

public class V2TIMSDKConfig {
}
