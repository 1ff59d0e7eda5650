/*
 * Intercepts every touch event so the layout's children never get them; the gesture goes to this
 * layout's own touch handling instead.
 */
package cn.velrelor.union.module.interactive.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * 描述 拦截全部触摸事件、不分发给子View的RelativeLayout
 */
public class DispatchRelativeLayout extends RelativeLayout {

    public DispatchRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }
}
