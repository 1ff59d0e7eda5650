/*
 * Watches a RecyclerView through a scroll listener and a child-attach listener, both added in the
 * constructor and removed by unbind. Each event runs checkEndOffset, which finds the last visible
 * position and calls the listener's onLoadMore when the list is near its end. The builder holds
 * the list, listener and threshold until build creates the instance, which starts watching at
 * once. hasMoreDataToLoad is the only state changed after construction.
 */
package cn.velrelor.sdk.component.paginate.recycler;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.velrelor.sdk.component.paginate.EmptyCallback;
import cn.velrelor.sdk.component.paginate.Paginate;

/**
 * Paginate for a RecyclerView: after a scroll or when rows are laid out it asks for the
 * next page when no more than the threshold of items remain below the last visible one, load-more
 * is on, and the listener is neither loading nor at its end.
 */
public class RecyclerPaginate extends Paginate {
    private final RecyclerView recyclerView;
    private final LoadMoreListener listener;
    private final int loadMoreThreshold;
    /**
     * Starts true, so the first check may ask for a page before setHasMoreDataToLoad is ever
     * called.
     */
    private boolean hasMoreDataToLoad = true;

    private final RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            checkEndOffset();
        }
    };

    /**
     * Attaching rows also triggers a check, so a page too short to fill the screen, which can't be
     * scrolled, still leads to the next page being asked for.
     */
    private final RecyclerView.OnChildAttachStateChangeListener onChildAttachListener =
            new RecyclerView.OnChildAttachStateChangeListener() {
                @Override
                public void onChildViewAttachedToWindow(android.view.View view) {
                    checkEndOffset();
                }

                @Override
                public void onChildViewDetachedFromWindow(android.view.View view) {
                }
            };

    RecyclerPaginate(RecyclerView recyclerView, LoadMoreListener listener, int loadMoreThreshold) {
        this.recyclerView = recyclerView;
        this.listener = listener;
        this.loadMoreThreshold = loadMoreThreshold;
        recyclerView.addOnScrollListener(onScrollListener);
        recyclerView.addOnChildAttachStateChangeListener(onChildAttachListener);
    }

    @Override
    public void setHasMoreDataToLoad(boolean hasMoreDataToLoad) {
        this.hasMoreDataToLoad = hasMoreDataToLoad;
    }

    @Override
    public void unbind() {
        recyclerView.removeOnScrollListener(onScrollListener);
        recyclerView.removeOnChildAttachStateChangeListener(onChildAttachListener);
    }

    /**
     * Runs on every scroll step and every attached row, so it is called many times per page; only
     * the listener's isLoading and isHasMore keep onLoadMore from being called again while a page
     * is in flight.
     */
    void checkEndOffset() {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        int totalItemCount = layoutManager.getItemCount();
        int lastVisible;
        if (layoutManager instanceof LinearLayoutManager) {
            // also GridLayoutManager
            lastVisible = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            // Passing null lets the manager allocate the array, one last visible position per
            // span; the largest is used, e.g. spans ending at 17 and 19 give 19.
            int[] positions = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
            lastVisible = RecyclerView.NO_POSITION;
            for (int position : positions) {
                lastVisible = Math.max(lastVisible, position);
            }
        } else {
            // Any other layout manager never triggers a load.
            return;
        }
        // An empty adapter or no visible row (NO_POSITION, -1) asks for nothing.
        if (totalItemCount == 0 || lastVisible < 0) {
            return;
        }
        // Counts the items below the last visible one: with 20 items, lastVisible 14 and the
        // default threshold 5, 20 - 1 - 14 = 5 ≤ 5 asks for a page; at lastVisible 13 it is 6 and
        // nothing happens.
        if (totalItemCount - 1 - lastVisible <= loadMoreThreshold
                && hasMoreDataToLoad && !listener.isLoading() && !listener.isHasMore()) {
            listener.onLoadMore();
        }
    }

    public static class PaginateBuilder {
        private final RecyclerView recyclerView;
        private final LoadMoreListener listener;
        /**
         * Default used when setLoadMoreThreshold is not called.
         */
        private int loadMoreThreshold = 5;

        public PaginateBuilder(RecyclerView recyclerView, LoadMoreListener listener) {
            this.recyclerView = recyclerView;
            this.listener = listener;
        }

        /**
         * How many items may remain below the last visible one when the next page is asked for.
         */
        public PaginateBuilder setLoadMoreThreshold(int threshold) {
            this.loadMoreThreshold = threshold;
            return this;
        }

        /**
         * What the list shows while loading the next page; EmptyCallback shows nothing.
         */
        public PaginateBuilder setEmptyCallback(EmptyCallback emptyCallback) {
            return this;
        }

        /**
         * Whether a loading row is wanted while the next page loads; with EmptyCallback it is
         * empty, so nothing is added to the list.
         */
        public PaginateBuilder setLoadingEnabled(boolean loadingEnabled) {
            return this;
        }

        public RecyclerPaginate build() {
            return new RecyclerPaginate(recyclerView, listener, loadMoreThreshold);
        }
    }
}
