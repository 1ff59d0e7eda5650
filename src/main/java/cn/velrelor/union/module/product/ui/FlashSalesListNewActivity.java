/*
 * Shows a paged product list for a flash-sale entry, switchable between a two-column grid and a
 * single-column list, with a cart badge, search, scan and a sort and filter menu. afterPostCreate
 * injects the presenter, reads the source and tracking extras from the intent, wires the views and
 * issues the first loadData(true). loadData asks HomePresenter2 for the cart count and a product
 * page, and the presenter reports back through showProductList, showCartCount, showFilterData and
 * showError. The filter state in categoryId, thirdId, fourthId, filterActivityId and filterList is
 * replaced only by SelectRefreshEvent and is sent with every later request, including
 * pull-to-refresh and load-more pages.
 */
package cn.velrelor.union.module.product.ui;

import android.os.Bundle;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.OnClick;

import cn.velrelor.sdk.base.ui.activity.BaseRecyclerEventActivity;
import cn.velrelor.sdk.base.ui.adapter.RcvAdapterWrapper;
import cn.velrelor.sdk.exception.ServerException;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.home.HomeProListBean;
import cn.velrelor.union.bean.home.HomeProListFilterBean;
import cn.velrelor.union.bean.product.ProductCartCountBean;
import cn.velrelor.union.event.ActivityChangedEvent;
import cn.velrelor.union.event.CartCountEvent;
import cn.velrelor.union.event.FilterRefreshEvent;
import cn.velrelor.union.event.SelectRefreshEvent;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.helper.RecyclerViewHelper;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.cart.CartNavigator;
import cn.velrelor.union.module.home.mvp.HomePresenter2;
import cn.velrelor.union.module.home.mvp.HomeProductListView;
import cn.velrelor.union.module.login.LoginNavigator;
import cn.velrelor.union.module.product.ui.adapter.HomeProductListAdapter;
import cn.velrelor.union.module.product.widget.HomeProductListMenuView;
import cn.velrelor.union.module.product.widget.LoadFooterView;
import cn.velrelor.union.module.product.widget.ShadowView;
import cn.velrelor.union.module.search.SearchNavigator;
import cn.velrelor.union.module.zxing.ScanNavigator;
import cn.velrelor.union.util.PageStateHolder;
import cn.velrelor.union.util.ToastUtil;
import cn.velrelor.union.widget.itemDecoration.SpacesItemDecoration;

import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 商品列表页
 */
