/*
 * Wraps RollPagerView with a flag that, when off, makes this view take every touch gesture before
 * its child pages see it. onInterceptTouchEvent and onTouchEvent both read the flag.
 * setLoopEnabled does nothing but forward to setScrollEnabled, so looping and swiping are always
 * switched together.
 */
package cn.velrelor.union.module.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.jude.rollviewpager.RollPagerView;

/**
 * The home banners' pager: a RollPagerView whose swiping can be turned off, as for a single banner,
 * which still answers taps.
 */
public class HomeRollPagerView extends RollPagerView {
    /**
     * On by default, so the pager behaves like a plain RollPagerView until a setter turns it off.
     */
    private boolean scrollEnabled = true;

    public HomeRollPagerView(Context context) {
        super(context);
    }

    public HomeRollPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Whether a finger can swipe between the pages. */
    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    /** Whether the pages go round: without it (one page) they cannot be swiped either. */
    public void setLoopEnabled(boolean loopEnabled) {
        setScrollEnabled(loopEnabled);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // with swiping off the pager never sees the gesture; the tap is still read on dispatch
        return !scrollEnabled || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // keeps the gesture (down to up) coming here, so that a tap is still recognised
        return !scrollEnabled || super.onTouchEvent(event);
    }
}
