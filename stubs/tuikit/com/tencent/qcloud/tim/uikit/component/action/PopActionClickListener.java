/*
 * Stand-in for TUIKit's com.tencent.qcloud.tim.uikit.component.action.PopActionClickListener (TUIKit
 * is not here). A plain stand-in.
 */
package com.tencent.qcloud.tim.uikit.component.action;

public interface PopActionClickListener {
    void onActionClick(int position, Object data);
}
