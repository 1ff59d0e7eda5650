/*
 * Keeps this list from taking over horizontal drags. Once a move has gone more than 1.5 times the
 * system touch slop sideways from the down point, interception is declined so a child can handle
 * the gesture. Down events and smaller moves go to the parent class's own interception logic.
 */
package cn.velrelor.union.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.Nullable;

import cn.velrelor.sdk.widget.InterruptRecyclerView;

public class HorizontalInterceptRecyclerView extends InterruptRecyclerView {
    private int touchSlop; //系统TouchSlop值
    private float downX;
    private float downY;
    public HorizontalInterceptRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {

        int action =e.getAction();
        switch (action){
            case MotionEvent.ACTION_DOWN://记录按下时的坐标
                // The down coordinates are read from a copy of the event and kept for every later
                // move of the gesture.
                MotionEvent ev=MotionEvent.obtain(e);
                downX=ev.getX();
                downY=ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float currentX = e.getX();
                float currentY = e.getY();
                float distanceX = Math.abs(currentX - downX);
                float distanceY = Math.abs(currentY - downY);
                // With a touch slop of 8 px the threshold is 12 px. A finger 13 px left or right
                // of the down point returns false, while 10 px falls through to super.
                if (distanceX > touchSlop*1.5) {
                    //水平滑动超过阈值时不拦截，交给子控件处理
                    return false;
            }
            break;
    }
        return super.onInterceptTouchEvent(e);
    }
}
