/*
 * Shows the user's orders in two tabs that share one RecyclerView. New orders can be filtered
 * through a popup by order type, start and end time and shop; history orders load without filters.
 * Each tab switch sets currentTab, swaps in that tab's adapter, rewires refresh, pagination and
 * the empty view, then calls loadData, which asks OrderPresenter for the matching list. The
 * presenter answers through onNewOrderListLoaded or onOrderListLoaded. Filter values start from
 * the "order" SharedPreferences and change through OrderSelectEvent, while other EventBus events
 * and the receipt, cancel and pay actions patch single orders in the history list.
 */
package cn.velrelor.union.module.order.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.velrelor.sdk.base.ui.activity.BaseRecyclerEventActivity;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.DensityUtil;
import cn.velrelor.sdk.widget.CustomSwipeToRefreshView;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.OrderBean;
import cn.velrelor.union.bean.OrderList;
import cn.velrelor.union.bean.order.NewOrderList;
import cn.velrelor.union.event.SelectShopEvent;
import cn.velrelor.union.util.ToastUtil;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.helper.LoadingHelper;
import cn.velrelor.union.helper.PageHelper;
import cn.velrelor.union.module.mine.event.OrderCommentEvent;
import cn.velrelor.union.module.mine.event.OrderSubmitEvent;
import cn.velrelor.union.module.mine.event.OrderUpdateEvent;
import cn.velrelor.union.module.order.presenter.OrderPresenter;
import cn.velrelor.union.module.order.presenter.contract.OrderListView;
import cn.velrelor.union.module.order.event.OrderSelectEvent;
import cn.velrelor.union.module.order.ui.adapter.mine_order.MineAdapter;
import cn.velrelor.union.module.order.ui.adapter.mine_order.NewOrderListAdapter;
import cn.velrelor.union.module.order.widget.MyOrdeListTypePopupWindow;
import cn.velrelor.union.module.payment.PayUtil;
import cn.velrelor.union.module.payment.bean.PayBean;
import cn.velrelor.union.module.payment.PayHelper;
import cn.velrelor.union.module.product.widget.ShadowView;
import cn.velrelor.union.widget.dialog.MessageDialog;

import com.google.android.material.appbar.AppBarLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import javax.inject.Inject;

