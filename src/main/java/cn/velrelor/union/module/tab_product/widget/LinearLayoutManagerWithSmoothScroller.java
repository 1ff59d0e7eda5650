/*
 * A vertical LinearLayoutManager whose smooth scrolls end with the target item aligned to the top
 * of the list. Each smoothScrollToPosition call builds a new PositionSmoothScroller, gives it the
 * target position and starts it. That scroller asks the enclosing manager which way to move and
 * reports a start-edge snap preference.
 */
package cn.velrelor.union.module.tab_product.widget;

import android.content.Context;
import android.graphics.PointF;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class LinearLayoutManagerWithSmoothScroller extends LinearLayoutManager {

    public LinearLayoutManagerWithSmoothScroller(Context context) {
        super(context, LinearLayoutManager.VERTICAL, false);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller smoothScroller = new PositionSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    private class PositionSmoothScroller extends LinearSmoothScroller {
        public PositionSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public PointF computeScrollVectorForPosition(int targetPosition) {
            // Delegates to the enclosing manager because the scroller needs a direction vector to
            // move toward an item that may not be laid out yet.
            return LinearLayoutManagerWithSmoothScroller.this
                    .computeScrollVectorForPosition(targetPosition);
        }

        // Snap the target item to the start of the list
        @Override
        protected int getVerticalSnapPreference() {
            // -1 is LinearSmoothScroller.SNAP_TO_START; 1 would snap to the end and 0 to whichever
            // edge is nearer.
            return -1;
        }
    }
}
