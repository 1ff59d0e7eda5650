/*
 * Shows the orders that match a keyword typed into the search box, filtered by criteria passed in
 * through the launching intent. afterPostCreate reads those criteria, sets the title and hint by
 * order type, builds the list with a footer wrapper, and wires pull-to-refresh and load-more. A
 * search key press, a refresh, a load-more and each reload event all go through loadData. loadData
 * builds a request from the stored filters and the current text and hands it to the search
 * presenter. A result page arrives in showOrderList, which switches between the count, the empty
 * view and the list, and records whether another page exists. EventBus handlers pass order actions
 * to the order presenter or reload the results.
 */
package cn.velrelor.union.module.order.ui;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.activity.BaseRecyclerEventActivity;
import cn.velrelor.sdk.base.ui.adapter.RcvAdapterWrapper;
import cn.velrelor.sdk.exception.ServerException;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.OrderBean;
import cn.velrelor.union.bean.order.ExcelFileUrlBean;
import cn.velrelor.union.bean.order.GetRedPackgetBean;
import cn.velrelor.union.bean.order.NeedPayBean;
import cn.velrelor.union.bean.order.NewOrderList;
import cn.velrelor.union.bean.order.OrderReaddToCartBean;
import cn.velrelor.union.bean.order.RequestOrderSearchBean;
import cn.velrelor.union.event.AirDropRefreshEvent;
import cn.velrelor.union.event.CancelTPDropOrderEvent;
import cn.velrelor.union.event.DistributeStatusEvent;
import cn.velrelor.union.event.ExpeditingDeliveryEvent;
import cn.velrelor.union.event.ReAddToCartEvent;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.module.main.MainNavigator;
import cn.velrelor.sdk.component.statusBar.StatusBarUtils;
import cn.velrelor.union.module.order.mvp.OrderBasePresenter;
import cn.velrelor.union.module.order.mvp.OrderSearchPresenter;
import cn.velrelor.union.module.order.mvp.contract.OrderActionView;
import cn.velrelor.union.module.order.mvp.contract.OrderSearchView;
import cn.velrelor.union.module.order.ui.adapter.mine_order.NewOrderListAdapter;
import cn.velrelor.union.module.product.widget.LoadFooterView;
import cn.velrelor.union.module.search.ui.widget.SearchClearEditText;
import cn.velrelor.union.util.InputUtil;
import cn.velrelor.union.util.ToastUtil;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as both the search view and the order action view, so the two injected presenters can
 * report back to the same screen.
 */
