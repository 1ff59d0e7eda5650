/*
 * Stand-in for TUIKit's com.tencent.qcloud.tim.uikit.config.CustomFaceConfig (TUIKit is not here).
 * A plain stand-in: no custom faces.
 */
package com.tencent.qcloud.tim.uikit.config;

public class CustomFaceConfig {
}
