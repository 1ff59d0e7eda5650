/*
 * Stand-in for TUIKit's com.tencent.qcloud.tim.uikit.config.GeneralConfig (TUIKit is not here).
 * A plain stand-in: it holds the read-receipt setting.
 */
package com.tencent.qcloud.tim.uikit.config;

public class GeneralConfig {
    private boolean showRead;

    public void setShowRead(boolean showRead) {
        this.showRead = showRead;
    }
}
