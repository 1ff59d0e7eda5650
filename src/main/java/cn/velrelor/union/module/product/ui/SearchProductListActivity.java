/*
 * Drives a search-results screen: it reads the search context from the launching intent, asks
 * SearchPresenter for a page of products or posts, and shows the reply in a two-column staggered
 * list with a search header and a load-more footer. Each non-null product reply triggers a
 * filter-data request through HomePresenter2, whose reply fills the horizontal label bar and the
 * sort view's filter panel. Label choices move through a popup and EventBus events: option toggles
 * edit labelFilters in place, a confirm snapshots them into selectedIndexes, and closing the popup
 * reapplies that snapshot and rebuilds the tab titles. Analytics events go out along the way, and
 * page-wide state is kept in AppConfig and SearchNavigator statics.
 */
package cn.velrelor.union.module.product.ui;

import android.annotation.TargetApi;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import javax.inject.Inject;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.velrelor.sdk.base.ui.activity.BaseRecyclerEventActivity;
import cn.velrelor.sdk.base.ui.adapter.RcvAdapterWrapper;
import cn.velrelor.sdk.exception.ServerException;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.OpenSearchBean;
import cn.velrelor.union.bean.home.HomeProListBean;
import cn.velrelor.union.bean.home.HomeProListFilterBean;
import cn.velrelor.union.bean.homechild.LivePostBean;
import cn.velrelor.union.bean.product.HomeProductBean;
import cn.velrelor.union.bean.product.ProductCartCountBean;
import cn.velrelor.union.bean.product.ProductLableChildFilterBean;
import cn.velrelor.union.bean.product.ProductLableFilterBean;
import cn.velrelor.union.bean.search.SearchCategoryBean;
import cn.velrelor.union.bean.search.SuggestBean;
import cn.velrelor.union.bean.search.SuggestListBean;
import cn.velrelor.union.event.CloseLabelPopEvent;
import cn.velrelor.union.event.PostLikeEvent2;
import cn.velrelor.union.event.ProductFilterEvent;
import cn.velrelor.union.event.SearchTextEvent;
import cn.velrelor.union.event.ActivityChangedEvent;
import cn.velrelor.union.event.EssaySelectedEvent;
import cn.velrelor.union.event.SearchGuessEvent;
import cn.velrelor.union.event.ResetFilterEvent;
import cn.velrelor.union.event.PanelCloseEvent;
import cn.velrelor.union.event.ChildFilterChangedEvent;
import cn.velrelor.union.event.FilterRefreshEvent;
import cn.velrelor.union.event.ClickSureFilterEvent;
import cn.velrelor.union.event.CartCountEvent;
import cn.velrelor.union.helper.LoadingHelper;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.helper.PageHelper;
import cn.velrelor.union.helper.RecyclerViewHelper;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.home.adapter.BusinessPostAdapter;
import cn.velrelor.union.module.home.mvp.HomeProductListView;
import cn.velrelor.union.module.home.mvp.HomePresenter2;
import cn.velrelor.union.module.homemodule.mvp.HomePresenter;
import cn.velrelor.union.module.main.MainNavigator;
import cn.velrelor.sdk.component.statusBar.StatusBarUtils;
import cn.velrelor.union.module.main.mvp.MainPresenter;
import cn.velrelor.union.module.post.ui.adapter.PostTabAdapter;
import cn.velrelor.union.module.product.ui.adapter.HomeProductListAdapter;
import cn.velrelor.union.module.product.ui.adapter.NewLableFilterAdapter;
import cn.velrelor.union.module.product.ui.adapter.SearchCategoryAdapter;
import cn.velrelor.union.module.product.widget.HomeProductListMenuView;
import cn.velrelor.union.module.product.widget.LoadFooterView;
import cn.velrelor.union.module.product.widget.NewFilterPopupWindow;
import cn.velrelor.union.module.product.widget.SearchHeaderView;
import cn.velrelor.union.module.product.widget.ShadowView;
import cn.velrelor.union.module.search.SearchNavigator;
import cn.velrelor.union.module.search.mvp.SearchCategoryView;
import cn.velrelor.union.module.search.mvp.SearchPresenter;
import cn.velrelor.union.module.search.ui.adapter.SuggestListAdapter;
import cn.velrelor.union.module.search.ui.widget.SearchClearEditText;
import cn.velrelor.union.module.cart.CartNavigator;
import cn.velrelor.union.module.login.LoginNavigator;
import cn.velrelor.union.module.zxing.ScanNavigator;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.util.DateUtil;
import cn.velrelor.union.util.SystemUtil;
import cn.velrelor.union.util.TrackManager;
import cn.velrelor.union.util.ViewStyleUtil;
import cn.velrelor.union.util.ToastUtil;
import cn.velrelor.union.util.PageStateHolder;
import cn.velrelor.union.util.TrackUtil;
import cn.velrelor.union.util.InputUtil;
import cn.velrelor.union.widget.itemDecoration.SearchFallsSpacesItemDecoration;
import cn.velrelor.union.widget.itemDecoration.SpacesItemDecoration;

