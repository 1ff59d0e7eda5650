/*
 * Stand-in for the legacy WeChat SDK jar (libammsdk, com.tencent.mm.sdk.openapi.IWXAPI), which is not
 * served. A plain stand-in: see WXAPIFactory.
 */
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelpay.PayReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    boolean sendReq(PayReq req);

    boolean isWXAppInstalled();
}
