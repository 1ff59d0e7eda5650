/*
 * Feed screen of posts with a column header, swipe-to-refresh and paging, driven by PostPresenter2
 * through the PostView2 callbacks. initData injects dependencies, wraps the injected adapter in a
 * wrapper that supports a header, and asks for the first load. showPostList then attaches the
 * header once, refreshes it and passes the posts to the adapter. Like and column-subscribe events
 * are handled on the main thread and update the matching item in place. Taps on a column's
 * subscribe button go to the presenter.
 */
package cn.velrelor.union.module.post.ui;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.velrelor.sdk.base.ui.adapter.RcvAdapterWrapper;
import cn.velrelor.sdk.base.ui.fragment.BaseRecyclerEventFragment;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.widget.CustomSwipeToRefreshView;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.home.Post;
import cn.velrelor.union.bean.post.ColumnInfo;
import cn.velrelor.union.bean.post.PostList;
import cn.velrelor.union.event.PostLikeEvent;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.main.MainNavigator;
import cn.velrelor.union.module.post.PostNavigator;
import cn.velrelor.union.module.post.mvp.PostPresenter2;
import cn.velrelor.union.module.post.mvp.PostView2;
import cn.velrelor.union.module.post.ui.adapter.PostTabAdapter;
import cn.velrelor.union.module.post.weiget.PostTabHeaderView;
import cn.velrelor.union.module.search.SearchNavigator;

import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PostTabFragment extends BaseRecyclerEventFragment implements MainNavigator.LazyLoadListener, PostView2, PostTabHeaderView.ColumnSubscribeListener {

    @Inject
    PostPresenter2 presenter;

    @Inject
    PostTabAdapter postAdapter;
    @Inject
    UserHelper analyticsHelper;

    @BindView(R.id.refresh_layout)
    CustomSwipeToRefreshView swipeToRefreshView;
    @BindView(R.id.rlv_list)
    RecyclerView rvList;
    @BindView(R.id.app_bar_layout)
    AppBarLayout post_bar;
    @BindView(R.id.ll_top_status)
    LinearLayout ll_top_staus;

    private RcvAdapterWrapper adapterWrapper;
    private PostTabHeaderView headerView;

    boolean userVisible = false;
    protected boolean viewCreated = false;

    @Override
    protected int getLayout() {
        return R.layout.fragment_post;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Injection must run first, because presenter, postAdapter and analyticsHelper stay null
        // until it does and the lines below use postAdapter.
        InjectHelper.getComponent(this).inject(this);

        initVaryView(swipeToRefreshView);
        showNetworkError();

        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The layout manager is set just above, so a non-null one is passed to the wrapper here.
        adapterWrapper = new RcvAdapterWrapper(postAdapter, rvList.getLayoutManager());
        // The header is created now but only attached in showPostList, once data has arrived.
        headerView = new PostTabHeaderView(getContext());
        headerView.setOnColumnItemSubscribeClickListener(this);
        rvList.setAdapter(adapterWrapper);

        initRefresh(swipeToRefreshView, rvList);
        initPaginate(rvList);
        // true marks this first load as a refresh when it is passed to the presenter.
        loadData(true);
    }

    @Override
    public void loadData(boolean isRefresh) {
        presenter.loadPosts(isRefresh);
    }

    @OnClick(R.id.iv_search)
    void clickSearch() {
        SearchNavigator.openSearch(getContext(), "", "", getFragment().getClass().getSimpleName(), "", "", "");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Until viewCreated is true, the superclass still receives the hint but userVisible stays
        // unchanged.
        if(!viewCreated){
            return;
        }
        if (isVisibleToUser) {
            userVisible = true;
        } else if (userVisible) {
            userVisible = false;
        }
    }

    @Override
    public void showPostList(boolean isRefresh, PostList postList) {
        // Checking the header count stops the header from being added again on every page or
        // refresh.
        if (adapterWrapper.getHeaderCount() == 0) {
            adapterWrapper.setHeaderView(headerView);
        }
        headerView.setData(postList);
        // isRefresh is passed through so the adapter can tell a fresh list from a further page.
        postAdapter.updateData(isRefresh, postList.getPosts());
        stopRefresh(swipeToRefreshView);
        // onDataLoaded receives only the posts from this response, not the whole list.
        onDataLoaded(postList.getPosts());
    }

    @Override
    public void onLoadingChanged(boolean isRefresh) {

    }

    @Override
    public void onSubscribeClick(int position, ColumnInfo columnInfo) {
        // Passes the column id together with the subscribe flag as the header currently holds it.
        presenter.subscribeColumn(columnInfo.getId(), columnInfo.is_subscribe());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickPostLike(PostLikeEvent event) {
        // The presenter is called first, then the local copy is updated at once without waiting
        // for a reply. For example, an event with id 42 and liked true marks the post with id 42
        // as liked and redraws only that row.
        presenter.likePost(event.isLiked(), event.getId());
        List<Post> postList = postAdapter.getData();
        for (Post post : postList) {
            // post.getId() must be non-null here, and matching stops at the first post with that
            // id.
            if (post.getId().equals(event.getId())) {
                post.setLiked(event.isLiked());
                // indexOf returns the position of this same object, so only its row is rebound.
                postAdapter.notifyItemChanged(postAdapter.getData().indexOf(post));
                onDataLoaded(postAdapter.getData());
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onColumnSubscribe(PostNavigator.ColumnSubscribeEvent event) {
        List<ColumnInfo> columnInfos = headerView.getColumnInfos();
        // Nothing is updated while the header has no columns, for example before the first page
        // has arrived.
        if (EmptyUtil.isEmpty(columnInfos)) return;
        for (ColumnInfo e : columnInfos) {
            if (e.getId().equals(event.columnId)) {
                e.setIs_subscribe(event.subscribed);
                // The whole column list is set back on the header so it redraws the changed flag.
                headerView.setColumnData(columnInfos);
                break;
            }
        }
    }
    /**
     * Returns this fragment; clickSearch uses its class name as the search source.
     */
    @Override
    public Fragment getFragment() {
        return this;
    }

}
