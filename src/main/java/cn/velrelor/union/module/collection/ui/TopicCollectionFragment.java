/*
 * Lists the user's collected or browsed topics, chosen by the pageType argument, in a
 * pull-to-refresh list. newInstance stores every value in the arguments Bundle, and onCreate reads
 * them back into fields. initData injects the adapter and presenter and wires the list, empty view
 * and refresh listeners, but loads nothing itself. Instead, each time setUserVisibleHint reports
 * the page visible after onCreate, the first page is requested again. The presenter's results
 * arrive in onDataLoaded, which replaces or extends the adapter data and records whether another
 * page exists.
 */
package cn.velrelor.union.module.collection.ui;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.fragment.BaseRecyclerFragment;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.collection.TopicCollectionBean;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.helper.LoadingHelper;
import cn.velrelor.union.module.collection.adapter.TopicCollectionAdapter;
import cn.velrelor.union.module.collection.mvp.TopicCollectionPresenter;
import cn.velrelor.union.module.collection.mvp.TopicCollectionView;
import cn.velrelor.union.module.web.WebManager;
import cn.velrelor.union.util.NetworkUtil;
import cn.velrelor.union.util.ViewStyleUtil;
import cn.velrelor.union.util.ToastUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import javax.inject.Inject;

public class TopicCollectionFragment extends BaseRecyclerFragment implements TopicCollectionView {

    @Inject
    TopicCollectionAdapter adapter;
    @Inject
    TopicCollectionPresenter presenter;
    @BindView(R.id.rv_topic_collection)
    RecyclerView rvTopicCollection;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Copied from each non-empty response; the load-more listener requests a further page only
     * while this is true.
     */
    private boolean hasNext = false;
    /**
     * Only the collection or browsing label makes loadData send a request; any other value,
     * including this empty default, sends none.
     */
    private String pageType = "";
    private String enterSource = "未定义";
    private String enterSourcePageId = "未定义";
    private String enterSourceName = "未定义";
    private String enterSourceType = "未定义";
    private String referrerPage = "未定义";
    private String referrerPageName = "未定义";
    private String referrerPageType = "未定义";

