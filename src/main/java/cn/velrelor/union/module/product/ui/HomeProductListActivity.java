/*
 * Runs a paged, two-column product list for the query type, goods list and activity passed in the
 * intent, with a horizontal label-filter bar and popup, a sort and classify menu, a cart badge, a
 * browse-for-points countdown and inline video that plays when scrolling stops. afterPostCreate
 * reads the intent extras, builds the views, then asks the injected presenters for filter data,
 * the first page, category or keyword header data and the browse task. The presenters answer
 * through the view callbacks such as showProductList, showFilterData, showCartCount and
 * showIntegralBrowseTask. EventBus events from the filter popup and the menu change the shared
 * filter state (labelFilters, selectedIndexes, selectedFilterPos, filterPopup) and usually end in
 * loadData(true), which reloads from page one.
 */
package cn.velrelor.union.module.product.ui;

import cn.velrelor.sdk.util.FastClickUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.OnClick;

import cn.velrelor.sdk.base.ui.activity.BaseRecyclerEventActivity;
import cn.velrelor.sdk.base.ui.adapter.RcvAdapterWrapper;
import cn.velrelor.sdk.exception.ServerException;
import cn.velrelor.sdk.util.DensityUtil;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.home.HomeProListBean;
import cn.velrelor.union.bean.home.HomeProListFilterBean;
import cn.velrelor.union.bean.integral.IntegralBrowseTaskBean;
import cn.velrelor.union.bean.product.ProductCartCountBean;
import cn.velrelor.union.bean.product.ProductLableChildFilterBean;
import cn.velrelor.union.bean.product.ProductLableFilterBean;
import cn.velrelor.union.bean.search.SearchCategoryBean;
import cn.velrelor.union.bean.search.SuggestBean;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.config.UrlConfig;
import cn.velrelor.union.event.BrowsePageFinishedEvent;
import cn.velrelor.union.event.CartCountEvent;
import cn.velrelor.union.event.ChildFilterChangedEvent;
import cn.velrelor.union.event.CloseLabelPopEvent;
import cn.velrelor.union.event.ActivityChangedEvent;
import cn.velrelor.union.event.ClickSureFilterEvent;
import cn.velrelor.union.event.FilterRefreshEvent;
import cn.velrelor.union.event.NewLabelFilterPopEvent;
import cn.velrelor.union.event.NoSaleSelectFlagEvent;
import cn.velrelor.union.event.PanelCloseEvent;
import cn.velrelor.union.event.ResetFilterEvent;
import cn.velrelor.union.event.SelectRefreshEvent;
import cn.velrelor.union.event.VideoPlayStateEvent;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.helper.LoadingHelper;
import cn.velrelor.union.helper.PageHelper;
import cn.velrelor.union.helper.RecyclerViewHelper;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.cart.CartNavigator;
import cn.velrelor.union.module.home.mvp.HomeProductListView;
import cn.velrelor.union.module.home.mvp.HomePresenter2;
import cn.velrelor.union.module.integral.mvp.IntegralPresenter;
import cn.velrelor.union.module.integral.mvp.IntegralView;
import cn.velrelor.union.module.lookAround.util.VideoPlayHelper;
import cn.velrelor.union.module.login.LoginNavigator;
import cn.velrelor.union.module.main.MainNavigator;
import cn.velrelor.sdk.component.statusBar.StatusBarUtils;
import cn.velrelor.union.module.product.ui.adapter.HomeProductListAdapter;
import cn.velrelor.union.module.product.ui.adapter.NewLableFilterAdapter;
import cn.velrelor.union.module.product.ui.adapter.SearchCategoryAdapter;
import cn.velrelor.union.module.product.widget.HomeProductListMenuView;
import cn.velrelor.union.module.product.widget.LoadFooterView;
import cn.velrelor.union.module.product.widget.NewFilterPopupWindow;
import cn.velrelor.union.module.product.widget.ProductListHeaderView;
import cn.velrelor.union.module.product.widget.ShadowView;
import cn.velrelor.union.module.search.SearchNavigator;
import cn.velrelor.union.module.search.mvp.SearchCategoryView;
import cn.velrelor.union.module.search.mvp.SearchPresenter;
import cn.velrelor.union.module.zxing.ScanNavigator;
import cn.velrelor.union.util.BrowseTimer;
import cn.velrelor.union.util.DateUtil;
import cn.velrelor.union.util.NetworkUtil;
import cn.velrelor.union.util.PageStateHolder;
import cn.velrelor.union.util.ShareUtil;
import cn.velrelor.union.util.ToastUtil;
import cn.velrelor.union.util.TrackManager;
import cn.velrelor.union.util.TrackUtil;
import cn.velrelor.union.util.ViewStyleUtil;
import cn.velrelor.union.widget.itemDecoration.FallsSpacesItemDecoration;
import cn.velrelor.union.widget.itemDecoration.SpacesItemDecoration;
import cn.velrelor.union.widget.video.LmExoVideoRender;

import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Acts as the view for three presenters (product list, search category and integral). It also
 * listens to the sort menu and to label-bar taps, and receives EventBus events on the main thread.
 */
public class HomeProductListActivity extends BaseRecyclerEventActivity implements HomeProductListView, SearchCategoryView, IntegralView, HomeProductListMenuView.MenuOperationListener, NewLableFilterAdapter.ItemClickListener {
    /**
     * The next three keys are read in afterPostCreate, so callers must put their extras under
     * these exact strings.
     */
    public static final String HOME_QUERY_TYPE = "cn.velrelor.union.module.coupons.adapter.home_query_type";
    public static final String HOME_GOODS_TYPE_ID = "cn.velrelor.union.module.coupons.adapter.home_goods_type_id";
    public static final String HOME_ACTIVITY_ID = "cn.velrelor.union.module.coupons.adapter.home_activity_id";
    /**
     * Key for a keyword extra. When it is non-empty, the category header is looked up by that
     * keyword and the banner header is hidden.
     */
    public final static String IF_EMPTY = "ifEmpty";
    private ProductListHeaderView headerView;
    private LoadFooterView footerView;
    /**
     * Copied from each list response. It turns load-more on or off and decides whether a load-more
     * gesture fetches another page.
     */
    private boolean hasNextPage;
    /**
     * Last browse task from the presenter. onBrowsePageFinishedEvent, onBrowseTaskFinished and
     * onResume read it later.
     */
    private IntegralBrowseTaskBean browseTask;
    @BindView(R.id.cart_count)
    TextView cartCnt;
    @BindView(R.id.rlv_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rl_empty_layout)
    RelativeLayout emptyLayout;
    @BindView(R.id.iv_back_top)
    ImageView ivBacktop;
    @BindView(R.id.iv_list_cart)
    ImageView ivListCart;
    @BindView(R.id.rlv_new_filter)
    RecyclerView rlvNewFilter;
    /**
     * Adapter of the horizontal label bar. Its data index matches labelFilters and
     * selectedFilterPos.
     */
    NewLableFilterAdapter labelFilterAdapter;
    @Inject
    HomePresenter2 homePresenter;
    @Inject
    SearchPresenter searchPresenter;
    @Inject
    IntegralPresenter integralPresenter;
    @Inject
    UserHelper userManager;
    private boolean forceRefresh;  //是否为强制刷新
    private VideoPlayHelper videoHelper;  //视频播放工具类
    private String listTitle = "";

