/*
 * Turns the page's vertical scroll into a 0..1 share of a fade height that is set from outside. On
 * every scroll change it passes both the raw scroll values and that share to a single listener.
 */
package cn.velrelor.union.module.mine.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The "mine" tab's scrolling page. It tells its listener how far the page has scrolled as a share of
 * the fixed title bar's height (set by {@link #setViewPager}), from 0 at the top to 1 once the bar's
 * height is scrolled past, so the tab can fade the bar in.
 */
public class MyUnionScrollView extends ScrollView {

    public interface ScrollColorListener {
        /** The scrolled share of the title bar's height, 0..1. */
        void onColorPercentChanged(float percent);

        /** The same share, for views that move with the page. */
        void onOffsetPercentChanged(float percent);

        void onScrollChanged(int l, int t, int oldl, int oldt);

        /** The same share, for views that scale with the page. */
        void onRatioChanged(float percent);
    }

    private ScrollColorListener listener;
    private int fadeHeight;

    public MyUnionScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** {@code fadeHeight}: the scroll, in pixels, over which the title bar fades in. */
    public void setViewPager(int fadeHeight) {
        this.fadeHeight = fadeHeight;
    }

    public void setOnScrollChangedColorListener(ScrollColorListener listener) {
        this.listener = listener;
    }

    /** Scroll {@code t} as a share of the fade height, 0..1; with no height set, any scroll is the whole way. */
    float percent(int t) {
        // Being at the top or overscrolled gives 0, so a negative t never yields a negative share.
        if (t <= 0) return 0f;
        if (fadeHeight <= 0) return 1f;
        // With a height of 200, t = 50 gives 0.25 and t = 300 is capped at 1. The float cast stops
        // the division from truncating to 0.
        return Math.min(1f, t / (float) fadeHeight);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The super call keeps ScrollView's own handling first. With no listener set, the share is
        // not computed at all.
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener == null) return;
        float percent = percent(t);
        // The raw callback comes first. The same share then goes to the colour, offset and ratio
        // callbacks in that order, so a listener using several of them sees one value per scroll
        // step.
        listener.onScrollChanged(l, t, oldl, oldt);
        listener.onColorPercentChanged(percent);
        listener.onOffsetPercentChanged(percent);
        listener.onRatioChanged(percent);
    }
}