public class OrderSearchResultActivity extends BaseRecyclerEventActivity implements OrderSearchView, OrderActionView {


    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.rl_app_bar)
    RelativeLayout rl_app_bar;

    @BindView(R.id.edt_search)
    SearchClearEditText searchClearEditText;

    @BindView(R.id.order_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.rlv_order_search_result_list)
    RecyclerView rlv_order_search_result_list;

    @BindView(R.id.ll_order_search_result_cnt)
    LinearLayout ll_order_search_result_cnt;

    @BindView(R.id.tv_search_result_cnt)
    TextView tv_search_result_cnt;

    @BindView(R.id.rl_order_search_empty)
    RelativeLayout rl_order_search_empty;

    @Inject
    OrderBasePresenter orderPresenter;

    @Inject
    NewOrderListAdapter orderAdapter;

    private LoadFooterView footerView;

    @Inject
    OrderSearchPresenter searchPresenter;

    /**
     * Starts false, so a load-more before the first non-empty result only closes the footer.
     * showOrderList updates it from each non-empty page.
     */
    private boolean hasNextPage;

    private RcvAdapterWrapper footerAdapterWrapper;


    private String searchType;
    /**
     * These string defaults are overwritten in afterPostCreate. getStringExtra returns null for a
     * missing extra, so a filter the caller did not pass reaches the request as null, not as the
     * default.
     */
    private String startTime = "";
    private String endTime = "";
    private String storeId = "0";
    private String distributeStartTime = "";
    private String distributeEndTime = "";
    /**
     * The int filters below get their values from intent extras and default to 0 when an extra is
     * missing. newOrderType is the only one that defaults to 10.
     */
    private int distributePayStatus;
    private int distributeStatus;
    private int orderStatus;
    private int orderListType;
    private int newOrderType;

    @Override
    public int getLayout() {
        return R.layout.activity_order_search_result;
    }



    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        // Must run first: orderAdapter and both presenters are injected here, and initView uses
        // orderAdapter.
        InjectHelper.getComponent(this).inject(this);
        tvTitle.getPaint().setFakeBoldText(true);
        // 10: all orders, 12: direct-ship orders, anything else: delivery notes
        newOrderType = getIntent().getIntExtra("new_order_type", 10);
        searchType = getIntent().getStringExtra("cn.velrelor.union.module.order_type");
        orderStatus = getIntent().getIntExtra("order_status", 0);

        startTime = getIntent().getStringExtra("order_start_time");
        endTime = getIntent().getStringExtra("order_end_time");
        storeId = getIntent().getStringExtra("order_store_id");


        distributeStartTime = getIntent().getStringExtra("order_distribute_start_time");
        distributeEndTime = getIntent().getStringExtra("order_distribute_end_time");
        distributeStatus = getIntent().getIntExtra("distribute_type", 0);
        distributePayStatus = getIntent().getIntExtra("distribute_pay_status", 0);
        orderListType = getIntent().getIntExtra("order_list_type", 0);
        // The same newOrderType check appears in loadData, where it decides the distribute flag,
        // so the title and the request stay in step.
        if (newOrderType == 10) {
            setupToolbar("全部订单");
            searchClearEditText.setHint("请输入商品名称/编码、型号、货号、订单号");
        } else if(newOrderType == 12) {
            setupToolbar("直发订单");
            searchClearEditText.setHint("请输入商品名称/编码、型号、货号、订单号");
        } else {
            setupToolbar("发货单");
            searchClearEditText.setHint("请输入商品名称/编码、型号、货号、销货单号");
        }
        initStatusBarMargin();
        // initView creates footerView before it wraps the adapter with it, and showOrderList later
        // writes to footerView, so this call must come before any data loads.
        initView();
        initVaryView(smartRefreshLayout);
        initRefreshLayout();
    }

    /**
     * On Lollipop and newer, the app bar is pushed down by the status bar height. On KitKat the
     * margin is zeroed, and on older versions the params are left alone. The cast requires the app
     * bar's parent to be a LinearLayout.
     */
    private void initStatusBarMargin() {
        setStatusBarColor(Color.WHITE);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rl_app_bar.getLayoutParams();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            layoutParams.topMargin = StatusBarUtils.getStatusBarHeight(this);
            rl_app_bar.setLayoutParams(layoutParams);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            layoutParams.topMargin = 0;
            rl_app_bar.setLayoutParams(layoutParams);
        }
    }

    private void initRefreshLayout() {
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableAutoLoadMore(true);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // After a 100 ms delay, page one is requested again. The header is closed as soon
                // as the request is issued, not when the result arrives.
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
                            // With another page, the footer is closed and loadData(false) asks for
                            // more rows to add to the list. Without one, the footer is only
                            // closed. Any exception is printed and swallowed, so a failed
                            // load-more does not crash the screen.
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


    private void initView() {
        searchClearEditText.setCursorVisible(true);
        searchClearEditText.requestFocus();
        footerView = new LoadFooterView(this);
        initRecyclerView(searchType);

        // The search action sets a fresh layout manager, loads page one with the current text,
        // then drops focus and hides the keyboard. Returning true consumes the search key, and any
        // other editor action returns false so the default handling runs.
        searchClearEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                rlv_order_search_result_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

                loadData(true);
                searchClearEditText.clearFocus();
                InputUtil.hideKeyboard(v.getWindowToken(), this);
                return true;
            }
            return false;
        });
    }

    @Override
    public void showOrderList(boolean canUpdate, NewOrderList dataArray) {
        // The count row appears only for a non-null total above zero. For example, a total of 0 or
        // null hides it, and a total of 35 shows "35".
        if (!EmptyUtil.isNull(dataArray.getTotal()) && dataArray.getTotal() > 0) {
            tv_search_result_cnt.getPaint().setFakeBoldText(true);
            tv_search_result_cnt.setText(String.valueOf(dataArray.getTotal()));
            ll_order_search_result_cnt.setVisibility(View.VISIBLE);
        } else {
            ll_order_search_result_cnt.setVisibility(View.GONE);
        }

        // An empty page hides the list, shows the empty view and returns early. hasNextPage, the
        // adapter and the footer keep their earlier state.
        if (EmptyUtil.isEmpty(dataArray.getData())) {
            smartRefreshLayout.setVisibility(View.GONE);
            rl_order_search_empty.setVisibility(View.VISIBLE);
            return;
        }

        rl_order_search_empty.setVisibility(View.GONE);
        smartRefreshLayout.setVisibility(View.VISIBLE);
        hasNextPage = dataArray.isHasNext();
        // canUpdate is passed through unchanged from loadData: true for a new search, a refresh or
        // an event reload, false for a load-more.
        orderAdapter.updateData(canUpdate, dataArray.getData());
        footerView.setData(dataArray.isHasNext());
    }


    @Override
    public void loadData(boolean canUpdate) {
        RequestOrderSearchBean requestOrderSearchBean = new RequestOrderSearchBean();
        requestOrderSearchBean.setSearchType(searchType);
        requestOrderSearchBean.setKeyWords(searchClearEditText.getText().toString());
        requestOrderSearchBean.setDistributeStartTime(distributeStartTime);
        requestOrderSearchBean.setDistributeEndTime(distributeEndTime);
        requestOrderSearchBean.setDistributeStatus(distributeStatus);
        requestOrderSearchBean.setDistributePayStatus(distributePayStatus);
        requestOrderSearchBean.setStoreId(storeId);
        requestOrderSearchBean.setPageSize(20);
        requestOrderSearchBean.setOrderListType(orderListType);
        requestOrderSearchBean.setStatus(orderStatus);
        requestOrderSearchBean.setStartTime(startTime);
        requestOrderSearchBean.setEndTime(endTime);
        // Type 10 sends false and type 12 sends true. For any other type the flag is left at the
        // bean's own default.
        if (newOrderType == 10) {
            requestOrderSearchBean.setDistributeFlag(false);
        } else if (newOrderType == 12) {
            requestOrderSearchBean.setDistributeFlag(true);
        }
        searchPresenter.searchOrders(canUpdate,requestOrderSearchBean);
    }


    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showError(Throwable throwable) {
        if (throwable instanceof ServerException) {
            ToastUtil.show(throwable.getMessage());
        }
    }


    @Override
    public void showNeedPayDialog(NeedPayBean info) {

    }

    @Override
    public void onCancelOrderFinished(OrderBean info) {

    }

    @Override
    public void onConfirmReceiptFinished(OrderBean info) {

    }


    public void onOrderListUpdated(boolean canUpdate, NewOrderList info) {

    }

    @Override
    public void onAddToCartSuccess(String message) {

    }


    @Override
    public void showRedPacket(GetRedPackgetBean bodyEntityData) {

    }

    @Override
    public void downloadExcel(ExcelFileUrlBean excelFileUrlBean) {

    }


    @Override
    public void onInvoiceTabRequested(boolean success) {

    }


    /**
     * An order changed: the results load again from the first page.
     */
    @Override
    public void onRefreshOrders(String tag) {
        loadData(true);
    }


    /**
     * Each subscriber runs on the main thread because it calls presenters or reloads data that
     * ends up in views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExpeditingDeliveryEvent(ExpeditingDeliveryEvent expeditingDeliveryEvent) {
        orderPresenter.expediteDelivery(expeditingDeliveryEvent.getOrderNo());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReAddToCartEvent(ReAddToCartEvent reAddToCartEvent) {
        final String orderNo = reAddToCartEvent.getOrderNo();
        // The request carries the event's order number together with a fixed first argument of 1.
        OrderReaddToCartBean orderReaddToCartBean = new OrderReaddToCartBean(1, orderNo);
        orderPresenter.reAddToCart(orderReaddToCartBean);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshAirDropOrderListEvent(AirDropRefreshEvent airDropRefreshEvent) {
        loadData(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshTPDropDistributeStatus(DistributeStatusEvent distributeStatusEvent) {
        // Reloads page one only when the event is marked as an update; otherwise nothing happens.
        if (distributeStatusEvent.getIfUpdate()) {
            loadData(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeRequestCancelTPDropOrderEvent(CancelTPDropOrderEvent cancelTPDropOrderEvent) {
        // The null guard keeps a missing event from reaching getDistributeNo.
        if (EmptyUtil.isNull(cancelTPDropOrderEvent)) {
            return;
        }
        orderPresenter.cancelTPDropOrder(cancelTPDropOrderEvent.getDistributeNo(), cancelTPDropOrderEvent.getDistributeType());
    }


    /**
     * The order adapter is wrapped in RcvAdapterWrapper so footerView follows the last order.
     * searchType sets how the adapter renders rows.
     */
    private void initRecyclerView(String searchType) {
        OrderSearchResultActivity.TopSpacingDecoration itemDecoration = new OrderSearchResultActivity.TopSpacingDecoration(ScreenUtil.dp2px(this, 10.0f));
        rlv_order_search_result_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rlv_order_search_result_list.removeItemDecoration(itemDecoration);
        rlv_order_search_result_list.addItemDecoration(itemDecoration);
        orderAdapter.setShowStyle(searchType);
        footerAdapterWrapper = new RcvAdapterWrapper(orderAdapter, rlv_order_search_result_list.getLayoutManager());
        footerAdapterWrapper.setFooterView(footerView);
        rlv_order_search_result_list.setAdapter(footerAdapterWrapper);
    }


    // Adds top spacing to every item except the first one
    private static class TopSpacingDecoration extends RecyclerView.ItemDecoration {
        /**
         * Holds a pixel value: the caller converts 10 dp with dp2px.
         */
        private int spacing;

        public TopSpacingDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // bottom is always 0 and top is spacing, except that the first layout position gets 0.
            // With spacing s, rows 0, 1 and 2 get top offsets 0, s and s, so gaps appear only
            // between rows.
            outRect.bottom = 0;
            outRect.top = spacing;
            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.top = 0;
            }
        }
    }

}
