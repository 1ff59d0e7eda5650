/*
 * Shows a vertical, paginated list of search results for a keyword, with the fetch delegated to an
 * injected presenter and results delivered through setServerData. A refresh scrolls to the top,
 * shows the spinner and waits one second before asking the presenter, while a paging load asks at
 * once. isRefreshing is set before each request and read when rows arrive. Hiding or showing the
 * fragment wipes the list and switches to the network-error view. The presenter only exists after
 * initData's injection, so loads must come after it.
 */
package cn.velrelor.union.module.search.ui.fragment;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.fragment.BaseRecyclerFragment;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.SearchItemBean;
import cn.velrelor.union.bean.home.Fav;
import cn.velrelor.union.bean.search.HotSearchBean;
import cn.velrelor.union.bean.search.SearchTrendBean;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.helper.RecyclerViewHelper;
import cn.velrelor.union.module.search.mvp.SearchArticlePresenter;
import cn.velrelor.union.module.search.mvp.SearchArticleView;
import cn.velrelor.union.module.search.ui.adapter.SearchListAdapter;
import cn.velrelor.union.widget.itemDecoration.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SearchListFragment extends BaseRecyclerFragment implements SearchArticleView<Fav> {

    @BindView(R.id.search_sort_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.container_ll)
    LinearLayout container;

    SearchArticlePresenter presenter;

    SearchListAdapter adapter;

    /**
     * The same list instance is given to the adapter in initView and cleared in onHiddenChanged.
     */
    List<Fav> dataList = new ArrayList<>();
    /**
     * Set by onLoadData and by the delayed refresh task, then passed to the adapter in
     * setServerData.
     */
    boolean isRefreshing;
    String keyword = "";
    String sortKeyword = "";
    protected boolean created;
    boolean userVisible;

    public static SearchListFragment getInstance() {
        return new SearchListFragment();
    }

    /**
     * Stores the keyword so later onLoadData calls from pagination reuse it. The non-refresh path
     * leaves isRefreshing alone and relies on onLoadData having set it.
     */
    public void loadData(final boolean refresh, final String keyword) {
        this.keyword = keyword;
        if (refresh) {
            RecyclerViewHelper.scrollToTop(mRecyclerView);
            setRefreshingState(swipeRefreshLayout, true);
            // 延迟1秒后再请求数据
            swipeRefreshLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    SearchListFragment fragment = SearchListFragment.this;
                    fragment.isRefreshing = refresh;
                    // sortKeyword is read when the task fires, 1000 ms later, so a change made
                    // during the delay is used; keyword is the argument captured at call time.
                    fragment.presenter.loadSearchList(refresh, sortKeyword, keyword);
                }
            }, 1000);
        } else {
            presenter.loadSearchList(refresh, sortKeyword, keyword);
        }
    }

    @Override
    public void onLoadData(boolean refresh) {
        isRefreshing = refresh;
        loadData(refresh, this.keyword);
    }

    @Override
    public void showSearchList(List<Fav> dataList, String type) {

    }

    @Override
    public void showSearchTrend(SearchTrendBean bean) {

    }

    @Override
    public void showHotSearch(HotSearchBean bean) {

    }

    @Override
    public void showResultCount(SearchItemBean allCountBean, SearchItemBean groupCountBean, SearchItemBean userCountBean) {

    }


    /**
     * Needs the bound views, so it runs from initData. The adapter gets its list before being
     * attached. Padding is 10dp top and 6dp bottom.
     */
    void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setHasFixedSize(true);
        adapter = new SearchListAdapter();
        mRecyclerView.addItemDecoration(SpacesItemDecoration.create(ScreenUtil.dp2px(getActivity(), 10), ScreenUtil.dp2px(getActivity(), 10), 2));
        mRecyclerView.setPadding(0, ScreenUtil.dp2px(getActivity(), 10), 0, ScreenUtil.dp2px(getActivity(), 6));
        adapter.setData(dataList);
        mRecyclerView.setAdapter(adapter);
        initPaginate(mRecyclerView);
        initStaticRefresh(swipeRefreshLayout);
        initVaryView(swipeRefreshLayout);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setUserVisibleHint can arrive before onCreate; this flag lets it ignore those early
        // calls.
        created = true;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // presenter is null until initData injects it, so a hide or show before setup skips the
        // reset.
        if (presenter != null) {
            onDataLoaded(null);
            dataList.clear();
            adapter.clearData();
            showNetworkError();
            // Stops pagination from requesting another page of the list that was just cleared.
            paginate.setHasMoreDataToLoad(false);
        }
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        InjectHelper.getComponent(this).inject(this);
        initView();
    }

    @Override
    public void setServerData(List<Fav> dataList) {
        setRefreshingState(swipeRefreshLayout, false);
        adapter.updateData(isRefreshing, dataList);
        onDataLoaded(dataList);
        // Checks all rows the adapter holds, not just this batch, so an empty later page does not
        // show the empty view over earlier results.
        if (EmptyUtil.isEmpty(adapter.getData())) {
            showEmpty();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before onCreate, userVisible is not touched.
        if (!created) {
            return;
        }
        if (isVisibleToUser) {
            userVisible = true;
        } else if (userVisible) {
            userVisible = false;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_search_sort;
    }
}
