/*
 * Shows the user's video collection or browse history as a staggered grid under a header, loaded
 * through an injected presenter and paged with a pull-to-refresh layout. initData injects, builds
 * the adapter chain, wires the refresh and scroll listeners, then starts the first load, either at
 * once for the player host or on the first visible hint. The presenter answers through the view
 * callbacks, which update the header, the load-more switch and the adapter. Scroll idle, the first
 * layout and each return to visibility send per-item exposure events. A like tap records its
 * position so the like result can patch that item.
 */
package cn.velrelor.union.module.collection.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindDimen;
import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.RcvAdapterWrapper;
import cn.velrelor.sdk.base.ui.fragment.BaseFragment;
import cn.velrelor.sdk.base.ui.fragment.BaseRecyclerEventFragment;
import cn.velrelor.sdk.exception.ServerException;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.video.GiveVideoLikeResult;
import cn.velrelor.union.bean.video.LookAroundListBean;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.event.PostLikeEvent;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.helper.LoadingHelper;
import cn.velrelor.union.module.collection.mvp.VideoCollectionPresenter;
import cn.velrelor.union.module.collection.mvp.VideoCollectionView;
import cn.velrelor.union.module.collection.widget.VideoCollectionHeaderView;
import cn.velrelor.union.module.lookAround.ui.adapter.LookAroundAdapter;
import cn.velrelor.union.util.NetworkUtil;
import cn.velrelor.union.util.PageStateHolder;
import cn.velrelor.union.util.ToastUtil;
import cn.velrelor.union.util.TrackUtil;
import cn.velrelor.union.widget.itemDecoration.FallsSpacesItemDecoration;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoCollectionFragment extends BaseRecyclerEventFragment implements VideoCollectionView, LookAroundAdapter.OnLikeClickListener {
    /**
     * Set to false after the first onScrolled call; until then, visibility changes leave item
     * exposure to the scroll listener.
     */
    public boolean firstExposure = true;

    @BindView(R.id.rv_video_collection)
    RecyclerView rv_video_collection;

    @BindDimen(R.dimen.rv_padding_left_right)
    int padding_horizontal;

    @BindDimen(R.dimen.rv_padding_top)
    int rcv_padding_bottom;

    @BindDimen(R.dimen.rv_padding_bottom)
    int rcv_new_padding_top;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    private LookAroundAdapter adapter;
    private RcvAdapterWrapper wrapperAdapter;
    private VideoCollectionHeaderView headerView;

    @Inject
    VideoCollectionPresenter presenter;

    /**
     * Adapter data index of the last tapped like; onGiveLikeResult patches that item, so a second
     * tap before the first result arrives replaces it.
     */
    private int likePosition;
    /**
     * Filled from each loaded page; it gates both the load-more switch and the load-more listener.
     */
    private boolean hasNext = false;
    /**
     * Only "我的浏览" routes loads to browse history; any other value, including the empty default,
     * loads the collection.
     */
    private String pageType = "";
    private String from; // 播放器页面进入为"FROM_FLUTTER_VIDEO_PLAYER"

    private String enterSource="未定义";
    private String enterSourcePageId="未定义";
    private String enterSourceName="未定义";
    private String enterSourceType="未定义";
    private String referrerPage="未定义";
    private String referrerPageName="未定义";
    private String referrerPageType="未定义";

    private int firstPosition,lastPosition;

    /**
     * Tracks one exposure event per visible item. Positions come from the grid, which includes the
     * header, so one is taken off before they index mList.
     */
    private void reportExposure(RecyclerView recyclerView,List<LookAroundListBean.VideoListBean> mList) {
        int[] pos = PageStateHolder.findVisibleRange((StaggeredGridLayoutManager)recyclerView.getLayoutManager());
       if(pos==null||pos.length<2){
           return;
       }
        firstPosition=pos[0]-1;
        lastPosition=pos[1]-1;
        if (firstPosition<0){
            firstPosition=0;
        }
        // Example: a 3-item list with grid positions 0 to 4 gives first 0 and last 3, which this
        // lowers to 2, so items 0, 1 and 2 are tracked.
        if (lastPosition>=mList.size()){
            lastPosition=lastPosition-1;
        }
        // Covers an empty list: with positions 0 to 1, last becomes 0, then -1 above, and nothing
        // is tracked.
        if (lastPosition<0){
            return;
        }

        for (int k=firstPosition;k<lastPosition+1;k++){
            Map<String, String> exposure = new HashMap<>();
            exposure.put("videoID_var_n", String.valueOf(mList.get(k).getId()));
            exposure.put("videoName_var_n", mList.get(k).getName());
            exposure.put("videoType_var_n", mList.get(k).getVideoTypeName());
            TrackUtil.trackEvent(getContext(), "MyVideoCollectionExposure_n",exposure);
        }
    }

    private void initView() {
        FallsSpacesItemDecoration decoration =
                new FallsSpacesItemDecoration(padding_horizontal, rcv_new_padding_top, rcv_padding_bottom,true);

        headerView = new VideoCollectionHeaderView(getContext());
        adapter = new LookAroundAdapter(this);
        adapter.setFrom(1);
        // Copies the entry-source tracking values into the adapter once, when the view is built.
        adapter.setEnterSource(enterSource);
        adapter.setEnterSourcePageId(enterSourcePageId);
        adapter.setEnterSourceName(enterSourceName);
        adapter.setEnterSourceType(enterSourceType);
        adapter.setReferrerPage(referrerPage);
        adapter.setReferrerPageName(referrerPageName);
        adapter.setReferrerPageType(referrerPageType);

        // Wraps the adapter so the header sits ahead of the items in the grid, which is why
        // reportExposure shifts positions by one.
        wrapperAdapter = new RcvAdapterWrapper(adapter, rv_video_collection.getLayoutManager());

        wrapperAdapter.setHeaderView(headerView);

        rv_video_collection.setAdapter(wrapperAdapter);
        rv_video_collection.addItemDecoration(decoration);

        rv_video_collection.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    scrollState = RecyclerView.SCROLL_STATE_DRAGGING;
                } else if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    scrollState = RecyclerView.SCROLL_STATE_SETTLING;
                }
                // An exposure pass runs only on reaching idle from another state, so repeated idle
                // callbacks report nothing; scrollState starts at -100, so even the first idle
                // counts.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                    scrollState = RecyclerView.SCROLL_STATE_IDLE;
                    reportExposure(rv_video_collection, adapter.getData());
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // RecyclerView also calls onScrolled with zero deltas after a layout changes the
                // visible range, so this reports the first screen of items without any user
                // scroll.
                if (firstExposure) {
                    reportExposure(rv_video_collection, adapter.getData());
                    firstExposure = false;
                }
            }
        });
    }

    /**
     * Start value that matches none of the RecyclerView scroll states.
     */
    private int scrollState = -100;

    private void initRefresh() {
        smartRefreshLayout.setEnableAutoLoadMore(true);
        // Both listeners wait 100 ms on the layout's own handler before acting; refresh closes the
        // header right after asking for data, not when the data arrives.
        smartRefreshLayout.setOnRefreshListener(layout -> layout.getLayout().postDelayed(() -> {
            loadData(true);
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.closeHeaderOrFooter();
        }, 100));
        smartRefreshLayout.setOnLoadMoreListener(layout -> layout.getLayout().postDelayed(() -> {
            try {
                // Load-more closes the footer first and requests the next page only when the last
                // page said more exist.
                smartRefreshLayout.finishLoadMore();
                if (hasNext) {
                    loadData(false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, 100));
    }

    public static BaseFragment newInstance(String from, String enterSource, String enterSourcePageId, String enterSourceName, String enterSourceType, String referrerPage, String referrerPageName, String referrerPageType) {
        VideoCollectionFragment fragment = new VideoCollectionFragment();
        // Only from and pageType go into the arguments, so after a system rebuild they alone are
        // restored and the tracking fields return to "未定义".
        fragment.from = from;
        fragment.enterSource = enterSource;
        fragment.enterSourcePageId = enterSourcePageId;
        fragment.enterSourceName = enterSourceName;
        fragment.enterSourceType = enterSourceType;

        fragment.referrerPage = referrerPage;
        fragment.referrerPageName = referrerPageName;
        fragment.referrerPageType = referrerPageType;
        Bundle args = new Bundle();
        args.putString("from", from);
        // pageType is still its empty default here, so fragments from this factory load the
        // collection.
        args.putString("pageType", fragment.pageType);
        fragment.setArguments(args);
        return fragment;
    }

    public static VideoCollectionFragment newInstanceWithPageType(String from, String pageType, String enterSource, String enterSourcePageId, String enterSourceName, String enterSourceType, String referrerPage, String referrerPageName, String referrerPageType) {
        VideoCollectionFragment fragment = new VideoCollectionFragment();
        fragment.from = from;
        fragment.pageType = pageType;
        fragment.enterSource = enterSource;
        fragment.enterSourcePageId = enterSourcePageId;
        fragment.enterSourceName = enterSourceName;
        fragment.enterSourceType = enterSourceType;

        fragment.referrerPage = referrerPage;
        fragment.referrerPageName = referrerPageName;
        fragment.referrerPageType = referrerPageType;
        Bundle args = new Bundle();
        args.putString("from", from);
        args.putString("pageType", fragment.pageType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onVideoListLoaded(boolean isRefresh, LookAroundListBean lookAround) {
        // from must be non-null here; the player host shows loading on the fragment and other
        // hosts on the activity, so dismissal uses the same host that loadData chose.
        if (from.equals("FROM_FLUTTER_VIDEO_PLAYER")) {
            LoadingHelper.dismissLoading(this);
        } else {
            LoadingHelper.dismissLoading(getActivity());
        }

        // Loading is dismissed before this check, so an empty response still clears it.
        if (EmptyUtil.isEmpty(lookAround)) {
            return;
        }
        headerView.updateHeader(lookAround.isHistoryFlag(), pageType);
        hasNext = lookAround.getHasNext();
        // Turning load-more off when there is no next page stops the footer from triggering
        // further requests.
        smartRefreshLayout.setEnableLoadMore(hasNext);

        adapter.updateData(isRefresh, lookAround.getVideoList());
    }

    @Override
    public void showEmpty() {
        super.showEmpty();
        // Reached from loadData when no network is available, so the toast reads as a connection
        // error.
        ToastUtil.show("网络连接错误");
    }

    @Override
    public void loadData(boolean isRefresh) {
        // Without network no request is sent and no loading indicator is shown.
        if (NetworkUtil.isNetworkAvailable(getContext())) {
            if ("我的浏览".equals(pageType)) {
                presenter.loadBrowseHistory(isRefresh);
            } else {
                presenter.loadCollection(isRefresh);
            }
            // Loading shows on the same host that onVideoListLoaded and showError dismiss from.
            if (from.equals("FROM_FLUTTER_VIDEO_PLAYER")) {
                LoadingHelper.showLoading(this, 0, false);
            } else {
                LoadingHelper.showLoading(getActivity(), 0, false);
            }
        } else {
            showEmpty();
        }
    }

    @Override
    public void showError(Throwable e) {
        // Loading is dismissed and the message toasted for every error, code 412 included, before
        // the base handling.
        if (from.equals("FROM_FLUTTER_VIDEO_PLAYER")) {
            LoadingHelper.dismissLoading(this);
        } else {
            LoadingHelper.dismissLoading(getActivity());
        }
        ToastUtil.show(e.getMessage());
        // Code 412 skips the default error handling
        if (e instanceof ServerException && ((ServerException) e).getCode() == 412) {
            return;
        }
        super.showError(e);
    }

    @Override
    public void onLikeClick(int position, int videoId) {
        likePosition = position;
        presenter.giveLike(videoId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickPostLike(PostLikeEvent event) {
    }

    @Override
    public void onGiveLikeResult(GiveVideoLikeResult result) {
        if (EmptyUtil.isEmpty(result)) {
            return;
        }
        // Patches only the stored item in place and redraws the whole list; likePosition indexes
        // adapter data, not grid positions.
        adapter.getData().get(likePosition).setFabulousFlag(result.getLightFlag());
        adapter.getData().get(likePosition).setFabulousCount(result.getCount());

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // from and pageType come back from the arguments when the system rebuilds the fragment.
        if (getArguments() != null) {
            from = getArguments().getString("from");
            // The default argument keeps the field's current value when the key is absent.
            pageType = getArguments().getString("pageType", pageType);
        }
        // Lets setUserVisibleHint act; hints that arrive before onCreate are ignored and replayed
        // from initData.
        created = true;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Injection comes first because loadData, which may run below, uses the presenter;
        // initView must run before any exposure pass reads the adapter.
        InjectHelper.getComponent(this).inject(this);
        initView();
        initVaryView(smartRefreshLayout);
        initRefresh();

        // The player host has no pager visibility callback, so it loads at once; elsewhere the
        // load waits for setUserVisibleHint, replayed here if the page is already visible.
        if(from.equals("FROM_FLUTTER_VIDEO_PLAYER")){
            loadData(true);
            // Marks the load done so a later visible hint does not load again.
            loaded = true;
        } else if (getUserVisibleHint() && !loaded) {
            setUserVisibleHint(true);
        }
    }
    protected boolean loaded = false;
    protected boolean created = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!created) {
            return;
        }
        if(isVisibleToUser){
            // On later visits the items on screen are reported again; the first pass belongs to
            // the scroll listener.
            if (!firstExposure){
                reportExposure(rv_video_collection, adapter.getData());
            }
            Map<String, String> exposure = new HashMap<>();
            exposure.put("page_var_n",  "VideoCollectionFragment");
            exposure.put("pagetype_var_n", "我的收藏页");
            exposure.put("pagename_var_n", "视频收藏页");
            TrackUtil.trackEvent(getContext(), "MyVideoCollectionPageView_n", exposure);

            // Sets the app-wide current page fields to this page each time it becomes visible.
            AppConfig.currentPage = "VideoCollectionFragment";
            AppConfig.currentPageType = "我的收藏页";
            AppConfig.currentPageName = "视频收藏页";
            // loaded limits each instance to one initial load, however many visible hints arrive.
            if (!loaded) {
                loadData(true);
                loaded = true;
            }
        }
    }


    @Override
    protected int getLayout() {
        return R.layout.fragment_video_collection;
    }
}
