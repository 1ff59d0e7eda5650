/*
 * Shows a product list screen in one of four modes chosen by an intent extra and kept in listType:
 * 0 hot, 1 new, 2 pre, and 3 for category or any other value. afterPostCreate injects the
 * presenters and adapter, reads the intent and wires the toolbar, the sort menu and the layout
 * toggle. It then either loads the new list directly or, in pre and category modes, first asks for
 * the classification list; that reply calls loadData. loadData sends one presenter call per mode.
 * The ProductListView callbacks fill the adapter behind an RcvAdapterWrapper, switch between the
 * empty and content views, and set the paginator flag. EventBus handlers on the main thread update
 * cart flags and category filters.
 */
package cn.velrelor.union.module.product.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import javax.inject.Inject;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.OnClick;

import cn.velrelor.sdk.base.ui.activity.BaseRecyclerEventActivity;
import cn.velrelor.sdk.base.ui.adapter.RcvAdapterWrapper;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.ProductListBean;
import cn.velrelor.union.bean.ProductNewTestBean;
import cn.velrelor.union.bean.product.ClassificationListBean;
import cn.velrelor.union.bean.product.ClassificationPostListBean;
import cn.velrelor.union.bean.product.NewProductListBean;
import cn.velrelor.union.bean.product.ProductBean;
import cn.velrelor.union.event.ClassificationPostEvent;
import cn.velrelor.union.event.ProductNotifyEvent;
import cn.velrelor.union.helper.DeviceInfoHelper;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.helper.RecyclerViewHelper;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.main.MainNavigator;
import cn.velrelor.union.module.main.mvp.MainPresenter;
import cn.velrelor.union.module.product.mvp.ProductListPresenter;
import cn.velrelor.union.module.product.mvp.ProductListView;
import cn.velrelor.union.module.product.ui.adapter.NewProductListAdapter;
import cn.velrelor.union.module.product.ui.adapter.ProductListAdapter;
import cn.velrelor.union.module.product.widget.HotRemandHeaderView;
import cn.velrelor.union.module.product.widget.ProductListMenuView;
import cn.velrelor.union.module.product.widget.ShadowView;
import cn.velrelor.union.module.search.SearchNavigator;
import cn.velrelor.union.util.DateUtil;
import cn.velrelor.union.widget.itemDecoration.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ProductListView receives presenter results and MenuListener receives sort-menu callbacks;
 * paginator, reachedEnd and the empty/content view helpers come from BaseRecyclerEventActivity.
 */
public class ProductNewHotListActivity extends BaseRecyclerEventActivity implements ProductListView, ProductListMenuView.MenuListener {