public class MyOrderListActivity extends BaseRecyclerEventActivity
        implements OrderListView, MineAdapter.MineItemOperateListener, NewOrderListAdapter.NewItemOperateListener {
    @BindView(R.id.refresh_layout)
    CustomSwipeToRefreshView refreshLayout;
    @BindView(R.id.rlv_list)
    RecyclerView rlvList;
    @BindView(R.id.iv_select_time)
    ImageView ivSelectTime;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Inject
    OrderPresenter orderPresenter;
    @Inject
    MineAdapter historyAdapter;
    @Inject
    NewOrderListAdapter newOrderAdapter;
    @BindView(R.id.v_shadow)
    ShadowView shadowView;
    @BindView(R.id.abl_toor)
    AppBarLayout toolbar;
    @BindView(R.id.view_new_order_line)
    View viewNewOrder;
    @BindView(R.id.view_history_order_line)
    View viewHistory;
    @BindView(R.id.tv_new_order)
    TextView tvNewOrder;
    @BindView(R.id.tv_history_order)
    TextView tvHistoryOrder;
    @Inject
    PageHelper helper;
    private MyOrdeListTypePopupWindow typePopup;
    /**
     * Chooses which adapter showEmpty checks and whether the filter icon opens the popup.
     */
    private boolean newOrderMode;
    /**
     * Tab code read by loadData: 10 loads new orders and 11 loads history; any other value makes
     * loadData request nothing.
     */
    private int currentTab;
    /**
     * Filter values passed to loadNewOrders; they are set by restoreFilter and by
     * OrderSelectEvent.
     */
    private String startTime;
    private String endTime, shopId;
    private int orderType;
    private SpacingItemDecoration itemDecoration;

    /**
     * Gives every item except the first a top gap of spacing pixels and no bottom gap, so gaps
     * appear only between cards. With spacing 30, item 0 gets 0 and items 1, 2 and later get 30
     * above them.
     */
    private static class SpacingItemDecoration extends RecyclerView.ItemDecoration {

        private int spacing;

        public SpacingItemDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.bottom = 0;
            outRect.top = spacing;
            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.top = 0;
            }
        }
    }


    /**
     * Flipped by each filter-icon click in new-order mode, to decide whether that click shows or
     * dismisses the popup.
     */
    private boolean popupShowing = false;

    /**
     * 显示新订单
     */
    private void showNewOrderTab() {
        // Rebinds the shared RecyclerView to the new-order adapter and resets refresh, pagination
        // and the empty view for it before the cleared reload.
        newOrderMode = true;
        ivSelectTime.setVisibility(View.VISIBLE);
        // loadData dispatches on this tab code, so it must be set before the reload below.
        currentTab = 10;
        tvNewOrder.setTextColor(getResources().getColor(R.color.product_color));
        viewNewOrder.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(viewNewOrder, View.VISIBLE);
        tvHistoryOrder.setTextColor(getResources().getColor(R.color.middle_title_font_F));
        viewHistory.setVisibility(View.INVISIBLE);
        VdsAgent.onSetViewVisibility(viewHistory, View.INVISIBLE);
        rlvList.setAdapter(newOrderAdapter);
        newOrderAdapter.setOnItemOperateListener(this);
        initVaryView(refreshLayout);
        setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_my_orderlist, null));
        setupRefreshLayout(refreshLayout, rlvList);
        setupPaginate(rlvList);
        loadData(true);
        }

    /**
     * 替换订单
     *
     * @param newOrder
     */
    final void replaceOrder(OrderBean newOrder) {
        // Only the history adapter's data is searched, by id. The first match is swapped for
        // newOrder in place, and a null or unmatched order changes nothing. After a swap, the
        // paginator is told that no more pages remain.
        if (newOrder == null) {
            return;
        }
      for (OrderBean order : historyAdapter.getData()) {
            if (order.getId().equals(newOrder.getId())) {
                int index = historyAdapter.getData().indexOf(order);
                historyAdapter.getData().set(index, newOrder);
              historyAdapter.notifyDataSetChanged();
                paginator.setHasMoreDataToLoad(false);
                break;
            }
        }
    }

    /**
     * 显示历史订单
     */
    private void showHistoryTab() {
        // Mirrors showNewOrderTab for the history adapter; the filter icon is hidden because
        // history requests pass fixed, unfiltered arguments.
        newOrderMode = false;
        ivSelectTime.setVisibility(View.INVISIBLE);
        // Tab code 11 makes loadData request history orders with fixed, unfiltered arguments.
        currentTab = 11;
        tvHistoryOrder.setTextColor(getResources().getColor(R.color.product_color));
        viewHistory.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(viewHistory, View.VISIBLE);
        tvNewOrder.setTextColor(getResources().getColor(R.color.middle_title_font_F));
        viewNewOrder.setVisibility(View.INVISIBLE);
        VdsAgent.onSetViewVisibility(viewNewOrder, View.INVISIBLE);
        rlvList.setAdapter(historyAdapter);
        historyAdapter.setOnItemOperateListener(this);
        initVaryView(refreshLayout);
        setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_my_orderlist, null));
        setupRefreshLayout(refreshLayout, rlvList);
        setupPaginate(rlvList);
        loadData(true);
    }

    @Override
    public void onReceiptConfirmed(OrderBean orderBean) {
        LoadingHelper.dismissLoading(this);
        if (orderBean == null) {
            ToastUtil.show("确认收货失败");
        } else {
            ToastUtil.show("收货成功");
            replaceOrder(orderBean);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeUserInfo(SelectShopEvent event) {
        typePopup.setSelectShopData(event);
    }

    @OnClick({R.id.ll_new_order, R.id.tv_history_order})
    void click(View view) {
        switch (view.getId()) {
            case R.id.ll_new_order:
                showNewOrderTab();
                break;
            case R.id.tv_history_order:
                showHistoryTab();
                break;

        }
    }

    @Override
    public void confirmReceive(OrderBean orderBean) {
        // The receipt request and its spinner start only after the user confirms; the outcome
        // comes back in onReceiptConfirmed.
        LoadingHelper.showConfirmDialog(this, (MessageDialog.ConfirmListener) () -> {
            orderPresenter.confirmReceipt(orderBean.getId());
            LoadingHelper.showLoading(this, "确认中", 0.5f);
        }, "确定收到货了吗？");
    }

    @Override
    public void pay(OrderBean orderBean) {
            // An order whose pay_order string matches no constant fails with a toast.
            PayUtil.PayMethod payMethod = PayUtil.PayMethod.byName(orderBean.getPay_order());
            if (payMethod == null) {
                ToastUtil.show("支付失败");
                return;
            }
            // PayHelper reports the result to OrderPayCallback, which holds this screen so it can
            // replace the order or reload.
            PayHelper.pay(this, new PayBean(orderBean.getId(), payMethod), new OrderPayCallback(this));

    }

    @Override
    public void cancelOrder(OrderBean orderBean) {
        // Same confirm-then-request pattern; the presenter's answer arrives in onOrderCancelled.
        LoadingHelper.showConfirmDialog(this, (MessageDialog.ConfirmListener) () -> {
            orderPresenter.cancelOrder(orderBean.getId());
            LoadingHelper.showLoading(this, "取消中", 0.5f);
        }, "确定要取消这张订单吗？");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SharedPreferences share = getSharedPreferences("order", MODE_PRIVATE);
        SharedPreferences.Editor editor = share.edit();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    @Instrumented
    protected void onNewIntent(Intent intent) {
        // When the running screen receives a new intent, the saved filter is read again and the
        // list reloads.
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        restoreFilter(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderCommentEvent(OrderCommentEvent event) {
        // Marks the matching history order as commented (status 1) in place instead of reloading;
        // only the first id match changes.
        for (OrderBean order : historyAdapter.getData()) {
            if (order.getId().equals(event.getOrderId())) {
                order.setComment_status(1);
                historyAdapter.notifyDataSetChanged();
                paginator.setHasMoreDataToLoad(false);
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderSubmitEvent(OrderSubmitEvent event) {
        // The submitted order appears at the top of the history list at once, then the active tab
        // reloads with isClear true.
        showContent();
        historyAdapter.addItem(event.getOrderBean(), 0);
        rlvList.scrollToPosition(0);
        loadData(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderUpdateEvent(OrderUpdateEvent event) {
        replaceOrder(event.getOrderBean());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectOrderEvent(OrderSelectEvent event) {
        // Filter chosen in the popup, applied by a cleared reload. Only the new-order request uses
        // it; history passes fixed arguments.
        orderType = event.getOrderType();
        startTime = event.getStartTime();
        endTime = event.getEndTime();
        shopId = event.getShopId();
        loadData(true);
    }


    @Override
    public void loadData(boolean isClear) {
        // Routes on currentTab. isClear goes to the presenter and comes back with the result into
        // the adapter's updateData.
        if (currentTab == 10) {
            orderPresenter.loadNewOrders(isClear,orderType, startTime == null ? null : startTime, endTime == null ?null : endTime,shopId);
        } else if (currentTab == 11) {
            orderPresenter.loadHistoryOrders(isClear,0, "", "","");
        }
    }

    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        // Injection runs first, because the presenter, the adapters and the helper are injected
        // fields used by everything below.
        InjectHelper.getComponent(this).inject(this);
        setupToolbar("我的订单");
        // the layout it shares with NewMyOrderListActivity shows the new/history tabs only here
        ((View) tvNewOrder.getParent()).setVisibility(View.VISIBLE);
        ((View) tvHistoryOrder.getParent()).setVisibility(View.VISIBLE);
        newOrderMode = true;
        currentTab = 10;
        // The popup reports show and hide to OrderFilterListener, which toggles the shade over the
        // list.
        typePopup = MyOrdeListTypePopupWindow.create(this, new OrderFilterListener(this));
        typePopup.setOnDismissListener(() -> {

        });

        ivSelectTime.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (newOrderMode) {
                if (popupShowing) {
                    typePopup.dismiss();
                } else {
                    typePopup.showBelow(v, toolbar);
                }
                popupShowing = !popupShowing;
            }
        });

        shadowView.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (typePopup != null) {
                typePopup.dismiss();
            }
        });

        // 10 dp is converted to pixels for the gap between order cards.
        itemDecoration = new SpacingItemDecoration(DensityUtil.dp2px(this, 10.0F));
        rlvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rlvList.removeItemDecoration(itemDecoration);
        rlvList.addItemDecoration(itemDecoration);
        rlvList.setAdapter(newOrderAdapter);
        newOrderAdapter.setOnItemOperateListener(this);
        initVaryView(refreshLayout);
        setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_my_orderlist, null));
        setupRefreshLayout(refreshLayout, rlvList);
        setupPaginate(rlvList);

        // The first load happens here, after restoreFilter has read the saved filter, not during
        // the adapter setup above.
        restoreFilter(getIntent());
    }

    private void restoreFilter(Intent intent) {
        // Reads the saved filter: "ordertype" defaults to 0, and a stored placeholder label for
        // start or end time becomes an empty string, as does a missing value. shopId is always
        // reset to empty.
        SharedPreferences sharedPref = getSharedPreferences("order", MODE_PRIVATE);
        if (sharedPref != null) {
            orderType = sharedPref.getInt("ordertype", 0);
            if ("开始时间".equals(sharedPref.getString("starttime", ""))) {
                startTime = "";
            } else {
                startTime = sharedPref.getString("starttime", "");
            }

            if ("结束时间".equals(sharedPref.getString("endtime", ""))) {
                endTime = "";
            } else {
                endTime = sharedPref.getString("endtime", "");
            }

            shopId = "";

        } else {
            orderType = -1;
            startTime = "";
            endTime = "";
            shopId = "";

        }

        if (typePopup != null) {
            // Drops old history rows before the cleared reload.
            if (!EmptyUtil.isEmpty(historyAdapter.getData())) {
                historyAdapter.clearData();
            }
        }
        // The loading view stays until a list result or the empty state replaces it.
        showLoading();
        loadData(true);
    }

    /**
     * The empty view is shown only when the active tab's list holds no data.
     */
    @Override
    public void showEmpty() {
        if (newOrderMode ? EmptyUtil.isEmpty(newOrderAdapter.getData()) : EmptyUtil.isEmpty(historyAdapter.getData())) {
            super.showEmpty();
        }
    }

    @Override
    public void onOrderListLoaded(boolean isClear, OrderList orders) {
        // History result: rows go to the history adapter. A cleared load with no rows then shows
        // the empty view; otherwise the content view returns.
        historyAdapter.updateData(isClear, orders.getOrder_list());
        handleListResult(orders.getOrder_list());
        stopRefresh();
        if (isClear && EmptyUtil.isEmpty(orders.getOrder_list())) {
            showEmpty();
        } else {
            restoreVaryView();
        }
    }
    @Override
    public void onNewOrderListLoaded(boolean isClear, NewOrderList orders) {
        stopRefresh();
        newOrderAdapter.updateData(isClear, orders.getData());
        if (isClear && EmptyUtil.isEmpty(orders.getData())) {
            showEmpty();
        } else {
            restoreVaryView();
            // While the server reports another page, the next page is requested at once with
            // isClear false, so all pages load one after another without scrolling. Three pages,
            // for example, mean three requests in a row.
            if (orders.isHasNext()) {
                loadData(false);
                paginator.setHasMoreDataToLoad(true);
            } else {
                View footView = LayoutInflater.from(this).inflate(R.layout.view_common_footer, null);
                paginator.setHasMoreDataToLoad(false);
            }
        }
    }

    @Override
    public void onOrderCancelled(OrderBean orderBean) {
        LoadingHelper.dismissLoading(this);
        if (orderBean == null) {
            ToastUtil.show("取消订单失败");
        } else {
            ToastUtil.show("订单已取消");
            replaceOrder(orderBean);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        ToastUtil.show(throwable.getMessage());
    }

    @Override
    public int getLayout() {
        return R.layout.my_order_list_activity;
    }

    /** Shows the list's shade while the filter popup is open; a tap on the shade closes the popup. */
    static class OrderFilterListener implements MyOrdeListTypePopupWindow.OnShowChangedListener {
        private final MyOrderListActivity screen;

        OrderFilterListener(MyOrderListActivity screen) {
            this.screen = screen;
        }

        @Override
        public void onShowChanged(boolean showing) {
            screen.shadowView.setVisibility(showing ? View.VISIBLE : View.GONE);
        }
    }

    /** A payment's end: the paid order takes its place in the list; a refusal is told, or the list loads again. */
    static class OrderPayCallback implements PayHelper.PayCallback {
        private final MyOrderListActivity screen;

        OrderPayCallback(MyOrderListActivity screen) {
            this.screen = screen;
        }

        @Override
        public void onSuccess(OrderBean order) {
            ToastUtil.show("支付成功");
            screen.replaceOrder(order);
        }

        @Override
        public void onFailure(int code, String message) {
            // Code 612 shows the server message as is and reloads the whole list with isClear
            // true. Any other code passes the message to showOrDefault with "支付失败" as its fallback
            // text.
            if (code != 612) {
                ToastUtil.showOrDefault(message, "支付失败");
            } else {
                ToastUtil.show(message);
                screen.loadData(true);
            }
        }

        @Override
        public void cancel() {
            ToastUtil.show("用户取消支付");
        }
    }
}
