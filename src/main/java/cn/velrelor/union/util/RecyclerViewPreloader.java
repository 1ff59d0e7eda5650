package cn.velrelor.union.util;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Delegates every scroll to the wrapped listener, given when it is made.
 */
public final class RecyclerViewPreloader<T> extends RecyclerView.OnScrollListener {
    private RecyclerToListViewScrollListener scrollListener;

    public RecyclerViewPreloader(RecyclerToListViewScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        scrollListener.onScrolled(recyclerView, dx, dy);
    }
}
