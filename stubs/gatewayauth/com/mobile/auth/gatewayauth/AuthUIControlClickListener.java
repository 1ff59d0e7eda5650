/*
 * Stand-in for Aliyun one-tap login's com.mobile.auth.gatewayauth.AuthUIControlClickListener (the SDK
 * is not here). A plain stand-in: no login page is shown, so it is never called.
 */
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonObj);
}