    public HomeProductListActivity() {
    }

    //查询类型
    private String queryType;
    /**
     * Overwritten by the intent extra in afterPostCreate, so "0" holds only until then. It is sent
     * with every presenter call and parsed as an int for the browse task.
     */
    private String goodsTypeId = "0";
    private String activityId;
    /**
     * The category and filter parameters below start empty and are replaced as a group by
     * onSelectRefreshListEvent. They are passed unchanged to every getFilterData and
     * getProductList call.
     */
    private String categoryId = "";
    private String thirdCategoryId = "";
    private String fourthCategoryId = "";
    private String filterActivityId = "";
    private String filterListParam = "";
    private String filterExtra = "";
    /**
     * Label groups, each with a propsValueList of children that carry a select flag. The list is
     * replaced by showFilterData and onSelectRefreshListEvent. Index i here lines up with index i
     * of selectedIndexes and of the label bar adapter.
     */
    private List<ProductLableFilterBean> labelFilters = new ArrayList<>();
    //列表名称
    private String listName = "";
    @BindView(R.id.app_bar)
    RelativeLayout app_bar;

    //一级入口
    private String firstSourceType = "-";
    private String firstSourceName = "-";
    //二级入口
    private String filterType = "-";
    private String filterName = "-";
    private String filterId = "";
    //着陆源
    private String landingSourceType = "-";
    private String landingSourceName = "-";
    private String landingSourceId = "-";
    /**
     * Set once a countdown starts, so onResume restarts the timer only for a task that really
     * began and has not yet paid out (browseRewarded). Both flags are cleared in onDestroy.
     */
    private boolean hasBrowseTimer = false;
    private boolean browseRewarded = false;
    /**
     * Snapshot of the confirmed selection, taken only when the filter is confirmed. It holds one
     * list per label group, and entry j is j when child j was selected and -1 when not. For
     * example, three children with only the middle one chosen give [-1, 1, -1]. It is used to undo
     * toggles that were never confirmed.
     */
    private List<List<Integer>> selectedIndexes = new ArrayList<>();

    /**
     * Sent with every product list request. It is true only when the firstSourceName extra is
     * exactly empty; a missing extra leaves it false.
     */
    private boolean noFirstSource = false;

    //pv 统计
    private String enterSource = "";
    private String enterSourcePageId = "";
    private String enterSourceName = "";
    private String enterSourceType = "";
    private String referrerPage = "";
    private String referrerPageName = "";
    private String referrerPageType = "";

    @Inject
    PageHelper pageHelper;
    private String postId;
    private String postName;

    /**
     * Set by onLableSelectedFilterFinishedEvent and never cleared here. Once true, showFilterData
     * stops replacing the label bar data, so live count updates do not redraw the tabs.
     */
    private boolean labelChanged;

    /**
     * Pauses the current video on any non-idle scroll state and, once the list settles, plays what
     * is visible.
     */
    private void initScrollListener() {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // 滑动停止时更新可见视频
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    updateVisibleVideos();
                } else {
                    pauseVideo(); // 滑动中暂停视频
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * The cast relies on initGridLayout having set a StaggeredGridLayoutManager. Each span reports
     * its own first and last visible position, so both arrays are sorted to get the smallest first
     * and the largest last. For example, first {4, 3} and last {7, 8} give the range 3 to 8.
     */
    private void updateVisibleVideos() {
        // 获取布局管理器
        StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) mRecyclerView.getLayoutManager();
        if (layoutManager != null) {
            int[] firstVisibleItems = layoutManager.findFirstVisibleItemPositions(null);
            int[] lastVisibleItems = layoutManager.findLastVisibleItemPositions(null);
            Arrays.sort(firstVisibleItems);
            Arrays.sort(lastVisibleItems);

            // A span with no visible child reports -1. After sorting, any -1 ends up at index 0,
            // so one check covers every span.
            if (firstVisibleItems[0] == -1) {
                return; // 没有可见条目时，不执行任何操作
            }

            videoHelper.playVisibleRange(firstVisibleItems[0], lastVisibleItems[lastVisibleItems.length - 1]);
        }
    }

    private void pauseVideo() {
        videoHelper.pauseCurrent();
    }

    /**
     * Injection must come first, because the presenters, userManager, pageHelper and
     * categoryAdapter are injected fields used in the rest of this method.
     */
    @Override
    public void afterPostCreate(Bundle bundle) {
        InjectHelper.getComponent(this).inject(this);

        videoHelper = new VideoPlayHelper();
        // The helper asks back by adapter position: the render comes from the on-screen item view
        // (null if that item is not laid out), and the URL comes from the product adapter's data.
        videoHelper.init(this, new VideoPlayHelper.VideoPlayCallback() {
            @Override
            public LmExoVideoRender getVideoRender(int position) {
                StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) mRecyclerView.getLayoutManager();
                if (layoutManager != null) {
                    // 获取对应位置的Item View
                    View itemView = layoutManager.findViewByPosition(position);
                    if (itemView != null) {
                        return itemView.findViewById(R.id.video);
                    }
                }
                return null;
            }

            @Override
            public String getVideoUrl(int position) {
                // 获取对应位置的视频地址
                return productAdapter.getData().get(position).getVideoUrl();
            }
        });
        // Global state read elsewhere. onDestroy resets the related AppConfig fields but not this
        // one.
        AppConfig.currentActivity = HomeProductListActivity.class.getSimpleName();
        // Captured once per screen and sent unchanged with every filter and list request.
        startTime = System.currentTimeMillis();
        ivListCart.setOnClickListener(view -> CartNavigator.openCart(this));
        ifEmptyValue = EmptyUtil.isEmpty(getIntent().getStringExtra(IF_EMPTY)) ? "" : getIntent().getStringExtra(IF_EMPTY);
        queryType = getIntent().getStringExtra(HOME_QUERY_TYPE);
        goodsTypeId = getIntent().getStringExtra(HOME_GOODS_TYPE_ID);
        activityId = getIntent().getStringExtra(HOME_ACTIVITY_ID);
        firstSourceType = getIntent().getStringExtra("firstSourceType");
        firstSourceName = getIntent().getStringExtra("firstSourceName");
        filterType = getIntent().getStringExtra("filterType");
        filterName = getIntent().getStringExtra("filterName");
        filterId = getIntent().getStringExtra("filterID");
        landingSourceType = getIntent().getStringExtra("landing_source_type");
        landingSourceName = getIntent().getStringExtra("landing_source_name");
        landingSourceId = getIntent().getStringExtra("landing_source_id");

