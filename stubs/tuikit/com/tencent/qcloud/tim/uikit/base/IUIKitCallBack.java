/*
 * Stand-in for TUIKit's com.tencent.qcloud.tim.uikit.base.IUIKitCallBack (TUIKit is not here).
 * A plain stand-in.
 */
package com.tencent.qcloud.tim.uikit.base;

public interface IUIKitCallBack {
    void onSuccess(Object data);

    void onError(String module, int errCode, String errMsg);
}
