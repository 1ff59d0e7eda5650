/*
 * Stand-in for TUIKit's title bar view (com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
 * TUIKit is not here). A plain stand-in: an empty bar.
 */
package com.tencent.qcloud.tim.uikit.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class TitleBarLayout extends LinearLayout {
    public TitleBarLayout(Context context) {
        super(context);
    }

    public TitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
