/*
 * Stacks its children vertically, each the full size of the layout, and shows the second by
 * scrolling the whole layout down one layout height; the children themselves never move. status
 * records whether it is open, and onLayout re-applies the scroll while open so a new layout pass
 * keeps the details in view. Only opening exists: no shown code sets status back to CLOSE.
 */
package cn.velrelor.union.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * The product page's two panels: the first child fills the layout; the second (the details) waits
 * below it. {@link #smoothOpen(boolean)} slides the details up into view ("pull up for details").
 */
public class SlideDetailsLayout extends ViewGroup {

    public enum Status {
        CLOSE, OPEN
    }

    public interface OnSlideListener {
        void onSlideChange(Status status);
    }

    /**
     * Starts closed, so the first child is what shows at scroll 0.
     */
    private Status status = Status.CLOSE;

    public SlideDetailsLayout(Context context) {
        super(context);
    }

    public SlideDetailsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlideDetailsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows the details panel, sliding when {@code smooth}; already open does nothing. */
    public void smoothOpen(boolean smooth) {
        if (status == Status.OPEN) return;
        // status flips before any scrolling, so a second call made while the animation runs
        // returns at once.
        status = Status.OPEN;
        // One full height is exactly where onLayout puts the second child's top.
        int target = getMeasuredHeight();
        if (!smooth) {
            scrollTo(0, target);
            return;
        }
        // The animation starts from the current scroll, for example 0 to 800 for an 800px tall
        // layout.
        ValueAnimator animator = ValueAnimator.ofInt(getScrollY(), target);
        animator.addUpdateListener(a -> scrollTo(0, (Integer) a.getAnimatedValue()));
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Each panel takes the whole layout.
        int childWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        // EXACTLY forces every child to the layout's full width and height, whatever its own
        // layout params say.
        int childHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childWidth, childHeight);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Each child sits one height below the previous one: with height 800, child 0 spans
            // 0..800 and child 1 spans 800..1600.
            child.layout(0, top, r - l, top + (b - t));
            top += b - t;
        }
        // Re-applying the scroll after a size change keeps an open layout showing the second child
        // at its new height.
        if (status == Status.OPEN) scrollTo(0, b - t);
    }
}
