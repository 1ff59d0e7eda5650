/*
 * Stand-in for Tencent QBar's com.tencent.scanlib.kit.QBarSdkCallback (the scanner is not here).
 * A plain stand-in.
 */
package com.tencent.scanlib.kit;

import com.tencent.scanlib.model.ScanResult;

public interface QBarSdkCallback {
    void onFail(int error, String errMessage);

    void onIdentityResult(ScanResult result);
}
