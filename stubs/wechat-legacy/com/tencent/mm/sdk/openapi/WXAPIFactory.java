/*
 * Stand-in for the legacy WeChat SDK jar (libammsdk, com.tencent.mm.sdk.openapi.WXAPIFactory), which
 * is not served. A plain stand-in that answers unpaid: WeChat is not installed here, so nothing
 * registers and no pay request is sent.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Context;

import com.tencent.mm.sdk.modelpay.PayReq;

public class WXAPIFactory {
    public static IWXAPI createWXAPI(Context context, String appId) {
        // Every method here returns false and ignores its argument; WeChat's answers through the
        // app.
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return false;
            }

            @Override
            public boolean sendReq(PayReq req) {
                return false;
            }

            @Override
            public boolean isWXAppInstalled() {
                return false;
            }
        };
    }
}
