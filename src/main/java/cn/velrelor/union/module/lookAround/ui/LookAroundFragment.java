/*
 * Shows a two-tab feed of videos and posts in a staggered grid under a collapsing app bar, which
 * can hold a pinned top video with matching goods, and reports views and clicks as tracking
 * events. The injected presenter does all fetching and answers through the view callbacks. A tab
 * switch or the first visible pass asks for the tag list, onVideoTagLoaded settles the selected
 * label and calls loadData, and the list callbacks fill the adapter and start preloading. Grid
 * playback goes through VideoPlayHelper, which finds item renders and URLs through the callback
 * built in initData, while the top video uses the Jzvd player. Visibility changes drive EventBus
 * registration, the browse-points timer, and pausing or resuming both players.
 */
package cn.velrelor.union.module.lookAround.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.velrelor.sdk.base.ui.adapter.RcvAdapterWrapper;
import cn.velrelor.sdk.base.ui.fragment.BaseRecyclerEventFragment;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.integral.IntegralBrowseTaskBean;
import cn.velrelor.union.bean.video.GiveVideoLikeResult;
import cn.velrelor.union.bean.video.LookAroundListBean;
import cn.velrelor.union.bean.video.LookAroundTopBean;
import cn.velrelor.union.bean.video.VideoTagListBean;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.event.BrowsePageFinishedEvent;
import cn.velrelor.union.event.PostLikeEvent;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.helper.LoadingHelper;
import cn.velrelor.union.helper.RecyclerViewHelper;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.lookAround.mvp.LookAroundPresenter;
import cn.velrelor.union.module.lookAround.mvp.LookAroundView;
import cn.velrelor.union.module.lookAround.ui.adapter.LookAroundAdapter;
import cn.velrelor.union.module.lookAround.ui.adapter.LookAroundMatchGoodsAdapter;
import cn.velrelor.union.module.lookAround.ui.adapter.VideoTagListAdapter;
import cn.velrelor.union.module.lookAround.util.ExoCacheManager;
import cn.velrelor.union.module.lookAround.util.VideoPlayHelper;
import cn.velrelor.union.module.lookAround.widget.LookAroundVideoTagPopupWindow;
import cn.velrelor.union.module.main.MainNavigator;
import cn.velrelor.sdk.component.statusBar.StatusBarUtils;
import cn.velrelor.union.util.BrowseTimer;
import cn.velrelor.union.util.DateUtil;
import cn.velrelor.union.util.NetworkUtil;
import cn.velrelor.union.util.PageStateHolder;
import cn.velrelor.union.util.SystemUtil;
import cn.velrelor.union.util.ToastUtil;
import cn.velrelor.union.util.TrackManager;
import cn.velrelor.union.util.TrackUtil;
import cn.velrelor.union.util.ViewStyleUtil;
import cn.velrelor.union.widget.itemDecoration.FallsSpacesItemDecoration;
import cn.velrelor.union.widget.video.LmExoVideoRender;
import cn.velrelor.union.widget.video.LookAroundVideoPlayer;

import com.bumptech.glide.Glide;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import javax.inject.Inject;

/**
 * Implements the adapter, popup and presenter callback interfaces so each of them calls back into
 * this one object. That object alone holds the per-tab label state they all read.
 */
