/*
 * A SwipeRefreshLayout that stops claiming a gesture once the finger has moved sideways beyond the
 * system touch slop, so horizontally scrolling children keep the touch. All other cases use the
 * default interception.
 */
package cn.velrelor.sdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class CustomSwipeToRefreshView extends SwipeRefreshLayout {
    private float mDownX;
    /**
     * Smallest movement, in pixels scaled for screen density, that counts as a drag.
     */
    private int mTouchSlop;

    public CustomSwipeToRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Remembers where the gesture started; each later move is measured horizontally
                // from this X.
                mDownX = MotionEvent.obtain(ev).getX();
                break;
            case MotionEvent.ACTION_MOVE:
                // horizontal drags are left to the children
                if (Math.abs(ev.getX() - mDownX) > mTouchSlop) {
                    return false;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
