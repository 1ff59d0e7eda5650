/*
 * Runs the home tab: a pull-to-refresh list whose adapter is wrapped with a hint-word header and a
 * load-more footer, filled by HomePresenter callbacks that arrive through the HomeView methods.
 * initData wires the views and then calls loadData(true). Pull-to-refresh, load-more, the
 * network-error view and HomeRefreshEvent all go back through loadData, which resets scroll state
 * and asks the presenter for the list page, the search hint words and the floating window. Scroll
 * callbacks fade a gradient and swap the large header logos for a compact search bar. EventBus
 * subscribers and lifecycle hooks send analytics, reload when the selected store changes, and show
 * a video-tab guide that an Rx timer animates until the fragment is destroyed.
 */
package cn.velrelor.union.module.home.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.velrelor.sdk.base.ui.adapter.RcvAdapterWrapper;
import cn.velrelor.sdk.base.ui.fragment.BaseRecyclerEventFragment;
import cn.velrelor.sdk.exception.ServerException;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.UserBean;
import cn.velrelor.union.bean.home.HomeDataItemBean;
import cn.velrelor.union.bean.home.HomeListBean;
import cn.velrelor.union.bean.integral.IntegralDetailBean;
import cn.velrelor.union.bean.integral.IntegralTaskListItemBean;
import cn.velrelor.union.bean.order.PointLotteryBean;
import cn.velrelor.union.bean.product.HomeProductBean;
import cn.velrelor.union.bean.search.HintSeachWordsBean;
import cn.velrelor.union.bean.search.HintSearchWordsListBean;
import cn.velrelor.union.bean.search.SearchCategoryBean;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.event.HintWordsEvent;
import cn.velrelor.union.event.HomeOperationEvent;
import cn.velrelor.union.event.HomeRefreshEvent;
import cn.velrelor.union.event.IntegralBrowseTaskEvent;
import cn.velrelor.union.event.PanelCloseEvent;
import cn.velrelor.union.event.SearchDestinationEvent;
import cn.velrelor.union.helper.DeviceInfoHelper;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.helper.LoadingHelper;
import cn.velrelor.union.helper.RecyclerViewHelper;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.home.HomeJumpHelper;
import cn.velrelor.union.module.home.adapter.HomeAdapter;
import cn.velrelor.union.module.home.mvp.HomePresenter;
import cn.velrelor.union.module.home.mvp.HomeView;
import cn.velrelor.union.module.home.widget.HomeHeaderView;
import cn.velrelor.union.module.integral.mvp.IntegralPresenter2;
import cn.velrelor.union.module.integral.mvp.IntegralView2;
import cn.velrelor.union.module.login.LoginNavigator;
import cn.velrelor.union.module.main.MainNavigator;
import cn.velrelor.union.module.main.ui.MainActivity;
import cn.velrelor.union.module.message.MessageNavigator;
import cn.velrelor.union.module.product.ProductNavigator;
import cn.velrelor.union.module.product.ui.SearchProductListActivity;
import cn.velrelor.union.module.product.widget.LoadFooterView;
import cn.velrelor.union.module.search.SearchNavigator;
import cn.velrelor.union.module.venue.VenueNavigator;
import cn.velrelor.union.module.zxing.ScanNavigator;
import cn.velrelor.union.util.DateUtil;
import cn.velrelor.union.util.IntegralJumpHelper;
import cn.velrelor.union.util.PageStateHolder;
import cn.velrelor.union.util.ToastUtil;
import cn.velrelor.union.util.TrackUtil;
import cn.velrelor.union.widget.BounceInterpolator;
import cn.velrelor.union.widget.HorizontalInterceptRecyclerView;

import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.trello.rxlifecycle.FragmentEvent;

