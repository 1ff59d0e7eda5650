/*
 * A horizontal row whose first child can be dragged left to reveal a second child, which is
 * inflated from R.layout.view_delete and appended after it. ViewDragHelper drives the drag, and
 * each step moves the other child by the same dx. On release the row settles fully open or fully
 * closed, and computeScroll animates the slide frame by frame. The revealed child stays GONE until
 * the first drag, but onMeasure still measures it to get menuWidth. Taps are picked out in
 * onTouchEvent by a GestureDetector and reported to the content click listener; every other event
 * goes to the drag helper.
 */
package cn.velrelor.union.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import cn.velrelor.union.R;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class SwipeDeleteLayout extends LinearLayout {
    public interface SwipeListener {
        void onSwiped(View view);
    }
    
    private ViewDragHelper dragHelper;
    
    private View menuView, contentView;
    
    /**
     * menuWidth is the revealed child's measured width and is refreshed on every measure pass;
     * currentLeft is the first child's left after the latest drag step, read when the drag is
     * released.
     */
    private int menuWidth, currentLeft;
    
    private OnMenuClickListener menuClickListener;
    
    private OnContentClickListener contentClickListener;
    
    private SwipeListener swipeListener;

    public SwipeDeleteLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        setOrientation(HORIZONTAL);
        dragHelper = ViewDragHelper.create(this, 1.0f, new DragCallback());
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // Keeps posting animation frames while the helper reports that a settle is still running;
        // without this, smoothSlideViewTo would move the view only one step.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    public void close() {
        // Only the first child is slid; the second follows through onViewPositionChanged. This
        // needs onFinishInflate and a measure pass to have run first.
        dragHelper.smoothSlideViewTo(menuView, 0, 0);
        ViewCompat.postInvalidateOnAnimation(this);
    }
    
    public void open() {
        dragHelper.smoothSlideViewTo(menuView, -menuWidth, 0);
        ViewCompat.postInvalidateOnAnimation(this);
    }
    
    public void setOnSwipeListener(SwipeListener l) {
        swipeListener = l;
    }

    private class DragCallback extends ViewDragHelper.Callback {
        // Decides which children may be dragged
        @Override
        public boolean tryCaptureView(View view, int i) {
            return view == menuView || view == contentView;
        }

        // Clamps the horizontal position of the dragged child
        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            if (child == menuView) {
                // The first child's left is clamped to [-paddingLeft - menuWidth, 0], so with no
                // padding and menuWidth 200 it stays between -200 and 0.
                return Math.min(Math.max(-getPaddingLeft() - menuWidth, left), 0);
            } else {
                // With no padding, a first child 1080 wide and menuWidth 200, the revealed child's
                // left stays in [880, 1080].
                int menuMinLeft = getPaddingLeft() + menuView.getMeasuredWidth() - menuWidth;
                int menuMaxLeft = getPaddingLeft() + menuView.getMeasuredWidth() + getPaddingRight();
                return Math.min(Math.max(left, menuMinLeft), menuMaxLeft);
            }
        }
        // Horizontal drag range
        @Override
        public int getViewHorizontalDragRange(View child) {
            return menuWidth;
        }
        // Moves the other child along with the dragged one
        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            // The menu child's left is stored so release can decide open or closed from how far
            // the drag went.
            if (changedView == menuView) {
                contentView.offsetLeftAndRight(dx);
            } else {
                menuView.offsetLeftAndRight(dx);
            }
            currentLeft = menuView.getLeft();
            // The first drag step makes the hidden child visible and reports the change to
            // VdsAgent.
            if (contentView.getVisibility() == GONE) {
                View view = contentView;
                view.setVisibility(VISIBLE);
                VdsAgent.onSetViewVisibility(view, VISIBLE);
            }
            invalidate();
        }
        // Settles open or closed when the drag is released
        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            super.onViewReleased(releasedChild, xvel, yvel);
            if (swipeListener != null) {
                // The listener runs on every release, before settling, and receives whichever
                // child was let go.
                swipeListener.onSwiped(releasedChild);
            }
            boolean isOpen;
            // Velocity is in pixels per second, so a fling right faster than 800 closes and a
            // fling left faster than 800 opens. Otherwise position decides: with menuWidth 200,
            // the row opens when currentLeft is -100 or less.
            if (xvel > 800) {
                isOpen = false;
            } else if (xvel < -800) {
                isOpen = true;
            } else {
                isOpen = currentLeft <= -menuWidth / 2;
            }
            int finalLeft = isOpen ? -menuWidth : 0;
            dragHelper.smoothSlideViewTo(menuView, finalLeft, 0);
            ViewCompat.postInvalidateOnAnimation(SwipeDeleteLayout.this);
        }
    }
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ViewCompat.setNestedScrollingEnabled(this, false);
        // If the layout declares one child in XML, index 0 is that child and index 1 is the
        // inflated view.
        addView(LayoutInflater.from(getContext()).inflate(R.layout.view_delete, this, false));
        menuView = getChildAt(0);
        contentView = getChildAt(1);
        if (contentView != null) {
            // A click on the inflated child is passed to the menu click listener.
            contentView.setOnClickListener(view -> {
				VdsAgent.lambdaOnClick(view);
				if (menuClickListener != null) {
					menuClickListener.onClick(view);
				}
			});

        }
        View view = contentView;
        view.setVisibility(GONE);
        VdsAgent.onSetViewVisibility(view, GONE);
        requestDisallowInterceptTouchEvent(false);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
		return super.onInterceptTouchEvent(ev);
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // menuWidth is taken from the inflated child's width, measured here while it is still GONE
        // (a LinearLayout skips a GONE child), so that a drag can reveal it; once shown, the
        // LinearLayout has measured it at the row's full height.
        if (contentView.getVisibility() == GONE) measureChild(contentView, widthMeasureSpec, heightMeasureSpec);
        // For the hidden child this reads the width from the explicit measureChild call above.
        menuWidth = contentView.getMeasuredWidth();
    }


    private GestureDetector gestureDetector;

    private class TapGestureListener extends GestureDetector.SimpleOnGestureListener{
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return true;
        }
        @Override
        public boolean onContextClick(MotionEvent e) {
            return true;
        }
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            return true;
        }
    }

    {
        // Instance initializers run after the super constructor returns, so getContext() is
        // already set here.
        gestureDetector = new GestureDetector(getContext(), new TapGestureListener());
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The up event of a single tap makes the detector return true. The tap is then reported
        // with contentView, and false is returned so the gesture is not consumed.
        if (gestureDetector.onTouchEvent(event)) {
            // 是TAP事件，回调contentView的点击事件
            if (contentClickListener != null) {
                contentClickListener.onClick(contentView);
            }
            return false;
        }

        // Returning true, including for the down event, keeps the rest of the gesture coming here
        // for dragging.
        dragHelper.processTouchEvent(event);
        return true;
    }
    
    public void setOnContentClickListener(OnContentClickListener l) {
        contentClickListener = l;
    }
    
    public void setOnMenuClickListener(OnMenuClickListener l) {
        menuClickListener = l;
    }
    
    public interface OnContentClickListener {
        @Instrumented
        void onClick(View v);
    }
    
    public interface OnMenuClickListener {
        @Instrumented
        void onClick(View v);
    }
}