public class FlashSalesListNewActivity extends BaseRecyclerEventActivity
        implements HomeProductListView, HomeProductListMenuView.MenuOperationListener {
    /**
     * Replaced by resetAdapter after each layout switch, because it is built with the layout
     * manager that is current at that moment.
     */
    private RcvAdapterWrapper adapterWrapper;
    private LoadFooterView footerView;
    /**
     * Set from the last non-null page in showProductList; it starts false, so a load-more gesture
     * before the first page arrives only closes the footer.
     */
    private boolean hasNextPage;

    @Inject
    HomePresenter2 presenter;
    @Inject
    UserHelper userHelper;
    @BindView(R.id.rlv_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.toolbar_iv_menu)
    ImageView sortImg;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_back_top)
    ImageView ivBacktop;
    @BindView(R.id.sort_view)
    HomeProductListMenuView sortProductView;
    @BindDimen(R.dimen.rv_padding_bottom)
    int rcv_padding_bottom;
    @BindDimen(R.dimen.rv_padding_lef_right)
    int rcv_padding_left_right;
    @BindDimen(R.dimen.rv_padding_top)
    int rcv_padding_top;
    @BindView(R.id.v_shadow)
    ShadowView vShadow;
    @BindView(R.id.v_shadow_filter)
    ShadowView vShadowFilter;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.iv_list_cart)
    ImageView ivListCart;
    @BindView(R.id.cart_count)
    TextView cartCnt;
    @BindView(R.id.rl_empty_layout)
    RelativeLayout emptyLayout;
    @BindView(R.id.view_line)
    View view_line;

    private HomeProductListAdapter productAdapter;
    /**
     * False while the grid is shown; the toolbar toggle flips it after the layout has been
     * switched.
     */
    private boolean isListStyle;

    /**
     * These filter values go with every product request; they are empty until a SelectRefreshEvent
     * replaces all of them together.
     */
    private String categoryId = "";
    private String thirdId = "";
    private String fourthId = "";
    private String filterActivityId = "";
    private String filterList = "";

    //首页进来的队列类型和品牌类型id和活动id
    private String queryType;
    private String goodsTypeId;
    private String activityId;
    /**
     * Captured once in afterPostCreate and passed unchanged to every request and to the filter
     * menu.
     */
    private long startTime;
    private String pageName;
    /**
     * Tracking labels handed to the adapter on each page; the "-" values are only initial, because
     * afterPostCreate overwrites them with the intent extras, which are null when an extra is
     * absent.
     */
    private String firstSourceType = "-";
    private String firstSourceName = "-";
    private String filterType = "-";
    private String filterName = "-";
    private String filterId = "-";
    private String landingSourceType = "-";
    private String landingSourceName = "-";
    private String landingSourceId = "-";
    /**
     * Holds the decoration added by the latest switchToGridLayout, so switchToListLayout can
     * remove that same instance.
     */
    private SpacesItemDecoration spacesDecoration;
    /**
     * True only when firstSourceName equals the category label; it is sent as the last argument of
     * getProductList.
     */
    private boolean isCategoryPage = false;

    private void hideKeyboard(IBinder token) {
        // A null token is skipped, which covers a focused view that is not attached to a window.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void switchToListLayout(){
        // 1：列表样式
        productAdapter.setShowStyle(1);
        // Removing the decoration takes the grid spacing off the list rows.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.removeItemDecoration(spacesDecoration);
    }

    private void switchToGridLayout(){
        // 0：网格样式
        productAdapter.setShowStyle(0);
        // Two columns; a new 10dp by 10dp decoration for 2 spans is made on every call, and
        // because the toggle alternates with switchToListLayout, only one is attached at a time.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,2);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        spacesDecoration = SpacesItemDecoration.create(ScreenUtil.dp2px(FlashSalesListNewActivity.this, 10), ScreenUtil.dp2px(FlashSalesListNewActivity.this, 10), 2);
        mRecyclerView.setPadding(rcv_padding_left_right, rcv_padding_top, rcv_padding_left_right, rcv_padding_bottom);
        mRecyclerView.addItemDecoration(spacesDecoration);
    }

    // 下拉刷新与加载更多
    private void initRefreshListeners() {
        // Auto load-more is off, so further pages load only when the user pulls up at the bottom.
        smartRefreshLayout.setEnableAutoLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // After a 100 ms delay the first page is requested and the header is closed at
                // once, without waiting for the response.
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
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Without a next page the footer is just closed; hasNextPage comes
                            // from the latest response.
                            if (hasNextPage){
                                smartRefreshLayout.finishLoadMore();
                                loadData(false);
                            }else{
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
        productAdapter = new HomeProductListAdapter();
        // A queryType of "2" selects event id "300"; any other value, null included, gives "400".
        productAdapter.setEventId("2".equals(queryType) ? "300" : "400");
        productAdapter.setActivityId(activityId);
        productAdapter.setQueryType(queryType);
        // The grid is the starting layout, and it must be set before the wrapper below reads the
        // layout manager.
        switchToGridLayout();

        mRecyclerView.setHasFixedSize(true);
        // The wrapper receives footerView and the layout manager that was just set.
        adapterWrapper = new RcvAdapterWrapper(productAdapter, mRecyclerView.getLayoutManager());
        adapterWrapper.setFooterView(footerView);
        mRecyclerView.setAdapter(adapterWrapper);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
    }


    /**
     * Wraps the same productAdapter again with the current layout manager, so the item data stays
     * in productAdapter while the wrapper matches the new layout.
     */
    private void resetAdapter() {
        adapterWrapper = new RcvAdapterWrapper(productAdapter, mRecyclerView.getLayoutManager());
        adapterWrapper.setFooterView(footerView);
        mRecyclerView.setAdapter(adapterWrapper);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    private void initView() {
        // The footer must exist before initAdapter hands it to the wrapper.
        footerView = new LoadFooterView(this);
        initAdapter();
        initVaryView(smartRefreshLayout);
        setLodingView(LayoutInflater.from(this).inflate(R.layout._loading, null));
        restoreVaryView();
        // The back-to-top button follows the visibility that the helper reports while the list
        // scrolls.
        RecyclerViewHelper.setBackTopVisibilityListener(mRecyclerView, visible -> ivBacktop.setVisibility(visible ? View.VISIBLE : View.GONE));
        sortProductView.setVisibility(View.GONE);
        view_line.setVisibility(View.GONE);
        sortProductView.setOnMenuOperationListener(this);
        // Choosing a sort resets state inherited from the base activity and scrolls to the top; it
        // does not call loadData itself.
        sortProductView.setOnClickSortListener(index -> {
            restoreVaryView();
            reachedEnd = true;
            paginator.setHasMoreDataToLoad(false);
            RecyclerViewHelper.scrollToTop(mRecyclerView);
        });
        isListStyle = false;
        sortImg.setVisibility(View.VISIBLE);
        // The icon and layout are switched first, then isListStyle flips, and then the wrapper is
        // rebuilt for the new layout manager.
        sortImg.setOnClickListener(v -> {
            HashMap<String, String> map = new HashMap<>();
            map.put("用户ID", String.valueOf(userHelper.getUserInfo().getId()));
            if (isListStyle) {
                sortImg.setImageResource(R.mipmap.icon_list);
                switchToGridLayout();
                map.put("切换方式", "大");
            } else {
                sortImg.setImageResource(R.mipmap.icon_gird);
                switchToListLayout();
                map.put("切换方式", "小");
            }
            isListStyle = !isListStyle;
            resetAdapter();
        });

    }

    // 触摸点是否落在输入框之外
    protected boolean isTouchOutsideEditText(View v, MotionEvent event) {
        if (v instanceof EditText) {
            int[] location = {0, 0};
            v.getLocationInWindow(location);
            int left = location[0], top = location[1], bottom = top
                    + v.getHeight(), right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    @Override
    public int getLayout() {
        return R.layout.act_home_product_list;
    }

    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        // Injection has to come first, because loadData at the end uses presenter and the layout
        // toggle uses userHelper.
        InjectHelper.getComponent(this).inject(this);

        queryType = getIntent().getStringExtra("cn.velrelor.union.module.coupons.adapter.home_query_type");
        goodsTypeId = getIntent().getStringExtra("cn.velrelor.union.module.coupons.adapter.home_goods_type_id");
        activityId = getIntent().getStringExtra("cn.velrelor.union.module.coupons.adapter.home_activity_id");
        firstSourceType = getIntent().getStringExtra("firstSourceType");
        firstSourceName = getIntent().getStringExtra("firstSourceName");
        filterType = getIntent().getStringExtra("filterType");
        filterName = getIntent().getStringExtra("filterName");
        filterId = getIntent().getStringExtra("filterID");
        landingSourceType = getIntent().getStringExtra("landing_source_type");
        landingSourceName = getIntent().getStringExtra("landing_source_name");
        landingSourceId = getIntent().getStringExtra("landing_source_id");
        // Calling equals on the literal keeps this false when the extra is missing.
        isCategoryPage = "分类".equals(firstSourceName);

        startTime = System.currentTimeMillis();
        ivSearch.setOnClickListener(v ->
        SearchNavigator.openSearch(FlashSalesListNewActivity.this, "", "0", FlashSalesListNewActivity.class.getSimpleName(), "限时抢购列表页",
                "限时抢购列表页", ""));
        ivScan.setOnClickListener(v -> ScanNavigator.openScan(this, 1, "限时抢购列表页","限时抢购列表页", "-", "-", "-","-"));
        ivListCart.setOnClickListener(v -> CartNavigator.openCart(this));
        // initView must run before loadData, because loadData reads the sort type from
        // sortProductView and the results are shown through productAdapter.
        initView();
        initRefreshListeners();
        loadData(true);
    }

    @OnClick(R.id.iv_back_top)
    public void toTop() {
        RecyclerViewHelper.scrollToTop(mRecyclerView);
    }

    /**
     * Tapping either shadow closes the menu popups; onSortDismiss and onClassifyDismiss show and
     * hide the shadows themselves.
     */
    @OnClick({R.id.v_shadow, R.id.v_shadow_filter})
    public void shadowClick() {
        sortProductView.dismissPopups();
    }

    @Override
    public void onSortDismiss(boolean isShow) {
        vShadow.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClassifyDismiss(boolean isShow) {
        vShadowFilter.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showFilterData(HomeProListFilterBean bean) {
        // The menu receives the current filterList, plus an empty list and empty strings for the
        // remaining arguments.
        sortProductView.updateFilter(bean, "", queryType, goodsTypeId, activityId, startTime, filterList, new ArrayList<>(), "");
    }

    @Override
    public void showProductList(boolean isRefresh, HomeProListBean bean) {
        // A null bean leaves hasNextPage and the list untouched.
        if (EmptyUtil.isNull(bean)) return;
        hasNextPage = bean.isHasNext();
        pageName = bean.getName();
        productAdapter.setPageType("商品列表页");
        productAdapter.setPageName(pageName);
        productAdapter.setFirstSourceType(firstSourceType);
        productAdapter.setFirstSourceName(firstSourceName);
        productAdapter.setFilterType(filterType);
        productAdapter.setFilterName(filterName);
        productAdapter.setFilterID(filterId);
        productAdapter.setLandingSourceType(landingSourceType);
        productAdapter.setLandingSourceName(landingSourceName);
        productAdapter.setLandingSourceID(landingSourceId);
        // A tracking failure, such as a JSON error, is printed and does not stop the list update.
        try {
            AbstractGrowingIO.getInstance().setPageVariable(this, new JSONObject()
                    .put("pageType_pvar", "商品列表页")
                    .put("pageName_pvar", EmptyUtil.isEmpty(pageName) ? "" : pageName));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Falls back to the flash-sale title when the response carries no name.
        setupToolbar(EmptyUtil.isEmpty(pageName) ? "限时抢购" : pageName);
        // Empty items on a refresh show the empty layout; on a load-more page they are passed on,
        // so the list and footer stay visible.
        if (isRefresh && EmptyUtil.isEmpty(bean.getItems())) {
            mRecyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            footerView.setData(bean.isHasNext());
            productAdapter.updateData(isRefresh, bean.getItems());
        }
    }

    @Override
    public void showCartCount(ProductCartCountBean bean) {
        // The badge is hidden for an empty count or the string "0"; any other string is shown as
        // given.
        if (!EmptyUtil.isEmpty(bean.getCount()) && !"0".equals(bean.getCount())) {
            cartCnt.setVisibility(View.VISIBLE);
            cartCnt.setText(bean.getCount());
        } else {
            cartCnt.setVisibility(View.GONE);
        }

    }

    @Override
    public void loadData(boolean isRefresh) {
        // Every load also refreshes the cart badge.
        presenter.getCartCount();
        // The sort type is read from the menu at call time; isRefresh is true for the initial,
        // pull and filter loads and false only for load-more.
        presenter.getProductList(isRefresh, queryType, goodsTypeId, activityId, categoryId, thirdId, fourthId, filterActivityId, sortProductView.getSortType(), startTime, filterList, new ArrayList<>(), false,isCategoryPage);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the badge each time the page returns to the foreground, for example after the
        // cart page opened from ivListCart.
        presenter.getCartCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RefreshCartCntEvent(CartCountEvent event) {
        // Applies the same rule as showCartCount to counts posted on the event bus.
        if (!EmptyUtil.isEmpty(event.getCount()) && !"0".equals(event.getCount())) {
            cartCnt.setVisibility(View.VISIBLE);
            cartCnt.setText(event.getCount());
        } else {
            cartCnt.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError(Throwable e) {
        // Only ServerException codes are acted on: 401 opens login with 2, and 202002 shows the
        // message and closes the page. Other codes and other errors are ignored here.
        if (e instanceof ServerException) {
            int code = ((ServerException) e).getCode();
            switch (code) {
                case 401:
                    LoginNavigator.openLogin(this, 2);
                    break;
                case 202002:
                    ToastUtil.show(e.getMessage());
                    finish();
                    break;
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked. With no focused view the test returns false, so
        // getWindowToken is never called on null, and the event is always passed on to super.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutsideEditText(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sets the shared static flag every time this page is destroyed.
        PageStateHolder.isProductListNeedRefresh = true;
        // The field is null once the bindings have been cleared, hence the check.
        if (sortProductView != null) sortProductView.dismissPopups();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectRefreshListEvent(SelectRefreshEvent event) {
        // All five filter values are replaced together, null included, and they are kept for later
        // pages and refreshes before the first page is reloaded.
        categoryId = event.getId();
        thirdId = event.getThirdId();
        fourthId = event.getFourId();
        filterActivityId = event.getFilterActivityId();
        filterList = event.getFilterList();
        loadData(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectEvent(ActivityChangedEvent event) {
        // Closes only the classify popup, and is skipped when the field has been cleared.
        if (sortProductView != null)
            sortProductView.dismissClassifyPopup();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFilterRefreshListEvent(FilterRefreshEvent event) {
        // Hides the sort shadow before reloading with the current filters and sort type.
        vShadow.setVisibility(View.GONE);
        loadData(true);
    }
}
