/*
 * Stand-in for the legacy WeChat SDK jar's com.tencent.mm.sdk.modelpay.PayReq (libammsdk, not
 * served). A plain stand-in: the pay request fields the app fills.
 */
package com.tencent.mm.sdk.modelpay;

public class PayReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;
}
