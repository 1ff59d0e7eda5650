/*
 * Lists the user's collected posts in a vertical RecyclerView inside a pull-to-refresh layout.
 * Pages are loaded through PostCollectionPresenter and shown through PostCollectionAdapter. The
 * first load runs lazily, the first time the fragment becomes visible after onCreate. Further
 * pages load only while the last non-empty response carried a next URL. PostLikeEvent messages on
 * the main thread insert a new post at the top or remove posts by id.
 */
package cn.velrelor.union.module.collection.ui;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.fragment.BaseRecyclerEventFragment;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.Page;
import cn.velrelor.union.bean.home.Post;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.event.PostLikeEvent;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.helper.LoadingHelper;
import cn.velrelor.union.module.collection.adapter.PostCollectionAdapter;
import cn.velrelor.union.module.collection.mvp.PostCollectionContract;
import cn.velrelor.union.module.collection.mvp.PostCollectionPresenter;
import cn.velrelor.union.util.DensityUtil;
import cn.velrelor.union.util.NetworkUtil;
import cn.velrelor.union.util.ToastUtil;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PostCollectionFragment extends BaseRecyclerEventFragment implements PostCollectionContract {
    @BindView(R.id.rlv_list)
    RecyclerView rlv_list;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Both the presenter and the adapter are filled by the injection in initData and are null
     * before it runs.
     */
    PostCollectionPresenter presenter;
    PostCollectionAdapter postAdapter;
    /**
     * Set from the last non-empty page's next URL. It decides both whether load-more is enabled
     * and whether a load-more gesture requests data.
     */
    private boolean hasMore2 = false;
    private String enterSource = "未定义";
    private String enterSourcePageId = "未定义";
    private String enterSourceName = "未定义";
    private String enterSourceType = "未定义";
    private String referrerPage = "未定义";
    private String referrerPageName = "未定义";
    private String referrerPageType = "未定义";

    private void initRefreshLayout() {
        // Load-more stays off until onPostsLoaded sees a next URL.
        smartRefreshLayout.setEnableLoadMore(false);
        // After a 100 ms delay, a refresh requests the first page. The header is finished right
        // after the request starts, not when its data arrives.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {
            loadData(true);

            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.closeHeaderOrFooter();
        }, 100));

        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {
            try {
                // The load-more indicator is closed before the next page is requested. Without a
                // next URL, the gesture only closes it.
                smartRefreshLayout.finishLoadMore();
                if (hasMore2) {
                    loadData(false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, 100));
    }

    /**
     * The tracking values are stored in fields and only reach the adapter later, in initData.
     */
    public static PostCollectionFragment newInstance(String enterSource, String enterSourcePageId, String enterSourceName, String enterSourceType, String referrerPage, String referrerPageName, String referrerPageType) {
        PostCollectionFragment postCollectionFragment = new PostCollectionFragment();
        postCollectionFragment.enterSource = enterSource;
        postCollectionFragment.enterSourcePageId = enterSourcePageId;
        postCollectionFragment.enterSourceName = enterSourceName;
        postCollectionFragment.enterSourceType = enterSourceType;

        postCollectionFragment.referrerPage = referrerPage;
        postCollectionFragment.referrerPageName = referrerPageName;
        postCollectionFragment.referrerPageType = referrerPageType;
        return postCollectionFragment;
    }

    @Override
    public void showEmpty() {
        super.showEmpty();
        ToastUtil.show("网络连接错误");
    }

    @Override
    public void loadData(boolean refresh) {
        // When offline, no request is made, and showEmpty displays the empty view plus a toast.
        if (NetworkUtil.isNetworkAvailable(getContext())) {
            presenter.loadPosts(refresh);
            LoadingHelper.showLoading(getActivity(), 0.0F, false);
        } else {
            showEmpty();
        }
    }

    @Override
    public void showError(Throwable e) {
        super.showError(e);
        LoadingHelper.dismissLoading(getActivity());
        ToastUtil.show(e.getMessage());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Marks onCreate as done so that setUserVisibleHint calls arriving earlier are ignored.
        created = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPostOperation(PostLikeEvent event) {
        // A newly added post goes to index 0, and the list scrolls to the top so that post is
        // visible.
        if (event.isAdded()) {
            postAdapter.addItem(event.getPost(), 0);
            rlv_list.scrollToPosition(0);
            showContent();
        } else {
            try {
                // Removes every adapter item whose id equals the event's id, finding each one's
                // index through indexOf.
                for (Post post : postAdapter.getData()) {
                    if (post.getId().equals(event.getId())) {
                        postAdapter.removeItem(postAdapter.getData().indexOf(post));
                    }
                }
            } catch (Exception e) {
                // failures while removing are ignored
            }
            // After the last post is removed, the empty view is shown.
            if (EmptyUtil.isEmpty(postAdapter.getData())) {
                super.showEmpty();
            }
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        InjectHelper.getComponent(this).inject(this);
        rlv_list.setPadding(0, 0, 0, 0);
        rlv_list.setHasFixedSize(true);
        rlv_list.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        postAdapter.setEnterSource(enterSource);
        postAdapter.setEnterSourceName(enterSourceName);
        postAdapter.setEnterSourcePageId(enterSourcePageId);
        postAdapter.setEnterSourceType(enterSourceType);
        postAdapter.setReferrerPage(referrerPage);
        postAdapter.setReferrerPageName(referrerPageName);
        postAdapter.setReferrerPageType(referrerPageType);
        rlv_list.setAdapter(postAdapter);
        rlv_list.addItemDecoration(new TopSpaceDecoration());
        initVaryView(smartRefreshLayout);
        initRefreshLayout();
    }

    /**
     * Guards the automatic load so it runs only on the first visible moment. Later visibility
     * changes do not reload, but pull-to-refresh still does.
     */
    protected boolean hasLoaded = false;
    protected boolean created = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!created) {
            return;
        }
        if (isVisibleToUser) {
            // Publishes this page's identity in shared AppConfig fields each time it becomes
            // visible.
            AppConfig.currentPage = "PostCollectionFragment";
            AppConfig.currentPageName = "我的收藏页";
            AppConfig.currentPageType = "文章收藏页";
            if (!hasLoaded) {
                loadData(true);
                hasLoaded = true;
            }
        }
    }

    @Override
    public void onPostsLoaded(boolean refresh, List<Post> posts, Page page) {
        LoadingHelper.dismissLoading(getActivity());
        // A null or empty list hides the loading dialog but leaves hasMore2, the load-more state
        // and the adapter's data unchanged.
        if (EmptyUtil.isEmpty(posts)) {
            return;
        }
        // For example, a non-empty next_url sets hasMore2 to true and turns load-more on, while an
        // empty one turns it off.
        hasMore2 = !EmptyUtil.isEmpty(page.getNext_url());
        smartRefreshLayout.setEnableLoadMore(hasMore2);
        postAdapter.updateData(refresh, posts);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_collection;
    }

    /**
     * Adds a 0.5dp top gap above the first item only.
     */
    private static class TopSpaceDecoration extends RecyclerView.ItemDecoration {
        private float spacing;

        public TopSpaceDecoration() {
            spacing = 0.5f;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

            outRect.top = DensityUtil.dp2px(spacing);

            // Position 0 keeps the offset from dp2px(0.5), and every other position gets 0.
            int pos = parent.getChildLayoutPosition(view);
            if (pos != 0) {
                outRect.top = 0;
            }
        }
    }
}
