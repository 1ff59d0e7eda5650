/*
 * Declares the load-more contract: a screen implements LoadMoreListener and passes it to bind with
 * its RecyclerView. build on the returned builder attaches a RecyclerPaginate, which calls
 * onLoadMore when the list nears its end. setHasMoreDataToLoad switches asking on and off, and
 * unbind detaches.
 */
package cn.velrelor.sdk.component.paginate;

import androidx.recyclerview.widget.RecyclerView;

import cn.velrelor.sdk.component.paginate.recycler.RecyclerPaginate;

/**
 * Load-more for a list: asks the listener for the next page when the list is scrolled near its
 * end.
 */
public abstract class Paginate {

    /**
     * Asked on every check; onLoadMore is called only while isLoading and isHasMore both return
     * false.
     */
    public interface LoadMoreListener {
        /**
         * Called when the next page should be loaded.
         */
        void onLoadMore();

        /**
         * True while a page is loading; no new load is asked for then.
         */
        boolean isLoading();

        /**
         * True once the last page has been loaded (or a load has been asked for and not yet
         * answered); no new load is asked for then.
         */
        boolean isHasMore();
    }

    /**
     * Turns load-more on or off (off: the list has reached its end, or no page came yet).
     */
    public abstract void setHasMoreDataToLoad(boolean hasMoreDataToLoad);

    /**
     * Stops watching the list.
     */
    public abstract void unbind();

    /**
     * Only returns the builder; nothing watches the list until build is called.
     */
    public static RecyclerPaginate.PaginateBuilder bind(RecyclerView recyclerView, LoadMoreListener listener) {
        return new RecyclerPaginate.PaginateBuilder(recyclerView, listener);
    }
}
