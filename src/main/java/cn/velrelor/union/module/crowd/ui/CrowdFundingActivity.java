/*
 * Lists crowdfunding products in a paged list, with a cart-count badge and buttons for search,
 * scan and cart. afterPostCreate injects dependencies, sets the title, wraps the adapter in
 * RcvAdapterWrapper so footers can be added, sets up paging and empty-state views, then loads the
 * first page and the cart count. loadData forwards to the presenter, which answers through
 * showProductList and showCartCount. The cart count is also reloaded on each onResume.
 */
package cn.velrelor.union.module.crowd.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

import cn.velrelor.sdk.base.ui.activity.BaseRecyclerEventActivity;
import cn.velrelor.sdk.base.ui.adapter.RcvAdapterWrapper;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.home.HomeProListBean;
import cn.velrelor.union.bean.order.DefaultDelivery;
import cn.velrelor.union.bean.product.ProductCartCountBean;
import cn.velrelor.union.event.CartCountEvent;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.module.cart.CartNavigator;
import cn.velrelor.union.module.crowd.mvp.CrowdOrderConfirmPresenter;
import cn.velrelor.union.module.crowd.mvp.CrowdOrderConfirmView;
import cn.velrelor.union.module.crowd.ui.adapter.CrowdProductListAdapter;
import cn.velrelor.union.module.search.SearchNavigator;
import cn.velrelor.union.module.zxing.ScanNavigator;
import cn.velrelor.union.util.ToastUtil;
import cn.velrelor.union.util.TrackUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 联盟众筹
 */

public class CrowdFundingActivity extends BaseRecyclerEventActivity implements CrowdOrderConfirmView {

    @BindView(R.id.cart_count)
    TextView cartCnt;
    @Inject
    CrowdOrderConfirmPresenter presenter;
    @Inject
    CrowdProductListAdapter adapter;
    @BindView(R.id.rlv_crowd)
    RecyclerView mRecyclerView;

    /**
     * Built in afterPostCreate and needed by showProductList for adding and removing footers.
     */
    private RcvAdapterWrapper wrapper;
    private String crowdTitle;

    @Override
    public int getLayout() {
        return R.layout.act_crowd_funding;
    }

    @Override
    public void loadData(boolean refresh) {
        presenter.loadProducts(refresh);
    }

    /**
     * A first page with no items shows the empty state and stops paging. A null bean or items
     * list would throw here.
     */
    @Override
    public void showProductList(boolean refresh, HomeProListBean bean) {
        stopRefresh();
        if (refresh && bean.getItems().size() == 0) {
            showEmpty();
            paginator.setHasMoreDataToLoad(false);
            return;
        }
        // A refresh removes the existing footer, so the list restarts without one.
        if (refresh) {
            if (wrapper.getFooterCount() == 1) {
                wrapper.removeFooterView();
            }
        }
        // A non-empty page gets the common footer. When handleHasMore reports no next page, the
        // confirm footer is set after it and paging stops.
        if (!EmptyUtil.isEmpty(bean.getItems())) {
            View vFooter = View.inflate(this, R.layout.view_common_footer, null);
            wrapper.setFooterView(vFooter);
        }
        adapter.updateData(refresh, bean.getItems());
        // handleHasMore comes from the base class and is given the server's hasNext flag.
        boolean hasMore = handleHasMore(bean.isHasNext());
        if (!hasMore) {
            View vFooter = LayoutInflater.from(this).inflate(R.layout.item_order_confirm_footer, null);
            wrapper.setFooterView(vFooter);
            paginator.setHasMoreDataToLoad(false);
        }
    }

    @Override
    public void showCartCount(ProductCartCountBean bean) {
        // An empty count or "0" hides the badge; a count such as "3" shows the text "3".
        if (EmptyUtil.isEmpty(bean.getCount()) || "0".equals(bean.getCount())) {
            cartCnt.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(cartCnt, View.GONE);
        } else {
            cartCnt.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(cartCnt, View.VISIBLE);
            cartCnt.setText(bean.getCount());
        }
    }

    @Override
    public void showError(Throwable e) {
        ToastUtil.show(e.getMessage());
    }

    @OnClick({R.id.iv_search, R.id.iv_scan, R.id.iv_list_cart})
    @Instrumented
    void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.iv_list_cart:
                CartNavigator.openCart(this);
                break;
            case R.id.iv_search:
                // The search is opened with this class's simple name as its source and the
                // crowdfunding home label for each of the page arguments.
                SearchNavigator.openSearch(this, "", "0", CrowdFundingActivity.class.getSimpleName(), "众筹首页", "众筹首页", "众筹首页", "", "众筹首页", "众筹首页", "众筹首页");
                break;
            case R.id.iv_scan:
                ScanNavigator.openScan(this, 1,"众筹首页","众筹首页","众筹首页","众筹首页","众筹首页","众筹首页");
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The badge is refreshed every time the activity resumes.
        presenter.loadCartCount();
        TrackUtil.trackPageEnter(this, "众筹", "联盟众筹");
    }

    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        InjectHelper.getComponent(this).inject(this);
        crowdTitle = getIntent().getStringExtra("crowd_title");
        // An empty or missing crowd_title extra falls back to the default title.
        setupToolbar(EmptyUtil.isEmpty(crowdTitle) ? "联盟众筹" : crowdTitle);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        wrapper = new RcvAdapterWrapper(adapter, mRecyclerView.getLayoutManager());
        mRecyclerView.setAdapter(wrapper);
        // Paging is set up after the adapter is attached to the RecyclerView.
        setupPaginate(mRecyclerView);
        initVaryView(mRecyclerView);
        restoreVaryView();

        loadData(true);
        presenter.loadCartCount();
    }

    /**
     * This handler runs on the main thread, but its body is empty, so badge updates come only from
     * loadCartCount.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RefreshCartCntEvent(CartCountEvent CartCntEvent) {
    }

    @Override
    public void showDelivery(DefaultDelivery delivery) {

    }

    @Override
    public void setRefreshing(boolean refresh) {
    }
}