    private void setupRefresh() {
        // The footer's listener closes the footer in both branches and fetches only when hasNext
        // is set.
        smartRefreshLayout.setEnableAutoLoadMore(true);
        // 下拉刷新
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadData(true);
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.closeHeaderOrFooter();
                    }
                }, 100);
            }

        });
        // 上拉加载更多
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (hasNext) {
                                smartRefreshLayout.finishLoadMore();
                                loadData(false);
                            } else {
                                smartRefreshLayout.finishLoadMore();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 100);
            }

        });
    }

    /**
     * The keys written here must match the ones read back in onCreate.
     */
    public static TopicCollectionFragment newInstance(String pageType, String enterSource, String enterSourcePageId, String enterSourceName, String enterSourceType, String referrerPage, String referrerPageName, String referrerPageType) {
        TopicCollectionFragment topicCollectionFragment = new TopicCollectionFragment();
        Bundle args = new Bundle();
        args.putString("pageType", pageType);
        args.putString("enterSource", enterSource);
        args.putString("enterSourcePageId", enterSourcePageId);
        args.putString("enterSourceName", enterSourceName);
        args.putString("enterSourceType", enterSourceType);
        args.putString("referrerPage", referrerPage);
        args.putString("referrerPageName", referrerPageName);
        args.putString("referrerPageType", referrerPageType);
        topicCollectionFragment.setArguments(args);
        return topicCollectionFragment;
    }

    private void setupEmptyView() {
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.view_empty_topic_collection, null);
        LinearLayout linearLayout = emptyView.findViewById(R.id.ll_empty_topic);
        // The cast requires the parent of ll_empty_topic in the layout file to be a
        // ConstraintLayout, or it throws ClassCastException.
        linearLayout.setLayoutParams((ConstraintLayout.LayoutParams) linearLayout.getLayoutParams());
        TextView tvGotoTopic = emptyView.findViewById(R.id.tv_go_to_topic);
        tvGotoTopic.getPaint().setFakeBoldText(true);
        ViewStyleUtil.setGradientBackground(tvGotoTopic, ScreenUtil.dp2px(getActivity(), 21), Color.parseColor("#FFE873"), Color.parseColor("#FDD23C"));
        tvGotoTopic.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // Opens the topic list page under AppConfig.h5Host, passing on this fragment's
            // tracking values.
            WebManager.openTopicH5(getActivity(), AppConfig.h5Host + "/h5/mg-app-page-v3/new-topic-list", enterSource, enterSourcePageId, enterSourceName, enterSourceType, referrerPage, referrerPageName, referrerPageType);
        });
        setEmptyView(emptyView);
    }

    private void initView() {
        // Gives each item a 10 dp gap above it; see ItemOffsetDecoration.
        ItemOffsetDecoration toolDecoration = new ItemOffsetDecoration(ScreenUtil.dp2px(getActivity(), 10));
        rvTopicCollection.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvTopicCollection.removeItemDecoration(toolDecoration);
        rvTopicCollection.addItemDecoration(toolDecoration);
        adapter.setEnterSource(enterSource);
        adapter.setEnterSourceName(enterSourceName);
        adapter.setEnterSourcePageId(enterSourcePageId);
        adapter.setEnterSourceType(enterSourceType);
        adapter.setReferrerPage(referrerPage);
        adapter.setReferrerPageName(referrerPageName);
        adapter.setReferrerPageType(referrerPageType);
        rvTopicCollection.setAdapter(adapter);
    }

    @Override
    public void showEmpty() {
        super.showEmpty();
        ToastUtil.show("网络连接错误");
    }

    /**
     * 请求数据
     *
     * @param isRefresh 是否 刷新
     */
    @Override
    public void loadData(boolean isRefresh) {
        if (NetworkUtil.isNetworkAvailable(getContext())) {
            if ("我的收藏".equals(pageType)) {
                presenter.loadCollectedTopics(isRefresh);
            }

            if ("我的浏览".equals(pageType)) {
                presenter.loadBrowsedTopics(isRefresh);
            }
            // The overlay is tied to the activity here, and showError and onDataLoaded dismiss it
            // through the same activity.
            LoadingHelper.showLoading(getActivity(), 0, false);
        } else {
            showEmpty();
        }
    }

    @Override
    public void showError(Throwable e) {
        // On failure it only dismisses the overlay; no error view or toast is shown.
        LoadingHelper.dismissLoading(getActivity());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // getString keeps the field default when a key is absent or holds null; for example,
            // passing a null enterSource to newInstance leaves enterSource as the "undefined"
            // label.
            pageType = args.getString("pageType", pageType);
            enterSource = args.getString("enterSource", enterSource);
            enterSourcePageId = args.getString("enterSourcePageId", enterSourcePageId);
            enterSourceName = args.getString("enterSourceName", enterSourceName);
            enterSourceType = args.getString("enterSourceType", enterSourceType);
            referrerPage = args.getString("referrerPage", referrerPage);
            referrerPageName = args.getString("referrerPageName", referrerPageName);
            referrerPageType = args.getString("referrerPageType", referrerPageType);
        }
        created = true;
    }

    @Override
    protected void initData(Bundle bundle) {
        InjectHelper.getComponent(this).inject(this);
        initView();
        initVaryView(smartRefreshLayout);
        setupEmptyView();
        setupRefresh();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_topic_collection;
    }

    protected boolean shownOnce = false;
    protected boolean created = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!created) {
            return;
        }
        if (isVisibleToUser) {
            // Every visible transition refreshes from the first page, so the list is reloaded on
            // each return to this tab.
            loadData(true);
            if (!shownOnce) {
                shownOnce = true;
            }
        }
    }

    @Override
    public void onDataLoaded(boolean refresh, TopicCollectionBean topicCollectionBeans) {
        LoadingHelper.dismissLoading(getActivity());
        // An empty first page clears any old items and shows the base empty view instead of the
        // list; hasNext is left unchanged.
        if (refresh && EmptyUtil.isEmpty(topicCollectionBeans.getItems())) {
            if (!EmptyUtil.isEmpty(adapter.getData())) {
                adapter.clearData();
            }
            super.showEmpty();
            return;
        }
        // On a next-page response, updateData receives refresh false for the new items.
        this.hasNext = topicCollectionBeans.isHasNext();
        adapter.updateData(refresh, topicCollectionBeans.getItems());
    }

    /**
     * Gives every item, including the first, a top offset of spacing pixels and no bottom offset.
     */
    private static class ItemOffsetDecoration extends RecyclerView.ItemDecoration {

        private int spacing;

        public ItemOffsetDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.bottom = 0;
            outRect.top = spacing;
        }
    }
}
