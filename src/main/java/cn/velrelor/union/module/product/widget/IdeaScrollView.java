/*
 * Extends ScrollView by overriding onScrollChanged and turning each new scroll position into
 * callbacks: fractions for the first section and for the header, the offset, the section index and
 * an end-of-content signal. The setters only store listeners, the header distance and a copy of
 * the offsets; all the work happens in onScrollChanged, so values set later take effect on the
 * next scroll. One listener of each kind is kept, and a new setter call replaces the old one.
 */
package cn.velrelor.union.module.product.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * The scroll view the detail screens wrap their content in (logistics tracking, product and post details).
 * It scrolls as a ScrollView; a screen may give it the offsets of its sections ({@link #setArrayDistance})
 * and jump to one ({@link #setPosition}), hear each scroll with how far the first section has been
 * scrolled past ({@link OnScrollChangedColorListener}), and be told when the end is reached
 * ({@link OnScanScrollChangedListener}, {@link OnScrollToBottomListener}). Given the header that the
 * toolbar covers and how far it reaches ({@link #setViewPager}), the colour listener also hears whether
 * the header is scrolled past (alpha 0 before, 1 after); given the sections' offsets, a screen hears which
 * section the top of the view is in ({@link OnSelectedIndicateChangedListener}).
 */
public class IdeaScrollView extends ScrollView {
    /**
     * A copy of the offsets in the order given. The section lookup picks the last offset not above
     * the scroll position, so the offsets are expected to ascend.
     */
    private final List<Integer> arrayDistance = new ArrayList<>();
    private OnScanScrollChangedListener scanScrollChangedListener;
    private OnScrollChangedColorListener scrollChangedColorListener;
    private OnScrollToBottomListener scrollToBottomListener;
    private OnSelectedIndicateChangedListener selectedIndicateChangedListener;
    /**
     * Zero until setViewPager runs; at zero or below, the header counts as fully scrolled past.
     */
    private int headerDistance;
    /**
     * -1 matches neither 0 nor 1, so the first scroll always reports an alpha.
     */
    private float headerAlpha = -1F;
    /**
     * -1 matches no index, so the first scroll with offsets set always reports a section.
     */
    private int selectedIndex = -1;

    public IdeaScrollView(Context context) {
        super(context);
    }

    public IdeaScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Told when the content has been scrolled to its end. */
    public interface OnScanScrollChangedListener {
        void onLoadMore();
    }

    /**
     * Told of each scroll; the fraction is how far the first section (up to the second offset given, or
     * the view's height) has been scrolled past, from 0 to 1.
     */
    public interface OnScrollChangedColorListener {
        void onScrollChanged(int x, int y, int oldx, int oldy);

        default void onColorChangeStart(float fraction) {
        }

        default void onColorChange(float fraction) {
        }

        default void onColorChangeEnd(float fraction) {
        }

        /** 0 while the header given to {@link #setViewPager} is showing, 1 once it is scrolled past. */
        default void onAlphaChanged(float alpha) {
        }

        /** How far the content is scrolled, in pixels. */
        default void onOffsetChanged(float offset) {
        }

        /** How far the header given to {@link #setViewPager} is scrolled past, from 0 to 1. */
        default void onFractionChanged(float fraction) {
        }
    }

    /** Told when the content has been scrolled to its end. */
    public interface OnScrollToBottomListener {
        void onScrollToBottom();
    }

    /** Told when the top of the view moves into another of the sections given to {@link #setArrayDistance}. */
    public interface OnSelectedIndicateChangedListener {
        void onSelectedChanged(int selectedIndex);
    }

    public void setOnScrollToBottomListener(OnScrollToBottomListener listener) {
        this.scrollToBottomListener = listener;
    }

    public void setOnSelectedIndicateChangedListener(OnSelectedIndicateChangedListener listener) {
        this.selectedIndicateChangedListener = listener;
    }

    /** The header the toolbar covers ({@code viewPager}) and how far it reaches down the content. */
    public void setViewPager(View viewPager, int distance) {
        // Only the distance is kept; the view argument is neither stored nor used.
        this.headerDistance = distance;
    }

    public void setScanScrollChangedListener(OnScanScrollChangedListener listener) {
        this.scanScrollChangedListener = listener;
    }

    public void setOnScrollChangedColorListener(OnScrollChangedColorListener listener) {
        this.scrollChangedColorListener = listener;
    }

    /** The offsets (from the top of the content) at which the screen's sections start. */
    public void setArrayDistance(List<Integer> distances) {
        // Cleared and refilled, so later changes to the caller's list do not reach this view. An
        // empty list turns off section tracking and setPosition.
        arrayDistance.clear();
        arrayDistance.addAll(distances);
    }

    /** Scrolls to the start of section {@code position}, when its offset was given. */
    public void setPosition(int position) {
        // Out-of-range positions, including any before offsets are set, are ignored.
        if (position >= 0 && position < arrayDistance.size()) {
            smoothScrollToY(arrayDistance.get(position));
        }
    }

    public void smoothScrollToY(int y) {
        smoothScrollTo(0, y);
    }

    /** Jumps (without scrolling through) to {@code x}, {@code y}: a screen showing other content from the top. */
    public void resetScroll(int x, int y) {
        // Unlike smoothScrollToY, this moves at once; onScrollChanged still runs and fires the
        // listeners for the new position.
        scrollTo(x, y);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollChangedColorListener != null) {
            scrollChangedColorListener.onScrollChanged(l, t, oldl, oldt);
            // The span is the second offset when there are at least two and it is positive;
            // otherwise it is the view's height. For example, offsets [0, 600] give 600.
            int span = arrayDistance.size() > 1 && arrayDistance.get(1) > 0 ? arrayDistance.get(1) : getHeight();
            // Clamped to 0..1: with t 300 and span 600 the fraction is 0.5, and with t 900 it is
            // 1.
            float fraction = span <= 0 ? 1F : Math.min(1F, Math.max(0F, (float) t / span));
            // Exactly one of start, change or end fires per scroll: start at 0, end at 1, change
            // in between.
            if (fraction == 0F) {
                scrollChangedColorListener.onColorChangeStart(fraction);
            } else if (fraction == 1F) {
                scrollChangedColorListener.onColorChangeEnd(fraction);
            } else {
                scrollChangedColorListener.onColorChange(fraction);
            }
            scrollChangedColorListener.onOffsetChanged(t);
            // The same clamping against headerDistance: with a distance of 400, t 200 gives 0.5
            // and t 500 gives 1.
            float headerFraction = headerDistance <= 0 ? 1F : Math.min(1F, Math.max(0F, (float) t / headerDistance));
            scrollChangedColorListener.onFractionChanged(headerFraction);
            // Alpha is a step, not a fade: it stays 0 until headerFraction reaches 1.
            float alpha = headerFraction < 1F ? 0F : 1F;
            // Reported only on a change, so listeners hear one call per crossing rather than one
            // per pixel.
            if (alpha != headerAlpha) {
                headerAlpha = alpha;
                scrollChangedColorListener.onAlphaChanged(alpha);
            }
        }
        if (selectedIndicateChangedListener != null && !arrayDistance.isEmpty()) {
            int index = 0;
            // Picks the last offset the scroll has reached: with offsets [0, 600, 1500] and t 700,
            // the index is 1. Below the first offset, the index stays 0.
            for (int i = 0; i < arrayDistance.size(); i++) {
                if (t >= arrayDistance.get(i)) index = i;
            }
            if (index != selectedIndex) {
                selectedIndex = index;
                selectedIndicateChangedListener.onSelectedChanged(index);
            }
        }
        View content = getChildAt(0);
        // Fires only on a downward step that brings the bottom edge to or past the content's
        // measured height. Nothing guards against repeats, so it fires again each time the end is
        // reached from above.
        if (content != null && t > oldt && t + getHeight() >= content.getMeasuredHeight()) {
            if (scanScrollChangedListener != null) scanScrollChangedListener.onLoadMore();
            if (scrollToBottomListener != null) scrollToBottomListener.onScrollToBottom();
        }
    }
}
