/*
 * Shows the user's collected products in a pull-to-refresh list that can switch between a
 * two-column grid and a single-column list. initData injects the presenter, builds the adapter and
 * refresh listeners, then requests the first page. loadData asks the presenter for a page when the
 * network is up, and results come back through onDataLoaded. EventBus subscribers re-request the
 * first page, update cart flags in place, or switch the layout. The tracking strings set by
 * newInstance reach the adapter only in setupRecycler, so they must be set before initData runs.
 */
package cn.velrelor.union.module.collection.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.RcvAdapterWrapper;
import cn.velrelor.sdk.base.ui.fragment.BaseRecyclerEventFragment;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.Page;
import cn.velrelor.union.bean.product.ProductBean;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.event.GridViewEvent;
import cn.velrelor.union.event.ListViewEvent;
import cn.velrelor.union.event.ProductCollectEvent;
import cn.velrelor.union.event.ProductNotifyEvent;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.helper.LoadingHelper;
import cn.velrelor.union.module.collection.mvp.ProductCollectionPresenter;
import cn.velrelor.union.module.collection.mvp.ProductCollectionView;
import cn.velrelor.union.module.product.ui.adapter.ProductListAdapter;
import cn.velrelor.union.util.NetworkUtil;
import cn.velrelor.union.util.ToastUtil;
import cn.velrelor.union.widget.itemDecoration.SpacesItemDecoration;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProductCollectionFragment extends BaseRecyclerEventFragment implements ProductCollectionView {

    @Inject
    ProductCollectionPresenter presenter;
    private ProductListAdapter productAdapter;
    private RcvAdapterWrapper wrapperAdapter;
    @BindView(R.id.rlv_list)
    RecyclerView rlvList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    private SpacesItemDecoration spacesDecoration;
    /**
     * Set only in onDataLoaded from the page's next_url; the load-more listener fetches a further
     * page only while this is true.
     */
    private boolean hasMore = false;

    /**
     * Tracking values that default to the "undefined" label; newInstance overwrites them and
     * setupRecycler copies them into the adapter.
     */
    private String enterSource = "未定义";
    private String enterSourcePageId = "未定义";
    private String enterSourceName = "未定义";
    private String enterSourceType = "未定义";
    private String referrerPage = "未定义";
    private String referrerPageName = "未定义";
    private String referrerPageType = "未定义";
    /**
     * Pixel sizes filled in by the view binding; showGridLayout applies them as RecyclerView
     * padding.
     */
    @BindDimen(R.dimen.rv_padding_top)
    int rcv_padding_top;
    @BindDimen(R.dimen.rv_padding_lef_right)
    int rcv_padding_left_right;
    @BindDimen(R.dimen.rv_padding_bottom)
    int rcv_padding_bottom;

    private void setupRefresh() {
        // Load-more starts disabled and is turned on only when onDataLoaded sees a next page.
        smartRefreshLayout.setEnableLoadMore(false);
        // 下拉刷新
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {
            loadData(true);
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.closeHeaderOrFooter();
        }, 100));

        // 上拉加载更多
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {
            try {
                // The footer is closed first in both cases, so with no further page the pull
                // simply ends.
                smartRefreshLayout.finishLoadMore();
                if (hasMore) loadData(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, 100));
    }

    private void setupRecycler() {
        productAdapter = new ProductListAdapter();
        productAdapter.setEventId("商品列表");
        productAdapter.setPageType("我的收藏");
        productAdapter.setPageName("我的收藏");
        productAdapter.setEnterSource(enterSource);
        productAdapter.setEnterSourcePageId(enterSourcePageId);
        productAdapter.setEnterSourceName(enterSourceName);
        productAdapter.setEnterSourceType(enterSourceType);
        productAdapter.setReferrerPage(referrerPage);
        productAdapter.setReferrerPageName(referrerPageName);
        productAdapter.setReferrerPageType(referrerPageType);
        // Must run before the wrapper is built, because the wrapper receives whatever layout
        // manager the RecyclerView holds at that moment.
        showGridLayout();
        rlvList.setHasFixedSize(true);
        wrapperAdapter = new RcvAdapterWrapper(productAdapter, rlvList.getLayoutManager());
        rlvList.setAdapter(wrapperAdapter);
        rlvList.setItemAnimator(new DefaultItemAnimator());
    }

    private void initView() {
        setupRecycler();
        initVaryView(smartRefreshLayout);
    }

    public static ProductCollectionFragment newInstance(String enterSource, String enterSourcePageId, String enterSourceName, String enterSourceType, String referrerPage, String referrerPageName, String referrerPageType) {
        ProductCollectionFragment productCollectionFragment = new ProductCollectionFragment();
        productCollectionFragment.enterSource = enterSource;
        productCollectionFragment.enterSourcePageId = enterSourcePageId;
        productCollectionFragment.enterSourceName = enterSourceName;
        productCollectionFragment.enterSourceType = enterSourceType;
        productCollectionFragment.referrerPage = referrerPage;
        productCollectionFragment.referrerPageName = referrerPageName;
        productCollectionFragment.referrerPageType = referrerPageType;
        return productCollectionFragment;
    }

    /**
     * Style 1 is the list form; it removes only the decoration stored by the latest showGridLayout
     * call and leaves the grid padding in place.
     */
    public void showListLayout() {
        productAdapter.setShowStyle(1);
        rlvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rlvList.removeItemDecoration(spacesDecoration);
    }

    /**
     * Style 0 is the grid form, with two columns and 10 dp spacing; each call builds a new
     * decoration and stores it so showListLayout can remove it later.
     */
    public void showGridLayout() {
        productAdapter.setShowStyle(0);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        rlvList.setLayoutManager(gridLayoutManager);
        spacesDecoration = SpacesItemDecoration.create(ScreenUtil.dp2px(getContext(), 10), ScreenUtil.dp2px(getContext(), 10), 2);
        rlvList.setPadding(rcv_padding_left_right, rcv_padding_top, rcv_padding_left_right, rcv_padding_bottom);
        rlvList.addItemDecoration(spacesDecoration);
    }

    @Override
    public void showEmpty() {
        super.showEmpty();
        // loadData calls this when no network is available, so the toast reports a connection
        // error on top of the base empty view.
        ToastUtil.show("网络连接错误");
    }

    /**
     * 请求数据
     *
     * @param isRefresh 是否 刷新
     */
    @Override
    public void loadData(boolean isRefresh) {
        // When online, the request starts and a loading overlay is shown, which onDataLoaded or
        // showError later dismisses; offline, it goes straight to the empty state.
        if (NetworkUtil.isNetworkAvailable(getContext())) {
            presenter.loadCollectedProducts(isRefresh);
            LoadingHelper.showLoading(this, 0, false);
        } else {
            showEmpty();
        }
    }

    @Override
    public void showError(Throwable e) {
        super.showError(e);
        LoadingHelper.dismissLoading(this);
        ToastUtil.show(e.getMessage());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets setUserVisibleHint ignore calls that arrive before the fragment has been created.
        created = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProductCollectEvent(ProductCollectEvent event) {
        // A collect or uncollect elsewhere reloads the first page directly through the presenter,
        // with no network check and no loading overlay.
        presenter.loadCollectedProducts(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProductNotifyEvent(ProductNotifyEvent productNotifyEvent) {
        // Every product whose id matches any event id, ignoring case, gets cart_exist 1 when the
        // event type is 1 and 0 otherwise; for example, ids ["A1"] with type 2 sets product "a1"
        // to 0. The whole list is then redrawn.
        for (ProductBean mProductItemBean : productAdapter.getData()) {
            for (String id : productNotifyEvent.getIds()) {
                if (mProductItemBean.getId().equalsIgnoreCase(id)) {
                    mProductItemBean.setCart_exist(productNotifyEvent.getType() == 1 ? 1 : 0);
                }
            }
        }
        productAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initData(Bundle bundle) {
        // Injection must come first, since loadData uses the presenter.
        InjectHelper.getComponent(this).inject(this);
        initView();
        setupRefresh();
        loadData(true);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_collection;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setGridView(GridViewEvent gridViewEvent) {
        showGridLayout();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setListView(ListViewEvent listViewEvent) {
        showListLayout();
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
            // Sets the global current-page tracking fields each time the page becomes visible
            // after creation.
            AppConfig.currentPage = "ProductCollectionFragment";
            AppConfig.currentPageName = "我的收藏页";
            AppConfig.currentPageType = "商品收藏页";
            if (!shownOnce) {
                shownOnce = true;
            }
        }
    }

    /**
     * An empty next page leaves the list, hasMore and load-more state unchanged; an empty first page
     * empties the list, so the last product taken back from the collection goes from it.
     */
    @Override
    public void onDataLoaded(boolean refresh, List<ProductBean> result, Page pagination) {
        LoadingHelper.dismissLoading(this);
        if (EmptyUtil.isEmpty(result)) {
            if (refresh) productAdapter.updateData(true, result);
            return;
        }
        // A non-empty next_url means another page exists; an empty one, for example "", sets false
        // and hides the load-more footer.
        this.hasMore = !EmptyUtil.isEmpty(pagination.getNext_url());
        smartRefreshLayout.setEnableLoadMore(hasMore);
        productAdapter.updateData(refresh, result);
    }
}
