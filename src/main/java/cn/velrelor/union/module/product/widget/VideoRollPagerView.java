package cn.velrelor.union.module.product.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose paging is gated by scrollEnabled, which starts true; while it is false, both
 * touch hooks return false, so the pager neither takes gestures from its children nor swipes
 * pages.
 */
public class VideoRollPagerView extends ViewPager {
    private boolean scrollEnabled = true;

    public VideoRollPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if(scrollEnabled)
            return super.onInterceptTouchEvent(event);
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(scrollEnabled)
            return super.onTouchEvent(event);
        return false;
    }
}
