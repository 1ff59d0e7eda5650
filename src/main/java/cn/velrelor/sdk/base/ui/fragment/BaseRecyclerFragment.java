/*
 * Base for list fragments that fetch pages through loadData, where true asks for the first page
 * and false for the next one. lazyLoad starts the first load once onCreate has set isPrepared and
 * the fragment is visible; a pull-to-refresh sets hasMore and reloads page one, and the Paginate
 * built by initPaginate calls onLoadMore. Subclasses report each page to onDataLoaded, which
 * updates hasMore and tells paginate whether more data exists. The paginate is unbound and dropped
 * in onDestroyView.
 */
package cn.velrelor.sdk.base.ui.fragment;

import android.os.Bundle;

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
 * RecyclerView Fragment
 */
public abstract class BaseRecyclerFragment extends BaseFragment implements Paginate.LoadMoreListener {

    /**
     * 是不是准备好了
     */
    protected boolean isPrepared = false;
    /**
     * Cleared by lazyLoad, so the automatic first load happens only once per instance.
     */
    protected boolean isFirstLoad = true;
    public Paginate paginate;
    /**
     * Cleared by onDataLoaded after a full page and set again when onLoadMore starts a load or a
     * refresh begins; onLoadMore loads only while it is false, which also blocks a second load
     * before the pending page arrives.
     */
    public boolean hasMore = true;

    public abstract void loadData(final boolean isRefresh);

    protected void lazyLoad() {
        // Both the visible hint and onCreate must have happened before the first load; otherwise a
        // later call retries.
        if (!getUserVisibleHint() || !isPrepared) {
            return;
        }
        if (isFirstLoad) {
            isFirstLoad = false;
            loadData(true);
        }
    }


    /**
     * 填入刷新方式， 下拉刷新
     */
    public void initRefresh(final SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView) {
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // false means the spinner does not scale; it stops 70dp below the top, converted to pixels
        // for the current screen.
        swipeRefreshLayout.setProgressViewEndTarget(false,
                ScreenUtil.dp2px(getActivity(), 70.0F));
        swipeRefreshLayout.setOnRefreshListener(() -> {
            hasMore = true;
            loadData(true);
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // 只有列表滚动到顶部时才允许下拉刷新
                int topRowVerticalPosition =
                        (recyclerView == null || recyclerView.getChildCount() == 0) ?
                        0 : recyclerView.getChildAt(0).getTop();
                // A negative top means the first child is partly scrolled off, so refresh stays
                // off until the list is back at its top; an empty list counts as top (0).
                swipeRefreshLayout.setEnabled(topRowVerticalPosition >= 0);
            }
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    /**
     * 填入刷新方式， 静态刷新
     */
    public void initStaticRefresh(final SwipeRefreshLayout swipeRefreshLayout) {
        swipeRefreshLayout.setColorSchemeResources(R.color.app_theme);
        // The user cannot pull to refresh, so the spinner can only be shown from code, for example
        // through setRefreshingState.
        swipeRefreshLayout.setEnabled(false);
        swipeRefreshLayout.setProgressViewEndTarget(true, ScreenUtil.dp2px(
                getActivity(), 70.0F));
    }

    public void setRefreshingState(final SwipeRefreshLayout swipeRefreshLayout, boolean isStart) {
        if (swipeRefreshLayout == null) {
            return;
        }
        if (isStart) {
            if (!swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(true);
            }
        } else {
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }
        }
    }

    @Override
    public final boolean isLoading() {
        // Reports no load in progress to Paginate; in-flight loads are gated by hasMore in
        // onLoadMore instead.
        return false;
    }

    @Override
    public final boolean isHasMore() {
        return hasMore;
    }

    public void onDataLoaded(List<?> totalDatas) {
        if (paginate == null) {
            return;
        }
        // 每页 17 条，不足一页即视为没有更多数据
        hasMore = EmptyUtil.isEmpty(totalDatas) || totalDatas.size() < 17;
        paginate.setHasMoreDataToLoad(!EmptyUtil.isEmpty(totalDatas) &&
                totalDatas.size() >= 17);
    }

    public void stopRefresh(final SwipeRefreshLayout swipeRefreshLayout) {
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    public void initPaginate(RecyclerView recyclerView) {
        RecyclerPaginate.PaginateBuilder paginateBuilder = Paginate.bind(recyclerView, this);
        paginateBuilder.setLoadMoreThreshold(3);
        paginateBuilder.setEmptyCallback(new EmptyCallback());
        paginateBuilder.setLoadingEnabled(true);
        paginate = paginateBuilder.build();
        // Paginate starts with no more data, so no next page is requested until onDataLoaded sees
        // a full page.
        paginate.setHasMoreDataToLoad(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPrepared = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (paginate != null) {
            paginate.unbind();
            // Nulled so onDataLoaded returns early for results that arrive after the view is gone.
            paginate = null;
        }
    }

    @Override
    public final void onLoadMore() {
        if (!hasMore) {
            hasMore = true;
            loadData(false);
        }
    }

}