public class LookAroundFragment extends BaseRecyclerEventFragment implements MainNavigator.LazyLoadListener, LookAroundView,
        LookAroundAdapter.OnLikeClickListener, VideoTagListAdapter.OnTagClickListener, LookAroundVideoTagPopupWindow.VideoTagListener {
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout collapsing_toolbar_layout;
    @BindView(R.id.ll_tool_bar)
    ConstraintLayout ll_tool_bar;
    @BindView(R.id.search_img)
    ImageView search_img;
    @BindView(R.id.iv_video_search_guide)
    ImageView iv_video_search_guide;
    /**
     * Private preferences whose show_search_guide flag becomes true on the first search tap. While
     * the flag is false, initData shows the guide image.
     */
    private SharedPreferences searchGuidePrefs;
    @BindView(R.id.tv_talk_business)
    TextView tv_talk_business;
    @BindView(R.id.tv_look_items)
    TextView tv_look_items;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rv_look_around)
    RecyclerView rv_look_around;
    @BindView(R.id.video_view)
    LookAroundVideoPlayer videoView;
    @BindView(R.id.iv_video_sound_switched)
    ImageView ivSwitchVideoSound;  // 切换视频的声音
    @BindDimen(R.dimen.rv_padding_top)
    int rcv_padding_bottom;
    @BindDimen(R.dimen.rv_look_around_padding_top)
    int rcv_new_padding_top;
    @BindDimen(R.dimen.rv_padding_left_right)
    int padding_horizontal;
    @BindView(R.id.cl_empty_video)
    ConstraintLayout cl_empty_video;
    @BindView(R.id.fl_net_error)
    FrameLayout fl_net_error;
    @BindView(R.id.cl_video_tag)
    ConstraintLayout cl_video_tag;
    @BindView(R.id.v_pop_shadow)
    View v_pop_shadow;
    @BindView(R.id.rlv_video_tag_list)
    RecyclerView rlv_video_tag_list;
    @BindView(R.id.rl_top_video)
    RelativeLayout rlTopVideo;
    @BindView(R.id.tv_video_title)
    TextView tvVideoTitle;
    @BindView(R.id.rlv_look_around_match_goods)
    RecyclerView rlv_look_around_match_goods;
    @BindView(R.id.view_top_shaow)
    View view_top_shaow;
    @BindView(R.id.view_integral_browse)
    RelativeLayout viewIntegralBrowse;//积分浏览的视图
    @BindView(R.id.tv_integral_browse_cnt)
    TextView tvIntegralBrowseCnt;//浏览得积分
    @BindView(R.id.tv_browse_time)
    TextView tvBrowseTime;//浏览时间

    /**
     * Last tag list received. onTagClick and the popup flag its items by index, so it has to stay
     * the same list the strip adapter shows, which onVideoTagLoaded sets from the same object.
     */
    private VideoTagListBean tagListBean;

    private VideoTagListAdapter tagListAdapter;

    private IntegralBrowseTaskBean browseTaskBean;//浏览任务的bean
    @BindView(R.id.iv_video_tag_showcase)
    ImageView iv_video_tag_showcase;

    private LookAroundVideoTagPopupWindow tagPopupWindow;

    /**
     * True after a tab switch until the next scroll callback, which then sends one exposure batch
     * for the visible items and clears it. While it is false, becoming visible sends that batch
     * directly instead.
     */
    public boolean exposurePending = true;
    /**
     * Copied from each list response. It gates the load-more request in initRefresh and decides
     * whether the end-of-list footer is shown.
     */
    private boolean hasNextPage = false;
    private boolean browseTimerRunning = false;//是否开启本页面的积分浏览任务去执行了
    private boolean browseTaskFinished = false;//积分浏览任务是否已完成
    private boolean tagPopupShowing = false;
    /**
     * Chooses which label id, presenter request, tag type (1 or 2) and tracking label apply. Each
     * tab keeps its own id and name, so switching back restores the earlier choice.
     */
    private boolean isFirstTab = true;
    /**
     * -1 means no label has been chosen for that tab yet, and onVideoTagLoaded then takes the
     * first tag in the list.
     */
    private int tabOneLabelId = -1;
    private int tabTwoLabelId = -1;
    private String tabOneLabelName = "";
    private String tabTwoLabelName = "";
    /**
     * Grid position of the last like tap. Only one position is kept, so onLikeResult writes each
     * result to whichever item was tapped most recently.
     */
    private int currentItemPosition;

    /**
     * Set by openLabel so the next tag-list response keeps the label passed in rather than
     * resetting or defaulting it. onVideoTagLoaded clears it after that one response.
     */
    private boolean labelFromOutside = false;

    private String topVideoUrl = "";
    /**
     * Position of the top video, saved in onPause and handed to seekToInAdvance in onResume when
     * the player is not in the paused state.
     */
    private long playPosition = 0;
    /**
     * Chooses the firstEnter_var_n value in page-view events. setUserVisibleHint flips it on each
     * visible pass unless the app was entered from a push, share, scheme or link, in which case it
     * is forced to false.
     */
    private boolean firstEnter = true;
    /**
     * Starts true and changes only in the top-video offset listener. While it is true,
     * playFullyVisibleVideo returns at once, so grid videos play only after that listener has seen
     * the bar fully collapsed.
     */
    private boolean appBarNotCollapsed = true;
    private AppBarLayout.OnOffsetChangedListener offsetListener;
    private boolean soundOn = false;//播放视频时是否开启声音
    private int lastVisiblePosition;
    private int firstVisiblePosition;
    /**
     * Last scroll state seen. The start value of -100 matches no RecyclerView state, so the very
     * first idle report also counts as the end of a scroll and sends exposure events.
     */
    private int scrollState = -100;
    private VideoPlayHelper videoPlayManager;

    @BindView(R.id.ll_look_around_match_goods)
    LinearLayout ll_look_around_match_goods;

    @BindView(R.id.v_rv_shadow)
    RelativeLayout v_rv_shadow;
    @Inject
    LookAroundPresenter presenter;

    private RcvAdapterWrapper adapterWrapper;
    private LookAroundAdapter lookAroundAdapter;
    @Inject
    UserHelper userHelper;
    @Inject
    LookAroundMatchGoodsAdapter matchGoodsAdapter;

    /**
     * created guards setUserVisibleHint, which can be called before onCreate. dataRequested lets
     * the first online visible pass request tags only once. visibleToUser keeps the last hint for
     * onResume and the offset listener.
     */
    protected boolean dataRequested = false;
    protected boolean created = false;
    protected boolean visibleToUser = false;

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_look_around;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        created = true;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The helper has to exist before any scroll, visibility or list callback uses it, so it is
        // built first.
        videoPlayManager = new VideoPlayHelper();

        videoPlayManager.init(getContext(), new VideoPlayHelper.VideoPlayCallback() {
            @Override
            public LmExoVideoRender getVideoRender(int position) {
                // Returns the texture render inside the item view at that adapter position. It
                // returns null when the item is not laid out, for example once it has scrolled off
                // screen.
                StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) rv_look_around.getLayoutManager();

                if (layoutManager != null) {
                    View videoHolder = layoutManager.findViewByPosition(position);

                    if (videoHolder != null) {
                        return videoHolder.findViewById(R.id.vv_texture);
                    }
                }

                return null;
            }

            @Override
            public String getVideoUrl(int position) {
                // Indexes adapter data directly, so the position must be a data index. Only
                // content type 1 is a video: it prefers the HLS URL and falls back to the plain
                // URL when that one is empty. Any other type returns null.
                LookAroundListBean.VideoListBean videoListBean = lookAroundAdapter.getData().get(position);
                if (videoListBean.getContentType() == 1) {
                    String hsUrl = videoListBean.getVideoHslUrl();
                    if(EmptyUtil.isEmpty(hsUrl)){
                        return videoListBean.getVideoUrl();
                    }
                    return hsUrl;
                }
                return null;
            }
        });

        // Injection happens before anything reads presenter, userHelper or matchGoodsAdapter, all
        // of which stay null until this line.
        InjectHelper.getComponent(this).inject(this);
        searchGuidePrefs = getActivity().getSharedPreferences("video_search_guide", Context.MODE_PRIVATE);
        // 首次进入时显示搜索引导
        if (!searchGuidePrefs.getBoolean("show_search_guide", false)) {
            iv_video_search_guide.setVisibility(View.VISIBLE);
        }
        Toolbar.LayoutParams llp = (Toolbar.LayoutParams) ll_tool_bar.getLayoutParams();
        // A negative top margin equal to the status bar height pulls the tab row up by that
        // height.
        llp.topMargin = -StatusBarUtils.getStatusBarHeight(getContext());
        ll_tool_bar.setLayoutParams(llp);

        CoordinatorLayout.LayoutParams lpIntegarBrowse = (CoordinatorLayout.LayoutParams) viewIntegralBrowse.getLayoutParams();
        // The browse-points badge sits 47 dp plus the status bar height from the top. At density 3
        // with a 72 px status bar, that is 141 + 72 = 213 px.
        lpIntegarBrowse.topMargin = ScreenUtil.dp2px(getContext(), 47f) + StatusBarUtils.getStatusBarHeight(getContext());
        viewIntegralBrowse.setLayoutParams(lpIntegarBrowse);
        initView();
        initTagList();
        initRefresh();
    }

    /**
     * 预缓存视频封面
     */
    private void preloadCovers(List<LookAroundListBean.VideoListBean> videoList) {
        // For each item, asks Fresco to fetch the cover into its disk cache without decoding it,
        // and asks the video helper to preload the item's HLS URL. A null or empty list does
        // nothing.
        if (null != videoList && videoList.size() > 0) {
            for (LookAroundListBean.VideoListBean itemData : videoList) {
                ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(itemData.getCoverImage()));
                builder.setProgressiveRenderingEnabled(true);
                ImageRequest request = builder.build();
                Fresco.getImagePipeline().prefetchToDiskCache(request, getActivity());

                videoPlayManager.preload(itemData.getVideoHslUrl());
            }
        }
    }

    /**
     * Switches state and styling to the second tab and asks for its tag list. The videos follow
     * from onVideoTagLoaded, which calls loadData. One second later it tries grid playback, which
     * still returns early unless the app bar is collapsed.
     */
    private void selectTabTwo() {
        search_img.setImageTintList(ColorStateList.valueOf(Color.BLACK));
        exposurePending = true;
        isFirstTab = false;
        presenter.getVideoTagList(2);

        tv_look_items.setTextSize(SystemUtil.isHarmonyOs() ? 16F : 18F);
        tv_talk_business.setTextSize(SystemUtil.isHarmonyOs() ? 18F : 20F);
        tv_look_items.getPaint().setFakeBoldText(false);
        tv_talk_business.getPaint().setFakeBoldText(true);
        tv_look_items.setTextColor(getResources().getColor(R.color.sort_text_gray));
        tv_talk_business.setTextColor(getResources().getColor(R.color.look_around_tab_selected_color));

        iv_video_tag_showcase.setVisibility(View.GONE);

        // Any open popup lists the old tab's tags, so it is closed.
        if (null != tagPopupWindow) {
            tagPopupWindow.dismiss();
        }
        Map<String, Object> params = new HashMap();
        params.put("page_var_n", "LookAroundFragment");
        params.put("pagetype_var_n", "");
        params.put("pagename_var_n", "");
        if (firstEnter) {
            params.put("firstEnter_var_n", "");
        } else {
            params.put("firstEnter_var_n", "");
        }
        TrackUtil.trackEvent(getContext(), "Wander_PageView_n", params);
        AppConfig.currentPage = "LookAroundFragment";
        AppConfig.currentPageType = "";
        AppConfig.currentPageName = "";

        rv_look_around.postDelayed(new Runnable() {
            @Override
            public void run() {
                playFullyVisibleVideo();
            }
        }, 1000);
    }

    /**
     * Unlike selectTabTwo, this sets only the tab text sizes and no colours or bold, so callers
     * such as the tv_look_items click follow it with setTopTabUiStyle. It shows the tag showcase
     * button, which the second tab hides.
     */
    private void selectTabOne() {
        exposurePending = true;
        isFirstTab = true;
        presenter.getVideoTagList(1);

        tv_look_items.setTextSize(SystemUtil.isHarmonyOs() ? 18F : 20F);
        tv_talk_business.setTextSize(SystemUtil.isHarmonyOs() ? 16F : 18F);

        iv_video_tag_showcase.setVisibility(View.VISIBLE);

        if (null != tagPopupWindow) {
            tagPopupWindow.dismiss();
        }
        Map<String, Object> params = new HashMap();
        params.put("page_var_n", "LookAroundFragment");
        params.put("pagetype_var_n", "");
        params.put("pagename_var_n", "");
        if (firstEnter) {
            params.put("firstEnter_var_n", "");
        } else {
            params.put("firstEnter_var_n", "");
        }
        TrackUtil.trackEvent(getContext(), "Wander_PageView_n", params);
        AppConfig.currentPage = "LookAroundFragment";
        AppConfig.currentPageType = "";
        AppConfig.currentPageName = "";
    }

    /**
     * Runs whenever the grid starts dragging or settling. The next idle report starts playback
     * again through playFullyVisibleVideo.
     */
    private void stopPreload() {
        videoPlayManager.stop();
    }

    private void initView() {
        ViewStyleUtil.setGradient(ll_look_around_match_goods, Color.TRANSPARENT, Color.TRANSPARENT, Color.TRANSPARENT, Color.TRANSPARENT, "top_bottom");
        tvVideoTitle.getPaint().setFakeBoldText(true);
        ViewStyleUtil.setGradient(rv_look_around, Color.TRANSPARENT, Color.TRANSPARENT, Color.TRANSPARENT, Color.TRANSPARENT);
        tv_look_items.getPaint().setFakeBoldText(true);
        tv_talk_business.getPaint().setFakeBoldText(false);
        FallsSpacesItemDecoration decoration = new FallsSpacesItemDecoration(padding_horizontal, rcv_new_padding_top, rcv_padding_bottom, false);
        // The grid shows LookAroundAdapter wrapped in RcvAdapterWrapper, which holds the optional
        // footer. Callbacks read data from lookAroundAdapter, while layout positions come from the
        // wrapper.
        lookAroundAdapter = new LookAroundAdapter(this);

        lookAroundAdapter.setFrom(2);
        lookAroundAdapter.setEnterSource("");
        lookAroundAdapter.setEnterSourcePageId("");
        lookAroundAdapter.setEnterSourceName("");
        lookAroundAdapter.setEnterSourceType("");
        lookAroundAdapter.setReferrerPage("");
        lookAroundAdapter.setReferrerPageName("");
        lookAroundAdapter.setReferrerPageType("");

        // The wrapper gets the layout manager declared in the layout XML. The rest of the class
        // casts that manager to StaggeredGridLayoutManager.
        adapterWrapper = new RcvAdapterWrapper(lookAroundAdapter, rv_look_around.getLayoutManager());
        rv_look_around.setAdapter(adapterWrapper);
        rv_look_around.addItemDecoration(decoration);

        rv_look_around.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    scrollState = RecyclerView.SCROLL_STATE_DRAGGING;
                } else if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    scrollState = RecyclerView.SCROLL_STATE_SETTLING;
                }

                // Exposure fires once per finished scroll rather than on every idle report.
                // scrollState is set to idle here, and only a later drag or settle moves it away
                // again.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                    scrollState = RecyclerView.SCROLL_STATE_IDLE;

                    trackVisibleVideos(rv_look_around, lookAroundAdapter.getData());
                }

                // Every idle report, repeated or not, tries to play the visible videos. Any other
                // state stops the helper.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    playFullyVisibleVideo();
                } else {
                    stopPreload();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The first scroll after a tab switch sends the exposure batch. Later scrolls hide
                // the search guide instead.
                if (exposurePending) {
                    trackVisibleVideos(rv_look_around, lookAroundAdapter.getData());
                    exposurePending = false;
                } else {
                    if (iv_video_search_guide.getVisibility() == View.VISIBLE) {
                        iv_video_search_guide.setVisibility(View.GONE);
                    }
                }
            }
        });

        search_img.setImageTintList(ColorStateList.valueOf(Color.BLACK));
    }

    /**
     * selected true gives dark colours with no shadow, which suits the white scrim when the bar is
     * collapsed. False gives white and look_around_tab_color with a transparent shadow over the
     * top video. In both cases the active tab gets the larger size (20, or 18 on HarmonyOS) and
     * bold text.
     */
    private void setTopTabUiStyle(boolean selected) {
        if (selected == true) {
            tv_look_items.setShadowLayer(0, 0, 0, 0);
            tv_talk_business.setShadowLayer(0, 0, 0, 0);
            if (isFirstTab) {
                tv_look_items.setTextSize(SystemUtil.isHarmonyOs() ? 18F : 20F);
                tv_talk_business.setTextSize(SystemUtil.isHarmonyOs() ? 16F : 18F);
                tv_look_items.getPaint().setFakeBoldText(true);
                tv_talk_business.getPaint().setFakeBoldText(false);
                tv_look_items.setTextColor(getResources().getColor(R.color.look_around_tab_selected_color));
                tv_talk_business.setTextColor(getResources().getColor(R.color.sort_text_gray));
            } else {
                tv_look_items.setTextSize(SystemUtil.isHarmonyOs() ? 16F : 18F);
                tv_talk_business.setTextSize(SystemUtil.isHarmonyOs() ? 18F : 20F);
                tv_look_items.getPaint().setFakeBoldText(false);
                tv_talk_business.getPaint().setFakeBoldText(true);
                tv_look_items.setTextColor(getResources().getColor(R.color.sort_text_gray));
                tv_talk_business.setTextColor(getResources().getColor(R.color.look_around_tab_selected_color));
            }
        } else {
            tv_look_items.setShadowLayer(3, 0, 1, Color.TRANSPARENT);
            tv_talk_business.setShadowLayer(3, 0, 1, Color.TRANSPARENT);
            if (isFirstTab) {
                tv_look_items.setTextSize(SystemUtil.isHarmonyOs() ? 18F : 20F);
                tv_talk_business.setTextSize(SystemUtil.isHarmonyOs() ? 16F : 18F);
                tv_look_items.getPaint().setFakeBoldText(true);
                tv_talk_business.getPaint().setFakeBoldText(false);
                tv_look_items.setTextColor(getResources().getColor(R.color.white));
                tv_talk_business.setTextColor(getResources().getColor(R.color.look_around_tab_color));
            } else {
                tv_look_items.setTextSize(SystemUtil.isHarmonyOs() ? 16F : 18F);
                tv_talk_business.setTextSize(SystemUtil.isHarmonyOs() ? 18F : 20F);
                tv_look_items.getPaint().setFakeBoldText(false);
                tv_talk_business.getPaint().setFakeBoldText(true);
                tv_look_items.setTextColor(getResources().getColor(R.color.look_around_tab_color));
                tv_talk_business.setTextColor(getResources().getColor(R.color.white));
            }
        }
    }

    private void playFullyVisibleVideo() {
        // Grid videos never play while any part of the header is still showing.
        if (appBarNotCollapsed) {
            return;
        }
        StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) rv_look_around.getLayoutManager();
        if (layoutManager != null) {
            // These arrays hold one entry per span. Only indices 0 and 1 are read, so the grid is
            // taken to have two spans.
            int[] firstVisiblePositionsTemp = layoutManager.findFirstVisibleItemPositions(null);
            int[] lastVisiblePositionsTemp = layoutManager.findLastVisibleItemPositions(null);

            int[] visibleItems = new int[4];
            visibleItems[0] = firstVisiblePositionsTemp[0];
            visibleItems[1] = firstVisiblePositionsTemp[1];
            visibleItems[2] = lastVisiblePositionsTemp[0];
            visibleItems[3] = lastVisiblePositionsTemp[1];

            // NO_POSITION is -1, so sorting moves unfilled entries to the front. First {4,5} and
            // last {9,10} give [4,5,9,10]. First {-1,5} and last {9,-1} give [-1,-1,5,9].
            Arrays.sort(visibleItems);

            System.err.printf("", visibleItems[0], visibleItems[1], visibleItems[2], visibleItems[3]);
            // The largest entry is -1 only when every entry is -1, meaning nothing is visible.
            if (visibleItems[3] == RecyclerView.NO_POSITION) {
                System.err.println("not found full visible item");
                return;
            } else {
                int firstVisibleItem = visibleItems[3];
                // Takes the smallest real position as the range start. [4,5,9,10] plays 4 to 10,
                // and [-1,-1,5,9] plays 5 to 9. If the first three are all -1, the range is the
                // single last item.
                for (int i = 0; i < 3; i++) {
                    if (visibleItems[i] != RecyclerView.NO_POSITION) {
                        firstVisibleItem = visibleItems[i];
                        break;
                    }
                }

                videoPlayManager.playVisibleRange(firstVisibleItem, visibleItems[3]);
            }
        }
    }

    /**
     * Sends one Wander_ContentExposure_n event for each data item in the range PageStateHolder
     * reports. Videos fill the video fields and posts fill the post fields, with "-" in the other
     * set, and the label comes from the current tab.
     */
    private void trackVisibleVideos(RecyclerView rv, List<LookAroundListBean.VideoListBean> data) {
        StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) rv.getLayoutManager();

        int[] visibleItems = PageStateHolder.findVisibleRange(layoutManager);

        if (visibleItems == null || visibleItems.length < 2) {
            return;
        }
        firstVisiblePosition = visibleItems[0];
        lastVisiblePosition = visibleItems[1];

        // A negative start, such as -1 when nothing is found, is raised to 0.
        if (firstVisiblePosition < 0) {
            firstVisiblePosition = 0;
        }

        int dataSize = data.size();

        // A last position at or past the data size is lowered by one. With 10 items and the
        // wrapper footer at position 10, the range ends at 9.
        if (lastVisiblePosition >= dataSize) {
            lastVisiblePosition = lastVisiblePosition - 1;
        }
        // A negative end means no data is on screen, so no events are sent.
        if (lastVisiblePosition < 0) {
            return;
        }

        // The range is inclusive: positions 2 to 5 send four events.
        for (int i = firstVisiblePosition; i < lastVisiblePosition + 1; i++) {
            Map<String, Object> params = new HashMap();

            boolean isVideo = data.get(i).getContentType() == 1;

            params.put("videoID_var_n", isVideo ? data.get(i).getId() : "-");
            params.put("videoName_var_n", isVideo ? data.get(i).getName() : "-");
            params.put("videoType_var_n", isVideo ? data.get(i).getVideoTypeName() : "-");
            params.put("postID_var", isVideo ? "-" : data.get(i).getId());
            params.put("postName_var", isVideo ? "-" : data.get(i).getName());
            params.put("label_var_n", isFirstTab ? tabOneLabelName : tabTwoLabelName);

            TrackUtil.trackEvent(getContext(), "Wander_ContentExposure_n", params);
        }

    }

    private void initRefresh() {
        // Both listeners wait 100 ms on the layout's handler. A pull-to-refresh starts
        // loadData(true) and closes the header right away, without waiting for the response.
        // Load-more closes its footer first and requests only when the last response said there is
        // a next page.
        smartRefreshLayout.setEnableAutoLoadMore(true);
        smartRefreshLayout.setOnRefreshListener((refreshLayout) ->
                refreshLayout.getLayout().postDelayed(() -> {
                    try {
                        loadData(true);
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.closeHeaderOrFooter();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, 100));
        smartRefreshLayout.setOnLoadMoreListener((refreshLayout) ->
                refreshLayout.getLayout().postDelayed(() -> {
                    try {
                        smartRefreshLayout.finishLoadMore();
                        if (hasNextPage) {
                            loadData(false);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, 100));
    }

    private void initTagList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        rlv_video_tag_list.setLayoutManager(layoutManager);
        // The strip adapter reports taps back to onTagClick.
        tagListAdapter = new VideoTagListAdapter(this::onTagClick);
        rlv_video_tag_list.setAdapter(tagListAdapter);
    }

    @Override
    public void onTagClick(int position) {
        // Tapping the label already selected for the current tab does nothing, so there is no
        // reload or tracking for it.
        if (isFirstTab) {
            if (tabOneLabelId == tagListAdapter.getData().get(position).getLabelId()) {
                return;
            }
            tabOneLabelId = tagListAdapter.getData().get(position).getLabelId();
            tabOneLabelName = tagListAdapter.getData().get(position).getLabelName();
        } else {
            if (tabTwoLabelId == tagListAdapter.getData().get(position).getLabelId()) {
                return;
            }
            tabTwoLabelId = tagListAdapter.getData().get(position).getLabelId();
            tabTwoLabelName = tagListAdapter.getData().get(position).getLabelName();
        }

        // Flags are set on tagListBean items by the adapter's index. This works because
        // onVideoTagLoaded gave the adapter that same list.
        for (int i = 0; i < tagListAdapter.getData().size(); i++) {
            if (i == position) {
                tagListBean.getList().get(i).setSelected(true);
            } else {
                tagListBean.getList().get(i).setSelected(false);
            }
        }
        tagListAdapter.setData(tagListBean.getList());
        // Scrolls the tapped tag near the middle of the strip. On a 1080 px wide screen the offset
        // is 1080 / 2 - 150 = 390 px from the left.
        RecyclerViewHelper.scrollToPositionWithOffset(rlv_video_tag_list, position, ScreenUtil.getScreenWidth(getContext()) / 2 - 150);
        // Reloads the first page for the new label. The current tab decides which presenter call
        // is made.
        loadData(true);

        Map<String, Object> paramsv1 = new HashMap();
        paramsv1.put("modelName_var_n", isFirstTab ? "" : "");
        // Both click events are sent after the reload request, using the tag at the same position.
        paramsv1.put("label_var_n", tagListAdapter.getData().get(position).getLabelName());
        TrackUtil.trackEvent(getContext(), "Wander_Label_Click_n", paramsv1);

        Map<String, Object> paramsv2 = new HashMap();
        paramsv2.put("channelName_var_n", tagListAdapter.getData().get(position).getLabelName());
        paramsv2.put("channelId_var_n", String.valueOf(tagListAdapter.getData().get(position).getLabelOriginalId()));
        TrackUtil.trackEvent(getContext(), "Wander_Channel_Click_n", paramsv2);
    }

    @Override
    public void onTagSelected(int position) {
        // Popup path: applies the same selection as a strip tap, hands the updated flags back to
        // the popup, then closes it. Its dismiss listener then hides the shadow overlays.
        onTagClick(position);
        tagPopupWindow.setPopUpVideoTagData(tagListBean.getList());
        if (null != tagPopupWindow) {
            tagPopupWindow.dismiss();
        }
    }

    @Override
    public void onPopupVisibilityChanged(boolean isShowing) {
        // Keeps tagPopupShowing in step with the popup, shows both shadow overlays while it is
        // open and swaps the arrow image. The showcase click reads the flag to choose between
        // showing and dismissing.
        tagPopupShowing = isShowing;
        v_pop_shadow.setVisibility(isShowing ? View.VISIBLE : View.GONE);
        v_rv_shadow.setVisibility(isShowing ? View.VISIBLE : View.GONE);
        ImageLoader.loadResource(iv_video_tag_showcase, tagPopupShowing ? R.mipmap.img_tab_unfolden : R.mipmap.img_tab_folden);
    }

    @OnClick({R.id.tv_look_items, R.id.tv_talk_business, R.id.iv_video_tag_showcase, R.id.v_pop_shadow, R.id.v_rv_shadow,
            R.id.iv_video_sound_switched, R.id.search_img, R.id.iv_video_search_guide})
    public void onCLick(View v) {
        switch (v.getId()) {
            case R.id.search_img:
                // Marks the guide as seen with a synchronous commit, so a later initData no longer
                // shows it.
                if (!searchGuidePrefs.getBoolean("show_search_guide", false)) {
                    searchGuidePrefs.edit().putBoolean("show_search_guide", true).commit();
                }
                if (iv_video_search_guide.getVisibility() == View.VISIBLE) {
                    iv_video_search_guide.setVisibility(View.GONE);
                }

                // 点击搜索放大镜
                Map<String, Object> params = new HashMap();
                TrackUtil.trackEvent(getContext(), "videoSearchButtonClick_u", params);

                Map<String, Object> p = new HashMap();
                List<String> hintList = userHelper.getHintList();
                // A random hint is passed as the placeholder only when there are at least two
                // hints. With one hint or none, the search page gets no placeholder.
                if (hintList != null && hintList.size() > 1) {
                    p.put("searchPlaceHoder", hintList.get(new Random().nextInt(hintList.size())));
                }
                TrackManager.getInstance().openPage(p, "SearchVideoPage", 1);

                break;
            case R.id.iv_video_tag_showcase:
                // There is nothing to show before the first tag list arrives.
                if (EmptyUtil.isNull(tagListBean)) {
                    break;
                }
                // Collapses the header before showing. The popup is created lazily on the first
                // tap, with the app bar height at that moment, and is reused afterwards.
                collapseAppBar();
                if (EmptyUtil.isNull(tagPopupWindow)) {
                    tagPopupWindow = LookAroundVideoTagPopupWindow.create(getContext(), this, appBarLayout.getHeight());
                }
                if (!tagPopupShowing) {
                    HashMap<String, Object> map = new HashMap();
                    TrackUtil.trackEvent(getContext(), "Wander_MoreButton_Click_n", map);
                    tagPopupWindow.setPopUpVideoTagData(tagListBean.getList());
                    tagPopupWindow.showBelow(cl_video_tag);
                    // Every dismiss, from any path, goes through onPopupVisibilityChanged(false),
                    // so the shadows and arrow reset.
                    tagPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

                        @Override
                        public void onDismiss() {
                            onPopupVisibilityChanged(false);
                        }
                    });

                } else {
                    if (null != tagPopupWindow) {
                        tagPopupWindow.dismiss();
                    }
                }

                break;
            case R.id.v_pop_shadow:
                if (null != tagPopupWindow) {
                    tagPopupWindow.dismiss();
                }
                break;
            case R.id.iv_video_sound_switched:
                // Volume and icon are set for the new state before soundOn flips. Sound on goes to
                // volume 0 with the silence icon, and sound off goes to volume 1 with the sound
                // icon. The player is then given the new flag.
                if (soundOn) {
                    ivSwitchVideoSound.setImageResource(R.mipmap.img_video_silence);
                    if (!EmptyUtil.isNull(videoView)) {
                        videoView.mediaInterface.setVolume(0, 0);
                    }
                } else {
                    ivSwitchVideoSound.setImageResource(R.mipmap.img_video_sound);
                    if (!EmptyUtil.isNull(videoView)) {
                        videoView.mediaInterface.setVolume(1, 1);
                    }
                }
                soundOn = !soundOn;
                if (!EmptyUtil.isNull(videoView)) {
                    videoView.setCanVideoWitnSound(soundOn);
                }
                break;
            case R.id.tv_look_items:
                // Drops the current offset listener, since the top-video request below leads
                // onTopVideoLoaded to add a new one.
                if (!EmptyUtil.isNull(offsetListener)) {
                    appBarLayout.removeOnOffsetChangedListener(offsetListener);
                }
                Map<String, Object> params2 = new HashMap();
                params2.put("modelName_var_n", "");
                TrackUtil.trackEvent(getContext(), "Wander_Model_Click_n", params2);

                // The top video is requested again on every tap, even when tab one is already
                // active. Only a real tab change also reloads the tags.
                presenter.getLookAroundTopVideoAndProduct();
                if (!isFirstTab) {
                    selectTabOne();
                }
                setTopTabUiStyle(true);
                break;
            case R.id.tv_talk_business:
                Map<String, Object> params3 = new HashMap();
                params3.put("modelName_var_n", "");
                // The second tab has no top video, so the block is hidden, the header collapsed
                // and the top player paused before switching.
                ll_look_around_match_goods.setVisibility(View.GONE);
                rlTopVideo.setVisibility(View.GONE);
                collapseAppBar();
                if (null != videoView) {
                    Jzvd.goOnPlayOnPause();
                }
                TrackUtil.trackEvent(getContext(), "Wander_Model_Click_n", params3);
                if (isFirstTab) {
                    selectTabTwo();
                }
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.iv_suggest_feed_back)
    public void feedback() {
        // User type 10 only gets a toast. All other users open the feedback page.
        if (!EmptyUtil.isNull(userHelper.getUserInfo()) && userHelper.getUserInfo().getType() == 10) {
            ToastUtil.show("");
        } else {
            Map<String, Object> parms = new HashMap();
            parms.put("apiHost", AppConfig.apiHost);
            parms.put("pageCategory", "");
            // With no user info, or type 10 or 0, userInfo is left blank. Otherwise it is "-" +
            // user id + "_" + store id, so user 42 with store 7 gives "-42_7", and with no
            // selected shop, "-42_".
            if (EmptyUtil.isNull(userHelper) || EmptyUtil.isNull(userHelper.getUserInfo()) || userHelper.getUserInfo().getType() == 10 || userHelper.getUserInfo().getType() == 0) {
                parms.put("userInfo", "");
            } else {
                String storeId = EmptyUtil.isNull(userHelper.getUserInfo().getShop_selected()) ? "" : String.valueOf(userHelper.getUserInfo().getShop_selected().getStore_id());
                String id = String.valueOf(userHelper.getUserInfo().getId());
                parms.put("userInfo", "-" + id + "_" + storeId);
            }

            TrackManager.getInstance().openPage(parms, "SuggestFeedBackPage", 1);
        }
    }

    @Override
    public void loadData(boolean isRefresh) {
        // isRefresh true asks for the first page and false for the next one, with the current
        // tab's label. The blocking loading view shown here is dismissed by onVideoListLoaded or
        // onMoreVideosLoaded.
        if (isFirstTab) {
            presenter.getTabOneVideoList(isRefresh, tabOneLabelId);
        } else {
            presenter.getTabTwoVideoList(isRefresh, tabTwoLabelId);
        }
        LoadingHelper.showLoading(getActivity(), 0F, false);
        fl_net_error.setVisibility(View.GONE);
    }


    @Override
    public void showError(Throwable throwable) {
        super.showError(throwable);
        ToastUtil.show(throwable.getMessage());
    }

    @Override
    public void showEmpty() {
        super.showEmpty();
        ToastUtil.show("");
    }

    @Override
    public void onVideoListLoaded(boolean isRefresh, LookAroundListBean lookAroundListBean) {
        // Loading is closed before the checks, so a null or empty response still ends it.
        LoadingHelper.dismissLoading(getActivity());
        if (EmptyUtil.isNull(lookAroundListBean)) {
            return;

        }
        // An empty list shows the empty view and returns, leaving the adapter's old items and the
        // footer as they were.
        if (EmptyUtil.isEmpty(lookAroundListBean.getVideoList())) {
            cl_empty_video.setVisibility(View.VISIBLE);
            return;
        } else {
            cl_empty_video.setVisibility(View.GONE);
        }
        preloadCovers(lookAroundListBean.getVideoList());
        hasNextPage = lookAroundListBean.getHasNext();
        // Stamps every item with the tab-one label so later screens and tracking know where it
        // came from.
        for (LookAroundListBean.VideoListBean videoList : lookAroundListBean.getVideoList()) {
            videoList.setLabelId(tabOneLabelId);
            videoList.setLabelName(tabOneLabelName);
            videoList.setModelName("");
        }
        smartRefreshLayout.setEnableLoadMore(hasNextPage);
        // The footer is kept at no more than one. It is removed while more pages exist and
        // inflated once when the last page arrives.
        if (hasNextPage) {
            if (adapterWrapper.getFooterCount() != 0) {
                adapterWrapper.removeFooterView();
            }
        } else {
            if (adapterWrapper.getFooterCount() == 0) {
                View view = View.inflate(getContext(), R.layout.view_rv_list_footer, null);
                adapterWrapper.setFooterView(view);
            }
        }
        lookAroundAdapter.updateData(isRefresh, lookAroundListBean.getVideoList());
        // On refresh the grid jumps to the top, and 50 ms later tries to play the visible videos
        // once the new items are laid out.
        if (isRefresh) {
            rv_look_around.scrollToPosition(0);
            rv_look_around.postDelayed(new Runnable() {
                @Override
                public void run() {
                    playFullyVisibleVideo();
                }
            }, 50);
        }

    }

    @Override
    public void onTopVideoLoaded(LookAroundTopBean lookAroundTopBean) {
        if (EmptyUtil.isNull(lookAroundTopBean)) {
            return;
        }

        // The top video belongs to tab one only. Responses that arrive while tab two is active are
        // ignored.
        if (isFirstTab) {
            if (lookAroundTopBean.isTopFlag()) {
                rlTopVideo.setVisibility(View.VISIBLE);
                ll_look_around_match_goods.setVisibility(View.VISIBLE);
                tvVideoTitle.setText(lookAroundTopBean.getTopName());
                if (!EmptyUtil.isEmpty(lookAroundTopBean.getItems())) {
                    rlv_look_around_match_goods.setVisibility(View.VISIBLE);
                    // The goods adapter is attached with a new horizontal layout manager on each
                    // load, then filled with the video's details and items.
                    matchGoodsAdapter.setListSize(lookAroundTopBean.getItems().size());
                    rlv_look_around_match_goods.setAdapter(matchGoodsAdapter);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
                    rlv_look_around_match_goods.setLayoutManager(layoutManager);
                    matchGoodsAdapter.setVideoName(lookAroundTopBean.getName());
                    matchGoodsAdapter.setVideoId(lookAroundTopBean.getId());
                    matchGoodsAdapter.setVideoType(lookAroundTopBean.getVideoTypeName());
                    matchGoodsAdapter.setData(lookAroundTopBean.getItems());
                } else {
                    rlv_look_around_match_goods.setVisibility(View.GONE);
                }
                // Kept so onResume can restart the top video when the player is not paused.
                topVideoUrl = lookAroundTopBean.getVideoUrl();

                videoView.setUp(lookAroundTopBean.getVideoUrl(), "", 0);
                Glide.with(getContext())
                        .load(lookAroundTopBean.getCoverImage())
                        .into(videoView.thumbImageView);
                videoView.bottomContainer.setVisibility(View.GONE);
                videoView.batteryTimeLayout.setVisibility(View.GONE);

                Jzvd.setVideoImageDisplayType(2);
                videoView.thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

                videoView.startVideo();

                // Splits the offset into three bands. With a total scroll range of 600, an offset
                // of 0 is fully expanded, -600 is fully collapsed and -300 is in between.
                offsetListener = new AppBarLayout.OnOffsetChangedListener() {
                    @Override
                    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                        // False only at full collapse, which is what lets playFullyVisibleVideo
                        // run.
                        appBarNotCollapsed = (Math.abs(verticalOffset) < appBarLayout.getTotalScrollRange());

                        search_img.setImageTintList(ColorStateList.valueOf(Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange() ? Color.BLACK : Color.WHITE));

                        if (verticalOffset == 0) {
                            // 全部展开
                            if (isFirstTab) {
                                collapsing_toolbar_layout.setContentScrim(null);
                                setTopTabUiStyle(false);
                            } else {
                                collapsing_toolbar_layout.setContentScrimResource(R.color.white);
                                setTopTabUiStyle(true);
                            }
                        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                            // 完全折叠
                            collapsing_toolbar_layout.setContentScrimResource(R.color.white);
                            setTopTabUiStyle(true);
                            if (null != videoView) {
                                Jzvd.goOnPlayOnPause();
                            }
                        } else {
                            collapsing_toolbar_layout.setContentScrim(null);
                            setTopTabUiStyle(false);
                            // Partly collapsed resumes the top video, but only while the fragment
                            // is visible, so a hidden fragment stays silent.
                            if(visibleToUser){
                                if (null != videoView) {
                                    Jzvd.goOnPlayOnResume();
                                }
                            }

                        }
                    }
                };
                // A listener is added on each top-video load. The tv_look_items click and the
                // hidden branch of setUserVisibleHint remove the previous one.
                appBarLayout.addOnOffsetChangedListener(offsetListener);
                rlTopVideo.setOnClickListener((view) -> {
                    Map<String, Object> params = new HashMap();
                    params.put("videoID_var_n", String.valueOf(lookAroundTopBean.getId()));
                    params.put("videoType_var_n", lookAroundTopBean.getVideoTypeName());
                    params.put("videoName_var_n", lookAroundTopBean.getName());

                    TrackUtil.trackEvent(getContext(), "Wander_TopVideo_Click_n", params);

                    UserHelper helper = new UserHelper(getContext());
                    // Opening the player page needs a logged-in user; otherwise the tap only sends
                    // the click event.
                    if (EmptyUtil.isNull(helper.getUserInfo())) {
                        return;
                    }
                    // hasShop is true only when a shop is selected and its store id is at least 1,
                    // so store id 0 gives false.
                    boolean needShowProduct = !EmptyUtil.isNull(helper.getUserInfo().getShop_selected())
                            && Integer.valueOf(helper.getUserInfo().getShop_selected().getStore_id()) >= 1;
                    // Creates a player for the URL before the page opens. onResume clears it when
                    // this fragment comes back.
                    ExoCacheManager.preCreatePlayer(getActivity(), lookAroundTopBean.getVideoUrl());

                    int userId = helper.getUserInfo().getId();

                    Map<String, Object> p = new HashMap<>();
                    p.put("videoId", lookAroundTopBean.getId());
                    p.put("videoUrl", lookAroundTopBean.getVideoUrl());
                    p.put("hasShop", needShowProduct);
                    p.put("userID", userId);
                    p.put("needPlayUrl", true);
                    p.put("canShowNickTips", AppConfig.canShowNickTips);
                    p.put("modelName", "-");
                    p.put("labelName", "");
                    // 视频来源
                    p.put("videoSource", 2);

                    p.put("enterSource", "");
                    p.put("enterSourcePageId", "");
                    p.put("enterSourceName", "");
                    p.put("enterSourceType", "");

                    p.put("referrerpage", "");
                    p.put("referrerpagename", "");
                    p.put("referrerpagetype", "");
                    p.put("clickstarttime", DateUtil.getCurrentDate());

                    TrackManager.getInstance().openPage(p, "VideoPlayerPage", 1);
                });
            } else {
                ll_look_around_match_goods.setVisibility(View.GONE);
                rlTopVideo.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onVideoTagLoaded(VideoTagListBean videoTagListBean) {
        if (EmptyUtil.isNull(videoTagListBean)) {
            return;
        }
        // Index of the tag to scroll the strip to. It stays 0 when no tag matches.
        int stest = 0;
        if (EmptyUtil.isEmpty(videoTagListBean.getList())) {
            cl_video_tag.setVisibility(View.GONE);
            // An empty list hides the strip and, unless the label came from openLabel, resets the
            // current tab to no label (-1) so the list request is made without one.
            if (!labelFromOutside) {
                if (isFirstTab) {
                    tabOneLabelId = -1;
                    tabOneLabelName = "";
                } else {
                    tabTwoLabelId = -1;
                    tabTwoLabelName = "";
                }
            }
        } else {
            cl_video_tag.setVisibility(View.VISIBLE);
            if (isFirstTab) {
                // Only tab one honours labelFromOutside. Either way, a label still at -1 takes the
                // first tag.
                if (!labelFromOutside) {
                    if (tabOneLabelId < 0) {
                        tabOneLabelId = videoTagListBean.getList().get(0).getLabelId();
                        tabOneLabelName = videoTagListBean.getList().get(0).getLabelName();
                    }
                }
                boolean matched = false;
                stest = 0;
                for (int i = 0; i < videoTagListBean.getList().size(); i++) {

                    // With tabOneLabelId 7 and tag ids [3,7,9], index 1 is selected and stest
                    // becomes 1.
                    if (tabOneLabelId == videoTagListBean.getList().get(i).getLabelId()) {
                        videoTagListBean.getList().get(i).setSelected(true);
                        stest = i;
                        matched = true;
                    } else {
                        videoTagListBean.getList().get(i).setSelected(false);
                    }
                }
                // When the remembered id is not in the list, the first tag is selected and
                // adopted. With id 7 and tags [3,9], the label becomes 3.
                if (!matched) {
                    videoTagListBean.getList().get(0).setSelected(true);
                    tabOneLabelId = videoTagListBean.getList().get(0).getLabelId();
                    tabOneLabelName = videoTagListBean.getList().get(0).getLabelName();
                }
            } else {
                if (tabTwoLabelId < 0) {
                    tabTwoLabelId = videoTagListBean.getList().get(0).getLabelId();
                    tabTwoLabelName = videoTagListBean.getList().get(0).getLabelName();
                }
                boolean matched = false;
                stest = 0;
                for (int i = 0; i < videoTagListBean.getList().size(); i++) {

                    if (tabTwoLabelId == videoTagListBean.getList().get(i).getLabelId()) {
                        videoTagListBean.getList().get(i).setSelected(true);
                        stest = i;
                        matched = true;
                    } else {
                        videoTagListBean.getList().get(i).setSelected(false);
                    }
                }
                if (!matched) {
                    videoTagListBean.getList().get(0).setSelected(true);
                    tabTwoLabelId = videoTagListBean.getList().get(0).getLabelId();
                    tabTwoLabelName = videoTagListBean.getList().get(0).getLabelName();
                }
            }
            // The adapter receives the same list object that is stored in tagListBean below, so
            // later index-based flag updates reach both.
            tagListAdapter.setData(videoTagListBean.getList());
            RecyclerViewHelper.scrollToPositionWithOffset(rlv_video_tag_list, stest, ScreenUtil.getScreenWidth(getContext()) / 2 - 150);
        }
        // Stored even when the list is empty. The first page is then requested for whatever label
        // is now set, and the outside flag is cleared so it affects only this one response.
        tagListBean = videoTagListBean;
        loadData(true);
        labelFromOutside = false;

    }

    @Override
    public void onLikeClick(int position, int fabulousFlag) {
        currentItemPosition = position;
        // Only the flag is sent to the presenter. The position stays here for onLikeResult.
        presenter.giveVideoLike(fabulousFlag);

    }

    @Override
    public void onLikeResult(GiveVideoLikeResult giveVideoLikeResult) {
        if (EmptyUtil.isNull(giveVideoLikeResult)) {
            return;
        }
        // Writes the server's flag and count back into the item at the saved position, then
        // redraws the list.
        lookAroundAdapter.getData().get(currentItemPosition).setFabulousFlag(giveVideoLikeResult.getLightFlag());
        lookAroundAdapter.getData().get(currentItemPosition).setFabulousCount(giveVideoLikeResult.getCount());
        lookAroundAdapter.notifyDataSetChanged();
    }

    @Override
    public void onMoreVideosLoaded(boolean isFirstLoad, LookAroundListBean lookAroundListBean) {
        // Same flow as onVideoListLoaded, but items get the tab-two label, covers are preloaded
        // after stamping, and no delayed playback is scheduled after a first load.
        LoadingHelper.dismissLoading(getActivity());
        if (EmptyUtil.isNull(lookAroundListBean)) {
            return;
        }
        if (EmptyUtil.isEmpty(lookAroundListBean.getVideoList())) {
            cl_empty_video.setVisibility(View.VISIBLE);
            return;
        } else {
            cl_empty_video.setVisibility(View.GONE);
        }
        hasNextPage = lookAroundListBean.getHasNext();
        smartRefreshLayout.setEnableLoadMore(hasNextPage);
        if (hasNextPage) {
            if (adapterWrapper.getFooterCount() != 0) {
                adapterWrapper.removeFooterView();
            }
        } else {
            if (adapterWrapper.getFooterCount() == 0) {
                View view = View.inflate(getContext(), R.layout.view_rv_list_footer, null);
                adapterWrapper.setFooterView(view);
            }
        }

        for (LookAroundListBean.VideoListBean videoList : lookAroundListBean.getVideoList()) {
            videoList.setLabelId(tabTwoLabelId);
            videoList.setLabelName(tabTwoLabelName);
            videoList.setModelName("");
        }
        preloadCovers(lookAroundListBean.getVideoList());
        lookAroundAdapter.updateData(isFirstLoad, lookAroundListBean.getVideoList());
        if (isFirstLoad) {
            rv_look_around.scrollToPosition(0);
        }

    }

    /**
     * 收起AppBar
     */
    public void collapseAppBar() {
        // The grid goes back to its first item and stops flinging before the header moves. The
        // offset is then set to -408 dp (-1224 px at density 3). Only an AppBarLayout.Behavior is
        // moved, and any other behavior is left alone.
        rv_look_around.scrollToPosition(0);
        rv_look_around.stopScroll();
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams()).getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            appBarLayoutBehavior.getTopAndBottomOffset();
            appBarLayoutBehavior.setTopAndBottomOffset(-ScreenUtil.dp2px(getContext(), 408));
        }
    }

    /**
     * 展开AppBar
     */
    public void expandAppBar() {
        // An offset of 0 shows the whole header. Unlike collapseAppBar, this leaves the grid where
        // it is.
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams()).getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            appBarLayoutBehavior.getTopAndBottomOffset();
            appBarLayoutBehavior.setTopAndBottomOffset(0);
        }
    }

    public void openLabel(int labelId, String labelName) {
        // Entry point from other screens. The label is kept when the next tag list contains it,
        // and otherwise the first tag replaces it. selectTabOne then requests the tag list, which
        // leads to the reload.
        labelFromOutside = true;
        tabOneLabelId = labelId;
        tabOneLabelName = labelName;
        selectTabOne();
    }

    public void refreshData() {
        // Reloads the first page for the current tab and its label, without fetching the tags
        // again.
        loadData(true);
    }

    @Override
    public void onBrowseTask(IntegralBrowseTaskBean integralBrowseTaskBean) {
        if (EmptyUtil.isNull(integralBrowseTaskBean)) {
            return;
        }

        // Each new task response starts out unfinished.
        browseTaskFinished = false;
        browseTaskBean = integralBrowseTaskBean;
        if (integralBrowseTaskBean.isHasTask()) {
            // A task with 0 seconds left is reported as finished at once, and its badge stays
            // hidden.
            if (integralBrowseTaskBean.getSeconds() == 0) {
                viewIntegralBrowse.setVisibility(View.GONE);
                presenter.finishBrowseTask(integralBrowseTaskBean.getStoreTaskId());
            } else {
                viewIntegralBrowse.setVisibility(View.VISIBLE);
                tvIntegralBrowseCnt.getPaint().setFakeBoldText(true);
                tvIntegralBrowseCnt.setText("+" + integralBrowseTaskBean.getPoint());
                if (!EmptyUtil.isNull(integralBrowseTaskBean.getSeconds())) {
                    browseTimerRunning = true;
                    // The timer is started in milliseconds, so 30 seconds starts it at 30000.
                    BrowseTimer.getInstance().start(getContext(), integralBrowseTaskBean.getSeconds() * 1000, tvBrowseTime);
                }
            }
        } else {
            // With no task, the badge is hidden and any running countdown is stopped.
            viewIntegralBrowse.setVisibility(View.GONE);
            BrowseTimer.getInstance().cancel();
        }
    }

    @Override
    public void onBrowseFinished(boolean isFinished) {
        // Success marks the task finished, so visibility changes and resumes do not restart the
        // timer. A failure result hides the badge and stops the countdown.
        if (isFinished) {
            browseTaskFinished = true;
            tvBrowseTime.setText("");
            ToastUtil.show("" + browseTaskBean.getPoint() + "");
            viewIntegralBrowse.setVisibility(View.GONE);
        } else {
            viewIntegralBrowse.setVisibility(View.GONE);
            BrowseTimer.getInstance().cancel();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before onCreate, the views and helper are not ready, so the hint is passed to the
        // superclass only.
        if (!created) {
            return;
        }
        visibleToUser = isVisibleToUser;
        if (isVisibleToUser) {
            videoPlayManager.resume();
            try {
                expandAppBar();
                if (isFirstTab) {
                    presenter.getLookAroundTopVideoAndProduct();
                }
                // The fragment is registered for events only while visible, and the hidden branch
                // unregisters it.
                boolean registered = EventBus.getDefault().isRegistered(this);
                if (!registered) {
                    EventBus.getDefault().register(this);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            Map<String, Object> params = new HashMap();
            params.put("page_var_n", "LookAroundFragment");
            params.put("pagetype_var_n", "");
            params.put("pagename_var_n", (isFirstTab ? "" : ""));
            // Entry from a push, share, scheme or link forces firstEnter to false. Otherwise it
            // alternates on each visible pass: true, false, true.
            if (AppConfig.enterFromPush || AppConfig.enterFromShare || AppConfig.enterFromScheme || AppConfig.enterFromLink) {
                firstEnter = false;
                params.put("firstEnter_var_n", "");
            } else {
                if (firstEnter) {
                    params.put("firstEnter_var_n", "");
                } else {
                    params.put("firstEnter_var_n", "");
                }
                firstEnter = !firstEnter;
            }
            TrackUtil.trackEvent(getContext(), "Wander_PageView_n", params);

            // 模块点击埋点
            Map<String, Object> params4 = new HashMap();
            params4.put("modelName_var_n", isFirstTab ? "" : "");
            TrackUtil.trackEvent(getContext(), "Wander_Model_Click_n", params4);

            AppConfig.currentPage = "LookAroundFragment";
            AppConfig.currentPageType = "";
            AppConfig.currentPageName = isFirstTab ? "" : "";

            // Resends exposure for what is on screen unless a tab switch is still waiting for its
            // first scroll.
            if (!exposurePending) {
                trackVisibleVideos(rv_look_around, lookAroundAdapter.getData());
            }
            // Offline, the error layer is shown and dataRequested stays false, so the next visible
            // pass tries again.
            if (!dataRequested) {
                if (!NetworkUtil.isNetworkAvailable(getContext())) {
                    fl_net_error.setVisibility(View.VISIBLE);
                } else {
                    presenter.getVideoTagList(isFirstTab ? 1 : 2);
                    dataRequested = true;
                }
            }
            if (BrowseTimer.getInstance().getCurrentTime() <= 0) {//若计时器显示为0，则需要获取积分浏览任务
                presenter.getBrowseTask(8, 0);
            }
            // Restarts the countdown from the timer's remaining seconds, so 12 seconds left gives
            // 12000 ms.
            if (!EmptyUtil.isNull(browseTaskBean) && browseTimerRunning && !browseTaskFinished) {
                BrowseTimer.getInstance().start(getContext(), BrowseTimer.getInstance().getCurrentTime() * 1000, tvBrowseTime);
            }
        } else {
            // Leaving the fragment hides the guide, pauses grid and top playback, closes the
            // popup, stops events and removes the offset listener, then cancels the countdown.
            if (iv_video_search_guide.getVisibility() == View.VISIBLE) {
                iv_video_search_guide.setVisibility(View.GONE);
            }
            videoPlayManager.pause();

            if (null != tagPopupWindow) {
                tagPopupWindow.dismiss();
            }
            try {

                boolean registered = EventBus.getDefault().isRegistered(this);
                if (registered) {
                    EventBus.getDefault().unregister(this);
                }
                if (null != videoView) {
                    Jzvd.goOnPlayOnPause();
                }
                if (!EmptyUtil.isNull(offsetListener)) {
                    appBarLayout.removeOnOffsetChangedListener(offsetListener);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            BrowseTimer.getInstance().cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 清掉预创建的播放器
        ExoCacheManager.clearPreCreatePlayer();

        // Playback and tracking resume only when the fragment is the visible one, so a resume
        // while it is hidden changes nothing.
        if (visibleToUser) {
            videoPlayManager.resume();
            if (null != videoView) {
                Log.e("state", videoView.state + "---onResume_before");
                // A paused top video continues where it stopped. In any other state it restarts
                // from the position saved in onPause, but only if a top video URL was loaded.
                if (videoView.state == Jzvd.STATE_PAUSE) {
                    Jzvd.goOnPlayOnResume();
                } else {
                    if (!EmptyUtil.isEmpty(topVideoUrl)) {
                        videoView.seekToInAdvance = playPosition;
                        videoView.startVideo();
                    }
                }
            }
            Map<String, Object> params = new HashMap();
            params.put("page_var_n", "LookAroundFragment");
            params.put("pagetype_var_n", "");
            params.put("pagename_var_n", (isFirstTab ? "" : ""));
            if (firstEnter) {
                params.put("firstEnter_var_n", "");
            } else {
                params.put("firstEnter_var_n", "");
            }
            TrackUtil.trackEvent(getContext(), "Wander_PageView_n", params);
            AppConfig.currentPage = "LookAroundFragment";
            AppConfig.currentPageType = "";
            AppConfig.currentPageName = isFirstTab ? "" : "";

            trackVisibleVideos(rv_look_around, lookAroundAdapter.getData());
            // Unlike the visible-hint path, this restarts the countdown only while time remains.
            if (!EmptyUtil.isNull(browseTaskBean) && browseTimerRunning && !browseTaskFinished && BrowseTimer.getInstance().getCurrentTime() > 0) {
                BrowseTimer.getInstance().start(getContext(), BrowseTimer.getInstance().getCurrentTime() * 1000, tvBrowseTime);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // The position is read right after pausing and reused by onResume for seekToInAdvance.
            if (null != videoView && videoView.mediaInterface != null) {
                Jzvd.goOnPlayOnPause();
                playPosition = videoView.mediaInterface.getCurrentPosition();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        BrowseTimer.getInstance().cancel();
        videoPlayManager.pause();
    }

    @Override
    public void onDestroy() {
        // Resets the browse flags and releases the helper's players before the superclass tears
        // down.
        browseTimerRunning = false;
        browseTaskFinished = false;
        videoPlayManager.release();
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickPostLike(PostLikeEvent updateEvent) {
    }

    /**
     * 浏览任务页面结束后，完成积分浏览任务
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBrowsePageFinishedEvent(BrowsePageFinishedEvent updateEvent) {
        // Relies on browseTaskBean having been set by onBrowseTask. Events arrive only while the
        // fragment is registered, and setUserVisibleHint limits that to visible periods.
        presenter.finishBrowseTask(browseTaskBean.getStoreTaskId());
    }
}
