/*
 * Shows a two-column staggered grid of local hot-sale products, split into category tabs, with
 * pull-to-refresh, load-more, exposure tracking, video autoplay and a timed points-for-browsing
 * task. afterPostCreate reads the tracking extras and then asks for the browse task and the
 * category tabs. showClassifyTabs passes the tabs to setHeaderData, which builds them and loads
 * the first category. Each page of products arrives in showProductList, which fills the adapter
 * and, on the first page, attaches the scroll listener that reports visible items. positionId and
 * positionName are set by tab selection and read by loadData and tracking, and hasNext gates
 * load-more.
 */
package cn.velrelor.union.module.product.ui;

import cn.velrelor.sdk.util.FastClickUtil;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextPaint;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.velrelor.sdk.base.ui.activity.BaseRecyclerEventActivity;
import cn.velrelor.sdk.base.ui.adapter.RcvAdapterWrapper;
import cn.velrelor.sdk.exception.ServerException;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.home.HomeProListBean;
import cn.velrelor.union.bean.home.HomeProListFilterBean;
import cn.velrelor.union.bean.integral.IntegralBrowseTaskBean;
import cn.velrelor.union.bean.product.HomeProductBean;
import cn.velrelor.union.bean.product.LocalHotSaleClassifyBean;
import cn.velrelor.union.bean.product.LocalHotSaleClassifyListBean;
import cn.velrelor.union.bean.product.ProductCartCountBean;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.config.UrlConfig;
import cn.velrelor.union.event.BrowsePageFinishedEvent;
import cn.velrelor.union.event.CartCountEvent;
import cn.velrelor.union.event.PanelCloseEvent;
import cn.velrelor.union.event.VideoPlayStateEvent;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.helper.LoadingHelper;
import cn.velrelor.union.helper.RecyclerViewHelper;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.cart.CartNavigator;
import cn.velrelor.union.module.home.mvp.HomePresenter2;
import cn.velrelor.union.module.home.mvp.HomeProductListView;
import cn.velrelor.union.module.integral.mvp.IntegralPresenter;
import cn.velrelor.union.module.integral.mvp.IntegralView;
import cn.velrelor.union.module.main.MainNavigator;
import cn.velrelor.sdk.component.statusBar.StatusBarUtils;
import cn.velrelor.union.module.product.mvp.LocalHotSalePresenter;
import cn.velrelor.union.module.product.mvp.LocalHotSaleView;
import cn.velrelor.union.module.product.ui.adapter.HomeProductListAdapter;
import cn.velrelor.union.module.product.widget.LoadFooterView;
import cn.velrelor.union.module.search.SearchNavigator;
import cn.velrelor.union.module.zxing.ScanNavigator;
import cn.velrelor.union.util.BrowseTimer;
import cn.velrelor.union.util.DateUtil;
import cn.velrelor.union.util.NetworkUtil;
import cn.velrelor.union.util.PageStateHolder;
import cn.velrelor.union.util.ShareUtil;
import cn.velrelor.union.util.ToastUtil;
import cn.velrelor.union.util.TrackManager;
import cn.velrelor.union.util.TrackUtil;
import cn.velrelor.union.widget.itemDecoration.FallsSpacesItemDecoration;
import cn.velrelor.union.widget.itemDecoration.SpacesItemDecoration;
import cn.velrelor.union.widget.video.MyVideoPlayer;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LocalHotSaleProductListActivity extends BaseRecyclerEventActivity implements LocalHotSaleView, HomeProductListView, IntegralView {


    /**
     * Read from the intent and passed to the adapter, to every product request and to the share
     * URL; stays null when the extra is absent.
     */
    private String queryType;
    /**
     * These "-" defaults are overwritten in afterPostCreate by getStringExtra, so they become null
     * when the matching extra is missing.
     */
    private String firstSourceType = "-";
    private String firstSourceName = "-";
    private String filterType = "-";
    private String filterName = "-";
    private String filterId = "-";
    private String landingSourceType = "-";
    private String landingSourceName = "-";
    private String landingSourceId = "-";
    private String postId;

    /**
     * Replaced in afterPostCreate only when the intent carries a non-empty value for the matching
     * key.
     */
    private String entrySourceName = "未定义";
    private String entrySourceType = "未定义";
    private String postName;

    @BindView(R.id.rl_empty_layout)
    RelativeLayout emptyLayout;
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.iv_home_list_share)
    ImageView ivCommonShare;
    @BindView(R.id.cart_count)
    TextView cartCnt;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rlv_local_hot_sale)
    RecyclerView rlvLocalHotSale;
    @BindView(R.id.rl_product_pager_header)
    RelativeLayout rlTitleHeader;
    @BindView(R.id.tv_browse_time)
    TextView tvBrowseTime;
    @BindView(R.id.tv_integral_browse_cnt)
    TextView tvIntegralBrowseCnt;
    @BindView(R.id.view_integral_browse)
    RelativeLayout viewIntegralBrowse;
    @BindDimen(R.dimen.rv_padding_bottom)
    int rcv_padding_bottom;
    @BindDimen(R.dimen.rv_padding_left_right)
    int rcv_padding_left_or_right;
    @BindDimen(R.dimen.rv_padding_lef_right)
    int rcv_padding_left_right;
    @BindDimen(R.dimen.rv_padding_top)
    int rcv_padding_top;
    @Inject
    LocalHotSalePresenter presenter;
    @Inject
    HomePresenter2 homePresenter;
    @Inject
    IntegralPresenter integralPresenter;
    @Inject
    UserHelper userInfoManager;

    private String positionId;
    private String positionName;
    private HomeProductListAdapter adapter;
    private RcvAdapterWrapper adapterWrapper;
    private LoadFooterView footerView;
    /**
     * Taken from the most recent page; load-more only requests another page while this is true.
     */
    private boolean hasNext;
    /**
     * Starts at -100, which is none of RecyclerView's scroll states, so the first IDLE callback
     * also counts as the end of a scroll and triggers exposure tracking.
     */
    private int scrollState = -100;
    /**
     * Written by updateVisibleRange and read by trackVisibleProducts, so the range must be
     * refreshed before tracking.
     */
    private int firstVisiblePos, lastVisiblePos;//记录第一个和最后一个可见的item的position
    /**
     * When true, the next onScrolled call tracks the visible items once and clears the flag; a tab
     * switch sets it again if the list is already at the top.
     */
    public boolean firstVisibleFlag = true;
    /**
     * Set on tab selection and consumed by the next showProductList, which scrolls to the top and
     * recomputes the visible range.
     */
    private boolean isSwitchTabScroll = false;
    /**
     * showProductList runs for every page, so this flag keeps the scroll listener from being added
     * more than once.
     */
    private boolean scrollListenerAdded = false;

    private String enterSource = "未定义";
    private String enterSourcePageId = "未定义";
    private String referrerPageId = "未定义";

    private String referrerPageName = "未定义";
    private String referrerPageType = "未定义";
    /**
     * isStartTimer records that a countdown was started, and isFinishTask records that the reward
     * was granted; onResume restarts the timer only when the first is true and the second is
     * false.
     */
    private boolean isStartTimer;
    private boolean isFinishTask;

    /**
     * Last browse task received; its point value feeds the success toast and its store task id is
     * used to report completion.
     */
    private IntegralBrowseTaskBean task;
    private boolean isCategorySource;

    /**
     * Target of the message handler below.
     */
    private TextView hintView;

    /**
     * Created with the no-argument Handler constructor during construction, so it is bound to the
     * looper of the thread that builds the activity. A message with what == 1 writes its String
     * obj into hintView, and any other code is ignored.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    hintView.setText((String) msg.obj);
                    break;
            }
        }
    };

    @Override
    public void showIntegralBrowseTask(IntegralBrowseTaskBean bean) {
        if(EmptyUtil.isNull(bean)) {
            return;
        }
        task = bean;
        if(bean.isHasTask()) {
            if(bean.getSeconds() == 0) {
                viewIntegralBrowse.setVisibility(View.GONE);
                integralPresenter.finishBrowseTask(bean.getStoreTaskId());
            } else {
                viewIntegralBrowse.setVisibility(View.VISIBLE);
                tvIntegralBrowseCnt.getPaint().setFakeBoldText(true);
                tvIntegralBrowseCnt.setText("+" + bean.getPoint());
                if(!EmptyUtil.isNull(bean.getSeconds())) {
                    // Marks the countdown as started so that onResume can restart it after onPause
                    // cancels it.
                    isStartTimer = true;
                    BrowseTimer.getInstance().start(LocalHotSaleProductListActivity.this, bean.getSeconds() * 1000, tvBrowseTime);
                }
            }
        } else {
            viewIntegralBrowse.setVisibility(View.GONE);
            BrowseTimer.getInstance().cancel();
        }
    }

    @Override
    public void onBrowseTaskFinished(boolean flag) {
        if(flag) {
            isFinishTask = true;
            tvBrowseTime.setText("浏览完成");
            ToastUtil.show("恭喜您获得" + task.getPoint() + "积分");
            viewIntegralBrowse.setVisibility(View.GONE);
        } else {
            viewIntegralBrowse.setVisibility(View.GONE);
            BrowseTimer.getInstance().cancel();
        }
    }

    /**
     * Adapter positions that autoPlayVideo may pick from; the list is created in afterPostCreate.
     */
    private List<Integer> visibleItems;
    private MyVideoPlayer videoPlayer;


    public LocalHotSaleProductListActivity() {
    }

    @Override
    public int getLayout() {
        return R.layout.activity_local_hot_sale;
    }

    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        InjectHelper.getComponent(this).inject(this);
        initTitleBar();
        visibleItems = new ArrayList<>();
        queryType = getIntent().getStringExtra("cn.velrelor.union.module.coupons.adapter.home_query_type");
        firstSourceType = getIntent().getStringExtra("firstSourceType");
        firstSourceName = getIntent().getStringExtra("firstSourceName");
        filterType = getIntent().getStringExtra("filterType");
        filterName = getIntent().getStringExtra("filterName");
        filterId = getIntent().getStringExtra("filterID");
        landingSourceType = getIntent().getStringExtra("landing_source_type");
        landingSourceName = getIntent().getStringExtra("landing_source_name");
        landingSourceId = getIntent().getStringExtra("landing_source_id");
        // A missing or empty post id or name falls back to "-" instead of null.
        postId = EmptyUtil.isEmpty(getIntent().getStringExtra("gio_post_id")) ? "-"
                : getIntent().getStringExtra("gio_post_id");
        postName = EmptyUtil.isEmpty(getIntent().getStringExtra("gio_post_name")) ? "-"
                : getIntent().getStringExtra("gio_post_name");
        // Each entry and referrer attribute falls back to the default placeholder when its extra
        // is missing or empty.
        enterSource = EmptyUtil.isEmpty(getIntent().getStringExtra("进入来源")) ? "未定义"
                : getIntent().getStringExtra("进入来源");
        enterSourcePageId = EmptyUtil.isEmpty(getIntent().getStringExtra("进入来源页面id")) ? "未定义"
                : getIntent().getStringExtra("进入来源页面id");
        entrySourceName = EmptyUtil.isEmpty(getIntent().getStringExtra("进入来源名称")) ? "未定义"
                : getIntent().getStringExtra("进入来源名称");
        entrySourceType = EmptyUtil.isEmpty(getIntent().getStringExtra("进入来源类型")) ? "未定义"
                : getIntent().getStringExtra("进入来源类型");
        referrerPageId = EmptyUtil.isEmpty(getIntent().getStringExtra("上级页面ID")) ? "未定义"
                : getIntent().getStringExtra("上级页面ID");
        referrerPageName = EmptyUtil.isEmpty(getIntent().getStringExtra("上级页面名称")) ? "未定义"
                : getIntent().getStringExtra("上级页面名称");
        referrerPageType = EmptyUtil.isEmpty(getIntent().getStringExtra("上级页面类型")) ? "未定义"
                : getIntent().getStringExtra("上级页面类型");
        // The literal is the receiver, so a null firstSourceName simply gives false; the flag is
        // passed to every product request.
        isCategorySource = "分类".equals(firstSourceName);
        integralPresenter.loadBrowseTask(5, 0);
        initAdapter();
        initRefreshLayout();
        initVaryView(smartRefreshLayout);
    }


    private void initTitleBar() {
        // On Lollipop and above, the header is pushed below the status bar by that bar's height.
        // On KitKat its top margin is set to 0, and on older versions the layout params are left
        // unchanged.
        setStatusBarColor(Color.WHITE);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlTitleHeader.getLayoutParams();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            layoutParams.topMargin = StatusBarUtils.getStatusBarHeight(this);
            rlTitleHeader.setLayoutParams(layoutParams);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            layoutParams.topMargin = 0;
            rlTitleHeader.setLayoutParams(layoutParams);
        }

        title.getPaint().setFakeBoldText(true);
        title.setText("本地热卖");
    }


    private void initRecyclerView() {
        // Display style 2 with a vertical, two-span staggered grid gives the two-column waterfall
        // layout; the spacing decoration uses the bound dimension resources.
        adapter.setShowStyle(2);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL);
        rlvLocalHotSale.setLayoutManager(layoutManager);
        FallsSpacesItemDecoration fallsSpacesItemDecoration = new FallsSpacesItemDecoration(rcv_padding_left_or_right,
                rcv_padding_bottom, rcv_padding_top);
        SpacesItemDecoration.create(ScreenUtil.dp2px(this, 10.0F), ScreenUtil.dp2px(this, 10.0F), 2);
        rlvLocalHotSale.addItemDecoration(fallsSpacesItemDecoration);
    }

    private void initRefreshLayout() {
        // Both listeners wait 100 ms before acting. A refresh sets autoVideoPlay so that the first
        // item of the reloaded list may start its video, then reloads from scratch and closes the
        // header right after issuing the request.
        smartRefreshLayout.setEnableAutoLoadMore(true);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        autoVideoPlay = true;
                        loadData(true);
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.closeHeaderOrFooter();
                    }
                }, 100);
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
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

    private void initAdapter() {
        // Sets the global page attributes for this screen, requests the category tabs and shows a
        // loading overlay. The overlay is dismissed by showProductList, showError, showContent or
        // an empty tab response. The tracking values are then copied into a new adapter.
        AppConfig.pageName = "本地热卖页";
        AppConfig.pageTitle = "本地热卖页";
        AppConfig.pageType = "本地热卖页";
        footerView = new LoadFooterView(this);
        presenter.loadClassifyTabs();
        LoadingHelper.showLoading(this, 0.0F, false);
        adapter = new HomeProductListAdapter();
        adapter.setLocalHotSale(true);
        adapter.setQueryType(queryType);
        adapter.setFirstSourceType(firstSourceType);
        adapter.setFirstSourceName(firstSourceName);
        adapter.setFilterType(filterType);
        adapter.setFilterName(filterName);
        adapter.setFilterID(filterId);
        adapter.setLandingSourceType(landingSourceType);
        adapter.setLandingSourceName(landingSourceName);
        adapter.setLandingSourceID(landingSourceId);
        adapter.setPostId(postId);
        adapter.setPostName(postName);
        adapter.setEnterSource(enterSource);
        adapter.setEnterSourcePageId(enterSourcePageId);
        adapter.setEnterSourceName(entrySourceName);
        adapter.setEnterSourceType(entrySourceType);
        // The order matters: initRecyclerView needs the adapter for setShowStyle, and the wrapper
        // needs the layout manager that initRecyclerView installs.
        initRecyclerView();
        adapterWrapper = new RcvAdapterWrapper(adapter, rlvLocalHotSale.getLayoutManager());
        // The footer shows the load-more state; showProductList updates it with each page's
        // hasNext.
        adapterWrapper.setFooterView(footerView);
        rlvLocalHotSale.setAdapter(adapterWrapper);
        rlvLocalHotSale.setItemAnimator(new DefaultItemAnimator());
    }


    /**
     * Single-use flag: pull-to-refresh sets it, and the next showProductList uses it and flips it
     * back to false.
     */
    private boolean autoVideoPlay;

    private void autoPlayVideo(List<Integer> visibleItems, RecyclerView rlvLocalHotSale) {
        // after a video completes, skip the item that was just played
        if (videoCompleted && visibleItems.contains(previousPosition)) {
            visibleItems.remove(previousPosition);
        }
        for (int i = 0; i < visibleItems.size(); i++) {
            Log.e("visibleItemsssss", visibleItems.get(i) + "");
        }

        // Only the first remaining visible position is tried, and only when its product has a
        // video URL. The player is found inside that item's view, started when it is idle or
        // paused, or resumed through goOnPlayOnResume when it is already playing. The position is
        // then remembered for the next completion.
        if (!EmptyUtil.isEmpty(visibleItems) && !EmptyUtil.isEmpty(adapter.getData().get(visibleItems.get(0)).getVideoUrl())) {
            videoPlayer = ((StaggeredGridLayoutManager) rlvLocalHotSale.getLayoutManager()).findViewByPosition(visibleItems.get(0)).findViewById(R.id.video);
            int state = videoPlayer.state;
            if (state == Jzvd.STATE_NORMAL || state == Jzvd.STATE_PAUSE) {
                videoPlayer.startVideo();
            } else if (state == Jzvd.STATE_PLAYING) {
                Jzvd.goOnPlayOnResume();
            }

            Log.e("videoView_state", videoPlayer.getCurrentPositionWhenPlaying() + "");
            previousPosition = visibleItems.get(0);

        }


    }

    /**
     * Set once a video reports auto-completion, so later calls to autoPlayVideo skip
     * previousPosition.
     */
    private boolean videoCompleted = false;

    private Integer previousPosition = 0;

    /**
     * Precondition: classifies is non-empty, which showClassifyTabs ensures; the first category
     * becomes the current position before any tab exists.
     */
    private void setHeaderData(final List<LocalHotSaleClassifyListBean> classifies) {
        positionId = classifies.get(0).getId();
        positionName = classifies.get(0).getName();
        for (int i = 0; i < classifies.size(); i++) {
            // Each tab is added and then fetched back by the same index. TabLayout selects the
            // first tab added to an empty layout, so tab 0 gets the 15sp highlighted style and the
            // rest get the 14sp gray style.
            tabLayout.addTab(tabLayout.newTab());
            TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            if (tabAt != null) {
                TextView textView = new TextView(tabLayout.getContext());
                String name = classifies.get(i).getName();
                textView.setText(name);
                textView.setTextSize(tabAt.isSelected() ? 15 : 14);
                textView.setTextColor(tabAt.isSelected() ? getResources().getColor(R.color.product_color) : getResources().getColor(R.color.sort_text_gray));
                TextPaint paint = textView.getPaint();
                paint.setFakeBoldText(tabAt.isSelected() ? true : true);
                tabAt.setCustomView(textView);
            }
        }
        // The listener is attached after all the tabs exist, so the automatic selection of tab 0
        // does not trigger a load; the loadData call at the end of this method fetches the first
        // category instead.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView customView = (TextView) tab.getCustomView();
                positionId = classifies.get(tab.getPosition()).getId();
                positionName = classifies.get(tab.getPosition()).getName();
                customView.setTextColor(getResources().getColor(R.color.product_color));
                customView.setTextSize(15);
                customView.getPaint().setFakeBoldText(true);
                if (!rlvLocalHotSale.canScrollVertically(-1)) {
                    firstVisibleFlag = true;
                }
                TrackUtil.trackListItemClick(LocalHotSaleProductListActivity.this, "topsellerclick_n", positionId, positionName, "-", "-", "分类");
                isSwitchTabScroll = true;
                loadData(true);
                LoadingHelper.showLoading(LocalHotSaleProductListActivity.this, 0.0F, false);


            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView customView = (TextView) tab.getCustomView();
                customView.setTextColor(getResources().getColor(R.color.sort_text_gray));
                customView.setTextSize(14);
                customView.getPaint().setFakeBoldText(true);
            }
        });
        loadData(true);

    }


    @Override
    public void showClassifyTabs(LocalHotSaleClassifyBean bean) {
        List<LocalHotSaleClassifyListBean> classifies = null;
        if (bean == null || EmptyUtil.isEmpty(bean.getList())) {
            LoadingHelper.dismissLoading(LocalHotSaleProductListActivity.this);
            tabLayout.setVisibility(View.GONE);
            rlvLocalHotSale.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            tabLayout.setVisibility(View.VISIBLE);
            classifies = bean.getList();
            setHeaderData(classifies);
        }
    }

    @Override
    public void showFilterData(HomeProListFilterBean bean) {

    }

    @Override
    public void showProductList(boolean clear, HomeProListBean bean) {
        LoadingHelper.dismissLoading(LocalHotSaleProductListActivity.this);
        if (EmptyUtil.isNull(bean)) {
            return;
        }
        hasNext = bean.isHasNext();
        title.setText(EmptyUtil.isEmpty(bean.getName()) ? "本地热卖" : bean.getName());
        AppConfig.listName = EmptyUtil.isEmpty(bean.getName()) ? "本地热卖页"
                : bean.getName();

        if (clear && EmptyUtil.isEmpty(bean.getItems())) {
            rlvLocalHotSale.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.GONE);
            rlvLocalHotSale.setVisibility(View.VISIBLE);
            adapter.setPositionId(positionId);
            adapter.setPositionName(positionName);
            footerView.setData(bean.isHasNext());
            if (autoVideoPlay) {
                // Marks only the first item for autostart, and only if it has a video URL; the
                // flag then resets so later pages do not autostart.
                if (bean.getItems().size() > 0 && !EmptyUtil.isEmpty(bean.getItems().get(0).getVideoUrl())) {
                    bean.getItems().get(0).setAutoStartVideo(true);
                }
                autoVideoPlay = !autoVideoPlay;
            }
            adapter.updateData(clear, bean.getItems());
            // After a tab switch, the list scrolls to the top and the visible range is recomputed
            // so that exposure tracking uses the new category's positions.
            if (isSwitchTabScroll) {
                RecyclerViewHelper.scrollToTop(rlvLocalHotSale);
                Log.e("isSwitchTabScroll", "isSwitchTabScroll");
                updateVisibleRange(rlvLocalHotSale);
                isSwitchTabScroll = false;
            }

            if (!scrollListenerAdded) {
            scrollListenerAdded = true;
            rlvLocalHotSale.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        scrollState = RecyclerView.SCROLL_STATE_DRAGGING;
                    } else if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                        scrollState = RecyclerView.SCROLL_STATE_SETTLING;
                    }
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                        scrollState = RecyclerView.SCROLL_STATE_IDLE;
                        trackVisibleProducts(rlvLocalHotSale, adapter.getData());
                    }
                }


                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    Log.e("onScrolled", "onScrolled");
                    updateVisibleRange(recyclerView);
                    if (firstVisibleFlag) {
                        Log.e("isFirstVisible", "isFirstVisible");
                        trackVisibleProducts(rlvLocalHotSale, adapter.getData());
                        firstVisibleFlag = false;
                    }
                }
            });
            }
        }


    }

    @Override
    public void loadData(boolean clear) {
        homePresenter.getProductList(clear, queryType, "", "", positionId, "",
                "", "", "1", 0L, "", new ArrayList<>(), false, isCategorySource);
    }


    private void hideKeyboard(IBinder token) {
        // A null token, meaning the focused view has no window, skips the call to the input method
        // manager.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void showContent() {
        // Besides the base behavior, it removes the loading overlay shown while tabs or products
        // load.
        super.showContent();
        LoadingHelper.dismissLoading(LocalHotSaleProductListActivity.this);
    }

    @Override
    public void showCartCount(ProductCartCountBean bean) {
        if (!EmptyUtil.isEmpty(bean.getCount()) && !"0".equals(bean.getCount())) {
            cartCnt.setVisibility(View.VISIBLE);
            cartCnt.setText(bean.getCount());
        } else {
            cartCnt.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RefreshCartCntEvent(CartCountEvent event) {
        homePresenter.getCartCount();
    }

    @Override
    public void showError(Throwable e) {
        LoadingHelper.dismissLoading(this);
        if (e instanceof ServerException) {
            ToastUtil.show(e.getMessage());
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isOutsideEditText(v, ev)) {
                IBinder token = v.getWindowToken();
                hideKeyboard(token);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @OnClick(R.id.tv_feedback)
    public void feedback() {
        // User type 10 gets a login prompt instead of the feedback page. Otherwise userInfo is
        // "-id_storeId", for example "-42_7", with "n" in place of the store when no shop is
        // selected; types 10 and 0 send "-n_n".
        if (userInfoManager.getUserInfo().getType() == 10) {
            ToastUtil.show("请登录");
        } else {
            Map<String, String> feedback = new HashMap<>();
            feedback.put("apiHost", AppConfig.apiHost);
            feedback.put("pageCategory", "本地热卖");
            if (!EmptyUtil.isNull(userInfoManager) && !EmptyUtil.isNull(userInfoManager.getUserInfo()) && userInfoManager.getUserInfo().getType() !=
                    10 && userInfoManager.getUserInfo().getType() != 0) {
                feedback.put("userInfo", "-" + userInfoManager.getUserInfo().getId() + "_" +
                        (EmptyUtil.isNull(userInfoManager.getUserInfo().getShop_selected()) ? "n" :
                                userInfoManager.getUserInfo().getShop_selected().getStore_id()));
            } else {
                feedback.put("userInfo", "-n_n");
            }
            TrackManager.getInstance().openPage(feedback, "SuggestFeedBackPage", 1);
        }

    }

    protected boolean isOutsideEditText(View v, MotionEvent e) {
        // Compares the touch point with the EditText's bounds in window coordinates. The bounds
        // are strict, so a touch on the edge counts as outside. A null focus or a non-EditText
        // view returns false, so the keyboard is left alone.
        if ((v != null) && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if ((e.getX() > left) && (e.getX() < right) && (e.getY() > top) && (e.getY() < bottom)) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    @OnClick({R.id.iv_back, R.id.iv_search, R.id.iv_scan, R.id.iv_list_cart, R.id.iv_home_list_share})
    public void onClick(View v) {
        // The share click is tracked before the fast-click check, so every tap is recorded even
        // when rapid repeats are dropped. Charset names are case-insensitive, so "Utf-8" resolves
        // to UTF-8; the share URL carries the encoded queryType and page name.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_home_list_share:
                TrackUtil.trackShareClick(this, "ProductListShareClick_n", "本地热卖页", "本地热卖", "-");
                if (!FastClickUtil.isFastClick()) {
                    String url = null;
                    try {
                        url = UrlConfig.h5Host + AppConfig.h5Path + "/mg-app-page-v3/download-page?type=" +
                                ShareUtil.encodeQueryType(queryType) + "&name=" + URLEncoder.encode("本地热卖", "Utf-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    ShareUtil.shareWebPage(LocalHotSaleProductListActivity.this, "本地热卖优质商品", "向您推荐一份好物，快来看看吧~", url, UrlConfig.shareLogo, false, false);
                }
                break;
            case R.id.iv_list_cart:
                CartNavigator.openCart(this);
                break;
            case R.id.iv_scan:
                ScanNavigator.openScan(this, 1, "本地热卖页", "本地热卖页", "本地热卖页", "本地热卖页", "本地热卖页","本地热卖页");
                break;
            case R.id.iv_search:
                SearchNavigator.openSearch(LocalHotSaleProductListActivity.this, "", "0", LocalHotSaleProductListActivity.class.getSimpleName(), "本地热卖页", "本地热卖页", "本地热卖页", "","本地热卖页","本地热卖页","本地热卖页");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        isStartTimer = false;
        isFinishTask = false;
        AppConfig.pageName = "-";
        AppConfig.pageType = "-";
        AppConfig.pageTitle = "-";
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Stops the browse countdown while the page is hidden; onResume restarts it from the
        // timer's remaining seconds.
        super.onPause();
        BrowseTimer.getInstance().cancel();
    }

    @Override
    public void onResume() {
        // Refreshes the cart badge, sends the page-view and list-view tracking events with the
        // entry and referrer attributes, and reapplies the global page attributes. It then resumes
        // the countdown only for a started and unfinished task, using the timer's remaining
        // seconds times 1000.
        super.onResume();
        homePresenter.getCartCount();
        TrackUtil.trackPageView(this, "topsellerpage_n", LocalHotSaleProductListActivity.class.getSimpleName(), "本地热卖页", "本地热卖页");
        Map<String, String> goodListView = new HashMap<>();
        goodListView.put("enterSource_var_n", enterSource);
        goodListView.put("enterSourcePageId_var_n", enterSourcePageId);
        goodListView.put("enterSourceName_var_n", entrySourceName);
        goodListView.put("enterSourceType_var_n", entrySourceType);
        goodListView.put("referrerpage_var_n", referrerPageId);
        goodListView.put("referrerpagename_var_n", referrerPageName);
        goodListView.put("referrerpagetype_var_n", referrerPageType);
        goodListView.put("clickstarttime_var_n", DateUtil.getCurrentDate());
        goodListView.put("goodsListID_var", "本地热卖页");
        goodListView.put("goodsListName_var", "本地热卖页");
        TrackUtil.trackEvent(this, "goodsListView_u", goodListView);
        AppConfig.pageCategory = LocalHotSaleProductListActivity.class.getSimpleName();
        AppConfig.pageLabel = "本地热卖页";
        AppConfig.pageTag = "本地热卖页";
        if (!EmptyUtil.isNull(task) && isStartTimer && !isFinishTask) {
            BrowseTimer.getInstance().start(LocalHotSaleProductListActivity.this, BrowseTimer.getInstance().getCurrentTime() * 1000, tvBrowseTime);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPanelCloseRevisePageAtrsEvent(PanelCloseEvent event) {
        AppConfig.pageCategory = LocalHotSaleProductListActivity.class.getSimpleName();
        AppConfig.pageLabel = "本地热卖页";
        AppConfig.pageTag = "本地热卖页";
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBrowsePageFinishedEvent(BrowsePageFinishedEvent event) {
        integralPresenter.finishBrowseTask(task.getStoreTaskId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoPlayStateListenerEvent(VideoPlayStateEvent event) {
        // On completion, the finished item is flagged so autoPlayVideo moves on to another
        // visible video.
        if (event.getVideoPlayState() == Jzvd.STATE_AUTO_COMPLETE) {
            Log.e("STATE_AUTO_COMPLETE", "3333333");
            videoCompleted = true;
            Jzvd.releaseAllVideos();
            autoPlayVideo(visibleItems, rlvLocalHotSale);
        }
    }

    private void updateVisibleRange(RecyclerView rlvLocalHotSale) {
        // Expects findVisibleRange to return [first, last]. With any other layout manager the
        // array stays zero-filled, so both positions become 0.
        StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) rlvLocalHotSale.getLayoutManager();
        int[] lastVisiblePositions = new int[2];
        RecyclerView.LayoutManager layoutManager1 = rlvLocalHotSale.getLayoutManager();
        if (layoutManager1 instanceof StaggeredGridLayoutManager) {
            lastVisiblePositions = PageStateHolder.findVisibleRange((StaggeredGridLayoutManager) layoutManager1);
        }
        firstVisiblePos = lastVisiblePositions[0];
        lastVisiblePos = lastVisiblePositions[1];
    }

    private void trackVisibleProducts(RecyclerView rlvLocalHotSale, List<HomeProductBean> data) {
        // Tracks positions from first to last inclusive, and each one is tracked again on later
        // scrolls. A last position at or past the list size is reduced by one: with 10 items and
        // last 10, positions first through 9 are tracked. An item with skuFlg 1 reports its
        // activity id and item name; others report their id and name. Any exception stops the loop
        // and is only printed.
        try {
            int start = firstVisiblePos;
            int end = lastVisiblePos;
            if (end >= data.size()) {
                end = end - 1;
            }
            for (int i = start; i < end + 1; i++) {
                TrackUtil.trackListItemClick(this, "topsellerview_n", positionId, positionName, data.get(i).getSkuFlg() == 1 ? String.valueOf(data.get(i).getActivity_id()) : data.get(i).getId(), data.get(i).getSkuFlg() == 1 ?
                        data.get(i).getItem_name() : data.get(i).getName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