        postId = EmptyUtil.isEmpty(getIntent().getStringExtra("")) ? "-" : getIntent().getStringExtra("");
        postName = EmptyUtil.isEmpty(getIntent().getStringExtra("gio_post_name")) ? "-" : getIntent().getStringExtra("gio_post_name");
        enterSource = EmptyUtil.isEmpty(getIntent().getStringExtra("")) ? "" : getIntent().getStringExtra("");
        enterSourcePageId = EmptyUtil.isEmpty(getIntent().getStringExtra("")) ? "" : getIntent().getStringExtra("");
        enterSourceName = EmptyUtil.isEmpty(getIntent().getStringExtra("进入来源名称")) ? "" : getIntent().getStringExtra("进入来源名称");
        enterSourceType = EmptyUtil.isEmpty(getIntent().getStringExtra("进入来源类型")) ? "" : getIntent().getStringExtra("进入来源类型");
        referrerPage = EmptyUtil.isEmpty(getIntent().getStringExtra("")) ? "" : getIntent().getStringExtra("");
        referrerPageName = EmptyUtil.isEmpty(getIntent().getStringExtra("上级页面名称")) ? "" : getIntent().getStringExtra("上级页面名称");
        referrerPageType = EmptyUtil.isEmpty(getIntent().getStringExtra("上级页面类型")) ? "" : getIntent().getStringExtra("上级页面类型");

        // Compares against the raw extra, so a null extra gives false.
        noFirstSource = "".equals(firstSourceName);