    @BindView(R.id.iv_search) ImageView ivSearch;
    @BindView(R.id.iv_back_top) ImageView ivBacktop;
    @BindView(R.id.rlv_list) RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout) SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.toolbar_iv_menu) ImageView sortImg;
    @BindView(R.id.sort_view) ProductListMenuView sortProductView;
    @BindView(R.id.v_shadow) ShadowView vShadow;

    @Inject MainPresenter statPresenter;

    /**
     * Serves modes 0, 2 and 3; mode 1 uses newProductAdapter instead, which is created only in the
     * mode 1 branch of afterPostCreate and stays null in the other modes.
     */
    @Inject ProductListAdapter productAdapter;
    private List<NewProductListBean> newProductList = new ArrayList<>();
    private NewProductListAdapter newProductAdapter;

    @Inject ProductListPresenter presenter;

    // 布局
    private boolean gridMode;
    /**
     * Replaced each time the layout is rebuilt, so later header and footer calls act on whichever
     * wrapper is current.
     */
    private RcvAdapterWrapper wrapperAdapter;
    /**
     * Null until initGridList first runs; each grid build creates a new one, and it is removed
     * before a linear layout so grid spacing does not stay on list rows.
     */
    private SpacesItemDecoration spacesDecoration;
    @BindDimen(R.dimen.rv_padding_top) int rcv_padding_top;
    @BindDimen(R.dimen.rv_padding_lef_right) int rcv_padding_left_right;
    @BindDimen(R.dimen.rv_padding_bottom) int rcv_padding_bottom;
    private HotRemandHeaderView headerView;
    private int listType; // 列表类型：0 product_list_hot，1 product_list_new，2 product_list_pre，3 其他
    /**
     * 1 in pre mode and 2 in category mode; it stays 0 in hot and new modes, and the sort listener
     * still passes it.
     */
    private int pageMode; // 传给 presenter.loadSelectList 的参数
    /**
     * Read from the intent with -1 as the default in modes 1 to 3, and left at 0 in hot mode; it
     * is passed to the new, pre and category loaders.
     */
    private int referrerId;
    private String pageName;
    private UserHelper userHelper;
    /**
     * Set true during setup and cleared only when a new-products page arrives.
     */
    public boolean loading = false;
    /**
     * Category filter ids. They start empty, are replaced together by ClassificationPostEvent, and
     * are passed to the pre and category loaders.
     */
    private String secondId = "";
    private String thirdId = "";
    private String fourId = "";
    /**
     * Entry-source fields fall back to an empty string when the extra is missing or empty, so they
     * are never null; only newProductAdapter receives them.
     */
    private String enterSource = "";
    private String enterSourcePageId = "";
    private String enterSourceName = "";
    private String enterSourceType = "";


    @Override
    public int getLayout() {
        return R.layout.act_product_hot_list;
    }

    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        // Injection must run first, because the mode branches below already call presenter.
        InjectHelper.getComponent(this).inject(this);
        enterSource = EmptyUtil.isEmpty(getIntent().getStringExtra("")) ? "" : getIntent().getStringExtra("");
        enterSourcePageId = EmptyUtil.isEmpty(getIntent().getStringExtra("")) ? "" : getIntent().getStringExtra("");
        enterSourceName = EmptyUtil.isEmpty(getIntent().getStringExtra("进入来源名称")) ? "" : getIntent().getStringExtra("进入来源名称");
        enterSourceType = EmptyUtil.isEmpty(getIntent().getStringExtra("进入来源类型")) ? "" : getIntent().getStringExtra("进入来源类型");
        String referrerPage = EmptyUtil.isEmpty(getIntent().getStringExtra("")) ? "" : getIntent().getStringExtra("");
        String referrerPageName = EmptyUtil.isEmpty(getIntent().getStringExtra("上级页面名称")) ? "" : getIntent().getStringExtra("上级页面名称");
        String referrerPageType = EmptyUtil.isEmpty(getIntent().getStringExtra("上级页面类型")) ? "" : getIntent().getStringExtra("上级页面类型");
        headerView = new HotRemandHeaderView(this);
        userHelper = new UserHelper(this);
        loading = true;
        // The type extra is compared with three constants; a missing or unknown value falls
        // through to mode 3.
        if ("cn.velrelor.union.product_list_hot".equals(getIntent().getStringExtra("cn.velrelor.union.product_list_new_hot_type"))) {
            listType = 0;
            pageName = "";
        } else if ("cn.velrelor.union.product_list_new".equals(getIntent().getStringExtra("cn.velrelor.union.product_list_new_hot_type"))) {
            listType = 1;
            pageName = "";
            // New mode has no sort or filter menu.
            sortProductView.setVisibility(View.GONE);
            referrerId = getIntent().getIntExtra("", -1);
        } else if ("cn.velrelor.union.product_list_pre".equals(getIntent().getStringExtra("cn.velrelor.union.product_list_new_hot_type"))) {
            listType = 2;
            pageName = getIntent().getStringExtra("name");
            referrerId = getIntent().getIntExtra("", -1);
            pageMode = 1;
            // Pre and category modes request the classification list first; the first product load
            // happens later in setSelectListData.
            presenter.loadSelectList(pageMode);
        } else {
            listType = 3;
            pageName = getIntent().getStringExtra("name");
            referrerId = getIntent().getIntExtra("", -1);
            pageMode = 2;
            presenter.loadSelectList(pageMode);
        }
        setupToolbar(pageName);
        // Logs a click point, then opens search with this page's name as the source.
        ivSearch.setOnClickListener(v -> {
            statPresenter.uploadPointLog(MainNavigator.buildPointLog(DeviceInfoHelper.getDeviceId(this), DateUtil.getCurrentDate(), String.valueOf(userHelper.getUserInfo().getId()),
                    DeviceInfoHelper.getDeviceModel(this), DeviceInfoHelper.getVersionName(this), "click", null, "","", "",
                    "", "","","", "", "", "", "", "",
                    "", "", ""));

            SearchNavigator.openSearch(this, "","", ProductNewHotListActivity.class.getSimpleName(), "", pageName, "");
        });
        sortProductView.setOnMenuOperationListener(this);
        // A sort change resets the view, stops paging, scrolls to the top and requests the
        // classification list again, so the reload reaches loadData through setSelectListData.
        sortProductView.setOnClickSortListener(sortType -> {
            restoreVaryView();
            reachedEnd = true;
            paginator.setHasMoreDataToLoad(false);
            RecyclerViewHelper.scrollToTop(mRecyclerView);
            presenter.loadSelectList(pageMode);
        });
        sortProductView.setOnClickNewClassifyListener(new ClassifyClickListener(this));
        gridMode = false;
        sortImg.setImageResource(R.drawable.iv_product_list);
        sortImg.setVisibility(View.VISIBLE);
        // In modes 0, 2 and 3 the toggle rebuilds the layout around productAdapter; in new mode it
        // only changes newProductAdapter's style tag and reattaches the same wrapper.
        if (listType == 0 || listType == 2 || listType == 3) {
            RecyclerViewHelper.setBackTopVisibilityListener(mRecyclerView, show -> {
                ivBacktop.setVisibility(show ? View.VISIBLE : View.GONE);
            });
            sortImg.setOnClickListener(v -> {
                // Trace: gridMode starts false while initGridList shows a grid with the list icon.
                // The first tap shows the grid icon, builds the linear list and sets gridMode
                // true; the second tap goes back. So the icon shows the layout the next tap
                // switches to.
                if (gridMode) {
                    sortImg.setImageResource(R.drawable.iv_product_list);
                    initGridList();
                } else {
                    sortImg.setImageResource(R.drawable.iv_product_grid);
                    initLinearList();
                }
                gridMode = !gridMode;
            });
        } else {
            RecyclerViewHelper.setBackTopVisibilityListener(mRecyclerView, show -> {
                ivBacktop.setVisibility(show ? View.VISIBLE : View.GONE);
            });
            sortImg.setOnClickListener(v -> {
                statPresenter.uploadPointLog(MainNavigator.buildPointLog(DeviceInfoHelper.getDeviceId(this), DateUtil.getCurrentDate(), String.valueOf(userHelper.getUserInfo().getId()),
                        DeviceInfoHelper.getDeviceModel(this), DeviceInfoHelper.getVersionName(this), "click", null, "","", "",
                        "", "","","", "", "", "", "",
                        "", "", "",""));
                if (gridMode) {
                    sortImg.setImageResource(R.drawable.iv_product_list);
                    setListStyle();
                    // Setting the same wrapper again makes the RecyclerView rebind its rows, so
                    // they pick up the new style tag.
                    mRecyclerView.setAdapter(wrapperAdapter);
                } else {
                    sortImg.setImageResource(R.drawable.iv_product_grid);
                    setGridStyle();
                    mRecyclerView.setAdapter(wrapperAdapter);
                }
                gridMode = !gridMode;
            });
        }
        switch (listType) {
            case 0:
            case 2:
            case 3:
                // The tracking fields are set before initGridList wraps the adapter.
                productAdapter.setEventId("title");
                productAdapter.setPageName("");
                productAdapter.setPageType("");
                // Modes 0, 2 and 3 open in the two-column grid.
                initGridList();
                setupPaginate(mRecyclerView);
                setupRefreshLayout(swipeRefreshLayout, mRecyclerView);
                initVaryView(mRecyclerView);
                // Shows the content view that initVaryView registered, before any data arrives.
                restoreVaryView();
                break;
            case 1:
                newProductAdapter = new NewProductListAdapter(this, "", "");
                newProductAdapter.setEnterSource(enterSource);
                newProductAdapter.setEnterSourcePageId(enterSourcePageId);
                newProductAdapter.setEnterSourceName(enterSourceName);
                newProductAdapter.setEnterSourceType(enterSourceType);
                newProductAdapter.setReferrerPage(String.valueOf(referrerId));
                newProductAdapter.setReferrerPageName("");
                newProductAdapter.setReferrerPageType("");
                // loading was set true above, so this branch always applies the list style at
                // start.
                if (loading) {
                    setListStyle();
                }
                // New mode always uses a linear manager; grid or list is only the adapter's style
                // tag.
                mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                mRecyclerView.removeItemDecoration(spacesDecoration);
                wrapperAdapter = new RcvAdapterWrapper(newProductAdapter, mRecyclerView.getLayoutManager());
                mRecyclerView.setAdapter(wrapperAdapter);
                setupPaginate(mRecyclerView);
                setupRefreshLayout(swipeRefreshLayout, mRecyclerView);
                initVaryView(mRecyclerView);
                // Only new mode starts loading here; modes 2 and 3 wait for the classification
                // reply.
                loadData(true);
                restoreVaryView();
                break;
            default:
                break;
        }
    }

    /**
     * Style tag 0 is the list and 1 is the grid; these are valid only in new mode, where
     * newProductAdapter exists.
     */
    private void setListStyle() {
        newProductAdapter.setStyleTag(0);
    }

    private void setGridStyle() {
        newProductAdapter.setStyleTag(1);
    }

    // 列表样式
    private void initLinearList() {
        // Show style 1 is the linear row; padding is kept only at the top, and the header is
        // attached again only in category mode.
        productAdapter.setShowStyle(1);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setPadding(0, rcv_padding_top, 0, 0);
        mRecyclerView.removeItemDecoration(spacesDecoration);
        wrapperAdapter = new RcvAdapterWrapper(productAdapter, mRecyclerView.getLayoutManager());
        mRecyclerView.setAdapter(wrapperAdapter);
        if (listType == 3) {
            wrapperAdapter.setHeaderView(headerView);
        }
    }

    private void initGridList() {
        // Style 0 is the grid card; the layout uses two columns, a decoration built from two 10 dp
        // spacings and a span count of 2, and padding on all four sides.
        productAdapter.setShowStyle(0);
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        mRecyclerView.setLayoutManager(manager);
        spacesDecoration = SpacesItemDecoration.create(ScreenUtil.dp2px(this, 10.0F), ScreenUtil.dp2px(this, 10.0F), 2);
        mRecyclerView.setPadding(rcv_padding_left_right, rcv_padding_top, rcv_padding_left_right, rcv_padding_bottom);
        mRecyclerView.addItemDecoration(spacesDecoration);
        wrapperAdapter = new RcvAdapterWrapper(productAdapter, mRecyclerView.getLayoutManager());
        mRecyclerView.setAdapter(wrapperAdapter);
        if (listType == 3) {
            wrapperAdapter.setHeaderView(headerView);
        }
    }




    @OnClick(R.id.iv_back_top)
    public void toTop() {
        RecyclerViewHelper.scrollToTop(mRecyclerView);
    }

    @Override
    public void loadData(boolean isRefresh) {
        // New mode uses referrerId. Hot mode passes listType, which is 0 there. Pre and category
        // modes add the three filter ids and the menu's current sort type. Any other value loads
        // nothing.
        switch (listType) {
            case 1:
                presenter.loadNewProducts(isRefresh, referrerId);
                break;
            case 0:
                presenter.loadHotProducts(isRefresh, listType);
                break;
            case 2:
                presenter.loadPreProducts(isRefresh, referrerId, secondId, thirdId, fourId, sortProductView.getSortType());
                break;
            case 3:
                presenter.loadCategoryProducts(isRefresh, referrerId, secondId, thirdId, fourId, sortProductView.getSortType());
                break;
            default:
                break;
        }
    }

    @Override
    public void setSelectListData(ClassificationListBean classificationListBean) {
        // Opens the classify popup with the received list, then loads the first page.
        sortProductView.showNewClassifyPopup(classificationListBean, 1);
        loadData(true);
    }

    @Override
    public void setClassificationData(ClassificationListBean body) {

    }

    @Override
    public void setPostClassificationData(ClassificationPostListBean classificationPostListBean) {

    }

    @Override
    public void onNewProductsLoaded(boolean isRefresh, ProductNewTestBean body) {
        // loading is cleared on every reply. An empty first page shows the empty view and stops
        // paging before the adapter is touched.
        stopRefresh();
        loading = false;
        if (isRefresh && body.getItems().size() == 0) {
            showEmpty();
            paginator.setHasMoreDataToLoad(false);
            return;
        }
        restoreVaryView();
        // On refresh, an end-of-list footer from the earlier list is removed so it does not stay
        // in the new one.
        if (isRefresh && wrapperAdapter.getFooterCount() > 0) {
            wrapperAdapter.removeFooterView();
        }
        newProductAdapter.updateData(isRefresh, body.getItems());
        // When next_url is set, the next page is requested at once, so pages follow one another
        // until next_url is empty; the last reply adds the end footer.
        if (!EmptyUtil.isEmpty(body.getPaging().getNext_url())) {
            loadData(false);
            paginator.setHasMoreDataToLoad(true);
        } else {
            View footerView = LayoutInflater.from(this).inflate(R.layout.view_common_footer, null);
            wrapperAdapter.setFooterView(footerView);
            paginator.setHasMoreDataToLoad(false);
        }
    }

    @Override
    public void showProductList(boolean isRefresh, ProductListBean productListModel) {
        // Follows the same refresh, empty and footer flow as the hot list, plus the cover-image
        // header.
        stopRefresh();
        if (isRefresh && productListModel.getItems().size() == 0) {
            showEmpty();
            paginator.setHasMoreDataToLoad(false);
            return;
        }
        restoreVaryView();
        if (isRefresh && wrapperAdapter.getFooterCount() > 0) {
            wrapperAdapter.removeFooterView();
        }
        // 判断是否有专题推荐
        if (!EmptyUtil.isEmpty(productListModel.getCover_images())) {
            // Cover images feed the header view; without them the header is removed from the
            // wrapper.
            headerView.setData(productListModel.getCover_images());
        } else {
            wrapperAdapter.removeHeaderView();
        }
        productAdapter.updateData(isRefresh, productListModel.getItems());
        // When handleListResult returns false, the end footer is added and paging stops.
        if (!handleListResult(productListModel.getItems())) {
            View footerView = LayoutInflater.from(this).inflate(R.layout.view_common_footer, null);
            wrapperAdapter.setFooterView(footerView);
            paginator.setHasMoreDataToLoad(false);
        }
    }

    @Override
    public void setShadowVisible(boolean visible) {
        // The shadow sits behind the menu popups; tapping it calls shadowClick, which closes them.
        vShadow.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDestroy() {
        // Popups are dismissed so they are not left showing after the activity is destroyed.
        super.onDestroy();
        if (sortProductView != null) {
            sortProductView.dismissPopups();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProductNotifyEvent(ProductNotifyEvent event) {
        // Each loaded product whose id matches any event id, ignoring case, gets cart_exist 1 for
        // event type 1 and 0 for any other type. For example, two products and three ids give six
        // comparisons.
        for (ProductBean productBean : productAdapter.getData()) {
            for (String id : event.getIds()) {
                if (productBean.getId().equalsIgnoreCase(id)) {
                    productBean.setCart_exist(event.getType() == 1 ? 1 : 0);
                }
            }
        }
        productAdapter.notifyDataSetChanged();
        // Paging is re-enabled unless the list has already reached its end.
        paginator.setHasMoreDataToLoad(!reachedEnd);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updataList(ClassificationPostEvent event) {
        // All three filter ids are replaced together from the posted selection, then the list is
        // refreshed from its first page.
        thirdId = event.getClassificationPostListBean().getThird_id();
        fourId = event.getClassificationPostListBean().getFour_id();
        secondId = event.getClassificationPostListBean().getSecond_id();
        loadData(true);
        productAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.v_shadow)
    public void shadowClick() {
        sortProductView.dismissPopups();
    }

    @Override
    public void onHotProductsLoaded(boolean isRefresh, ProductListBean productListModel) {
        // newProductList is cleared on every reply; the rest follows the shared refresh, empty and
        // footer flow, without a header.
        stopRefresh();
        newProductList.clear();
        if (isRefresh && productListModel.getItems().size() == 0) {
            showEmpty();
            paginator.setHasMoreDataToLoad(false);
            return;
        }
        restoreVaryView();
        if (isRefresh && wrapperAdapter.getFooterCount() > 0) {
            wrapperAdapter.removeFooterView();
        }
        productAdapter.updateData(isRefresh, productListModel.getItems());
        if (!handleListResult(productListModel.getItems())) {
            View footerView = LayoutInflater.from(this).inflate(R.layout.view_common_footer, null);
            wrapperAdapter.setFooterView(footerView);
            paginator.setHasMoreDataToLoad(false);
        }
    }

}
