/*
 * Stand-in for Aliyun one-tap login's com.mobile.auth.gatewayauth.PnsReporter (the SDK is not here).
 * A plain stand-in: it logs nothing.
 */
package com.mobile.auth.gatewayauth;

public class PnsReporter {
    public void setLoggerEnable(boolean enable) {
    }
}
