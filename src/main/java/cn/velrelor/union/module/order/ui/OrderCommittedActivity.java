/*
 * Shows the page after an order is submitted: a header built from the order passed in the intent,
 * and a two-column paged grid of recommended products loaded through the injected presenter.
 * afterPostCreate injects dependencies, sets up the grid, and wraps the product adapter in an
 * RcvAdapterWrapper with a selling-title header. It then calls loadData(true), and the presenter
 * answers through showHomeProList, which shows or removes that header and adds pages and an end
 * footer. The header view's two callbacks leave the page, either to the order list or to the main
 * screen. onResume and panel-close events write this page's class name, name and type into
 * AppConfig's shared static fields.
 */
package cn.velrelor.union.module.order.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindView;

import cn.velrelor.sdk.base.ui.activity.BaseRecyclerActivity;
import cn.velrelor.sdk.base.ui.adapter.RcvAdapterWrapper;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.OrderBean;
import cn.velrelor.union.bean.RecommendOrderBean;
import cn.velrelor.union.bean.home.HomeProListBean;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.event.PanelCloseEvent;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.main.MainNavigator;
import cn.velrelor.union.module.mine.event.OrderSubmitEvent;
import cn.velrelor.union.module.order.OrderNavigator;
import cn.velrelor.union.module.order.mvp.CommittedRecommendPresenter;
import cn.velrelor.union.module.order.mvp.OrderCommittedPresenter;
import cn.velrelor.union.module.order.mvp.contract.CommittedRecommendView;
import cn.velrelor.union.module.order.ui.adapter.CommittedOrderAdapter;
import cn.velrelor.union.module.order.widget.OrderCommitedHeaderView;
import cn.velrelor.union.module.product.ui.adapter.HomeProductListAdapter;
import cn.velrelor.union.util.PageStateHolder;
import cn.velrelor.union.util.TrackUtil;
import cn.velrelor.union.widget.itemDecoration.SpacesItemDecoration;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderCommittedActivity extends BaseRecyclerActivity implements CommittedRecommendView {
    @Inject
    CommittedOrderAdapter committedAdapter;
    OrderCommittedPresenter orderPresenter;
    @Inject
    CommittedRecommendPresenter presenter;
    @Inject
    UserHelper userHelper;
    @BindView(R.id.rlv_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.order_commited_header)
    OrderCommitedHeaderView headerView;
    private static final String TAG = OrderCommittedActivity.class.getSimpleName();
    private static final String PAGE_NAME = "提交订单页";
    private static final String PAGE_TYPE = "提交订单页";
    private HomeProductListAdapter productAdapter;
    private RcvAdapterWrapper wrapper;
    private SpacesItemDecoration itemDecoration;
    private View headerLayout;
    TextView sellingTitleView;
    private String sellingTitle;
    private boolean headerRemoved;

    @Override
    public int getLayout() {
        return R.layout.act_order_committed;
    }

    /**
     * Reads the RecommendOrderBean under the committed_order intent key and gives it to the header
     * view and the committed adapter; if the extra is absent, order is null and the calls on it
     * throw.
     */
    private void getData() {
        RecommendOrderBean order= getIntent().getParcelableExtra("cn.velrelor.union.module.committed_order");
        headerView.setOrder(order);
        committedAdapter.setData(order.getRecommend_fav());
    }

    /**
     * Filled in pixels from dimension resources by the view binding; initRecyclerView applies them
     * as the grid's padding.
     */
    @BindDimen(R.dimen.rv_padding_top) int rcv_padding_top;
    @BindDimen(R.dimen.rv_padding_lef_right) int rcv_padding_left_right;
    @BindDimen(R.dimen.rv_padding_bottom) int rcv_padding_bottom;

    private void initRecyclerView() {
        // Page name and type tag this adapter with the page; every other tracking attribute is an
        // empty string and the show style is 0.
        productAdapter = new HomeProductListAdapter();
        productAdapter.setPageName(PAGE_NAME);
        productAdapter.setPageType(PAGE_TYPE);
        productAdapter.setQueryType("");
        productAdapter.setEventId("");
        productAdapter.setHintKey("");
        productAdapter.setCallType("");
        productAdapter.setActivityId("");
        productAdapter.setKeyWordsType("");
        productAdapter.setShowStyle(0);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        // Two 10dp spacings converted to pixels, with 2 passed as the span count, the same count
        // as the GridLayoutManager above.
        itemDecoration = SpacesItemDecoration.create(ScreenUtil.dp2px(this, 10f), ScreenUtil.dp2px(this, 10f), 2);
        mRecyclerView.setPadding(rcv_padding_left_right, rcv_padding_top, rcv_padding_left_right, rcv_padding_bottom);
        mRecyclerView.addItemDecoration(itemDecoration);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public void loadData(boolean refresh) {
        presenter.loadRecommend(refresh);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        sellingTitle = "";
    }

    /**
     * Writes the same three AppConfig values as onResume, so code that reads them after a panel
     * closes sees this page again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPanelCloseRevisePageAtrsEvent(PanelCloseEvent event) {
        AppConfig.pageClassName = TAG;
        AppConfig.pageName = PAGE_NAME;
        AppConfig.pageType = PAGE_TYPE;
    }

    @Override
    protected void onPause() {
        super.onPause();
        Map<String, Object> map = new HashMap();
        map.put("用户ID", String.valueOf(this.userHelper.getUserInfo().getId()));
    }

    @Override
    protected void onResume() {
        super.onResume();

        TrackUtil.trackPageView(this, "submitorder_n", TAG, PAGE_NAME, PAGE_TYPE);
        AppConfig.pageClassName = TAG;
        AppConfig.pageName = PAGE_NAME;
        AppConfig.pageType = PAGE_TYPE;
    }

    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        // Injection must come first: the adapters, presenter and UserHelper are null until it
        // runs, and loadData and showHomeProList use them.
        InjectHelper.getComponent(this).inject(this);
        setupToolbar("提交订单");
        sellingTitle = "";
        initRecyclerView();
        setLodingView(LayoutInflater.from(this).inflate(R.layout._loading, null));
        restoreVaryView();
        mRecyclerView.setHasFixedSize(true);
        // The wrapper takes the layout manager installed by initRecyclerView, so it must be built
        // after that call.
        wrapper = new RcvAdapterWrapper(productAdapter, mRecyclerView.getLayoutManager());
        headerLayout = View.inflate(this, R.layout.view_order_commited_header, null);
        // The header is inflated without a parent; sellingTitleView is looked up inside it, and
        // showHomeProList later toggles and re-adds it.
        wrapper.setHeaderView(headerLayout);
        sellingTitleView = headerLayout.findViewById(R.id.tv_order_selling_title);
        mRecyclerView.setAdapter(wrapper);
        // Order-list callback: finishes this page, posts an OrderSubmitEvent built from the same
        // intent extra getData reads, then opens the order list with -1 and fixed labels.
        headerView.setClickListener(() -> {
            finish();
            EventBus.getDefault().post(new OrderSubmitEvent((OrderBean) getIntent().getParcelableExtra("cn.velrelor.union.module.committed_order")));
            OrderNavigator.openOrderList(OrderCommittedActivity.this, -1, "订单列表", "联盟订单列表", "联盟订单列表", "联盟订单列表", "未定义", "未定义", "未定义");});
        headerView.setClickReturnListener(() -> {
            MainNavigator.openMain(this);
            finish();});
        initVaryView(mRecyclerView);
        setupPaginate(mRecyclerView);
        // First page request; refresh=true lets showHomeProList drop a footer left from an earlier
        // load.
        loadData(true);
    }

    @Override
    public void showHomeProList(boolean refresh, HomeProListBean proList) {
        stopRefresh();
        // A title in this response replaces the stored one. An empty title keeps whatever an
        // earlier page set, so once any page supplies a title the header stays visible.
        if (!EmptyUtil.isEmpty(proList.getSellingTitle())) {
            sellingTitle = proList.getSellingTitle();
            sellingTitleView.setText(sellingTitle);
        }
        int visibility = EmptyUtil.isEmpty(sellingTitle)? View.GONE: View.VISIBLE;
        headerLayout.setVisibility(visibility);
        // VdsAgent is told about the visibility change so its tracking matches the header's state.
        VdsAgent.onSetViewVisibility(headerLayout, visibility);
        if (!EmptyUtil.isEmpty(sellingTitle)) {
            // headerRemoved records that the wrapper currently lacks the header, so it is re-added
            // once after a removal rather than on every page. setHasHeadview keeps the product
            // adapter in step with the wrapper.
            if (headerRemoved) {
                wrapper.setHeaderView(headerLayout);
                headerRemoved = false;
            }
            productAdapter.setHasHeadview(true);
        } else {
            wrapper.removeHeaderView();
            headerRemoved = true;
            productAdapter.setHasHeadview(false);
        }

        if (EmptyUtil.isNull(proList)) {
            return;
        }

        // On refresh, one footer left by an earlier last page is removed before deciding whether
        // to add a new one.
        if (refresh && wrapper.getFooterCount() == 1) {
          wrapper.removeFooterView();
        }
        // With no next page, the end-of-list footer is added. Example: a refresh with hasNext
        // false removes the old footer and adds a new one, leaving one footer.
        if (!proList.isHasNext()) {
            View footerView = LayoutInflater.from(this).inflate(R.layout.item_order_confirm_footer, null);
            wrapper.setFooterView(footerView);
        }
        productAdapter.updateData(refresh, proList.getData());
        // Passes the server's has-next flag to the base class's paging, then binds exposure
        // tracking for the list with type "6".
        handleHasMore(proList.isHasNext());
        PageStateHolder.bindExposure(this, userHelper, mRecyclerView, productAdapter, "6", "");
    }
}
