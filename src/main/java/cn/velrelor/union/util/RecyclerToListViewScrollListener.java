/*
 * Adapts RecyclerView scroll callbacks to an AbsListView.OnScrollListener, so code written for the
 * list-view listener can follow a RecyclerView laid out by a StaggeredGridLayoutManager. The three
 * known scroll states are translated one to one. Scroll positions are reduced to the list-view
 * triple of first visible position, visible count and total count. Both callbacks pass null where
 * the list view would be, and onScroll fires only when the triple differs from the one last
 * reported.
 */
package cn.velrelor.union.util;

import android.widget.AbsListView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.Arrays;

public final class RecyclerToListViewScrollListener extends RecyclerView.OnScrollListener {
    private AbsListView.OnScrollListener listener;

    /**
     * Last triple sent to onScroll; all start at zero, so a first pass yielding 0, 0 and 0 is
     * never reported.
     */
    private int firstVisible;
    private int visibleCount;
    private int totalCount;

    public RecyclerToListViewScrollListener(AbsListView.OnScrollListener listener) {
        this.listener = listener;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        int state;
        switch (newState) {
            case RecyclerView.SCROLL_STATE_IDLE:
                state = AbsListView.OnScrollListener.SCROLL_STATE_IDLE;
                break;
            case RecyclerView.SCROLL_STATE_DRAGGING:
                state = AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL;
                break;
            case RecyclerView.SCROLL_STATE_SETTLING:
                state = AbsListView.OnScrollListener.SCROLL_STATE_FLING;
                break;
            default:
                // Any state other than the three known ones is passed on as Integer.MIN_VALUE.
                state = Integer.MIN_VALUE;
        }
        listener.onScrollStateChanged(null, state);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        @SuppressWarnings({"CastToConcreteClass", "ConstantConditions"})
        StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }

        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();


        // Each array holds one position per span, in no set order, hence the sorts: the smallest
        // first and the largest last cover all columns.
        int[] firstVisibleItemPositionSorted = layoutManager.findFirstVisibleItemPositions(null);
        int[] lastVisibleItemPositionSorted = layoutManager.findLastVisibleItemPositions(null);
        Arrays.sort(firstVisibleItemPositionSorted);
        Arrays.sort(lastVisibleItemPositionSorted);


        // 尚无可见项时不回调
        if (firstVisibleItemPositionSorted[0] == RecyclerView.NO_POSITION) {
            return;
        }
        int firstVisibleItem = firstVisibleItemPositionSorted[0];
        // Example: with two spans, firsts {4, 3} and lasts {9, 10} give first 3 and count 10 - 3 =
        // 7.
        int visibleItemCount = lastVisibleItemPositionSorted[lastVisibleItemPositionSorted.length - 1] - firstVisibleItem;
        visibleItemCount = Math.abs(visibleItemCount);
        int totalItemCount = adapter.getItemCount();

        if (firstVisibleItem != firstVisible || visibleItemCount != visibleCount || totalItemCount != totalCount) {
            listener.onScroll(null, firstVisibleItem, visibleItemCount, totalItemCount);
            firstVisible = firstVisibleItem;
            visibleCount = visibleItemCount;
            totalCount = totalItemCount;
        }
    }
}
