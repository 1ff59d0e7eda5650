/*
 * List screen base that couples a SwipeRefreshLayout and a Paginate load-more helper around one
 * loadData(isRefresh) hook. The reachedEnd flag is the shared state. A pull-to-refresh clears it,
 * and onLoadMore sets it before asking for the next page. handleHasMore sets it from whether
 * another page exists, which also switches the paginator on or off. The subclass must call
 * setupPaginate and setupRefreshLayout itself.
 */
package cn.velrelor.sdk.base.ui.activity;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.velrelor.sdk.R;
import cn.velrelor.sdk.component.paginate.EmptyCallback;
import cn.velrelor.sdk.component.paginate.Paginate;
import cn.velrelor.sdk.component.paginate.recycler.RecyclerPaginate;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.ScreenUtil;

import java.util.List;

/**
 * A list screen: pull to refresh (setupRefreshLayout) and load-more (setupPaginate), as
 * BaseRecyclerFragment does. loadData(true) loads the first page, loadData(false) the next one;
 * the screen reports each page with handleListResult or handleHasMore.
 */
public abstract class BaseRecyclerActivity extends BaseActivity implements Paginate.LoadMoreListener {
    /**
     * Null until setupPaginate and again after onDestroy; handleHasMore skips it while it is null.
     */
    public Paginate paginator;
    /**
     * True once the last page came, and while a next page is being asked for.
     */
    public boolean reachedEnd = false;
    private SwipeRefreshLayout refreshLayout;

    public abstract void loadData(boolean isRefresh);

    /**
     * Pulling the list down (only possible while it is at its top) reloads the first page.
     */
    public void setupRefreshLayout(final SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView) {
        this.refreshLayout = swipeRefreshLayout;
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        swipeRefreshLayout.setProgressViewEndTarget(false, ScreenUtil.dp2px(this, 70.0F));
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // Cleared so that load-more works again after a refresh, even if the old list had
            // ended.
            reachedEnd = false;
            loadData(true);
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Refresh is allowed only while the first attached child's top is not above the
                // list's top; for example, a top of -40 px disables it. The check runs only on
                // scroll events.
                int top = recyclerView.getChildCount() == 0 ? 0 : recyclerView.getChildAt(0).getTop();
                swipeRefreshLayout.setEnabled(top >= 0);
            }
        });
    }

    public void stopRefresh() {
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
    }

    public void setupPaginate(RecyclerView recyclerView) {
        RecyclerPaginate.PaginateBuilder builder = Paginate.bind(recyclerView, this);
        builder.setLoadMoreThreshold(3);
        builder.setEmptyCallback(new EmptyCallback());
        builder.setLoadingEnabled(true);
        paginator = builder.build();
        // Load more stays off until a page is reported.
        paginator.setHasMoreDataToLoad(false);
    }

    /**
     * Reports a page: an empty or missing page is the end of the list.
     *
     * @return whether more pages may follow
     */
    public boolean handleListResult(List<?> result) {
        return handleHasMore(!EmptyUtil.isEmpty(result));
    }

    /**
     * Reports whether the server has a next page.
     *
     * @return hasNext
     */
    public boolean handleHasMore(boolean hasNext) {
        // Trace: a full page gives hasNext true, so reachedEnd is false and load-more is on.
        // onLoadMore then sets reachedEnd and asks for page two. An empty page two leaves
        // reachedEnd true and turns the paginator off.
        reachedEnd = !hasNext;
        if (paginator != null) {
            paginator.setHasMoreDataToLoad(hasNext);
        }
        return hasNext;
    }

    @Override
    public boolean isLoading() {
        // Always false; onLoadMore relies on reachedEnd to avoid duplicate requests.
        return false;
    }

    @Override
    public boolean isHasMore() {
        return reachedEnd;
    }

    @Override
    public void onLoadMore() {
        // Set before loading, so further scrolls ask for nothing until the page is reported.
        if (!reachedEnd) {
            reachedEnd = true;
            loadData(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (paginator != null) {
            // Unbound and cleared so that a page reported after the screen closes does not reach
            // the released paginator.
            paginator.unbind();
            paginator = null;
        }
    }
}
