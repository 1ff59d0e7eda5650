/*
 * Shows a paged list of search result posts for one keyword. showSearchResult stores the keyword,
 * resets the presenter's page and fills the adapter with the first results. Later loads go through
 * loadData and requestPosts to the presenter, whose results come back in setServerData. Like
 * events from the bus update the matching post in place, and any change in hidden state clears the
 * list and shows the network error view.
 */
package cn.velrelor.union.module.search.ui.fragment;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindDimen;
import butterknife.BindView;

import cn.velrelor.sdk.base.ui.fragment.BaseRecyclerEventFragment;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.SearchItemBean;
import cn.velrelor.union.bean.home.Post;
import cn.velrelor.union.bean.search.HotSearchBean;
import cn.velrelor.union.bean.search.SearchTrendBean;
import cn.velrelor.union.event.PostLikeEvent;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.helper.RecyclerViewHelper;
import cn.velrelor.union.module.search.mvp.SearchArticlePresenter;
import cn.velrelor.union.module.search.mvp.SearchArticleView;
import cn.velrelor.union.module.search.ui.adapter.SearchArticleAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchArticleFragment extends BaseRecyclerEventFragment implements SearchArticleView<Post> {

    @BindView(R.id.container_ll)
    LinearLayout container;

    @BindDimen(R.dimen.search_sort_rcv_padding_top)
    int rcv_padding_top;
    @BindDimen(R.dimen.search_sort_rcv_padding_bottom)
    int rcv_padding_bottom;

    @BindView(R.id.search_sort_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Injected in initData. The presenter is null until then, which is why showSearchResult and
     * onHiddenChanged check it.
     */
    SearchArticlePresenter presenter;
    SearchArticleAdapter adapter;

    /**
     * Given to the adapter as its starting data in initView.
     */
    List<Post> posts = new ArrayList<>();
    String requestId = "";
    String keyword = "";

    /**
     * Records whether the pending load is a refresh. setServerData passes it to the adapter's
     * updateData together with the returned posts.
     */
    boolean refresh = false;

    boolean userVisible = false;

    //Fragment创建状态
    protected boolean created = false;

    public static SearchArticleFragment getInstance() {
        return new SearchArticleFragment();
    }


    @Override
    protected int getLayout() {
        return R.layout.fragment_search_sort;
    }


    /**
     * A refresh scrolls to the top, shows the spinner and waits 1000 ms before asking the
     * presenter, while a page load asks at once. Both use the keyword stored by the last
     * showSearchResult. Inside the delayed task the refresh flag is written again so that it
     * matches this request when results arrive.
     */
    public void requestPosts(final boolean refresh, final String requestId) {
        this.requestId = requestId;
        if (refresh) {
            RecyclerViewHelper.scrollToTop(mRecyclerView);
            setRefreshingState(swipeRefreshLayout, true);
            swipeRefreshLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    SearchArticleFragment.this.refresh = refresh;
                    presenter.loadPosts(refresh, keyword, requestId);
                }
            }, 1000);
        } else {
            presenter.loadPosts(refresh, keyword, requestId);
        }
    }

    /**
     * Stores the keyword even when nothing else happens. Null search data, or an adapter not yet
     * built, leaves the list untouched.
     */
    public void showSearchResult(SearchItemBean searchItemBean, String keyword) {
        this.keyword = keyword;
        if (presenter != null) {
            presenter.setPage(1);
        }
        if (searchItemBean != null && adapter != null) {
            // getPost is used without a null check, so the bean must carry a list, even an empty
            // one.
            List<Post> posts = searchItemBean.getPost();

            // An empty result shows the empty view instead of content.
            if (posts.size() == 0) {
                showEmpty();
            } else {
                showContent();
            }

            adapter.updateData(true, posts);
            onDataLoaded(posts);
        }

    }


    @Override
    public void setServerData(List<Post> posts) {
        // Stops the spinner first. The empty view is chosen from the adapter's data after the
        // update, not from the incoming batch.
        setRefreshingState(swipeRefreshLayout, false);
        adapter.updateData(refresh, posts);
        onDataLoaded(posts);
        if (EmptyUtil.isEmpty(adapter.getData())) {
            showEmpty();
        }
    }

    @Override
    public void onServerData(List<Post> posts, String requestId) {

    }


    /**
     * Reuses the request id stored by the previous requestPosts call.
     */
    @Override
    public void loadData(boolean refresh) {
        this.refresh = refresh;
        requestPosts(refresh, requestId);
    }


    //绘制初始化
    void initView() {
        // Uses the bound views and padding dimensions, so it must run after view binding. initData
        // calls it after injection.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);
        // Only vertical padding comes from the dimensions, and horizontal padding is set to zero.
        mRecyclerView.setPadding(0, rcv_padding_top, 0, rcv_padding_bottom);
        //初始化适配器
        adapter = new SearchArticleAdapter();
        adapter.setData(posts);

        //设置适配器
        mRecyclerView.setAdapter(adapter);

        // 初始化分页
        initPaginate(mRecyclerView);
        // 初始化刷新
        initStaticRefresh(swipeRefreshLayout);

        initVaryView(swipeRefreshLayout);
    }


    /**
     * Runs on the main thread, so the adapter can be notified directly. It updates the liked flag
     * of the first post whose id matches and redraws only that row. getId is called without a null
     * check, so each post must have an id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickPostLike(PostLikeEvent event) {
        for (Post post : adapter.getData()) {
            if (post.getId().equals(event.getId())) {
                post.setLiked(event.isLiked());
                adapter.notifyItemChanged(adapter.getData().indexOf(post));
                onDataLoaded(adapter.getData());
                break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets setUserVisibleHint ignore calls that arrive before onCreate.
        created = true;
    }

    /**
     * Runs on both hide and show. Once the presenter exists, it clears the posts and the adapter,
     * stops paging from loading more and shows the network error view.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (presenter != null) {
            onDataLoaded(null);
            posts.clear();
            adapter.clearData();
            showNetworkError();
            paginate.setHasMoreDataToLoad(false);
        }
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        // Injection comes first, so the presenter is set before any load that initView's paging or
        // refresh could start.
        InjectHelper.getComponent(this).inject(this);
        initView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Before onCreate the hint only reaches the superclass.
        if (!created) {
            return;
        }
        if (isVisibleToUser) {
            userVisible = true;
        } else {
            if (userVisible) {
                userVisible = false;
            }
        }
    }

    @Override
    public void showHotSearch(HotSearchBean hotSearchBean) {

    }

    @Override
    public void showSearchItems(SearchItemBean searchItemBean, SearchItemBean topicBean, SearchItemBean home) {


    }

    @Override
    public void showSearchTrend(SearchTrendBean searchItemBean) {

    }
}
