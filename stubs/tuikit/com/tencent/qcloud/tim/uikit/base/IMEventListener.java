/*
 * Stand-in for TUIKit's com.tencent.qcloud.tim.uikit.base.IMEventListener (TUIKit is not here).
 * A plain stand-in: no one is signed in, so no IM event comes.
 */
package com.tencent.qcloud.tim.uikit.base;

public abstract class IMEventListener {
    public void onForceOffline() {
    }
}