        // initView creates headerView, footerView, productAdapter and the layout manager. loadData
        // needs headerView and sortProductView, and showFilterData needs labelFilterAdapter, so
        // these setup calls must run before any request is sent.
        initView();
        initRefreshLayout();
        initCategoryList();
        initLabelFilter();
        // The first filter request goes out with the still-empty labelFilters. Its response fills
        // the label bar through showFilterData.
        homePresenter.getFilterData(queryType, "", goodsTypeId, activityId, categoryId, thirdCategoryId, fourthCategoryId, filterActivityId, startTime, filterListParam, filterExtra, labelFilters);
        loadData(true);
        // Query types 9 and 7 skip the category header lookup entirely. With a keyword, the plain
        // title header is shown straight away instead of the banner header.
        if (!"9".equals(queryType) && !"7".equals(queryType)) {
            if (EmptyUtil.isEmpty(ifEmptyValue)) {
                searchPresenter.getCategoryInfo(goodsTypeId, queryType);
            } else {
                searchPresenter.getCategoryByKeyword(ifEmptyValue);
                cl_ip_header.setVisibility(View.GONE);
                rl_product_pager_header.setVisibility(View.VISIBLE);
            }
        }
        if (!"9".equals(queryType)) {
            // Task type 6 is used for query type 3 and 2 for all others. goodsTypeId must be
            // numeric when non-empty, because Integer.parseInt throws otherwise; an empty id maps
            // to 0.
            integralPresenter.loadBrowseTask("3".equals(queryType) ? 6 : 2, EmptyUtil.isEmpty(goodsTypeId) ? 0 : Integer.parseInt(goodsTypeId));
        }
        initScrollListener();
    }

    @Override
    public int getLayout() {
        return R.layout.act_home_product_list;
    }

    /**
     * Only "7" yields a non-empty title; every other listed type, and any unlisted one, returns
     * "". The result becomes AppConfig.currentPageTitle.
     */
    private String mapQueryTypeToTitle(String queryType) {
        String title = "";
        switch (queryType) {
            case "1":

                break;
            case "2":

                break;
            case "3":

                break;
            case "7":
                title = "限时抢购列表页";
                break;
            case "9":

                break;
        }
        return title;
    }

    /**
     * Errors from the video helper are only printed, so pausing never stops the timer from being
     * cancelled. onResume restarts the countdown from the timer's remaining time.
     */
    @Override
    protected void onPause() {
        super.onPause();
        try {
            if (videoHelper != null) {
                videoHelper.pause();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        BrowseTimer.getInstance().cancel();
    }

    /**
     * The label bar scrolls horizontally, and tab taps come back to onItemClick.
     */
    private void initLabelFilter() {
        labelFilterAdapter = new NewLableFilterAdapter();
        labelFilterAdapter.setOnItemClick(this::onItemClick);
        labelFilterAdapter.setContext(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        rlvNewFilter.setLayoutManager(manager);
        rlvNewFilter.setAdapter(labelFilterAdapter);
    }


    /**
     * Index of the label group that was tapped last, starting at 0. The confirm, reset and
     * child-change events all act on this group.
     */
    private int selectedFilterPos = 0;

    /**
     * Each tap first discards unconfirmed toggles by restoring flags from selectedIndexes (or
     * clearing them all if there is no snapshot). It then handles three cases: popup open on
     * another tab switches the popup content, popup open on the same tab closes it, and no popup
     * creates and shows a new one under the tapped tab. Any exception is printed and swallowed.
     */
    @Override
    public void onItemClick(RelativeLayout filterLayout, LinearLayout linearLayout, TextView textView, ImageView imageView, int position, ProductLableFilterBean bean, List<ProductLableChildFilterBean> propsValueList) {
        try {
            // Restores each group's children from the snapshot. A group with an empty snapshot
            // entry has every child cleared.
            if (!EmptyUtil.isEmpty(selectedIndexes)) {
                for (int i = 0; i < selectedIndexes.size(); i++) {
                    if (!EmptyUtil.isEmpty(selectedIndexes.get(i))) {
                        for (int j = 0; j < labelFilters.get(i).getPropsValueList().size(); j++) {
                            if (j == selectedIndexes.get(i).get(j)) {
                                labelFilters.get(i).getPropsValueList().get(selectedIndexes.get(i).get(j)).setSelectFlag(true);
                            } else {
                                labelFilters.get(i).getPropsValueList().get(j).setSelectFlag(false);
                            }
                        }
                    } else {
                        for (int j = 0; j < labelFilters.get(i).getPropsValueList().size(); j++) {
                            labelFilters.get(i).getPropsValueList().get(j).setSelectFlag(false);
                        }
                    }
                }
            } else {
                for (int i = 0; i < labelFilters.size(); i++) {
                    for (ProductLableChildFilterBean child : labelFilters.get(i).getPropsValueList()) {
                        child.setSelectFlag(false);
                    }
                }
            }
            // filterPopup is non-null only while a popup is showing, because the dismiss listener
            // below sets it back to null.
            if (filterPopup != null) {
                if (position != selectedFilterPos) {
                    for (int i = 0; i < labelFilterAdapter.getData().size(); i++) {
                        if (i == position) {
                            labelFilterAdapter.getData().get(i).setSelect(true);
                        } else {
                            labelFilterAdapter.getData().get(i).setSelect(false);
                        }
                    }
                    // The product count comes from the last filter response, so showFilterData
                    // must have run before a tab can be opened.
                    filterPopup.setData(labelFilters.get(position).getPropsValueList(), filterBean.getCountNew());
                } else {
                    // A second tap on the open tab clears every highlight and closes the popup,
                    // which also runs the dismiss listener.
                    for (int i = 0; i < labelFilterAdapter.getData().size(); i++) {
                        labelFilterAdapter.getData().get(i).setSelect(false);
                    }
                    vShadow.setVisibility(View.GONE);
                    filterPopup.dismiss();
                }
            } else {
                for (int i = 0; i < labelFilterAdapter.getData().size(); i++) {
                    if (i == position) {
                        labelFilterAdapter.getData().get(i).setSelect(true);
                    } else {
                        labelFilterAdapter.getData().get(i).setSelect(false);
                    }
                }
                filterPopup = NewFilterPopupWindow.create(this);
                filterPopup.setData(labelFilters.get(position).getPropsValueList(), filterBean.getCountNew());
                filterPopup.show(filterLayout);
                vShadow.setVisibility(View.VISIBLE);
            }
            // Stored after the branch, so the next tap compares against this tab.
            selectedFilterPos = position;
            labelFilterAdapter.notifyDataSetChanged();
            if (filterPopup != null) {
                // Re-attached on every tap. On dismiss it restores confirmed flags (which also
                // requests fresh counts and tab names), hides the shadow, forgets the popup so the
                // next tap builds a new one, and resets the tab background to transparent.
                filterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        syncFilterSelection();
                        vShadow.setVisibility(View.GONE);
                        filterPopup = null;
                        filterLayout.setBackground(ViewStyleUtil.createRoundDrawable(HomeProductListActivity.this, true, ScreenUtil.dp2px(HomeProductListActivity.this, 0.0F), Color.TRANSPARENT));
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @BindView(R.id.view_integral_browse)
    RelativeLayout viewIntegralBrowse;
    @BindView(R.id.tv_integral_browse_cnt)
    TextView tvIntegralBrowseCnt;
    @BindView(R.id.tv_browse_time)
    TextView tvBrowseTime;

    /**
     * A task with 0 seconds left is completed at once without showing the badge. Otherwise the
     * badge shows "+points" and the shared timer counts down seconds × 1000 ms into tvBrowseTime;
     * for example, 15 seconds starts a 15000 ms countdown.
     */
    @Override
    public void showIntegralBrowseTask(IntegralBrowseTaskBean browseTaskBean) {
        if (EmptyUtil.isNull(browseTaskBean)) {
            return;
        }
        browseTask = browseTaskBean;
        if (browseTaskBean.isHasTask()) {
            if (browseTaskBean.getSeconds() == 0) {
                viewIntegralBrowse.setVisibility(View.GONE);
                integralPresenter.finishBrowseTask(browseTaskBean.getStoreTaskId());
            } else {
                viewIntegralBrowse.setVisibility(View.VISIBLE);
                tvIntegralBrowseCnt.getPaint().setFakeBoldText(true);
                tvIntegralBrowseCnt.setText("+" + browseTaskBean.getPoint());
                if (!EmptyUtil.isNull(browseTaskBean.getSeconds())) {
                    hasBrowseTimer = true;
                    BrowseTimer.getInstance().start(HomeProductListActivity.this, browseTaskBean.getSeconds() * 1000, tvBrowseTime);
                }
            }
        } else {
            viewIntegralBrowse.setVisibility(View.GONE);
            BrowseTimer.getInstance().cancel();
        }
    }

    @BindView(R.id.rlv_search_category)
    RecyclerView rlv_search_category;

    /**
     * A head picture switches to the banner header. The sort view is then pulled up 22 dp so it
     * overlaps the banner, and gets a white rounded background; without a picture, the plain title
     * header is used.
     */
    @Override
    public void onCategoryEmpty(SearchCategoryBean searchCategoryBean) {
        if (EmptyUtil.isNull(searchCategoryBean)) {
            return;
        }
        if (EmptyUtil.isEmpty(searchCategoryBean.getHeadPicture())) {
            cl_ip_header.setVisibility(View.GONE);
            rl_product_pager_header.setVisibility(View.VISIBLE);
        } else {
            cl_ip_header.setVisibility(View.VISIBLE);
            rl_product_pager_header.setVisibility(View.GONE);
            ImageLoader.loadImage(iv_ip_banner, searchCategoryBean.getHeadPicture(), R.mipmap.img_loading);
            RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) sortProductView.getLayoutParams();
            relativeParams.topMargin = -DensityUtil.dp2px(this, 22.0F);
            sortProductView.setLayoutParams(relativeParams);
            sortProductView.setBackground(ViewStyleUtil.createRoundDrawable(this, true, 16, getResources().getColor(R.color.white)));
        }
    }

    @BindView(R.id.cl_ip_header)
    ConstraintLayout cl_ip_header;

    @BindView(R.id.iv_ip_banner)
    ImageView iv_ip_banner;

    @BindView(R.id.rl_product_pager_header)
    RelativeLayout rl_product_pager_header;

    /**
     * The suggestion row is shown only when the response has entries, and it is hidden otherwise.
     */
    @Override
    public void showSearchIntervene(SearchCategoryBean searchCategoryBean) {
        if (EmptyUtil.isNull(searchCategoryBean)) {
            return;
        }
        if (EmptyUtil.isEmpty(searchCategoryBean.getSearchInterveneList())) {
            rlv_search_category.setVisibility(View.GONE);
        } else {
            rlv_search_category.setVisibility(View.VISIBLE);
            categoryAdapter.setData(searchCategoryBean.getSearchInterveneList());
        }
    }

    /**
     * Required by SearchCategoryView; nothing to do here.
     */
    @Override
    public void onSuggestLoaded(SuggestBean suggestBean) {

    }

    /**
     * Required by SearchCategoryView; this screen does nothing with it.
     */
    @Override
    public void showSearchCategory(SearchCategoryBean searchCategoryBean) {

    }


    @Inject
    SearchCategoryAdapter categoryAdapter;

    /**
     * Horizontal row that holds the search suggestion entries from showSearchIntervene.
     */
    private void initCategoryList() {
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rlv_search_category.setLayoutManager(manager);
        rlv_search_category.setAdapter(categoryAdapter);
    }

    /**
     * The loading overlay is dismissed before the null check, so even an empty response clears it.
     * Tracking fields are pushed to the adapter on every response, before the items themselves.
     */
    @Override
    public void showProductList(boolean refresh, HomeProListBean homeProListBean) {
        LoadingHelper.dismissLoading(this);
        if (EmptyUtil.isNull(homeProListBean)) {
            return;
        }
        if (!EmptyUtil.isEmpty(homeProListBean.getShowMessage())) {
            ToastUtil.show(homeProListBean.getShowMessage());
        }
        // The flag gates both the load-more gesture and the branch in the load-more runnable.
        hasNextPage = homeProListBean.isHasNext();
        smartRefreshLayout.setEnableLoadMore(hasNextPage);

        listName = homeProListBean.getName();
        listTitle = EmptyUtil.isEmpty(homeProListBean.getName()) ? "" : homeProListBean.getName();
        // Global list name, reset to "-" in onDestroy.
        AppConfig.currentListName = EmptyUtil.isEmpty(homeProListBean.getName()) ? "-" : homeProListBean.getName();
        //设置header数据
        headerView.setGoodsListInfo(listTitle, goodsTypeId);
        //gio 统计
        productAdapter.setPageType(EmptyUtil.isEmpty(getIntent().getStringExtra("gio_page_source")) ? "" : getIntent().getStringExtra("gio_page_source"));
        // The page name falls back to the server list name when no gio_page_source extra was
        // passed.
        productAdapter.setPageName(EmptyUtil.isEmpty(getIntent().getStringExtra("gio_page_source")) ? listName : getIntent().getStringExtra("gio_page_source"));
        productAdapter.setFirstSourceType(firstSourceType);
        productAdapter.setFirstSourceName(firstSourceName);
        productAdapter.setFilterType(filterType);
        productAdapter.setFilterName(filterName);
        productAdapter.setFilterID(filterId);
        productAdapter.setLandingSourceType(landingSourceType);
        productAdapter.setLandingSourceName(landingSourceName);
        productAdapter.setLandingSourceID(landingSourceId);


        try {
            // Sets the GrowingIO page variables for this activity. JSON or SDK errors are printed
            // and do not stop the list from rendering.
            JSONObject pageVar = new JSONObject()
                    .put("pageType_pvar", "")
                    .put("pageName_pvar", EmptyUtil.isEmpty(listName) ? "" : listName);
            AbstractGrowingIO.getInstance().setPageVariable(this, pageVar);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!EmptyUtil.isEmpty(listTitle) && listTitle.length() > 3) {
            if ("".equals(listTitle.substring(0, 3))) {
                listTitle = listTitle.substring(3);
            }
        } else if (!EmptyUtil.isEmpty(listTitle) && listTitle.length() == 3) {
            if ("".equals(listTitle)) {
                listTitle = "";
            }
        }
        pagerTitle.setText(listTitle);
        tv_ip_title.setText(listTitle);
        // Only a refresh with no items switches to the empty layout. An empty later page still
        // goes to updateData with refresh false.
        if (refresh && EmptyUtil.isEmpty(homeProListBean.getItems())) {
            mRecyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            return;
        }
        emptyLayout.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        // The footer state follows the same hasNext flag as load-more.
        footerView.setData(homeProListBean.isHasNext());
        productAdapter.updateData(refresh, homeProListBean.getItems());
    }

    @BindView(R.id.tv_title)
    TextView pagerTitle;

    @BindView(R.id.tv_ip_title)
    TextView tv_ip_title;

    /**
     * Clears loading first. A server 401 opens login (with mode 2), other server errors toast
     * their message, and non-server errors are dropped without any message.
     */
    @Override
    public void showError(Throwable e) {
        LoadingHelper.dismissLoading(this);
        if (e instanceof ServerException) {
            if (((ServerException) e).getCode() == 401) {
                LoginNavigator.openLogin(this, 2);
            } else {
                ToastUtil.show(e.getMessage());
            }
        }
    }

    private String ifEmptyValue;
    /**
     * Created in initProductList and wrapped by wrapperAdapter. The video callback, exposure
     * binding and list responses all use its data.
     */
    private HomeProductListAdapter productAdapter;

    @BindDimen(R.dimen.rv_padding_lef_right)
    int rcv_padding_left_right;

    @BindDimen(R.dimen.rv_padding_top)
    int rcv_padding_top;

    @BindDimen(R.dimen.rv_padding_bottom)
    int rcv_padding_bottom;

    @BindDimen(R.dimen.rv_padding_left_right)
    int rcv_padding_left_or_right;

    /**
     * 瀑布流
     */
    private void initGridLayout() {

        productAdapter.setShowStyle(2);
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, 1);
        mRecyclerView.setLayoutManager(manager);
        FallsSpacesItemDecoration fallsSpacesItemDecoration = new FallsSpacesItemDecoration(rcv_padding_left_or_right, rcv_padding_bottom, rcv_padding_top, true);
        SpacesItemDecoration.create(ScreenUtil.dp2px(this, 10.0F), ScreenUtil.dp2px(this, 10.0F), 2);
        mRecyclerView.addItemDecoration(fallsSpacesItemDecoration);
    }


    /**
     * 下拉刷新  上拉加载
     */
    private void initRefreshLayout() {
        smartRefreshLayout.setEnableAutoLoadMore(true);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        forceRefresh = true;
                        loadData(true);
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.closeHeaderOrFooter();
                    }
                }, 100);
            }
        });

        // finishLoadMore is called in both branches so the footer never stays spinning. A new page
        // is requested only while hasNextPage is true.
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (hasNextPage) {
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

    @BindView(R.id.v_shadow)
    ShadowView vShadow;

    @BindView(R.id.v_shadow_filter)
    ShadowView vShadowFilter;


    /**
     * Current label popup. It is set by onItemClick and cleared in its dismiss listener.
     */
    private NewFilterPopupWindow filterPopup;

    /**
     * The sort menu reports its popup state here, and the shared shadow follows it.
     */
    @Override
    public void onSortDismiss(boolean isShow) {
        vShadow.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * The classify popup uses its own shadow, separate from the sort and label one.
     */
    @Override
    public void onClassifyDismiss(boolean isOpen) {
        vShadowFilter.setVisibility(isOpen ? View.VISIBLE : View.GONE);
    }

    /**
     * Reports completion of the stored task. It relies on showIntegralBrowseTask having set
     * browseTask.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBrowsePageFinishedEvent(BrowsePageFinishedEvent event) {
        integralPresenter.finishBrowseTask(browseTask.getStoreTaskId());
    }

    /**
     * Confirms the label popup: it rebuilds the snapshot from the live flags of every group, not
     * just the current one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickSureFilterButtonEvent(ClickSureFilterEvent event) {
        try {

            String extra = "";
            selectedIndexes = new ArrayList<>();
            for (int i = 0; i < labelFilters.size(); i++) {
                List<Integer> temp = new ArrayList<>();
                selectedIndexes.add(temp);
                for (int j = 0; j < labelFilters.get(i).getPropsValueList().size(); j++) {
                    if (labelFilters.get(i).getPropsValueList().get(j).isSelectFlag()) {
                        selectedIndexes.get(i).add(j);
                    } else {
                        selectedIndexes.get(i).add(-1);
                    }
                }
            }
            // Collects names of the selected children in the current group for tracking, joined by
            // commas. The trailing comma is cut below, so "A," and "B," become "A,B"; with nothing
            // selected, "-" is sent.
            for (ProductLableChildFilterBean child : labelFilters.get(selectedFilterPos).getPropsValueList()) {
                if (child.isSelectFlag()) {
                    extra += child.getPropsName() + ",";
                }
            }
            Map<String, Object> filterMap = new HashMap<>();
            filterMap.put("goodsListName_var", listTitle);
            filterMap.put("goodsListID_var", goodsTypeId);
            filterMap.put("label1_var_n", labelFilters.get(selectedFilterPos).getPropsName());
            filterMap.put("label2_var_n", EmptyUtil.isEmpty(extra) ? "-" : extra.substring(0, extra.length() - 1));
            filterMap.put("searchwords_var_n", "-");
            TrackUtil.trackEvent(this, "Label_Text_Click_n", filterMap);
            // When the last tab is confirmed it is scrolled fully into view.
            if (selectedFilterPos == labelFilterAdapter.getData().size() - 1) {
                rlvNewFilter.smoothScrollToPosition(selectedFilterPos);
            }
            // Reloads before dismissing. The dismiss then runs syncFilterSelection against the new
            // snapshot, which keeps the new flags and rebuilds the tab labels.
            loadData(true);
            if (filterPopup != null) {
                filterPopup.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 将选中的相应索引对应的值的selectFlag设置为true
     */
    private void syncFilterSelection() {
        if (EmptyUtil.isEmpty(selectedIndexes)) {
            for (ProductLableFilterBean label : labelFilters) {
                for (int i = 0; i < label.getPropsValueList().size(); i++) {
                    label.getPropsValueList().get(i).setSelectFlag(false);
                }
            }
        } else {
            for (int i = 0; i < selectedIndexes.size(); i++) {
                if (!EmptyUtil.isEmpty(selectedIndexes.get(i))) {
                    for (int j = 0; j < labelFilters.get(i).getPropsValueList().size(); j++) {
                        if (j == selectedIndexes.get(i).get(j)) {
                            labelFilters.get(i).getPropsValueList().get(selectedIndexes.get(i).get(j)).setSelectFlag(true);
                        } else {
                            labelFilters.get(i).getPropsValueList().get(j).setSelectFlag(false);
                        }
                    }
                } else {
                    for (int j = 0; j < labelFilters.get(i).getPropsValueList().size(); j++) {
                        labelFilters.get(i).getPropsValueList().get(j).setSelectFlag(false);
                    }
                }
            }
        }

        homePresenter.getFilterData(queryType, "", goodsTypeId, activityId, categoryId, thirdCategoryId, fourthCategoryId, filterActivityId, startTime, filterListParam, filterExtra, labelFilters);
        // Each tab label starts as the group name and becomes the selected child names joined by
        // "/". For example, children "Red" and "Blue" show "Red/Blue".
        for (int i = 0; i < labelFilters.size(); i++) {
            labelFilters.get(i).setSelect(false);
            labelFilters.get(i).setPropsDefaultName(labelFilters.get(i).getPropsName());
            String extra = "";
            for (int j = 0; j < labelFilters.get(i).getPropsValueList().size(); j++) {
                if (labelFilters.get(i).getPropsValueList().get(j).isSelectFlag()) {
                    extra += labelFilters.get(i).getPropsValueList().get(j).getPropsName() + "/";
                    labelFilters.get(i).setPropsDefaultName(extra.substring(0, extra.length() - 1));
                }
            }
        }
        labelFilterAdapter.setData(labelFilters);
    }

    /**
     * Toggling the no-sale option only needs a reload; the flag itself travels through headerView
     * in loadData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClicknoSaleSelectFlagEvent(NoSaleSelectFlagEvent event) {
        loadData(true);
    }

    /**
     * Also hides the shadow, which the popup's own dismiss listener hides too.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseLablePopWindowEvent(CloseLabelPopEvent event) {
        if (filterPopup != null) {
            filterPopup.dismiss();
            vShadow.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.iv_title_left, R.id.iv_back_l})
    public void backPager() {
        finish();
    }

    /**
     * 初始化View 加载适配器
     */
    private void initView() {
        headerView = new ProductListHeaderView(this);
        // Share shows only for query types 1, 3 and 7, and the sort menu is hidden for type 7.
        ivCommonShare.setVisibility("1".equals(queryType) || "3".equals(queryType) || "7".equals(queryType) ? View.VISIBLE : View.GONE);
        sortProductView.setVisibility("7".equals(queryType) ? View.GONE : View.VISIBLE);
        pagerTitle.getPaint().setFakeBoldText(true);
        tv_ip_title.getPaint().setFakeBoldText(true);
        setStatusBarColor(Color.TRANSPARENT);
        RelativeLayout.LayoutParams appLayoutParams = (RelativeLayout.LayoutParams) app_bar.getLayoutParams();//取控件当前的布局参数
        ConstraintLayout.LayoutParams shadowLayoutParams = (ConstraintLayout.LayoutParams) cl_shadow_app_bar.getLayoutParams();

        appLayoutParams.topMargin = StatusBarUtils.getStatusBarHeight(this);
        shadowLayoutParams.topMargin = StatusBarUtils.getStatusBarHeight(this);

        app_bar.setLayoutParams(appLayoutParams);//使设置好的布局参数应用到控件
        cl_shadow_app_bar.setLayoutParams(shadowLayoutParams);//使设置好的布局参数应用到控件

        footerView = new LoadFooterView(this);
        initVaryView(smartRefreshLayout);
        //设置空层的View
        setEmptyView(LayoutInflater.from(this).inflate(R.layout.emty_layout, null));
        initProductList();
        // The back-to-top button follows the helper's scroll check, and choosing a sort scrolls
        // back to the top.
        RecyclerViewHelper.setBackTopVisibilityListener(mRecyclerView, isShowBackTop -> ivBacktop.setVisibility(isShowBackTop ? View.VISIBLE : View.GONE));
        sortProductView.setOnMenuOperationListener(this);
        sortProductView.setOnClickSortListener(position -> RecyclerViewHelper.scrollToTop(mRecyclerView));
    }

    @BindView(R.id.sort_view)
    HomeProductListMenuView sortProductView;

    @BindView(R.id.iv_home_list_share)
    ImageView ivCommonShare;

    @BindView(R.id.cl_shadow_app_bar)
    ConstraintLayout cl_shadow_app_bar;

    /**
     * 搜索按钮
     */
    @OnClick({R.id.iv_common_search, R.id.iv_search})
    public void search() {
        SearchNavigator.openSearch(this, "", "0", HomeProductListActivity.class.getSimpleName(), goodsTypeId, "", EmptyUtil.isEmpty(listName) ? "" : listName, "", goodsTypeId, "", "");
    }

    @OnClick({R.id.iv_common_scan, R.id.iv_scan})
    public void scan() {
        ScanNavigator.openScan(this, 1, "", EmptyUtil.isEmpty(listName) ? "" : listName, goodsTypeId, goodsTypeId, "", "");
    }

    /**
     * Tapping either shadow closes every menu popup and the label popup, then hides the main
     * shadow.
     */
    @OnClick({R.id.v_shadow, R.id.v_shadow_filter})
    public void shadowClick() {
        sortProductView.dismissPopups();
        if (filterPopup != null) {
            filterPopup.dismiss();
        }
        vShadow.setVisibility(View.GONE);
    }

    /**
     * The share title depends on the query type, and "-" is used for types without one. The share
     * click is tracked before the fast-click guard, so even quick repeat taps are counted.
     */
    @OnClick(R.id.iv_home_list_share)
    public void share() {
        String title = "1".equals(queryType) ? listTitle
                : "3".equals(queryType) ? "专属于您的常购商品清单"
                : "7".equals(queryType) ? "【限时秒杀】数量有限，速抢!"
                : "-";
        TrackUtil.trackShareClick(this, "ProductListShareClick_n", ShareUtil.getPageTypeName(queryType),
                "3".equals(queryType) ? "" : listName, !"3".equals(queryType) ? goodsTypeId : "-");
        if (!FastClickUtil.isFastClick()) {
            String shareUrl = null;
            try {
                // The list title is URL-encoded as UTF-8; the charset name is matched without
                // regard to case. If encoding throws, shareUrl stays null and is passed on as is.
                shareUrl = UrlConfig.h5Host + AppConfig.h5Path + "/mg-app-page-v3/download-page?type="
                        + ShareUtil.encodeQueryType(queryType) + "" + goodsTypeId + "&name=" + URLEncoder.encode(listTitle, "Utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            ShareUtil.shareWebPage(this, title, "向您推荐一份好物，快来看看吧~", shareUrl, UrlConfig.shareLogo, false, false);
        }
    }

    //已重置筛选，不再用接口返回的标签覆盖
    private boolean filterReset;

    /**
     * Users of type 10 get a toast and no feedback page. The target id is the activity id for
     * query type 2 and the goods list id otherwise.
     */
    @OnClick(R.id.iv_home_list_feedback)
    public void feedback() {
        if (userManager.getUserInfo().getType() == 10) {
            ToastUtil.show("");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("apiHost", AppConfig.apiHost);
        params.put("pageCategory", queryType.equals("7") ? "限时抢购清单" :
                queryType.equals("2") ? "" :
                        queryType.equals("9") ? "" :
                                queryType.equals("3") ? "" : "");
        params.put("targetId", String.valueOf(queryType.equals("2") ? activityId : goodsTypeId));
        // Type 10, type 0 or a missing user sends an empty userInfo. Otherwise it is "-" + user id
        // + "_" + selected store id, with the store part empty when no shop is selected.
        if (EmptyUtil.isNull(userManager) || EmptyUtil.isNull(userManager.getUserInfo()) || userManager.getUserInfo().getType() == 10 || userManager.getUserInfo().getType() == 0) {
            params.put("userInfo", "");
        } else {
            params.put("userInfo", "-" + userManager.getUserInfo().getId() + "_" + (EmptyUtil.isNull(userManager.getUserInfo().getShop_selected()) ? "" : userManager.getUserInfo().getShop_selected().getStore_id()));
        }
        TrackManager.getInstance().openPage(params, "SuggestFeedBackPage", 1);
    }

    /**
     * 初始化商品列表
     */
    private void initProductList() {
        AppConfig.currentGoodsTypeId = EmptyUtil.isEmpty(goodsTypeId) ? "-" : goodsTypeId;
        AppConfig.currentPageTitle = mapQueryTypeToTitle(queryType);
        productAdapter = new HomeProductListAdapter();
        productAdapter.setEventId("2".equals(queryType) ? "300" : "400");
        productAdapter.setActivityId(activityId);
        productAdapter.setQueryType(queryType);
        productAdapter.setPostId(postId);
        productAdapter.setPostName(postName);
        productAdapter.setEnterSource(enterSource);
        productAdapter.setEnterSourcePageId(enterSourcePageId);
        productAdapter.setEnterSourceName(enterSourceName);
        productAdapter.setEnterSourceType(enterSourceType);
        //设置布局类型
        initGridLayout();
        mRecyclerView.setHasFixedSize(true);
        // The wrapper adds headerView and footerView around the product items. The RecyclerView
        // therefore sees the wrapper, not productAdapter.
        wrapperAdapter = new RcvAdapterWrapper(productAdapter, mRecyclerView.getLayoutManager());
        wrapperAdapter.setHeaderView(headerView);
        wrapperAdapter.setFooterView(footerView);
        mRecyclerView.setAdapter(wrapperAdapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    private RcvAdapterWrapper wrapperAdapter;

    /**
     * Only an EditText can count as touched outside. The event coordinates are compared with the
     * view's window position using strict bounds, so a touch exactly on an edge counts as outside.
     */
    protected boolean isTouchOutside(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left
                    + v.getWidth();
            return !((event.getX() > left) && (event.getX() < right)
                    && (event.getY() > top) && (event.getY() < bottom));
        }
        return false;
    }

    /**
     * Hides the keyboard on each touch-down outside the focused text field. The event is always
     * passed on, so the tap still reaches its target.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutside(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Replaces the changed child in the current group and asks for counts with the unconfirmed
     * selection, so the popup can show the number of matching products.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLableSelectedFilterFinishedEvent(ChildFilterChangedEvent event) {
        //刷新筛选项数量
        labelChanged = true;
        labelFilters.get(selectedFilterPos).getPropsValueList().set(event.getPosition(), event.getProductLableChildFilterBean());
        homePresenter.getFilterData(queryType, "", goodsTypeId, activityId, categoryId, thirdCategoryId, fourthCategoryId, filterActivityId, startTime, filterListParam, filterExtra, labelFilters);
    }

    /**
     * 隐藏键盘
     */
    private void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token,
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Clears only the current group's flags and its snapshot entry, then asks for new counts. The
     * list reloads 500 ms later.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResetFilterEvent(ResetFilterEvent event) {
        filterReset = true;
        for (ProductLableChildFilterBean child : labelFilters.get(selectedFilterPos).getPropsValueList()) {
            child.setSelectFlag(false);
        }
        if (!EmptyUtil.isEmpty(selectedIndexes)) {
            selectedIndexes.get(selectedFilterPos).clear();
        }
        homePresenter.getFilterData(queryType, "", goodsTypeId, activityId, categoryId, thirdCategoryId, fourthCategoryId, filterActivityId, startTime, filterListParam, filterExtra, labelFilters);
        Map<String, Object> filterMap = new HashMap<>();
        filterMap.put("goodsListName_var", listTitle);
        filterMap.put("goodsListID_var", goodsTypeId);
        filterMap.put("label1_var_n", labelFilters.get(selectedFilterPos).getPropsName());
        filterMap.put("label2_var_n", "-");
        filterMap.put("searchwords_var_n", "-");
        TrackUtil.trackEvent(this, "Label_Text_Click_n", filterMap);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadData(true);
            }
        }, 500);
    }

    /**
     * Set once in afterPostCreate.
     */
    private long startTime;

    /**
     * The cart badge is refreshed on every return to the screen. Page-view events are sent for the
     * seller (3) and similar-item (9) lists, and the goods-list page view is sent for every type.
     */
    @Override
    protected void onResume() {
        super.onResume();
        homePresenter.getCartCount();
        try {
            if ("3".equals(queryType)) {
                TrackUtil.trackPageView(this, "sellerpage_n", getClass().getSimpleName(), "", "");
            } else if ("9".equals(queryType)) {
                TrackUtil.trackPageView(this, "similaritempage_n", getClass().getSimpleName(), "", "");
            }
            TrackUtil.trackPageView(this, "goodslist_n", getClass().getSimpleName(), "7".equals(queryType) ? "限时抢购列表页" : "", "7".equals(queryType) ? "限时抢购列表页" : "", goodsTypeId, queryType);
            AppConfig.pageClassName = getClass().getSimpleName();
            AppConfig.pageTitle = ("7".equals(queryType) ? "限时抢购列表页" : "");
            AppConfig.pageName = ("7".equals(queryType) ? "限时抢购列表页" : "");

            Map<String, Object> stringObjectMap = new HashMap<>();
            stringObjectMap.put("enterSource_var_n", enterSource);
            stringObjectMap.put("enterSourcePageId_var_n", enterSourcePageId);
            stringObjectMap.put("enterSourceName_var_n", enterSourceName);
            stringObjectMap.put("enterSourceType_var_n", enterSourceType);
            stringObjectMap.put("referrerpage_var_n", referrerPage);
            stringObjectMap.put("referrerpagename_var_n", referrerPageName);
            stringObjectMap.put("referrerpagetype_var_n", referrerPageType);
            stringObjectMap.put("clickstarttime_var_n", DateUtil.getCurrentDate());
            stringObjectMap.put("goodsListID_var", "3".equals(queryType) ? "" : goodsTypeId);
            stringObjectMap.put("goodsListName_var", "3".equals(queryType) ? "" : (EmptyUtil.isEmpty(listName) ? "" : listName));
            TrackUtil.trackEvent(this, "goodsListView_u", stringObjectMap);

            if (videoHelper != null) {
                videoHelper.resume();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sent outside the try, so a tracking failure above does not skip it.
        TrackUtil.trackSource(this, firstSourceType, firstSourceName, filterType, filterName, filterId, filterName, filterId, landingSourceType, landingSourceName, landingSourceId,postId,postName);
        // Resumes the countdown paused in onPause, from the timer's remaining seconds.
        if (!EmptyUtil.isNull(browseTask) && hasBrowseTimer && !browseRewarded) {
            BrowseTimer.getInstance().start(this, BrowseTimer.getInstance().getCurrentTime() * 1000, tvBrowseTime);
        }
    }

    /**
     * Closes any popups, stops video, and removes pending refreshTask posts so they do not run
     * after destroy. The global list markers are reset to "-" before super.onDestroy.
     */
    @Override
    protected void onDestroy() {
        PageStateHolder.listPageDestroyed = true;
        if (sortProductView != null) {
            sortProductView.dismissPopups();
        }
        if (filterPopup != null) {
            filterPopup.dismiss();
        }
        hasBrowseTimer = false;
        browseRewarded = false;
        if (videoHelper != null) {
            videoHelper.release();
        }
        if (!EmptyUtil.isNull(handler)) {
            handler.removeCallbacks(refreshTask);
        }
        AppConfig.currentGoodsTypeId = "-";
        AppConfig.currentListName = "-";
        AppConfig.currentPageTitle = "-";
        super.onDestroy();
    }

    /**
     * A filter change from the menu hides the shadow and reloads from page one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFilterRefreshListEvent(FilterRefreshEvent event) {
        vShadow.setVisibility(View.GONE);
        loadData(true);
    }

    /**
     * Replaces all category and filter parameters, including the whole labelFilters list, then
     * reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectRefreshListEvent(SelectRefreshEvent event) {
        categoryId = event.getId();
        thirdCategoryId = event.getThirdId();
        fourthCategoryId = event.getFourId();
        filterActivityId = event.getFilterActivityId();
        filterListParam = event.getFilterList();
        labelFilters = event.getProperties();
        loadData(true);
    }

    /**
     * Only the classify popup is closed; the sort popup stays as it is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectEvent(ActivityChangedEvent event) {
        if (sortProductView != null) {
            sortProductView.dismissClassifyPopup();
        }
    }

    /**
     * Restores the page markers that an open panel may have changed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPanelCloseRevisePageAtrsEvent(PanelCloseEvent event) {
        AppConfig.pageClassName = HomeProductListActivity.class.getSimpleName();
        AppConfig.pageTitle = "";
        AppConfig.pageName = "";
    }

    /**
     * Each call shows loading, refreshes the cart badge and requests the list with the current
     * sort and header check state. It then posts refreshTask for 1 s later; repeated calls post
     * repeated runs.
     */
    @Override
    public void loadData(boolean isRefresh) {
        LoadingHelper.showLoading(this, 0.0F, false);
        homePresenter.getCartCount();
        homePresenter.getProductList(isRefresh, queryType, goodsTypeId, activityId, categoryId, thirdCategoryId, fourthCategoryId, filterActivityId, sortProductView.getSortType(), startTime, filterListParam, labelFilters, headerView.getIsCheckProductListHeaderView(), noFirstSource);
        handler.postDelayed(refreshTask, 1000);
    }

    //购物车变化后刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RefreshCartCntEvent(CartCountEvent event) {
        homePresenter.getCartCount();
    }

    /**
     * 加载后延迟更新可见视频
     */
    Handler handler = new Handler();
    /**
     * Runs after a load, once items are likely laid out: it starts the visible videos and binds
     * exposure tracking to the current list.
     */
    Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            updateVisibleVideos();
            PageStateHolder.bindExposure(HomeProductListActivity.this, userManager, mRecyclerView, productAdapter, queryType, "");
        }
    };


    /**
     * Success marks the task rewarded, so onResume will not restart it. Either way the badge is
     * hidden; failure also cancels the countdown.
     */
    @Override
    public void onBrowseTaskFinished(boolean isSuccess) {
        if (isSuccess) {
            browseRewarded = true;
            tvBrowseTime.setText("");
            ToastUtil.show("" + browseTask.getPoint() + "");
            viewIntegralBrowse.setVisibility(View.GONE);
        } else {
            viewIntegralBrowse.setVisibility(View.GONE);
            BrowseTimer.getInstance().cancel();
        }

    }

    /**
     * Last filter response. Its count is given to the label popup when it opens.
     */
    private HomeProListFilterBean filterBean;

    /**
     * The braceless ifs nest: the label bar is replaced only when neither labelChanged nor
     * filterReset is set and the properties are non-empty. labelFilters itself is replaced
     * whenever properties arrive, so later tab taps read the server's flags.
     */
    @Override
    public void showFilterData(HomeProListFilterBean bean) {
        filterBean = bean;
        if (!labelChanged)
            if (!filterReset && !EmptyUtil.isEmpty(bean.getProperties())) {
                labelFilterAdapter.setData(bean.getProperties());
            }
        if (!EmptyUtil.isEmpty(bean.getProperties()))
            labelFilters = bean.getProperties();
        headerView.setIsShowHeader(bean.isNoSaleShowFlag());
        // An open popup gets the new matching-product count.
        if (filterPopup != null) {
            filterPopup.setFilterFinishedProductCnt(bean.getCountNew());
        }
        sortProductView.updateFilter(bean, "", queryType, goodsTypeId, activityId, startTime, filterListParam, labelFilters, filterExtra);
    }


    /**
     * An empty or "0" count hides the badge; any other count is shown as text.
     */
    @Override
    public void showCartCount(ProductCartCountBean productCartCountBean) {
        if (EmptyUtil.isEmpty(productCartCountBean.getCount()) || "0".equals(productCartCountBean.getCount())) {
            cartCnt.setVisibility(View.GONE);
        } else {
            cartCnt.setVisibility(View.VISIBLE);
            cartCnt.setText(productCartCountBean.getCount());
        }
    }


    /**
     * Same scroll-to-top as choosing a sort.
     */
    @OnClick(R.id.view_top_backup)
    public void toTop() {
        RecyclerViewHelper.scrollToTop(mRecyclerView);
    }

    /**
     * No-op callback; cached pages are not used here.
     */
    public void onProductListCached(boolean isRefresh, HomeProListBean proListBean) {

    }

    /**
     * No-op callback; the list is rendered through showProductList.
     */
    public void onProductListRefreshed(boolean refresh, HomeProListBean proListBean) {

    }

    /**
     * Subscribed but does nothing here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewLabelFilterPopWindowEvent(NewLabelFilterPopEvent event) {
    }

    /**
     * Subscribed but does nothing here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoPlayStateListenerEvent(VideoPlayStateEvent event) {
    }
}