import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchProductListActivity extends BaseRecyclerEventActivity implements HomeProductListView, SearchCategoryView, HomeProductListMenuView.MenuOperationListener,
        NewLableFilterAdapter.ItemClickListener {
    /**
     * Static handler that onClickOpenSearchEvent forwards click and expose reports to. This class
     * reads it but never assigns it, so it must be set elsewhere before such an event arrives.
     */
    public static MainPresenter openSearchHandler;

    @BindView(R.id.sort_view)
    HomeProductListMenuView sortProductView;
    @BindView(R.id.v_shadow)
    ShadowView vShadow;
    @BindView(R.id.v_shadow_filter)
    ShadowView vShadowFilter;


    @BindView(R.id.rlv_suggest)
    RecyclerView rlvSuggest;
    @BindView(R.id.edt_search)
    SearchClearEditText edtSearch;
    @BindView(R.id.rl_search_content)
    RelativeLayout searchContent;
    @BindView(R.id.iv_search_right_one)
    ImageView searchRightOne;
    @BindView(R.id.iv_search_right_two)
    ImageView searchRightTwo;
    @BindView(R.id.cart_count)
    TextView cartCnt;

    /**
     * Set once the user toggles an option inside the label popup. While it is set, showFilterData
     * stops replacing the label bar's data. Only a guess-word search clears it again.
     */
    private boolean labelFilterSelected;

    /**
     * Set by a label reset. Like labelFilterSelected, it freezes the label bar's content in
     * showFilterData until a guess-word search clears it.
     */
    private boolean filterReset;
    @BindView(R.id.rlv_new_filter)
    RecyclerView rlvNewFilter;

    @BindView(R.id.iv_back_top)
    ImageView ivBacktop;
    /**
     * The category and activity filter ids come from ProductFilterEvent and are sent with every
     * product and filter-data request. doSearch and guess-word searches blank them again.
     */
    private String categoryId = "";
    private String thirdCategoryId = "";
    private String fourthCategoryId = "";
    private String filterActivityId = "";
    /**
     * Default filter list sent with requests. A guess-word search restores this same value after
     * ProductFilterEvent may have replaced it.
     */
    private String filterList = "5,6";
    /**
     * Id returned by the last product reply and echoed back in later product, filter-data and
     * exposure calls. It is cleared whenever a new keyword starts a search.
     */
    private String openSearchRequestId = "";
    /**
     * Label filter groups. Each group holds option beans whose select flags are edited in place by
     * the popup, confirm, reset and apply steps.
     */
    private List<ProductLableFilterBean> labelFilters = new ArrayList<>();
    /**
     * Current keyword. It is set from the intent, from non-empty edits of the search box and from
     * guess words, and it is sent with every search, filter and tracking call.
     */
    String searchKeyword = "";

    @BindView(R.id.iv_list_cart)
    ImageView ivListCart;

    public SearchProductListActivity() {
    }

    private String filterId = "-";
    private String firstSourceType = "";
    private String firstSourceName = "";
    private String filterType = "";

    /**
     * Start time of the current search. It is taken from the intent, refreshed by doSearch, and
     * sent as a string in searchUse tracking.
     */
    private long clickSearchTime = 0;
    /**
     * True only until the first text change after creation, so the keyword that initView writes
     * into the box does not fetch suggestions.
     */
    private boolean ignoreTextChange;


    /**
     * Footer appended to the list by the wrapper adapter. Its data is set from each reply's
     * hasNext flag.
     */
    public LoadFooterView loadFooterView;
    /**
     * Copied from each reply's hasNext flag. Load-more calls loadData(false) only while this is
     * true.
     */
    private boolean hasNextPage;
    private SearchHeaderView searchHeaderView;
    private TextView sellingTitleView;

    @BindView(R.id.rlv_search_category)
    RecyclerView rlv_search_category;
    @BindView(R.id.tv_emty)
    TextView tvEmpty;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    private String activityId;
    private String searchRequestId;
    private String queryType;
    private HomeProductListAdapter productAdapter;
    /**
     * Turned off while a guess word is written into the box, so onSearchTextChanged ignores that
     * programmatic change.
     */
    private boolean listenTextChange = true;
    /**
     * Keeps the guess-words entry from being added to the list more than once between refreshes.
     * loadData(true) clears it.
     */
    private boolean guessWordsShown;
    /**
     * Committed label choices, with one row per labelFilters group. Each slot holds the option's
     * own index if it was selected at confirm time and -1 otherwise. An empty list means nothing
     * is committed.
     */
    private List<List<Integer>> selectedIndexes = new ArrayList<>();
    /**
     * Last product reply. loadData(false) reads its next page number, so a load-more needs an
     * earlier product reply.
     */
    private HomeProListBean lastResultBean;
    private String searchType;
    private String searchWordsType;
    /**
     * Label popup currently shown, or null. Its dismiss listener sets it back to null.
     */
    private NewFilterPopupWindow filterPopup;

    NewLableFilterAdapter labelFilterAdapter;

    @Inject
    SuggestListAdapter suggestAdapter;
    @Inject
    PostTabAdapter postTabAdapter;
    /**
     * Wrapper currently on the list. It is replaced whenever the layout manager or the inner
     * adapter changes.
     */
    private RcvAdapterWrapper wrapperAdapter;
    @Inject
    HomePresenter2 productPresenter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Page number used for every refresh request. Load-more pages come from the previous reply
     * instead.
     */
    private static final int INITIAL_PAGE_NUM = 1;
    @BindView(R.id.rlv_list)
    RecyclerView mRecyclerView;
    @Inject
    BusinessPostAdapter businessPostAdapter;
    @BindDimen(R.dimen.rv_padding_left_right)
    int rly_padding_left_or_right;
    @BindDimen(R.dimen.rv_padding_top)
    int rcv_padding_top;
    @BindDimen(R.dimen.rv_padding_bottom)
    int rcv_padding_bottom;
    @BindDimen(R.dimen.rv_padding_lef_right)
    int rcv_padding_left_right;
    @Inject
    HomePresenter likePresenter;

    /**
     * Position of the label tab whose popup was opened last. Confirm tracking, reset and
     * option-change events all act on this group.
     */
    private int selectedFilterIndex;

    @Inject
    SearchPresenter searchPresenter;

    @Override
    public int getLayout() {
        return R.layout.act_search_product_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard hidden when the screen opens, even though the search box is
        // present.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    @Inject
    UserHelper userHelper;

    @Inject
    PageHelper pageHelper;

    @Inject
    SearchCategoryAdapter categoryAdapter;


    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        // Setup order matters. Injection runs first because the injected adapters and presenters
        // are used below. The intent extras are read before initView copies them into the
        // adapters. The header and footer views exist before initProductAdapter wraps them around
        // the list. The first page is requested by loadData(true) before the label bar adapter is
        // built.
        InjectHelper.getComponent(this).inject(this);
        SystemUtil.setStatusBarColor2(Color.WHITE, this);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) searchContent.getLayoutParams();
        // From Lollipop on, the search bar is pushed down by the status bar height. On KitKat its
        // top margin is set to zero.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            layoutParams.topMargin = StatusBarUtils.getStatusBarHeight(this);
            searchContent.setLayoutParams(layoutParams);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            layoutParams.topMargin = 0;
            searchContent.setLayoutParams(layoutParams);
        }
        // Only the second right icon is shown; click() makes it open the scanner.
        searchRightOne.setVisibility(View.GONE);
        searchRightTwo.setVisibility(View.VISIBLE);
        searchRightOne.setImageResource(R.mipmap.icon_search_scan);
        searchRightTwo.setImageResource(R.mipmap.icon_search_scan);
        loadFooterView = new LoadFooterView(this);
        // Registers this page in the shared AppConfig and arms SearchNavigator.needTrackSearch, so
        // the first result that arrives is tracked once.
        AppConfig.searchPageClass = SearchProductListActivity.class.getSimpleName();
        AppConfig.entryPageId = "";
        AppConfig.entryPageType = "";
        queryType = "4";
        firstCategoryId = "";
        activityId = "";
        SearchNavigator.needTrackSearch = true;
        clickSearchTime = getIntent().getLongExtra("click_search_time", 0L);
        // Set before initView writes the keyword into the box, so that first text change skips the
        // suggestion request.
        ignoreTextChange = true;
        searchType = getIntent().getStringExtra("search_type");
        searchKeyword = getIntent().getStringExtra("hint_search_words");
        searchWordsType = getIntent().getStringExtra("");
        searchRequestId = getIntent().getStringExtra("search_request_id");
        // Each optional extra falls back to an empty string, so the adapter setters and tracking
        // maps never get null for these fields.
        enterSource = EmptyUtil.isEmpty(getIntent().getStringExtra("")) ? "" : getIntent().getStringExtra("");
        enterSourcePageId = EmptyUtil.isEmpty(getIntent().getStringExtra("")) ? "" : getIntent().getStringExtra("");
        enterSourceName = EmptyUtil.isEmpty(getIntent().getStringExtra("进入来源名称")) ? "" : getIntent().getStringExtra("进入来源名称");
        enterSourceType = EmptyUtil.isEmpty(getIntent().getStringExtra("进入来源类型")) ? "" : getIntent().getStringExtra("进入来源类型");
        referrerPage = EmptyUtil.isEmpty(getIntent().getStringExtra("")) ? "" : getIntent().getStringExtra("");
        referrerPageName = EmptyUtil.isEmpty(getIntent().getStringExtra("上级页面名称")) ? "" : getIntent().getStringExtra("上级页面名称");
        referrerPageType = EmptyUtil.isEmpty(getIntent().getStringExtra("上级页面类型")) ? "" : getIntent().getStringExtra("上级页面类型");
        searchHeaderView = new SearchHeaderView(this);
        sellingTitleView = searchHeaderView.findViewById(R.id.tv_order_selling_title);
        initVaryView(refreshLayout);
        initView();
        initRefreshLayout();
        initCategoryView();
        loadData(true);
        initFilterList();
    }


    /**
     * Builds the horizontal label bar. Its tab clicks come back to this activity through
     * onItemClick, and its data arrives later from showFilterData.
     */
    private void initFilterList() {
        labelFilterAdapter = new NewLableFilterAdapter();
        labelFilterAdapter.setOnItemClick(this);
        labelFilterAdapter.setContext(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlvNewFilter.setLayoutManager(manager);
        rlvNewFilter.setAdapter(labelFilterAdapter);
    }

    private void initRecyclerView() {
        // Sets the product adapter's show style and installs a two-column vertical staggered grid,
        // with item spacing taken from the bound dimensions. GAP_HANDLING_NONE stops the grid from
        // moving items between columns to fill gaps.
        productAdapter.setShowStyle(2);
        SearchFallsSpacesItemDecoration decoration = new SearchFallsSpacesItemDecoration(rly_padding_left_or_right, rcv_padding_bottom, rcv_padding_top, true);

        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        mRecyclerView.setLayoutManager(manager);
        SpacesItemDecoration.create(ScreenUtil.dp2px(this, 10), ScreenUtil.dp2px(this, 10), 2);
        mRecyclerView.removeItemDecoration(decoration);

        mRecyclerView.addItemDecoration(decoration);
    }


    private void initRefreshLayout() {
        // The pull-to-refresh gesture is switched off while auto load-more stays on. Both
        // callbacks wait 100 ms on the layout's view before they act.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout1) {
                refreshLayout1.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadData(true);
                        refreshLayout1.finishRefresh();
                        refreshLayout1.closeHeaderOrFooter();
                    }
                }, 100);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout1) {
                refreshLayout1.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The load-more spinner is closed first. A next page is requested only
                            // when the last reply reported one; otherwise the spinner just closes.
                            if (hasNextPage) {
                                refreshLayout1.finishLoadMore();
                                loadData(false);
                            } else {
                                refreshLayout1.finishLoadMore();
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
     * Horizontal strip for the search intervention categories, which showSearchIntervene fills or
     * hides.
     */
    private void initCategoryView() {
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rlv_search_category.setLayoutManager(manager);
        rlv_search_category.setAdapter(categoryAdapter);
    }

    private void initProductAdapter() {
        // Creates the product adapter and gives it the search and source context it attaches to
        // item tracking. It then lays out the list and wraps the adapter with the search header
        // and load footer. The RcvAdapterWrapper is built around the layout manager already in
        // use.
        productAdapter = new HomeProductListAdapter();
        productAdapter.setPageName("");
        productAdapter.setPageType("");
        productAdapter.setEventId("100");
        productAdapter.setHintKey(searchKeyword);
        productAdapter.setQueryType(queryType);
        productAdapter.setCallType(searchType);
        productAdapter.setActivityId(activityId);
        productAdapter.setKeyWordsType(searchWordsType);
        productAdapter.setFirstSourceType(firstSourceType);
        productAdapter.setFirstSourceName(firstSourceName);
        productAdapter.setFilterType(filterType);
        productAdapter.setFilterName(searchKeyword);
        productAdapter.setFilterID(filterId);
        productAdapter.setEnterSource(enterSource);
        productAdapter.setEnterSourcePageId(enterSourcePageId);
        productAdapter.setEnterSourceName(enterSourceName);
        productAdapter.setEnterSourceType(enterSourceType);
        productAdapter.setReferrerPage("");
        productAdapter.setReferrerPageName("");
        productAdapter.setReferrerPageType("");
        initRecyclerView();
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        wrapperAdapter = new RcvAdapterWrapper(productAdapter, mRecyclerView.getLayoutManager());
        wrapperAdapter.setFooterView(loadFooterView);
        wrapperAdapter.setHeaderView(searchHeaderView);
        mRecyclerView.setAdapter(wrapperAdapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    private String enterSource = "";
    private String enterSourcePageId = "";
    private String enterSourceName = "";
    private String enterSourceType = "";
    private String referrerPage = "";
    private String referrerPageName = "";
    private String referrerPageType = "";

    private void initView() {
        // Puts the keyword in the box with the cursor at its end, sets up the suggestion list with
        // the entry context, builds the product list, and wires the list, sort menu and search box
        // listeners.
        edtSearch.setText(searchKeyword);
        Editable ea = edtSearch.getText();
        // The cursor is moved only when the text is Spannable, which Selection.setSelection needs.
        if (ea instanceof Spannable) {
            Selection.setSelection(ea, ea.length());
        }

        suggestAdapter.setCallType(searchType);
        rlvSuggest.setLayoutManager(new LinearLayoutManager(this));
        suggestAdapter.setEnterSource(enterSource);
        suggestAdapter.setEnterSourcePageId(enterSourcePageId);
        suggestAdapter.setEnterSourceName(enterSourceName);
        suggestAdapter.setEnterSourceType(enterSourceType);
        suggestAdapter.setReferrerPage("");
        suggestAdapter.setReferrerPageName("");
        suggestAdapter.setReferrerPageType("");

        rlvSuggest.setAdapter(suggestAdapter);

        initProductAdapter();

        // The back-to-top button follows the visibility flag that RecyclerViewHelper reports for
        // this list.
        RecyclerViewHelper.setBackTopVisibilityListener(mRecyclerView, visibility -> {
            ivBacktop.setVisibility(visibility ? View.VISIBLE : View.GONE);
        });

        sortProductView.setOnMenuOperationListener(this);
        sortProductView.setType("search");
        sortProductView.setOnClickSortListener(sortView -> {
            RecyclerViewHelper.scrollToTop(mRecyclerView);
        });

        // Clearing the search box closes the screen instead of leaving an empty result page.
        edtSearch.setOnClearTextListener(new SearchClearEditText.OnClearTextListener() {
            @Override
            public void onClear(CharSequence text) {
                finish();
            }
        });

        // The keyboard's search action re-arms search tracking and starts a new search. Returning
        // false for other actions leaves them to the default handling.
        edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                SearchNavigator.needTrackSearch = true;
                doSearch();
                return true;
            }
            return false;
        });

        edtSearch.setOnClickListener(v -> edtSearch.setCursorVisible(true));

        ivListCart.setOnClickListener(v -> {
            CartNavigator.openCart(this);
        });
    }

    /**
     * A blank or whitespace-only query only shows a toast. Otherwise the click time is stamped,
     * the keyboard and cursor are hidden, and the request, category and activity ids are blanked
     * so none carry over. A new result page is then opened for the trimmed text with the same
     * source and referrer context.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void doSearch() {
        if (EmptyUtil.isEmpty(edtSearch.getText().toString().trim())) {
            ToastUtil.show(this, "");
            return;
        }
        clickSearchTime = System.currentTimeMillis();
        searchWordsType = "";
        InputUtil.hideKeyboard(edtSearch.getWindowToken(), this);
        if (edtSearch.isCursorVisible()) {
            edtSearch.setCursorVisible(false);
        }
        openSearchRequestId = "";
        firstCategoryId = "";
        activityId = "";
        categoryId = "";
        thirdCategoryId = "";
        fourthCategoryId = "";
        filterActivityId = "";
        SearchNavigator.openSearchResult(this, clickSearchTime, edtSearch.getText().toString().trim(), searchType, searchWordsType, openSearchRequestId, enterSource,
                enterSourcePageId, enterSourceName, enterSourceType,
                referrerPage, referrerPageName, referrerPageType);
    }

    /**
     * Puts a new two-column staggered grid on the list and rebuilds the wrapper around it, because
     * the wrapper is created with a layout manager. This also brings back the product adapter,
     * header and footer after the post list has replaced them.
     */
    private void setStaggeredLayoutManager() {
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        mRecyclerView.setLayoutManager(manager);
        wrapperAdapter = new RcvAdapterWrapper(productAdapter, manager);
        wrapperAdapter.setFooterView(loadFooterView);
        wrapperAdapter.setHeaderView(searchHeaderView);
        mRecyclerView.setAdapter(wrapperAdapter);
    }

    private String firstCategoryId;

    @Override
    public void loadData(boolean isRefresh) {
        LoadingHelper.showLoading(this, 0, false);
        // Only product mode gets the grid back. Essay mode keeps the linear post list.
        if (isRefresh && !sortProductView.getIsClickEssay()) {
            setStaggeredLayoutManager();
        }
        productPresenter.getCartCount();
        // A refresh lets the guess-words entry be added again to the new first page.
        if (isRefresh) {
            guessWordsShown = false;
        }

        if (sortProductView.getIsClickEssay()) {
            searchPresenter.searchPosts(isRefresh, searchKeyword);
        } else {
            searchPresenter.searchProducts(isRefresh,
                    searchType,
                    searchKeyword,
                    queryType,
                    openSearchRequestId,
                    firstCategoryId,
                    activityId,
                    categoryId,
                    thirdCategoryId,
                    fourthCategoryId,
                    filterActivityId,
                    sortProductView.getSortType(),
                    searchRequestId,
                    filterList,
                    labelFilters,isRefresh ? INITIAL_PAGE_NUM:lastResultBean.getNextPage());
        }
    }

    @Override
    public void showLoading() {
        // Closes the LoadingHelper dialog before switching to the base loading state, so the two
        // indicators are not shown together.
        LoadingHelper.dismissLoading(this);
        super.showLoading();
    }

    @Override
    public void showContent() {
        super.showContent();
        ToastUtil.show("");
    }

    /**
     * 顶部搜索更改输入框代入
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RefreshEditextEvent(SearchTextEvent event) {
        // listenTextChange stays on here, so this change goes through onSearchTextChanged, which
        // stores the keyword and may fetch suggestions.
        edtSearch.setText(event.getKeyWords());
        Editable ea = edtSearch.getText();
        if (ea instanceof Spannable) {
            Selection.setSelection(ea, ea.length());
        }
    }

    @OnClick({R.id.iv_search_back, R.id.iv_search_right_two, R.id.iv_suggest_feed_back})
    void click(View view) {
        // Back closes the screen and the right icon opens the scanner. The feedback icon opens the
        // feedback page, except when the user type is 10, which only gets a toast.
        switch (view.getId()) {
            case R.id.iv_search_back:
                finish();
                break;
            case R.id.iv_search_right_two:
                ScanNavigator.openScan(this, 1,"","","","","","");
                break;
            case R.id.iv_suggest_feed_back:
                if(userHelper.getUserInfo().getType()==10){
                    ToastUtil.show("");
                }else {
                    Map<String, String> value = new HashMap<>();
                    value.put("apiHost", AppConfig.apiHost);
                    value.put("pageCategory", ""
                            );

                    // The userInfo value is a dash, the user id, an underscore and the selected
                    // store id. It is blank when the helper or user is missing or the type is 10
                    // or 0. For example, user 42 with store 7 gives -42_7, and with no selected
                    // store gives -42_.
                    if (EmptyUtil.isNull(userHelper) || EmptyUtil.isNull(userHelper.getUserInfo())
                            || userHelper.getUserInfo().getType() == 10
                            || userHelper.getUserInfo().getType() == 0) {
                        value.put("userInfo", "");
                    } else {
                        value.put("userInfo", "-" +
                                userHelper.getUserInfo().getId() +
                                "_" + (EmptyUtil.isNull(userHelper.getUserInfo().getShop_selected()) ? "" : userHelper.getUserInfo().getShop_selected().getStore_id()));
                    }

                    TrackManager.getInstance().openPage(value, "SuggestFeedBackPage", 1);

                }

                break;
        }
    }

    @Override
    public void showPostList(boolean isRefresh, HomeProListBean bean) {
        // On a refresh whose reply has an error message and no posts, the list is replaced by the
        // empty view with that message. Otherwise the list is shown, the load-more flag and footer
        // follow the reply's hasNext, and the posts go to the post adapter together with the
        // refresh flag.
        LoadingHelper.dismissLoading(this);
        if (isRefresh && !EmptyUtil.isEmpty(bean.getErrorMsg()) && EmptyUtil.isEmpty(bean.getPosts())) {
            mRecyclerView.setVisibility(View.GONE);
            rlEmpty.setVisibility(View.VISIBLE);
            tvEmpty.setText(bean.getErrorMsg());
            return;
        }
        hasNextPage = bean.isHasNext();
        mRecyclerView.setVisibility(View.VISIBLE);
        rlEmpty.setVisibility(View.GONE);

        loadFooterView.setData(bean.isHasNext());
        businessPostAdapter.updateData(isRefresh, bean.getPosts());

    }

    @Override
    public void showProductList(boolean isRefresh, HomeProListBean bean) {
        LoadingHelper.dismissLoading(this);
        // A null reply only closes the loading dialog.
        if (EmptyUtil.isNull(bean)) return;

        if (!EmptyUtil.isEmpty(bean.getShowMessage())) {
            ToastUtil.show(bean.getShowMessage());
        }
        // The keyword is saved through SearchPresenter for every non-null reply, including replies
        // that carry an error message.
        searchPresenter.saveSearchWord(searchKeyword);
        lastResultBean = bean;
        hasNextPage = bean.isHasNext();
        showSearchResult(isRefresh, bean);

        // The request id from this reply is used by the filter-data request below, by the adapter
        // and by the exposure binding.
        openSearchRequestId = bean.getOpenSearchRequestId();
        // 商品分类
        productPresenter.getFilterData(queryType, openSearchRequestId, firstCategoryId, activityId, categoryId, thirdCategoryId, fourthCategoryId, filterActivityId, 0, filterList, searchKeyword, labelFilters);
        productAdapter.setOpenSearchRequestId(openSearchRequestId);
        for (HomeProductBean homeProductBean : bean.getItems()) {
            homeProductBean.setKey(searchKeyword);
            if (EmptyUtil.isEmpty(bean.getSellingTitle())) {
                if (EmptyUtil.isEmpty(bean.getItems())) {
                    homeProductBean.setIfEmpty("");
                } else {
                    homeProductBean.setIfEmpty("");
                }
            } else {
                homeProductBean.setIfEmpty("");
            }
        }

        loadFooterView.setData(bean.isHasNext());
        // the guess-words entry is appended once per refresh
        if (!guessWordsShown && !EmptyUtil.isEmpty(bean.getGuessWords())) {
            HomeProductBean wordsBean = new HomeProductBean();
            wordsBean.setGuessWords(bean.getGuessWords());
            bean.getFirstItems().add(wordsBean);
            guessWordsShown = !guessWordsShown;
        }
        // Second items are appended after the first items and after any guess-words entry, so the
        // adapter gets a single list. For example, 10 first items, a guess entry and 4 second
        // items make 15 rows.
        if (!EmptyUtil.isEmpty(bean.getSecondItems())) {
            for (HomeProductBean product : bean.getSecondItems()) {
                bean.getFirstItems().add(product);
            }
        }
        productAdapter.updateData(isRefresh, bean.getFirstItems());
        // In this class, needTrackSearch is armed at creation and by the keyboard search action.
        // showSearchResult has already read the flag for this reply before it is cleared below.
        if (SearchNavigator.needTrackSearch) {

            if (!EmptyUtil.isEmpty(bean.getSellingTitle())) {
                productAdapter.setHasHeadview(true);
                TrackUtil.trackSearchClick(this,
                        searchKeyword,
                        searchWordsType,
                        SearchNavigator.searchSource,
                        SearchNavigator.searchSourceName,
                        firstSourceType,
                        firstSourceName,
                        filterType,
                        searchKeyword,
                        filterId,
                        "");
            } else {
                TrackUtil.trackSearchClick(this,
                        searchKeyword,
                        searchWordsType,
                        SearchNavigator.searchSource,
                        SearchNavigator.searchSourceName,
                        firstSourceType,
                        firstSourceName,
                        filterType,
                        searchKeyword,
                        filterId,
                        EmptyUtil.isEmpty(bean.getItems()) ? "" : "");
            }
            SearchNavigator.needTrackSearch = false;
        }
        // Exposure tracking is bound to the list again on every reply, with the current query type
        // and request id.
        PageStateHolder.bindExposure(this, userHelper, this.mRecyclerView, productAdapter, queryType, openSearchRequestId);

    }

    public void showHomeProList(boolean isRefresh, HomeProListBean bean) {

    }

    @Override
    public void onSortDismiss(boolean show) {
        // The sort menu reports whether its popup is showing, and the shadow over the list follows
        // that state.
        vShadow.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClassifyDismiss(boolean show) {
        vShadowFilter.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void showSearchResult(boolean isRefresh, HomeProListBean bean) {
        // When tracking is armed, two search-use events are sent. searchresult is 1 if the reply
        // has no search reason and 0 if it has one, and the reason falls back to a dash. A refresh
        // with an error message then shows the empty view and stops. Otherwise the header gets the
        // reply, the adapter's header flag follows whether a selling title exists, and the sort
        // bar is shown only when there is no selling title.
        if (SearchNavigator.needTrackSearch) {
            Map<String, Object> params = new HashMap<>();
            params.put("enterSource_var_n", enterSource);
            params.put("enterSourcePageId_var_n", enterSourcePageId);
            params.put("enterSourceName_var_n", enterSourceName);
            params.put("enterSourceType_var_n", enterSourceType);
            params.put("referrerpage_var_n", referrerPage);
            params.put("referrerpagename_var_n", referrerPageName);
            params.put("referrerpagetype_var_n", referrerPageType);
            params.put("clickstarttime_var_n", DateUtil.getCurrentDate());
            params.put("searchwordstype_var_n", searchWordsType);
            params.put("searchwords_var_n", searchKeyword);
            params.put("searchresult_var_n", EmptyUtil.isEmpty(bean.getSearchreason()) ? 1 : 0);
            params.put("searchreason_var_n", EmptyUtil.isEmpty(bean.getSearchreason()) ? "-" : bean.getSearchreason());
            TrackUtil.trackEvent(this, "searchUse_u", params);
            // trackSearchUse gets 1 when there is no selling title and 0 when there is one, which
            // is a different test from the searchresult value above.
            TrackUtil.trackSearchUse(this, clickSearchTime + "",
                    searchKeyword,
                    searchWordsType,
                    EmptyUtil.isEmpty(bean.getSellingTitle()) ? 1 : 0,
                    EmptyUtil.isEmpty(bean.getSearchreason()) ? "-" : bean.getSearchreason()
            );
        }
        if (isRefresh && !EmptyUtil.isEmpty(bean.getErrorMsg())) {
            mRecyclerView.setVisibility(View.GONE);
            rlEmpty.setVisibility(View.VISIBLE);
            tvEmpty.setText(bean.getErrorMsg());

            // Disarming tracking here means the click tracking later in showProductList is skipped
            // for an error reply.
            SearchNavigator.needTrackSearch = false;
            sortProductView.setVisibility(EmptyUtil.isEmpty(bean.getSellingTitle()) ? View.VISIBLE : View.GONE);
            return;
        }
        if (!EmptyUtil.isEmpty(bean.getSellingTitle())) {
            searchHeaderView.setData(bean);
            productAdapter.setHasHeadview(true);
            queryType = "4";
        } else {
            searchHeaderView.setData(bean);
            productAdapter.setHasHeadview(false);
            queryType = "4";
        }
        mRecyclerView.setVisibility(View.VISIBLE);
        rlEmpty.setVisibility(View.GONE);
        sortProductView.setVisibility(EmptyUtil.isEmpty(bean.getSellingTitle()) ? View.VISIBLE : View.GONE);
        sortProductView.setEssayCnt(bean.getPostCount());

    }

    @Override
    public void showFilterData(HomeProListFilterBean filterBean) {

        // Stores the filter reply for the popup's product counts and tracks a label exposure when
        // labels exist. It refreshes the label bar only while no label edit or reset is pending,
        // adopts non-empty label groups as labelFilters, passes the new count to an open popup,
        // and updates the sort view's filter panel.
        if (EmptyUtil.isNull(filterBean)) return;
        filterResultBean = filterBean;
        if (!EmptyUtil.isEmpty(filterBean.getProperties())) {
            Map<String, Object> param = new HashMap<>();
            param.put("searchwords_var_n", searchKeyword);
            TrackUtil.trackEvent(this, "Search_Label_Expose", param);
        }
        // While a label edit or reset is pending, the recount replies that those edits trigger do
        // not replace the bar's data.
        if (!labelFilterSelected && !filterReset) {
            if (!EmptyUtil.isEmpty(filterBean.getProperties())) {
                rlvNewFilter.setVisibility(View.VISIBLE);
                labelFilterAdapter.setData(filterBean.getProperties());
            } else {
                rlvNewFilter.setVisibility(View.GONE);
            }
        }
        // An empty property list keeps the previous labelFilters, so the popup and the committed
        // indexes still refer to the old groups.
        if (!EmptyUtil.isEmpty(filterBean.getProperties())) {
            labelFilters = filterBean.getProperties();
        }


        if(filterPopup != null && !EmptyUtil.isEmpty(filterBean.getCountNew())){
            filterPopup.setFilterFinishedProductCnt(filterBean.getCountNew());
        }
        sortProductView.updateFilter(filterBean, openSearchRequestId, queryType, firstCategoryId, activityId, 0, filterList, labelFilters, searchKeyword);
    }

    @Override
    public void showCartCount(ProductCartCountBean bean) {
        // The badge is hidden when the count is empty or the string 0; otherwise it shows the
        // count text as sent.
        if (!EmptyUtil.isEmpty(bean.getCount()) && !"0".equals(bean.getCount())) {
            cartCnt.setVisibility(View.VISIBLE);
            cartCnt.setText(bean.getCount());
        } else {
            cartCnt.setVisibility(View.GONE);
        }
    }

    @Override
    public void showSuggest(SuggestBean suggestBean) {
        // An empty list hides the suggestion panel. Otherwise each suggestion is stamped with the
        // reply's request id before it is shown.
        if (EmptyUtil.isEmpty(suggestBean.getSuggestList())) {
            rlvSuggest.setVisibility(View.GONE);
            return;
        }
        rlvSuggest.setVisibility(View.VISIBLE);
        for (SuggestListBean suggest : suggestBean.getSuggestList()) {
            suggest.setRequestId(suggestBean.getRequestId());
        }
        suggestAdapter.setData(suggestBean.getSuggestList());
    }

    @Override
    public void showSearchIntervene(SearchCategoryBean categoryBean) {
        // The loading dialog is closed on every path, including a null reply.
        if (EmptyUtil.isNull(categoryBean)) {
            LoadingHelper.dismissLoading(this);
            return;
        }
        if (EmptyUtil.isEmpty(categoryBean.getSearchInterveneList())) {
            rlv_search_category.setVisibility(View.GONE);
        } else {
            rlv_search_category.setVisibility(View.VISIBLE);

            categoryAdapter.setData(categoryBean.getSearchInterveneList());
        }
        LoadingHelper.dismissLoading(this);
    }

    @Override
    public void showCategory(SearchCategoryBean categoryBean) {

    }

    @Override
    public void showSearchCategory(SearchCategoryBean categoryBean) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RefreshCartCntEvent(CartCountEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPanelCloseRevisePageAtrsEvent(PanelCloseEvent event) {
        // Marks this screen as the current page in AppConfig again whenever a panel closes.
        AppConfig.currentPageClass = SearchProductListActivity.class.getSimpleName();
        AppConfig.currentPageType = "";
        AppConfig.currentPageName = "";
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectEvent(ActivityChangedEvent event) {
        // Closes the sort view's classify popup when the activity selection changes.
        if (sortProductView != null) {
            sortProductView.dismissClassifyPopup();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectRefreshListEvent(ProductFilterEvent event) {
        // Takes the category, activity and label filters chosen in the sort view's panel and
        // reloads from page 1.
        categoryId = event.getId();
        thirdCategoryId = event.getThirdId();
        fourthCategoryId = event.getFourId();
        filterActivityId = event.getFilterActivityId();
        filterList = event.getFilterList();
        labelFilters = event.getProperties();
        loadData(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFilterRefreshListEvent(FilterRefreshEvent event) {
        // Rebuilds the grid before reloading. In product mode loadData(true) would do this too, so
        // the call only makes a difference in essay mode.
        setStaggeredLayoutManager();
        loadData(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseLablePopWindowEvent(CloseLabelPopEvent event) {
        // Closes the label popup and its shadow. The popup's dismiss listener then applies the
        // committed selection.
        if (filterPopup != null) {
            filterPopup.dismiss();
            vShadow.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each finger-down, the keyboard is hidden when InputUtil.shouldHideKeyboard says so
        // for the focused view. The event is always passed on, so the touch still reaches its
        // target.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();//获取当前得到焦点的View
            if (InputUtil.shouldHideKeyboard(v, ev)) {
                InputUtil.hideKeyboard(v.getWindowToken(), this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickSearchGuessEvent(SearchGuessEvent event) {
        // Runs a fresh search for a tapped guess word. The text is written with listening off, so
        // no suggestion request fires. Every filter, label flag and committed selection then
        // returns to its initial value, and page 1 is loaded.
        listenTextChange = false;
        edtSearch.setText(event.getGuess());
        Editable ea = edtSearch.getText();
        if (ea instanceof Spannable) {
            Selection.setSelection(ea, ea.length());
        }
        listenTextChange = !listenTextChange;
        searchKeyword = event.getGuess();
        openSearchRequestId = "";
        firstCategoryId = "";
        activityId = "";
        categoryId = "";
        thirdCategoryId = "";
        fourthCategoryId = "";
        filterActivityId = "";
        filterReset = false;
        labelFilterSelected = false;
        filterList = "5,6";
        labelFilters = new ArrayList<>();
        selectedIndexes = new ArrayList<>();
        loadData(true);


    }

    @Override
    public void showError(Throwable e) {
        // Only ServerException is reported. Both search-use events get result 2 with the error
        // message as the reason. Code 401 then opens login, and any other code shows the message.
        // Other errors only close the loading dialog.
        LoadingHelper.dismissLoading(this);
        if (e instanceof ServerException) {
            Map<String, Object> params = new HashMap<>();
            // Unlike the other fields, enterSource is added only while search tracking is armed.
            if (SearchNavigator.needTrackSearch) {
                params.put("enterSource_var_n", enterSource);
            }
            params.put("enterSourcePageId_var_n", enterSourcePageId);
            params.put("enterSourceName_var_n", enterSourceName);
            params.put("enterSourceType_var_n", enterSourceType);
            params.put("referrerpage_var_n", referrerPage);
            params.put("referrerpagename_var_n", referrerPageName);
            params.put("referrerpagetype_var_n", referrerPageType);
            params.put("clickstarttime_var_n", DateUtil.getCurrentDate());
            params.put("searchwordstype_var_n", searchWordsType);
            params.put("searchwords_var_n", searchKeyword);
            params.put("searchresult_var_n", 2);
            params.put("searchreason_var_n", e.getMessage());
            TrackUtil.trackEvent(this, "searchUse_u", params);
            TrackUtil.trackSearchUse(this, clickSearchTime + "",
                    searchKeyword,
                    searchWordsType,
                    2,
                    e.getMessage()
            );
            if (((ServerException) e).getCode() == 401) {
                LoginNavigator.openLogin(this, 2);
            } else {
                ToastUtil.show(e.getMessage());
            }
        }
    }

    @OnTextChanged(value = R.id.edt_search, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onSearchTextChanged(Editable s) {
        // Runs after each edit of the box. Any label popup is closed and a non-empty text becomes
        // the keyword. An empty box closes the screen. From the second change on, a non-empty text
        // fetches suggestions and clears searchRequestId. Exceptions inside are caught and
        // ignored.
        if (!listenTextChange) {
            return;
        }

        try {
            if (filterPopup != null) {
                filterPopup.dismiss();
            }
            if (!EmptyUtil.isEmpty(s.toString())) {
                searchKeyword = s.toString();
            }

            if (EmptyUtil.isEmpty(s.toString()) && s.toString().length() == 0) {
                finish();
            }
            if (!ignoreTextChange) {
                if (!EmptyUtil.isEmpty(s.toString())) {
                    searchPresenter.getSuggest(searchKeyword);
                    searchRequestId = "";
                }
            }
            // Cleared after the first change, so only the initial setText skips suggestions.
            ignoreTextChange = false;

        } catch (Exception e) {

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickOpenSearchEvent(OpenSearchBean bean) {
        // Reads the action from the bean's params and forwards click and expose reports to the
        // shared handler. Any other action is ignored.
        String action = bean.getParams().get("");
        switch (action) {
            case "click":
                openSearchHandler.reportOpenSearch(bean);
                break;
            case "expose":
                openSearchHandler.reportOpenSearch(bean);
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Resets the shared entry-page values and asks PageStateHolder to refresh. It also closes
        // the sort and label popups so none is left showing after the activity is gone.
        AppConfig.entryPageId = "-";
        AppConfig.entryPageName = "";
        AppConfig.entryPageType = "-";
        super.onDestroy();
        PageStateHolder.needRefresh = true;
        if (sortProductView != null) {
            sortProductView.dismissPopups();
        }
        if (filterPopup != null) {
            filterPopup.dismiss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLikePost(PostLikeEvent2 event) {
        // Sends the like change, then updates the first local post whose numeric id, as a string,
        // equals the event id. Only that row is redrawn.
        likePresenter.likePost(event.isFavourite(), event.getId());
        for (LivePostBean post : businessPostAdapter.getData()) {
            if (Integer.toString(post.getId()).equals(event.getId())) {
                post.setFavourite(event.isFavourite());
                businessPostAdapter.notifyItemChanged(businessPostAdapter.getData().indexOf(post));
                break;
            }
        }
    }

    /**
     * 选择一级筛选框点击回调方法
     *
     * @param titleRel
     * @param filterNameTv
     * @param labelFiltersValue
     * @param item_pos
     */
    @Override
    public void onItemClick(RelativeLayout titleRel, LinearLayout filterTopListLinear, TextView filterNameTv, ImageView filterSelectIv, int item_pos, ProductLableFilterBean bean, List<ProductLableChildFilterBean> labelFiltersValue) {
        // First discards uncommitted toggles by rewriting every option flag from selectedIndexes,
        // or by clearing all flags when nothing is committed. This relies on each row of
        // selectedIndexes lining up with the same group in labelFilters.
        try {

                if (!EmptyUtil.isEmpty(selectedIndexes)) {
                    for (int i = 0; i < selectedIndexes.size(); i++) {
                        if (!EmptyUtil.isEmpty(selectedIndexes.get(i))) {
                            for (int j = 0; j < labelFilters.get(i).getPropsValueList().size(); j++) {
                                // A slot equals its own position only when that option was
                                // committed. For example, the row [0,-1,2] selects options 0 and 2
                                // and clears option 1.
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
                        for (ProductLableChildFilterBean childBean : labelFilters.get(i).getPropsValueList()) {
                            childBean.setSelectFlag(false);
                        }
                    }
                }
                // With a popup open, tapping another tab switches the popup's contents and the
                // highlight. Tapping the tab that is already open closes the popup.
                if (filterPopup != null) {
                    if (item_pos != selectedFilterIndex) {
                        for (int i = 0; i < labelFilterAdapter.getData().size(); i++) {
                            if (i == item_pos) {
                                labelFilterAdapter.getData().get(i).setSelect(true);
                            } else {
                                labelFilterAdapter.getData().get(i).setSelect(false);

                            }
                        }
                        // The counts come from the last filter reply, which also supplied the
                        // tabs, so filterResultBean is set by the time a tab can be tapped.
                        filterPopup.setData(labelFilters.get(item_pos).getPropsValueList(),filterResultBean.getCountNew());
                    } else { // 关闭所有筛选框
                        for (int i = 0; i < labelFilterAdapter.getData().size(); i++) {
                            labelFilterAdapter.getData().get(i).setSelect(false);

                        }
                        vShadow.setVisibility(View.GONE);
                        // Dismissing fires the listener set earlier, which applies the selection
                        // and sets filterPopup to null. Because of that, the listener block below
                        // is skipped on this tap.
                        filterPopup.dismiss();
                    }

                } else {
                    for (int i = 0; i < labelFilterAdapter.getData().size(); i++) {
                        if (i == item_pos) {
                            labelFilterAdapter.getData().get(i).setSelect(true);
                        } else {
                            labelFilterAdapter.getData().get(i).setSelect(false);

                        }
                    }
                    // Without a popup, the tapped tab is highlighted and a new popup opens,
                    // anchored to its title row and shown over the shadow.
                    filterPopup = NewFilterPopupWindow.create(SearchProductListActivity.this);
                    filterPopup.setData(labelFilters.get(item_pos).getPropsValueList(),filterResultBean.getCountNew());
                    filterPopup.show(titleRel);
                    vShadow.setVisibility(View.VISIBLE);

                }
                // Stored so the next tap can tell the same tab from another tab, and so popup
                // events act on this group.
                selectedFilterIndex = item_pos;
                labelFilterAdapter.notifyDataSetChanged();

                if (filterPopup != null) {
                    // The listener is set again on every tap while a popup exists. When the popup
                    // closes, it applies the committed selection, hides the shadow, forgets the
                    // popup and clears the title row's background.
                    filterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            applyFilterSelection();
                            vShadow.setVisibility(View.GONE);
                            filterPopup = null;
                            titleRel.setBackground(ViewStyleUtil.createRoundDrawable(SearchProductListActivity.this, true, ScreenUtil.dp2px(SearchProductListActivity.this, 0), Color.TRANSPARENT));
                        }
                    });
                }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private HomeProListFilterBean filterResultBean;

    /**
     * Runs when the label popup closes. It rewrites option flags from the committed
     * selectedIndexes and requests a recount. It then rebuilds each group's tab title from its
     * selected options and pushes the groups to the label bar.
     */
    private void applyFilterSelection() {
        /**
         * 遍历选项，将已选中的选项全部取出来，筛选重组
         */
        if (EmptyUtil.isEmpty(selectedIndexes)) {
            for (ProductLableFilterBean bean : labelFilters) {
                for (int j = 0; j < bean.getPropsValueList().size(); j++) {
                    bean.getPropsValueList().get(j).setSelectFlag(false);
                }
            }
        } else {
            // Uses the same slot rule as onItemClick: a slot that equals its position marks a
            // committed option, and an empty row clears the whole group.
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
        //查询对应筛选标题下的筛选结果
        productPresenter.getFilterData(queryType, openSearchRequestId, firstCategoryId, activityId, categoryId, thirdCategoryId, fourthCategoryId, filterActivityId, 0, filterList, searchKeyword, labelFilters);
        //对应项标题的defaultname改变
        for (int i = 0; i < labelFilters.size(); i++) {
            // Each title starts as the group name and is replaced by the selected option names
            // joined with slashes. With options A and C selected, selectContent grows to A/ and
            // then A/C/, and the title ends as A/C. Tab highlights are cleared here as well.
            labelFilters.get(i).setSelect(false);
            labelFilters.get(i).setPropsDefaultName(labelFilters.get(i).getPropsName());
            String selectContent = "";
            for (int j = 0; j < labelFilters.get(i).getPropsValueList().size(); j++) {
                if (labelFilters.get(i).getPropsValueList().get(j).isSelectFlag()) {
                    selectContent += labelFilters.get(i).getPropsValueList().get(j).getPropsName() + "/";
                    labelFilters.get(i).setPropsDefaultName(selectContent.substring(0, selectContent.length() - 1));
                }
            }

        }

        labelFilterAdapter.setData(labelFilters);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickSureFilterButtonEvent(ClickSureFilterEvent event) {
        // Commits the current option flags into selectedIndexes, tracks the chosen group and its
        // selected names, reloads page 1 and closes the popup. The snapshot must be built before
        // the dismiss, because the dismiss listener rewrites the flags from selectedIndexes.
        try {

            String selectContent = "";
            selectedIndexes = new ArrayList<>();
            // each option stores its own index when selected, -1 otherwise
            for (int i = 0; i < labelFilters.size(); i++) {
                List<Integer> cursors = new ArrayList<>();
                selectedIndexes.add(cursors);
                for (int j = 0; j < labelFilters.get(i).getPropsValueList().size(); j++) {
                    if (labelFilters.get(i).getPropsValueList().get(j).isSelectFlag()) {
                        selectedIndexes.get(i).add(j);
                    } else {
                        selectedIndexes.get(i).add(-1);
                    }
                }
            }
            // 遍历筛选列表=》拿到筛选结果
            for (ProductLableChildFilterBean bean : labelFilters.get(selectedFilterIndex).getPropsValueList()) {
                if (bean.isSelectFlag()) {
                    selectContent += bean.getPropsName()+",";
                }
            }
            Map<String, Object> params = new HashMap<>();
            params.put("goodsListName_var", "");
            params.put("goodsListID_var", "-");
            params.put("label1_var_n", labelFilters.get(selectedFilterIndex).getPropsName());
            // Selected names are joined with commas and the trailing comma is dropped; with
            // nothing selected, a dash is sent. For example, A and C give A,C.
            params.put("label2_var_n", EmptyUtil.isEmpty(selectContent)?"-":selectContent.substring(0,selectContent.length()-1));
            params.put("searchwords_var_n", searchKeyword);
            TrackUtil.trackEvent(this, "Label_Text_Click_n", params);
           // When the confirmed tab is the last one in the bar, the bar scrolls to bring it into
           // view.
           if(selectedFilterIndex == labelFilterAdapter.getData().size()-1){
               rlvNewFilter.smoothScrollToPosition(selectedFilterIndex);
           }
            loadData(true);
            if (filterPopup != null) {
                filterPopup.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLableSelectedFilterFinishedEvent(ChildFilterChangedEvent event) {
        // Puts the toggled option back into the open group at the event's position. It marks a
        // label edit as pending so filter replies leave the bar alone, and asks for a recount of
        // the edited filters without reloading products.
        labelFilterSelected = true;
        labelFilters.get(selectedFilterIndex).getPropsValueList().set(event.getPosition(), event.getProductLableChildFilterBean());
        productPresenter.getFilterData(queryType, openSearchRequestId, firstCategoryId, activityId, categoryId, thirdCategoryId, fourthCategoryId, filterActivityId, 0, filterList, searchKeyword, labelFilters);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResetFilterEvent(ResetFilterEvent event) {
        // 重置标签筛选=》取消所有筛选项的勾选=》请求筛选列表=》请求商品列表=》刷新页面（根据筛选结果）
        filterReset = true;
        // Only the open group is cleared. Its committed row is emptied as well, so the dismiss
        // listener does not bring those choices back. Other groups keep their selections.
        for (ProductLableChildFilterBean bean : labelFilters.get(selectedFilterIndex).getPropsValueList()) {
            bean.setSelectFlag(false);
        }
        if (!EmptyUtil.isEmpty(selectedIndexes)) {
            selectedIndexes.get(selectedFilterIndex).clear();
        }
        productPresenter.getFilterData(queryType, openSearchRequestId, firstCategoryId, activityId, categoryId, thirdCategoryId, fourthCategoryId, filterActivityId, 0, filterList, searchKeyword, labelFilters);
        Map<String, Object> params = new HashMap<>();
        params.put("goodsListName_var", "");
        params.put("goodsListID_var", "-");
        params.put("label1_var_n", labelFilters.get(selectedFilterIndex).getPropsName());
        params.put("label2_var_n","-");
        params.put("searchwords_var_n", searchKeyword);
        TrackUtil.trackEvent(this, "Label_Text_Click_n", params);
        // The product reload is posted to the main looper 500 ms later, after the recount request
        // above has already been sent.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadData(true);
            }
        }, 500);

    }

    @OnClick({R.id.v_shadow_essay, R.id.v_shadow})
    public void shadowClick() {
        // Tapping either shadow closes the label popup and the sort view's popups together.
        if (filterPopup != null) {
            filterPopup.dismiss();
        }
        sortProductView.dismissPopups();
        vShadow.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        // Every return to the screen refreshes the cart badge, sends the result-page enter and
        // page-view events, marks this page as current in AppConfig and sets the GrowingIO page
        // variables. JSONObject.put can throw JSONException, which is only printed.
        super.onResume();
        productPresenter.getCartCount();
        try {
            Map<String, Object> params = new HashMap<>();
            params.put("enterSource_var_n", enterSource);
            params.put("enterSourcePageId_var_n", enterSourcePageId);
            params.put("enterSourceName_var_n", enterSourceName);
            params.put("enterSourceType_var_n", enterSourceType);
            params.put("referrerpage_var_n", referrerPage);
            params.put("referrerpagename_var_n", referrerPageName);
            params.put("referrerpagetype_var_n", referrerPageType);
            params.put("clickstarttime_var_n", DateUtil.getCurrentDate());
            params.put("searchwordstype_var_n", searchWordsType);
            params.put("searchwords_var_n", searchKeyword);
            TrackUtil.trackEvent(this, "searchResultEnter_u", params);
            TrackUtil.trackPageView(this,
                    "searchResult_n",
                    getClass().getSimpleName(), "",
                    "");
            AppConfig.currentPageClass = SearchProductListActivity.this.getClass().getSimpleName();
            AppConfig.currentPageName = "";
            AppConfig.currentPageType = "";
            JSONObject properties = new JSONObject();
            properties.put("pageType_pvar", "");
            properties.put("pageName_pvar", "");
            AbstractGrowingIO.getInstance().setPageVariable(this, properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.iv_back_top)
    public void toTop() {
        RecyclerViewHelper.scrollToTop(mRecyclerView);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEssayListEvent(EssaySelectedEvent event) {
        // Switches the list to a single-column linear layout holding the post adapter, with the
        // load footer but no header. It then requests the first page of posts for the keyword.
        // setStaggeredLayoutManager is what puts the product grid back.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        wrapperAdapter = new RcvAdapterWrapper(businessPostAdapter, mRecyclerView.getLayoutManager());
        wrapperAdapter.setFooterView(loadFooterView);
        mRecyclerView.setAdapter(wrapperAdapter);
        searchPresenter.searchPosts(true,searchKeyword);
    }

}
