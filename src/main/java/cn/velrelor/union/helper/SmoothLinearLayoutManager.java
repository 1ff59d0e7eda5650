/*
 * Overrides only smoothScrollToPosition. Each call builds a fresh LinearSmoothScroller with a
 * vertical snap preference of SNAP_TO_START and hands it the target position.
 */
package cn.velrelor.union.helper;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/** A list whose smooth scroll to an item ends with that item at the top of the list. */
public class SmoothLinearLayoutManager extends LinearLayoutManager {

    public SmoothLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected int getVerticalSnapPreference() {
                // By default a downward scroll stops with the item at the bottom edge;
                // SNAP_TO_START aligns it with the top instead. Horizontal snapping keeps its
                // default.
                return SNAP_TO_START;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
