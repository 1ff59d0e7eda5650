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
 * ({@link OnScanScrollChangedListener}).
 */
public class IdeaScrollView extends ScrollView {
    private final List<Integer> arrayDistance = new ArrayList<>();
    private OnScanScrollChangedListener scanScrollChangedListener;
    private OnScrollChangedColorListener scrollChangedColorListener;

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
    }

    public void setScanScrollChangedListener(OnScanScrollChangedListener listener) {
        this.scanScrollChangedListener = listener;
    }

    public void setOnScrollChangedColorListener(OnScrollChangedColorListener listener) {
        this.scrollChangedColorListener = listener;
    }

    /** The offsets (from the top of the content) at which the screen's sections start. */
    public void setArrayDistance(List<Integer> distances) {
        arrayDistance.clear();
        arrayDistance.addAll(distances);
    }

    /** Scrolls to the start of section {@code position}, when its offset was given. */
    public void setPosition(int position) {
        if (position >= 0 && position < arrayDistance.size()) {
            smoothScrollToY(arrayDistance.get(position));
        }
    }

    public void smoothScrollToY(int y) {
        smoothScrollTo(0, y);
    }

    /** Jumps (without scrolling through) to {@code x}, {@code y}: a screen showing other content from the top. */
    public void resetScroll(int x, int y) {
        scrollTo(x, y);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollChangedColorListener != null) {
            scrollChangedColorListener.onScrollChanged(l, t, oldl, oldt);
            int span = arrayDistance.size() > 1 && arrayDistance.get(1) > 0 ? arrayDistance.get(1) : getHeight();
            float fraction = span <= 0 ? 1F : Math.min(1F, Math.max(0F, (float) t / span));
            if (fraction == 0F) {
                scrollChangedColorListener.onColorChangeStart(fraction);
            } else if (fraction == 1F) {
                scrollChangedColorListener.onColorChangeEnd(fraction);
            } else {
                scrollChangedColorListener.onColorChange(fraction);
            }
        }
        View content = getChildAt(0);
        if (scanScrollChangedListener != null && content != null && t > oldt
                && t + getHeight() >= content.getMeasuredHeight()) {
            scanScrollChangedListener.onLoadMore();
        }
    }
}
