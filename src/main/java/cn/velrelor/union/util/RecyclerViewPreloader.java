package cn.velrelor.union.util;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Delegates every scroll to the wrapped listener; the scrollListener field must be set before the
 * first scroll.
 */
public final class RecyclerViewPreloader<T> extends RecyclerView.OnScrollListener {
    private RecyclerToListViewScrollListener scrollListener;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        scrollListener.onScrolled(recyclerView, dx, dy);
    }
}
