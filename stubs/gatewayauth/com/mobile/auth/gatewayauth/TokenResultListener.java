/*
 * Stand-in for Aliyun one-tap login's com.mobile.auth.gatewayauth.TokenResultListener (the SDK is not
 * here). A plain stand-in.
 */
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