import ezy.ui.view.NoticeView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomeFragment extends BaseRecyclerEventFragment implements MainNavigator.LazyLoadListener, HomeView, IntegralView2 {
    @BindView(R.id.rl_unscroll_layout)
    RelativeLayout rlUnScrollLayout;
    @BindView(R.id.rlv_list)
    HorizontalInterceptRecyclerView rvList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_scrolled_search_layout)
    LinearLayout llScrolledSearchLayout;
    @BindView(R.id.nv_scrolled_search_txt)
    NoticeView nvScrolledHomeSearchTxt;
    @BindView(R.id.tv_scrolled_search)
    TextView tvScrolledSearch;
    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;
    @BindView(R.id.tv_msg_num)
    TextView tvMsgNum;
    @BindView(R.id.iv_home_floating_window)
    ImageView homeFloatingWindow;
    @BindView(R.id.iv_home_header_lm_icon)
    ImageView ivHomeHeaderLmIcon;
    @BindView(R.id.iv_home_header_lm_txt_icon)
    ImageView ivHomeHeaderLmTextIcon;

    @BindView(R.id.v_gradient_bg)
    ImageView v_gradient_bg;
    @BindView(R.id.rl_home_header)
    RelativeLayout rlHomeHeader;

    @BindView(R.id.cl_video_entrance_guide)
    ConstraintLayout cl_video_entrance_guide;
    @BindView(R.id.iv_entrance_guide_video)
    ImageView iv_entrance_guide_video;
    /**
     * Index of the guide image to show next. The timer increments it before use and resets it to 0
     * once it reaches 3. From the starting value 1, the ticks show image 2, then 3 (reset to 0),
     * then 1, then 2, and so on.
     */
    private int guideImageIndex = 1;

    /**
     * Field injection through InjectHelper in initData sets these three members. They stay null
     * until then, so nothing may call the presenters earlier.
     */
    HomePresenter homePresenter;
    UserHelper userInfoHolder;
    IntegralPresenter2 integralPresenter;
    private HomeAdapter homeAdapter;
    private RcvAdapterWrapper wrapperAdapter;
    private View networkErrorView;
    private LoadFooterView loadFooterView;
    private HomeHeaderView homeHeaderView;
    /**
     * Current rotating hint texts. initView starts it as an empty list, and onHintWords replaces
     * it with a new list. The NoticeView index read in onSearchClick is looked up in whichever
     * list is current.
     */
    private List<String> hintWords;
    private HintSeachWordsBean hintSearchBean;
    /**
     * Store id recorded at the previous onResume. A different id on a later resume triggers a full
     * reload.
     */
    private String lastStoreId;
    private String jumpTargetId = "-";
    private String searchKeyword;
    private SearchDestinationEvent searchEvent;
    private SharedPreferences videoGuidePrefs;
    private boolean firstResume;
    /**
     * Flipped at the end of every onScrolled call. initData sets it to true, so the header-swap
     * branch runs on the second, fourth, sixth callback and so on.
     */
    private boolean scrollToggle;
    /**
     * Stays true until the compact bar's NoticeView has been started once. After that the hint
     * list is not started again by scrolling.
     */
    private boolean hintWordsPending;
    private boolean hasNextPage;
    /**
     * Sum of the dy values since the last reset in loadData or back-to-top. It drives the gradient
     * alpha.
     */
    int scrollOffset = 0;
    private HomeDataItemBean floatingWindowBean;
    private rx.Subscription guideTimerSubscription;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Injection has to come first, because loadData and loadStartupData at the end of this
        // method call homePresenter.
        InjectHelper.getComponent(this).inject(this);
        // Private preferences file that holds the "show_video_guide" flag. The enter-video-tab
        // click sets it, and onHomeListLoaded reads it.
        videoGuidePrefs = getActivity().getSharedPreferences("video_entrance_guide", Context.MODE_PRIVATE);
        scrollToggle = true;
        hintWordsPending = true;
        firstResume = true;
        // Both logos start fully opaque, which matches the list resting at the top.
        ivHomeHeaderLmIcon.setImageAlpha(255);
        ivHomeHeaderLmTextIcon.setImageAlpha(255);
        loadFooterView = new LoadFooterView(getContext());
        homeHeaderView = new HomeHeaderView(getContext());
        // Inflated with no parent and handed to the base class as its network-error view. Tapping
        // it retries with a full refresh.
        networkErrorView = LayoutInflater.from(getContext()).inflate(R.layout.vary_network_error, null);
        setNewworkErrorView(networkErrorView);
        networkErrorView.setOnClickListener(view -> loadData(true));
        RecyclerViewHelper.setBackTopVisibilityListener(rvList, visible -> {
            ivBackTop.setVisibility(visible ? View.VISIBLE : View.GONE);
        });
        // Order matters here. initView creates hintWords and the scroll listener. initRecyclerView
        // needs the footer and header views built above. The vary view must be set up before
        // loadData shows its loading state.
        initView();
        initRecyclerView();
        initVaryView(smartRefreshLayout);
        initRefreshLayout();
        loadData(true);
        // Startup data is requested only here, not in loadData, so refreshes do not repeat it.
        homePresenter.loadStartupData();
    }

    private void initView() {
        tvScrolledSearch.getPaint().setFakeBoldText(true);
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When scrolling stops with the list at its very top (it can still move down but
                // not up), the full header returns. The compact bar hides, the logos become opaque
                // again and the hints are pushed back to the header view.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (recyclerView.canScrollVertically(1) && !recyclerView.canScrollVertically(-1)) {
                        llScrolledSearchLayout.setVisibility(View.GONE);
                        ivHomeHeaderLmIcon.setImageAlpha(255);
                        ivHomeHeaderLmTextIcon.setImageAlpha(255);
                        homeHeaderView.setHintData(hintWords, hintSearchBean);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollOffset += dy;
                // Alpha falls by 2 per pixel of offset and is clamped to 0..255. An offset of 50
                // gives 155, and any offset of 128 or more gives 0. A negative sum after scrolling
                // back above the reset point clamps to 255.
                int alpha = 255 - scrollOffset * 2;
                if (alpha > 255) {
                    alpha = 255;
                }
                if (alpha < 0) {
                    alpha = 0;
                }
                v_gradient_bg.setImageAlpha(alpha);
                if (!scrollToggle) {
                    // This branch uses the helper's computed scroll position rather than
                    // scrollOffset. It swaps the logos for the compact search bar once that
                    // position passes 44dp.
                    int scrollY = RecyclerViewHelper.getScrollY(recyclerView);
                    if (scrollY > ScreenUtil.dp2px(getContext(), 44)) {//滚动
                        llScrolledSearchLayout.setVisibility(View.VISIBLE);
                        ivHomeHeaderLmIcon.setImageAlpha(0);
                        ivHomeHeaderLmTextIcon.setImageAlpha(0);
                        if (llScrolledSearchLayout.getVisibility() == View.VISIBLE) {
                            // The NoticeView is started only the first time the bar appears, with
                            // whatever hintWords holds at that moment.
                            if (hintWordsPending) {
                                nvScrolledHomeSearchTxt.start(hintWords);
                                hintWordsPending = !hintWordsPending;
                            }
                        } else {
                            nvScrolledHomeSearchTxt.removeAllViews();
                        }
                    }
                }
                scrollToggle = !scrollToggle;
            }
        });

        hintWords = new ArrayList<>();
    }


    private void initRefreshLayout() {
        // Auto load-more lets the footer trigger onLoadMore when the list reaches its end.
        smartRefreshLayout.setEnableAutoLoadMore(true);
        smartRefreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                // After a 100ms delay the refresh reloads and closes the header straight away. The
                // spinner does not wait for data; the loading overlay from loadData covers the
                // wait.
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

        smartRefreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The footer is closed in both branches. A next page is requested only
                            // when the last page reported hasNext. Any exception is printed and
                            // the footer state is left as it is.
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


    //埋点：搜索相关

    private void onSearchClick() {
        // The click is tracked before navigation, so it is logged even if opening search throws
        // below.
        Map<String, String> props = new HashMap<>();
        props.put("modelName_var_n", "搜索框");
        props.put("linestyle_var_n", "搜索框");
        props.put("floor_var", "-");
        props.put("firstEnter_var_n", AppConfig.firstEnter);
        TrackUtil.trackEvent(getActivity(), "homepage_search_click_n", props);
        try {
            String searchType, requestID;
            // With no hints or no hint bean, search opens with an empty keyword. The request id is
            // taken from the bean when it exists and is otherwise empty.
            if (EmptyUtil.isEmpty(hintWords) || EmptyUtil.isNull(hintSearchBean)) {
                searchKeyword = "";
                searchType = "0";
                requestID = EmptyUtil.isNull(hintSearchBean) || EmptyUtil.isEmpty(hintSearchBean.getRequestId()) ? "" : hintSearchBean.getRequestId();
                SearchNavigator.openSearch(getActivity(), searchKeyword, searchType, getFragment().getClass().getSimpleName(), "首页", "首页", "首页", requestID, "首页", "首页", "首页");
            } else {
                // The keyword is the hint at the NoticeView's current index. If that index is past
                // the end of hintWords, the exception goes to the catch, and no search screen
                // opens.
                searchKeyword = EmptyUtil.isEmpty(hintWords.get(nvScrolledHomeSearchTxt.getIndex()).toString()) ? "" : hintWords.get(nvScrolledHomeSearchTxt.getIndex()).toString();
                searchType = "0";
                requestID = EmptyUtil.isEmpty(hintSearchBean.getRequestId()) ? "" : hintSearchBean.getRequestId();
                SearchNavigator.openSearch(getActivity(), searchKeyword, searchType, getFragment().getClass().getSimpleName(), "首页", "首页", "首页", requestID, "首页", "首页", "首页");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //悬浮窗
    void trackFloatingWindowClick(HomeDataItemBean floatingWindowBean, String eventType) {
        // The jump id is the target id when it is non-null and non-zero, otherwise "-". For
        // ANNUAL_REPORT and URL link types the link URL replaces it. For example, targetId 0 with
        // linkType "URL" reports the linkUrl.
        jumpTargetId = !EmptyUtil.isNull(floatingWindowBean.getTargetId()) && floatingWindowBean.getTargetId() != 0 ? String.valueOf(floatingWindowBean.getTargetId()) : "-";
        if ("ANNUAL_REPORT".equals(floatingWindowBean.getLinkType()) || "URL".equals(floatingWindowBean.getLinkType())) {
            jumpTargetId = floatingWindowBean.getLinkUrl();
        }
        Map<String, String> floatingWindowProps = new HashMap<>();
        floatingWindowProps.put("enterSource_var_n", "首页-浮窗");
        floatingWindowProps.put("enterSourcePageId_var_n", "首页");
        floatingWindowProps.put("enterSourceName_var_n", "首页");
        floatingWindowProps.put("enterSourceType_var_n", "首页");
        floatingWindowProps.put("referrerpage_var_n", "未定义");
        floatingWindowProps.put("referrerpagename_var_n", "未定义");
        floatingWindowProps.put("referrerpagetype_var_n", "未定义");
        floatingWindowProps.put("clickstarttime_var_n", DateUtil.getCurrentDate());
        floatingWindowProps.put("floatName_var_n", floatingWindowBean.getName());
        floatingWindowProps.put("floatId_var_n", String.valueOf(floatingWindowBean.getPopupId()));
        floatingWindowProps.put("jumptype_var_n", HomeJumpHelper.getJumpTypeName(floatingWindowBean.getLinkType()));
        floatingWindowProps.put("jumpid_var_n", jumpTargetId);
        floatingWindowProps.put("modelName_var_n", "浮窗");
        floatingWindowProps.put("linestyle_var_n", "浮窗");
        floatingWindowProps.put("firstEnter_var_n", AppConfig.firstEnter);
        // The event name comes from the caller, so the same property set serves any
        // floating-window event.
        TrackUtil.trackEvent(getContext(), eventType, floatingWindowProps);
    }

    @Override
    public void onSearchCategory(SearchCategoryBean searchCategoryBean) {
        // Handles the presenter's answer to the search started in subscribeSearchDestinationEvent,
        // whose stored searchEvent supplies the extras. If results are not to be shown and an
        // intervene list exists, it opens the product list for the first entry's target. Otherwise
        // it opens the search result screen with every field of searchEvent.
        if (EmptyUtil.isNull(searchCategoryBean)) return;
        if (!searchCategoryBean.isShowResult() && !EmptyUtil.isEmpty(searchCategoryBean.getSearchInterveneList())) {
            ProductNavigator.openProductList(getContext(), "1",
                    Integer.toString(searchCategoryBean.getSearchInterveneList().get(0).getTargetId()),
                    "",
                    "-", "-",
                    "-", "-",
                    "-", "-",
                    "-", "-",
                    "-", searchEvent.getHintWords());
        } else {
            startActivity(new Intent(getContext(), SearchProductListActivity.class).putExtra("click_search_time", searchEvent.getClickSearchTime())
                    .putExtra("hint_search_words", searchEvent.getHintWords())
                    .putExtra("search_type", searchEvent.getSearchType())
                    .putExtra("搜索词类型", searchEvent.getKeyWordsType())
                    .putExtra("search_request_id", searchEvent.getRequestId())
                    .putExtra("进入来源", searchEvent.getEnterSource())
                    .putExtra("进入来源页面id", searchEvent.getEnterSourcePageId())
                    .putExtra("进入来源名称", searchEvent.getEnterSourceName())
                    .putExtra("进入来源类型", searchEvent.getEnterSourceType())
                    .putExtra("上级页面ID", searchEvent.getReferrerPage())
                    .putExtra("上级页面名称", searchEvent.getReferrerPageName())
                    .putExtra("上级页面类型", searchEvent.getReferrerPageType())
            );
        }
    }

    @Override
    public void onHintWords(HintSeachWordsBean hintSearchBean) {
        // The bean is stored even when its result list is empty. onSearchClick can then still read
        // its request id, while the previous hintWords stay in place.
        this.hintSearchBean = hintSearchBean;
        if (EmptyUtil.isEmpty(hintSearchBean.getResult())) return;
        hintWords = new ArrayList<>();
        for (HintSearchWordsListBean wordsListBean : hintSearchBean.getResult()) {
            hintWords.add(wordsListBean.getHint());
        }
        // The new hints are copied into UserHelper and the user info along with the request id.
        // They also go to the header view and are broadcast as a HintWordsEvent.
        userInfoHolder.setHintList(hintWords);
        userInfoHolder.getUserInfo().setHintList(hintWords);
        userInfoHolder.getUserInfo().setRequestId(hintSearchBean.getRequestId());
        homeHeaderView.setHintData(hintWords, hintSearchBean);
        org.greenrobot.eventbus.EventBus.getDefault()
                .post(new HintWordsEvent(hintWords, hintSearchBean.getRequestId()));
    }

    @Override
    public void onRetry() {
        super.onRetry();
    }

    @Override
    public void showEmpty() {
        super.showEmpty();
    }

    @Override
    public void loadData(boolean refresh) {
        // Resetting the offset puts the gradient alpha back to full for the new content.
        scrollOffset = 0;
        LoadingHelper.showLoading(this, 0, false);
        // Only a refresh resets the header. It hides the compact bar, restores the logos and
        // installs a fresh LinearLayoutManager, which starts again from the first item.
        if (refresh) {
            try {
                llScrolledSearchLayout.setVisibility(View.GONE);
                ivHomeHeaderLmIcon.setImageAlpha(255);
                ivHomeHeaderLmTextIcon.setImageAlpha(255);
                rvList.setLayoutManager(new LinearLayoutManager(getContext()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Three independent requests. Their results come back separately through onHomeListLoaded,
        // onHintWords and showFloatingWindow.
        homePresenter.loadHomeList(refresh);
        homePresenter.getHintSearchWords();
        homePresenter.loadFloatingWindow();
    }

    @Override
    public void onLandingPageClick(HomeDataItemBean homeListBean) {
        // A null bean or a target id of zero or less opens nothing.
        if (EmptyUtil.isNull(homeListBean) || homeListBean.getTargetId() <= 0) {
            return;
        }
        VenueNavigator.openVenue(getContext(), homeListBean.getTargetId(), "LANDING_PAGE", "首页", "首页", "首页", "首页", "首页", "首页", "首页");
    }

    @Override
    public void onHomeListLoaded(boolean refresh, HomeListBean listBean) {
        // The guide is shown after every list load for as long as the preference flag is unset,
        // not only on the first load.
        LoadingHelper.dismissLoading(this);
        if (videoGuidePrefs != null && !videoGuidePrefs.getBoolean("show_video_guide", false)) {
            showVideoGuide();
        }
        // An empty first page calls the base showLoading and returns. Adapter data, hasNextPage
        // and the footer keep their previous state.
        if (refresh && EmptyUtil.isEmpty(listBean.getHome_list())) {
            showLoading();
            return;
        }
        hasNextPage = listBean.isHasNext();
        loadFooterView.setData(listBean.isHasNext());

        // For an item-section page, every incoming entry's selling products are collected into one
        // batch. That batch is appended to each adapter cell whose type is "selling" and also
        // passed to setSellingProducts. For example, a selling cell with 10 products plus incoming
        // entries with 4 and 6 ends with 20.
        if (listBean.isItemSection()) {
            for (int i = 0; i < homeAdapter.getData().size(); i++) {
                if (homeAdapter.getData().get(i).getCell_type().equals("selling")) {
                    List<HomeProductBean> newSellingProducts = new ArrayList<>();
                    for (int j = 0; j < listBean.getHome_list().size(); j++) {
                        if (!EmptyUtil.isEmpty(listBean.getHome_list().get(j).getSelling())) {
                            newSellingProducts.addAll(listBean.getHome_list().get(j).getSelling());
                        }
                    }
                    homeAdapter.getData().get(i).getSelling().addAll(newSellingProducts);
                    homeAdapter.setSellingProducts(newSellingProducts);
                }
            }
        } else
            homeAdapter.updateData(refresh, listBean.getHome_list());

    }

    @Override
    public void onTaskJumpResult(boolean toLogin, IntegralTaskListItemBean bean) {
        // The task jump runs only when the presenter passes true.
        if (toLogin) {
            IntegralJumpHelper.getInstance().jump(getContext(), bean.getJumpType(), bean.getJumpPageId(), bean.getJumpUrl(), "首页", "首页");
        }
    }

    @OnClick({R.id.nv_scrolled_search_txt, R.id.ll_scrolled_search_layout, R.id.iv_home_header_msg, R.id.iv_home_header_scan
            , R.id.v_close_video_entrance_guide, R.id.cl_video_entrance_guide, R.id.v_enter_video_tab, R.id.iv_back_top, R.id.iv_home_floating_window})
    void click(View view) {
        switch (view.getId()) {
            case R.id.nv_scrolled_search_txt:
            case R.id.ll_scrolled_search_layout:
                // The compact bar and the NoticeView inside it both open search.
                onSearchClick();
                break;
            case R.id.iv_home_header_scan:
                TrackUtil.trackEntryType("首页-扫一扫", "-");
                Map<String, String> prop = new HashMap<>();
                prop.put("modelName_var_n", "扫一扫");
                prop.put("linestyle_var_n", "扫一扫");
                prop.put("floor_var", "-");
                prop.put("firstEnter_var_n", AppConfig.firstEnter);
                TrackUtil.trackEvent(getActivity(), "homepage_scan_click_n", prop);
                ScanNavigator.openScan(getContext(), 1, "首页", "首页", "首页", "首页", "首页", "首页");
                break;
            case R.id.iv_home_header_msg:
                // The click point log is uploaded before the user-type check, so it is sent even
                // when the message center does not open.
                homePresenter.uploadPointLog(MainNavigator.buildPointLog(DeviceInfoHelper.getDeviceId(getContext()), DateUtil.getCurrentDate(), String.valueOf(userInfoHolder.getUserInfo().getId()), DeviceInfoHelper.getVersionName(getContext()), DeviceInfoHelper.getChannel(getContext()), "click", null, "", "", "", "", "", "", "首页_消息", "", "", "", "", "", "", "", ""));
                // A user type of 10 gets a toast instead of the message center and its tracking
                // event.
                if (userInfoHolder.getUserInfo().getType() == 10) {
                    ToastUtil.show("请登录");
                } else {
                    Map<String, String> msgProps = new HashMap<>();
                    msgProps.put("modelName_var_n", "消息");
                    msgProps.put("linestyle_var_n", "消息");
                    msgProps.put("floor_var", "-");
                    msgProps.put("firstEnter_var_n", AppConfig.firstEnter);
                    TrackUtil.trackEvent(getActivity(), "homepage_msg_click_n", msgProps);
                    MessageNavigator.openMessageCenter(getContext(), "消息", "消息", "消息", "消息", "首页", "首页", "首页");
                }
                break;
            case R.id.iv_back_top:
                // The offset is cleared along with the scroll so the gradient alpha matches the
                // top position again.
                scrollOffset = 0;
                RecyclerViewHelper.scrollToTop(rvList);
                break;
            case R.id.iv_home_floating_window:
                // Acts only after showFloatingWindow has stored a bean. It tracks first, then sets
                // the shared source model name, then jumps.
                if (!EmptyUtil.isNull(floatingWindowBean)) {
                    trackFloatingWindowClick(floatingWindowBean, "floatWinClose");
                    HomeJumpHelper.sourceModelName = "浮窗";
                    HomeJumpHelper.jump(getContext(), "首页-浮窗", floatingWindowBean, userInfoHolder);
                }
                break;
            // Tapping the guide body switches to the look-around tab without setting the
            // preference flag. The guide can therefore appear again after the next list load.
            case R.id.cl_video_entrance_guide:
                if (userInfoHolder.getUserInfo().getType() == 10) {
                    ToastUtil.show(getActivity(), "请先登录账号");
                } else {
                    cl_video_entrance_guide.setVisibility(View.GONE);
                    ((MainActivity) getActivity()).selectLookAroundTab();
                }
                break;
            case R.id.v_enter_video_tab:
                if (userInfoHolder.getUserInfo().getType() == 10) {
                    ToastUtil.show(getActivity(), "请先登录账号");
                    return;
                }
                // Only this button persists the flag, which stops onHomeListLoaded from showing
                // the guide. commit writes it synchronously.
                if (!videoGuidePrefs.getBoolean("show_video_guide", false)) {
                    videoGuidePrefs.edit().putBoolean("show_video_guide", true).commit();
                }
                cl_video_entrance_guide.setVisibility(View.GONE);
                ((MainActivity) getActivity()).selectLookAroundTab();
                break;
            // Closing only hides the guide; the preference flag is unchanged.
            case R.id.v_close_video_entrance_guide:
                cl_video_entrance_guide.setVisibility(View.GONE);
                break;
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void clickHomePointEvent(HomeOperationEvent homePointEvent) {
        // The event type selects the page label of the point log. Most types pass the banner id,
        // "全部商品" passes an empty one, and the operation slot also passes name, title, target and
        // link fields. Unknown types upload nothing.
        switch (homePointEvent.getType()) {
            case "banner":
                homePresenter.uploadPointLog(MainNavigator.buildPointLog(DeviceInfoHelper.getDeviceId(getContext()), DateUtil.getCurrentDate(), String.valueOf(userInfoHolder.getUserInfo().getId()), DeviceInfoHelper.getVersionName(getContext()), DeviceInfoHelper.getChannel(getContext()), "click", null, homePointEvent.getBanner_id(), homePointEvent.getMsgType(), "", "", "", "", "首页_全部商品", "", "", "", "", "", "", "", ""));
                break;
            case "全部商品":
                homePresenter.uploadPointLog(MainNavigator.buildPointLog(DeviceInfoHelper.getDeviceId(getContext()), DateUtil.getCurrentDate(), String.valueOf(userInfoHolder.getUserInfo().getId()), DeviceInfoHelper.getVersionName(getContext()), DeviceInfoHelper.getChannel(getContext()), "click", null, "", homePointEvent.getMsgType(), "", "", "", "", "首页_全部商品", "", "", "", "", "", "", "", ""));
                break;
            case "新品":
                homePresenter.uploadPointLog(MainNavigator.buildPointLog(DeviceInfoHelper.getDeviceId(getContext()), DateUtil.getCurrentDate(), String.valueOf(userInfoHolder.getUserInfo().getId()), DeviceInfoHelper.getVersionName(getContext()), DeviceInfoHelper.getChannel(getContext()), "click", null, homePointEvent.getBanner_id(), homePointEvent.getMsgType(), "", "", "", "", "首页_新品订货", "", "", "", "", "", "", "", ""));
                break;
            case "订货会":
                homePresenter.uploadPointLog(MainNavigator.buildPointLog(DeviceInfoHelper.getDeviceId(getContext()), DateUtil.getCurrentDate(), String.valueOf(userInfoHolder.getUserInfo().getId()), DeviceInfoHelper.getVersionName(getContext()), DeviceInfoHelper.getChannel(getContext()), "click", null, homePointEvent.getBanner_id(), homePointEvent.getMsgType(), "", "", "", "", "首页_订货会", "", "", "", "", "", "", "", ""));
                break;
            case "生意经":
                homePresenter.uploadPointLog(MainNavigator.buildPointLog(DeviceInfoHelper.getDeviceId(getContext()), DateUtil.getCurrentDate(), String.valueOf(userInfoHolder.getUserInfo().getId()), DeviceInfoHelper.getVersionName(getContext()), DeviceInfoHelper.getChannel(getContext()), "click", null, homePointEvent.getBanner_id(), homePointEvent.getMsgType(), "", "", "", "", "首页_生意经", "", "", "", "", "", "", "", ""));
                break;
            case "领券中心":
                homePresenter.uploadPointLog(MainNavigator.buildPointLog(DeviceInfoHelper.getDeviceId(getContext()), DateUtil.getCurrentDate(), String.valueOf(userInfoHolder.getUserInfo().getId()), DeviceInfoHelper.getVersionName(getContext()), DeviceInfoHelper.getChannel(getContext()), "click", null, homePointEvent.getBanner_id(), homePointEvent.getMsgType(), "", "", "", "", "首页_领券中心", "", "", "", "", "", "", "", ""));
                break;
            case "首页运营位":
                homePresenter.uploadPointLog(MainNavigator.buildPointLog(DeviceInfoHelper.getDeviceId(getContext()), DateUtil.getCurrentDate(), String.valueOf(userInfoHolder.getUserInfo().getId()), DeviceInfoHelper.getVersionName(getContext()), DeviceInfoHelper.getChannel(getContext()), "click", null, "", homePointEvent.getMsgType(), "", "", "", "", "首页_运营位", homePointEvent.getName(), homePointEvent.getTitle(), homePointEvent.getTargetId(), homePointEvent.getName(), homePointEvent.getLinkType(), "", homePointEvent.getLinkUrl(), ""));
                break;
        }
    }

    @Override
    public void showError(Throwable e) {
        // The loading indicator is dismissed for every error. A server 401 also opens login.
        LoadingHelper.dismissLoading(this);
        // Only a ServerException with code 401 opens login, with mode 2. Other errors just dismiss
        // the loading indicator.
        if (e instanceof ServerException) {
            if (((ServerException) e).getCode() == 401) {
                LoginNavigator.openLogin(getContext(), 2);
            }
        }
    }

    public void onUserInfo(UserBean userBean) {

    }

    /**
     * These IntegralView2 callbacks have empty bodies. In this class the integral presenter is
     * only asked to finishTask.
     */
    @Override
    public void showIntegralTasks(List<IntegralTaskListItemBean> integralTaskListItemBeans) {

    }

    @Override
    public void showIntegralDetail(IntegralDetailBean detailBean) {

    }

    @Override
    public void showPointLottery(PointLotteryBean pointLottery) {
    }

    @Override
    public void onGetPointsResult(boolean getLotteryState) {
    }


    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onPanelCloseRevisePageAtrsEvent(PanelCloseEvent panelCloseEvent) {
        // When a panel closes, the shared last-page fields point back at this page.
        AppConfig.lastPageId = getFragment().getClass().getSimpleName();
        AppConfig.lastPageName = "首页";
        AppConfig.lastPageType = "首页";
    }


    @Override
    public void onPause() {
        super.onPause();
        PageStateHolder.paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // A reload happens only when a store id was recorded and it differs now, so the first
            // resume never reloads. If the selected shop is missing, the NullPointerException is
            // caught. Depending on where it is thrown, the floating-window request or the id
            // update is skipped.
            if (!EmptyUtil.isEmpty(lastStoreId) && (!lastStoreId.equals(userInfoHolder.getUserInfo().getShop_selected().getStore_id()))) {
                loadData(true);
            }
            homePresenter.loadFloatingWindow();
            lastStoreId = userInfoHolder.getUserInfo().getShop_selected().getStore_id();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        // Tracking runs only when this fragment is the current page. firstResume flips on each
        // tracked resume, so firstEnter is set to "否" on every second one, starting with the
        // second.
        if (AppConfig.currentPageName.equals(getFragment().getClass().getSimpleName())) {
            try {
                if (!firstResume) AppConfig.firstEnter = "否";
                firstResume = !firstResume;
                TrackUtil.trackPageView(getContext(), "homeclick_n", getFragment().getClass().getSimpleName(), "首页", "首页", AppConfig.firstEnter);
                AppConfig.resetLastPage = true;
                AppConfig.lastPageId = getFragment().getClass().getSimpleName();
                AppConfig.lastPageName = "首页";
                AppConfig.lastPageType = "首页";
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The browse point log is uploaded on every resume, whether or not this is the current
        // page.
        homePresenter.uploadPointLog(MainNavigator.buildPointLog(DeviceInfoHelper.getDeviceId(getContext()), DateUtil.getCurrentDate(), String.valueOf(userInfoHolder.getUserInfo().getId()), DeviceInfoHelper.getVersionName(getContext()), DeviceInfoHelper.getChannel(getContext()), "", null, "", "", "", "", "", "", "首页_浏览", "", "", "", "", "", "", "", ""));
        try {
            // Page-level GrowingIO variables are tagged on each resume. The JSON build can only
            // fail through JSONException, which is printed.
            AbstractGrowingIO.getInstance().setPageVariable(getFragment(), new JSONObject().put("pageType_pvar", "首页")
                    .put("pageName_pvar", "首页"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //首页积分任务模块
    //浏览类-开始类事件监听
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onStartIntegralBrowseTaskEvent(IntegralBrowseTaskEvent integralBrowseTaskEvent) {
        if (EmptyUtil.isNull(integralBrowseTaskEvent)) return;
        // The task id and the bean both come from the event's task bean, which is passed on to
        // finishTask.
        integralPresenter.finishTask(integralBrowseTaskEvent.getIntegralTaskListItemBean().getTaskId(), integralBrowseTaskEvent.getIntegralTaskListItemBean());
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnreadMsgEvent(MainNavigator.UnreadCountEvent unreadCountEvent) {
        // An empty count hides the badge; any other value is shown as the badge text.
        if (EmptyUtil.isEmpty(unreadCountEvent.getCount())) {
            tvMsgNum.setVisibility(View.GONE);
        } else {
            tvMsgNum.setVisibility(View.VISIBLE);
            tvMsgNum.setText(unreadCountEvent.getCount());
        }
    }


    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_home;
    }

    @Override
    public void showFloatingWindow(HomeDataItemBean floatingWindowBean) {
        // A missing bean or image URL hides the window. In that case the previously stored bean is
        // kept but cannot be clicked.
        if (EmptyUtil.isNull(floatingWindowBean) || EmptyUtil.isEmpty(floatingWindowBean.getImgUrl())) {
            homeFloatingWindow.setVisibility(View.GONE);
            return;
        }
        this.floatingWindowBean = floatingWindowBean;
        homeFloatingWindow.setVisibility(View.VISIBLE);
        // The bundled floating-window drawable serves as the placeholder while the image loads.
        ImageLoader.loadImage(homeFloatingWindow, floatingWindowBean.getImgUrl(), R.drawable.home_floating_window);
    }

    boolean userVisible = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The created flag is set in onCreate. Visibility calls that arrive before it do nothing,
        // since the presenter and views are not ready yet.
        if (!created) return;
        if (isVisibleToUser) {
            userVisible = true;
            try {
                // Becoming visible always marks the entry as not first, tracks a page view and
                // refreshes the floating window.
                AppConfig.firstEnter = "否";
                TrackUtil.trackPageView(getContext(), "homeclick_n", getFragment().getClass().getSimpleName(), "首页", "首页", AppConfig.firstEnter);
                AppConfig.lastPageId = getFragment().getClass().getSimpleName();
                AppConfig.lastPageName = "首页";
                AppConfig.lastPageType = "首页";
                homePresenter.loadFloatingWindow();
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            if (userVisible) {
                userVisible = false;
            }
            // Hiding the tab also hides the video guide if it is showing.
            if (cl_video_entrance_guide.getVisibility() == View.VISIBLE) {
                cl_video_entrance_guide.setVisibility(View.GONE);
            }
        }
    }


    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeSearchDestinationEvent(SearchDestinationEvent searchDestinationEvent) {
        if (EmptyUtil.isNull(searchDestinationEvent)) return;
        // The event is kept so that onSearchCategory can read its fields when the category answer
        // arrives.
        this.searchEvent = searchDestinationEvent;
        homePresenter.searchCategory(searchDestinationEvent.getHintWords());
    }

    void initRecyclerView() {
        // Size changes are blocked, nested scrolling is off, up to 200 off-screen views are cached
        // and the list gets its own view pool.
        rvList.setHasFixedSize(true);//禁止控件大小变化
        rvList.setNestedScrollingEnabled(false);
        rvList.setItemViewCacheSize(200);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        rvList.setRecycledViewPool(viewPool);
        homeAdapter = new HomeAdapter(rvList, smartRefreshLayout);
        rvList.addItemDecoration(new ItemOffsetDecoration());
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The wrapper adds the hint header and the load footer around HomeAdapter and is given the
        // layout manager set just above.
        wrapperAdapter = new RcvAdapterWrapper(homeAdapter, rvList.getLayoutManager());
        wrapperAdapter.setFooterView(loadFooterView);
        wrapperAdapter.setHeaderView(homeHeaderView);
        rvList.setAdapter(wrapperAdapter);
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void updateHome(HomeRefreshEvent refreshEvent) {
        // Any HomeRefreshEvent forces a full reload, the same as pulling to refresh.
        loadData(true);
    }


    private class ItemOffsetDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Offsets reset to zero for every view. The adapter data at the child's layout
            // position decides whether "items" spacing applies, and positions beyond the data fall
            // into the empty catch.
            outRect.top = 0;
            outRect.left = 0;
            outRect.right = 0;
            outRect.bottom = 0;
            try {
                int pos = parent.getChildLayoutPosition(view);
                if ("items".equals(homeAdapter.getData().get(pos).getCell_type())) {
                    // Item cells get 5dp on each side and 10dp below. All other cell types keep
                    // zero offsets.
                    outRect.left = ScreenUtil.dp2px(getContext(), 5);
                    outRect.right = ScreenUtil.dp2px(getContext(), 5);
                    outRect.bottom = ScreenUtil.dp2px(getContext(), 10);
                }
            } catch (IndexOutOfBoundsException e) {

            }
        }
    }

    private void showVideoGuide() {
        // The guide is made visible on every call. The animations start only if no timer is
        // running yet, so repeated list loads do not stack them.
        cl_video_entrance_guide.setVisibility(View.VISIBLE);
        if (guideTimerSubscription != null && !guideTimerSubscription.isUnsubscribed()) {
            return;
        }
        // Gives the guide an endless 1.4s bob of 5 pixels up and back.
        ObjectAnimator animator = ObjectAnimator.ofFloat(cl_video_entrance_guide, "translationY", 0f, -5f, 0f);
        animator.setDuration(1400);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
        // every 3 seconds switch to the next guide image with a scale animation
        guideTimerSubscription = rx.Observable.interval(3, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(aLong -> {
                    try {
                        guideImageIndex += 1;
                        iv_entrance_guide_video.setImageResource(guideImageIndex == 1 ? R.mipmap.img_video_entrance_guide_1 : guideImageIndex == 2 ? R.mipmap.img_video_entrance_guide_2 : R.mipmap.img_video_entrance_guide_3);
                        // Each switched image grows from half to full size over 1s with a bounce
                        // interpolator. An exception in a tick is printed and does not end the
                        // timer.
                        ObjectAnimator scale1 = ObjectAnimator.ofFloat(iv_entrance_guide_video, "scaleX", 0.5f, 1f);
                        ObjectAnimator scale2 = ObjectAnimator.ofFloat(iv_entrance_guide_video, "scaleY", 0.5f, 1f);
                        AnimatorSet animSet = new AnimatorSet();
                        animSet.setDuration(1000);
                        animSet.setInterpolator(new BounceInterpolator(1));
                        animSet.playTogether(scale1, scale2);
                        animSet.start();
                        if (guideImageIndex >= 3) {
                            guideImageIndex = 0;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is also bound to the DESTROY event. The explicit unsubscribe here is skipped
        // when that has already ended it.
        if (guideTimerSubscription != null && !guideTimerSubscription.isUnsubscribed()) {
            guideTimerSubscription.unsubscribe();
        }
    }

    /**
     * Read by setUserVisibleHint to ignore visibility changes that arrive before onCreate.
     */
    protected boolean created = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        created = true;
    }

}
