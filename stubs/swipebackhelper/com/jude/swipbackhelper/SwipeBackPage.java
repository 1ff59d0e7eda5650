// Stands for SwipeBackHelper 3.x's com.jude.swipbackhelper.SwipeBackPage (not served): while enabled, a swipe
// from the left edge across a third of the screen finishes the activity.
package com.jude.swipbackhelper;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SwipeBackPage {
    private final Activity activity;
    private EdgeSwipeLayout layout;
    private boolean enabled;

    SwipeBackPage(Activity activity) {
        this.activity = activity;
    }

    public SwipeBackPage setSwipeBackEnable(boolean enable) {
        enabled = enable;
        if (enable && layout == null) {
            install();
        }
        return this;
    }

    private void install() {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (decor.getChildCount() == 0) return;
        View content = decor.getChildAt(0);
        decor.removeView(content);
        layout = new EdgeSwipeLayout(activity);
        layout.addView(content);
        decor.addView(layout);
    }

    private final class EdgeSwipeLayout extends FrameLayout {
        private final float edge;
        private float downX;
        private boolean fromEdge;

        EdgeSwipeLayout(Context context) {
            super(context);
            edge = 20 * context.getResources().getDisplayMetrics().density;
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            if (!enabled) return false;
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                downX = ev.getX();
                fromEdge = downX <= edge;
            }
            return fromEdge && ev.getActionMasked() == MotionEvent.ACTION_MOVE && ev.getX() - downX > edge;
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            if (!enabled || !fromEdge) return false;
            if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                // This stub finishes only on release past a third of the width and does not slide
                // the page, unlike the library, which drags the activity with the finger.
                if (ev.getX() - downX > getWidth() / 3f) activity.finish();
                fromEdge = false;
            }
            return true;
        }
    }
}
