/*
 * Shows the user's orders in one screen with three switchable tabs: union orders, air-drop orders
 * and invoices. Each tab switch rebinds the shared RecyclerView to the injected
 * NewOrderListAdapter, wrapped with a header and an optional footer, and then asks the order
 * presenter for page one. Filter and search state lives in fields that loadData forwards to the
 * presenter according to currentTab. Presenter callbacks such as showOrderList, showRedPacket and
 * showError write results back into the views. Filter popups and other screens report back through
 * EventBus subscriptions, which change the filter fields or start item actions and then reload
 * page one.
 */
package cn.velrelor.union.module.order.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.velrelor.sdk.base.ui.activity.BaseRecyclerEventActivity;
import cn.velrelor.sdk.base.ui.adapter.RcvAdapterWrapper;
import cn.velrelor.sdk.exception.ServerException;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.sdk.widget.CustomSwipeToRefreshView;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.OrderBean;
import cn.velrelor.union.bean.order.ExcelFileUrlBean;
import cn.velrelor.union.bean.order.GetRedPackgetBean;
import cn.velrelor.union.bean.order.NeedPayBean;
import cn.velrelor.union.bean.order.NewOrderList;
import cn.velrelor.union.bean.order.NewOrderListItemBean;
import cn.velrelor.union.bean.order.OrderReaddToCartBean;
import cn.velrelor.union.bean.pay.PayAgreementBean;
import cn.velrelor.union.bean.pay.PayByCashBean;
import cn.velrelor.union.bean.product.Analysis;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.event.AirDropRefreshEvent;
import cn.velrelor.union.event.SelectShopEvent;
import cn.velrelor.union.event.ReAddToCartEvent;
import cn.velrelor.union.event.BillFilterShowEvent;
import cn.velrelor.union.event.ExpeditingDeliveryEvent;
import cn.velrelor.union.event.DistributeStatusEvent;
import cn.velrelor.union.event.OrderIdEvent;
import cn.velrelor.union.event.BillFilterConfirmEvent;
import cn.velrelor.union.event.CancelTPDropOrderEvent;
import cn.velrelor.union.event.PayCountDownEvent;
import cn.velrelor.union.event.PayErrorRefreshEvent;
import cn.velrelor.union.helper.LoadingHelper;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.bill.wight.NewMyBillFilterPopupWindow;
import cn.velrelor.union.module.cart.CartNavigator;
import cn.velrelor.union.module.main.MainNavigator;
import cn.velrelor.sdk.component.statusBar.StatusBarUtils;
import cn.velrelor.union.module.mine.event.OrderCommentEvent;
import cn.velrelor.union.module.mine.event.OrderSubmitEvent;
import cn.velrelor.union.module.mine.event.OrderUpdateEvent;
import cn.velrelor.union.module.order.OrderNavigator;
import cn.velrelor.union.module.order.event.OrderSelectEvent;
import cn.velrelor.union.module.order.mvp.OrderBasePresenter;
import cn.velrelor.union.module.order.mvp.contract.OrderActionView;
import cn.velrelor.union.module.order.ui.adapter.mine_order.MineAdapter;
import cn.velrelor.union.module.order.ui.adapter.mine_order.NewOrderListAdapter;
import cn.velrelor.union.module.order.widget.ListTopSpaceView;
import cn.velrelor.union.module.pay.PayAgreementNavigator;
import cn.velrelor.union.module.pay.mvp.PayPresenter;
import cn.velrelor.union.module.pay.mvp.PayResultView;
import cn.velrelor.union.module.payment.PayHelper;
import cn.velrelor.union.module.payment.PayUtil;
import cn.velrelor.union.module.payment.bean.PayBean;
import cn.velrelor.union.module.product.widget.ShadowView;
import cn.velrelor.union.module.search.ui.widget.SearchClearEditText;
import cn.velrelor.union.util.DateUtil;
import cn.velrelor.union.util.ShareUtil;
import cn.velrelor.union.util.ToastUtil;
import cn.velrelor.union.util.TrackUtil;
import cn.velrelor.union.util.ViewStyleUtil;
import cn.velrelor.union.widget.dialog.CommonDialog;
import cn.velrelor.union.widget.dialog.DeleteAndClearCartDialog;

import com.google.android.material.appbar.AppBarLayout;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the view for both the order presenter and the pay presenter, and implements the item
 * listeners of both adapters. Only newAdapter is given this activity as its listener, in
 * afterPostCreate.
 */
public class NewMyOrderListActivity extends BaseRecyclerEventActivity implements OrderActionView, PayResultView, MineAdapter.MineItemOperateListener, NewOrderListAdapter.NewItemOperateListener {

    /**
     * The list on screen is shown through newAdapter inside wrapperAdapter. This adapter's data is
     * read by showLoading and resetFiltersAndLoad and changed by the comment and submit events.
     */
    @Inject
    MineAdapter unionAdapter;
    /**
     * Backs every tab. initAdapter resets its show style and its tracking source values before
     * each tab is shown.
     */
    @Inject
    NewOrderListAdapter newAdapter;
    @Inject
    UserHelper userHelper;
    /**
     * Used here only to request the pay agreement. The answer arrives in onAgreementLoaded.
     */
    @Inject
    PayPresenter payPresenter;
    /**
     * Runs every list load and order action. It reports back through the OrderActionView methods
     * below.
     */
    @Inject
    OrderBasePresenter orderPresenter;

    @BindView(R.id.rlv_list)
    RecyclerView rlvList;
    @BindView(R.id.order_empty)
    LinearLayout OrderEmpty;
    @BindView(R.id.tv_empty_desc)
    TextView emptyDesc;
    @BindView(R.id.refresh_layout)
    CustomSwipeToRefreshView refreshLayout;

    @BindView(R.id.abl_toor)
    AppBarLayout toolbar;
    @BindView(R.id.rl_app_bar)
    RelativeLayout rlAppBar;
    @BindView(R.id.iv_order_search)
    ImageView ivOrderSearch;
    @BindView(R.id.iv_select_time)
    ImageView ivSelectTime;
    @BindView(R.id.v_shadow)
    ShadowView shadowView;
    @BindView(R.id.ll_pay)
    LinearLayout ll_pay;
    @BindView(R.id.tv_pay)
    TextView tvPay;

    @BindView(R.id.iv_union_order_switch_tab)
    ImageView iv_union_order_switch_tab;
    @BindView(R.id.iv_air_drop_order_switch_tab)
    ImageView iv_air_drop_order_switch_tab;
    @BindView(R.id.iv_invoice_switch_tab)
    ImageView iv_invoice_switch_tab;
    @BindView(R.id.rl_union_order)
    RelativeLayout rl_union_order;
    @BindView(R.id.rl_air_drop_order)
    RelativeLayout rl_air_drop_order;
    @BindView(R.id.rl_invoice)
    RelativeLayout rl_invoice;
    @BindView(R.id.tv_union_order)
    TextView tv_union_order;
    @BindView(R.id.tv_air_drop_order)
    TextView tv_air_drop_order;
    @BindView(R.id.tv_invoice)
    TextView tv_invoice;

    @BindView(R.id.edt_search)
    SearchClearEditText searchClearEditText;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private ListTopSpaceView headerView;//包含顶部的间隔view,和红包、服务费View
    /**
     * Created lazily on the first tap of the time-filter icon and then reused, so its selections
     * persist. changeUserShopInfo and refreshListDataEvent dereference it, so they expect the
     * popup to exist before those events arrive.
     */
    private NewMyBillFilterPopupWindow filterPopup;
    private ListSpaceDecoration itemDecoration;
    /**
     * 10 is the union tab, 11 the invoice tab and 12 the air-drop tab. It decides which presenter
     * call loadData makes and which type value search and filter receive.
     */
    private int currentTab;
    /**
     * The tab methods set it to "1" for both order tabs and "2" for invoices. It is forwarded to
     * search and to the filter popup.
     */
    private String orderTabType;
    private boolean isPaidOrder;
    private String emptyHint;//空白页的描述文字
    /**
     * Order-type filter used by the union and air-drop tabs. resetFiltersAndLoad sets it to -1.
     */
    private int orderType;
    private String startTime;
    private String endTime;
    private int orderListType;

    private String orderNo;
    /**
     * Copied from the last non-empty page in showOrderList. isAutoLoadEnabled returns its
     * negation.
     */
    private boolean hasNextPage;
    private int distributeType;
    private String distributeStartTime;
    private String distributeEndTime;
    private String shopId;
    private int distributePayStatus;
    /**
     * Written on the download thread and read on the main thread by messageHandler after message 1
     * is sent.
     */
    private File exportFile;
    /**
     * Invoice-type filter used only by the invoice tab, both in loads and in search.
     * resetFiltersAndLoad sets it to -1.
     */
    private int invoiceType;
    /**
     * Red packet count from the last showRedPacket. Tab clicks show the red packet row only when
     * it is above zero.
     */
    private int redPacketCount = 0;
    /**
     * Each tab switch clears it to an empty string. The filter icon compares it with "1" and "3"
     * to choose which type value and which flag to pass to the popup.
     */
    private String filterType;
    /**
     * Rebuilt on every tab switch. It owns the header view and the end-of-list footer.
     */
    private RcvAdapterWrapper wrapperAdapter;

    // 进入来源
    private String enterSource = "";
    private String enterSourcePageId = "";
    private String enterSourceName = "";
    private String enterSourceType = "";
    private String referrerPage = "";
    private String referrerPageName = "";
    private String referrerPageType = "";

    /**
     * Injection has to come first because initTopBar and the tab visibility checks read
     * userHelper. headerView has to exist before any tab method runs, because initAdapter attaches
     * it.
     */
    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        InjectHelper.getComponent(this).inject(this);
        initTopBar();
        // Each tracking extra falls back to an empty string when EmptyUtil reports it empty. The
        // tracking map in onResume then gets a string for every key.
        enterSource = EmptyUtil.isEmpty(getIntent().getStringExtra("")) ? "" : getIntent().getStringExtra("");
        enterSourcePageId = EmptyUtil.isEmpty(getIntent().getStringExtra("")) ? "" : getIntent().getStringExtra("");
        enterSourceName = EmptyUtil.isEmpty(getIntent().getStringExtra("进入来源名称")) ? "" : getIntent().getStringExtra("进入来源名称");
        enterSourceType = EmptyUtil.isEmpty(getIntent().getStringExtra("进入来源类型")) ? "" : getIntent().getStringExtra("进入来源类型");
        referrerPage = EmptyUtil.isEmpty(getIntent().getStringExtra("")) ? "" : getIntent().getStringExtra("");
        referrerPageName = EmptyUtil.isEmpty(getIntent().getStringExtra("上级页面名称")) ? "" : getIntent().getStringExtra("上级页面名称");
        referrerPageType = EmptyUtil.isEmpty(getIntent().getStringExtra("上级页面类型")) ? "" : getIntent().getStringExtra("上级页面类型");
        // With source "delivery", users whose type is not 6 see only the air-drop tab, and type 6
        // sees the union and invoice tabs. With no source extra, union and invoice are shown. Any
        // other source keeps the visibility that initTopBar set.
        if (!EmptyUtil.isEmpty(getIntent().getStringExtra("enter_order_list_source"))) {
            if ("delivery".equals(getIntent().getStringExtra("enter_order_list_source"))) {
                if (userHelper.getUserInfo().getType() != 6) {
                    rl_invoice.setVisibility(View.GONE);
                    rl_air_drop_order.setVisibility(View.VISIBLE);
                    rl_union_order.setVisibility(View.GONE);
                } else {
                    rl_invoice.setVisibility(View.VISIBLE);
                    rl_air_drop_order.setVisibility(View.GONE);
                    rl_union_order.setVisibility(View.VISIBLE);
                }
            }
        } else {
            rl_invoice.setVisibility(View.VISIBLE);
            rl_air_drop_order.setVisibility(View.GONE);
            rl_union_order.setVisibility(View.VISIBLE);
        }
        headerView = new ListTopSpaceView(this);
        // Ten dp of spacing is converted to pixels for the current screen density before the
        // decoration uses it.
        itemDecoration = new ListSpaceDecoration(ScreenUtil.dp2px(this, 10.0F));
        rlvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rlvList.removeItemDecoration(itemDecoration);
        rlvList.addItemDecoration(itemDecoration);
        // The default tab is union until the tab type extra below picks another one.
        currentTab = 10;
        // A missing tab type means "1", which selects the union tab. "3" selects air-drop and "2"
        // selects invoices.
        orderTabType = EmptyUtil.isEmpty(getIntent().getStringExtra("order_tab_type")) ? "1" : getIntent().getStringExtra("order_tab_type");
        isPaidOrder = getIntent().getBooleanExtra("is_paid", false);
        ll_pay.setVisibility(View.GONE);
        if (orderTabType.equals("1")) {
            showUnionTab();
        } else if (orderTabType.equals("3")) {
            showAirDropTab();
        } else if (orderTabType.equals("2")) {
            showInvoiceTab();
        }
        // is_paid overrides the tab chosen above. The earlier tab switch has already issued its
        // own page-one load, so the list loads again for the invoice tab.
        if (isPaidOrder) {
            showInvoiceTab();
        }
        // The shadow is shown through BillFilterShowEvent. Tapping it closes the popup and hides
        // the shadow together.
        shadowView.setOnClickListener(v -> {
            filterPopup.dismiss();
            shadowView.setVisibility(View.GONE);
        });
        newAdapter.setOnItemOperateListener(this);
        setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_my_orderlist, null));
        setupPaginate(rlvList);
        initVaryView(rlvList);
        // Sets every filter to -1 or an empty string and then reloads page one for the tab chosen
        // above, this time with those values.
        resetFiltersAndLoad(getIntent());
        setupRefreshLayout(refreshLayout, rlvList);
        // The popup receives the current filter state so it opens showing the active selection.
        // The third argument is orderType for filterType "1" or "3" and invoiceType otherwise. The
        // final flag is true only for "3".
        ivSelectTime.setOnClickListener(v -> {
            if (EmptyUtil.isNull(filterPopup)) {
                filterPopup = NewMyBillFilterPopupWindow.create(this);
            }
            filterPopup.show(v);
            if ("1".equals(filterType)) {
                filterPopup.updateFilter(filterType, orderTabType, orderType, distributeType, shopId, startTime, endTime, distributeStartTime, distributeEndTime, distributePayStatus, orderListType, false);
            } else if ("3".equals(filterType)) {
                filterPopup.updateFilter(filterType, orderTabType, orderType, distributeType, shopId, startTime, endTime, distributeStartTime, distributeEndTime, distributePayStatus, orderListType, true);
            } else {
                filterPopup.updateFilter(filterType, orderTabType, invoiceType, distributeType, shopId, startTime, endTime, distributeStartTime, distributeEndTime, distributePayStatus, orderListType, false);
            }
        });

    }

    /**
     * Called on every tab switch. It passes the entry-source values through but clears the
     * referrer values. A fresh layout manager and wrapper drop the footer left by the previous tab
     * and reattach the shared header.
     */
    private void initAdapter(String showStyle) {
        newAdapter.setShowStyle(showStyle);
        newAdapter.setEnterSource(enterSource);
        newAdapter.setEnterSourcePageId(enterSourcePageId);
        newAdapter.setEnterSourceName(enterSourceName);
        newAdapter.setEnterSourceType(enterSourceType);
        newAdapter.setReferrerPage("");
        newAdapter.setReferrerPageName("");
        newAdapter.setReferrerPageType("");
        rlvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        wrapperAdapter = new RcvAdapterWrapper(newAdapter, rlvList.getLayoutManager());
        wrapperAdapter.setHeaderView(headerView);
        rlvList.setAdapter(wrapperAdapter);

    }

    /**
     * Does not patch the item in place. If the order's id matches any row now loaded, the whole
     * list reloads from page one, and it stops at the first match. A null order or an id that is
     * not loaded does nothing. For example, an update for an order on page 2 reloads and leaves
     * only page 1 showing.
     */
    private void updateOrderItem(OrderBean order) {
        if (order == null) return;
        for (NewOrderListItemBean orderItem : newAdapter.getData()) {
            if (orderItem.getId().equals(order.getId())) {
                loadData(true);
                break;
            }
        }
    }

    /**
     * On Lollipop and later, the app bar gets a top margin equal to the status bar height so it
     * sits below the white status bar. KitKat gets a zero margin, and older levels keep the layout
     * margin.
     */
    private void initTopBar() {
        setStatusBarColor(Color.WHITE);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) rlAppBar.getLayoutParams();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            int statusHeight = StatusBarUtils.getStatusBarHeight(this);//获取状态栏高度
            lp.topMargin = statusHeight;
            rlAppBar.setLayoutParams(lp);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            lp.topMargin = 0;
            rlAppBar.setLayoutParams(lp);
        }
        // User type 6 hides the air-drop tab here. afterPostCreate may change this again based on
        // the entry source.
        rl_air_drop_order.setVisibility(userHelper.getUserInfo().getType() == 6 ? View.GONE : View.VISIBLE);
        // Opens search with the current filter state. The union and air-drop tabs pass orderType,
        // and the invoice tab passes invoiceType.
        ivOrderSearch.setOnClickListener(v -> {
            if (currentTab == 10) {
                OrderNavigator.openOrderSearch(this, currentTab, orderTabType, orderType, startTime, endTime, shopId, distributeStartTime, distributeEndTime, distributeType, distributePayStatus, orderListType);
            } else if (currentTab == 12) {
                OrderNavigator.openOrderSearch(this, currentTab, orderTabType, orderType, startTime, endTime, shopId, distributeStartTime, distributeEndTime, distributeType, distributePayStatus, orderListType);
            } else {
                OrderNavigator.openOrderSearch(this, currentTab, orderTabType, invoiceType, startTime, endTime, shopId, distributeStartTime, distributeEndTime, distributeType, distributePayStatus, orderListType);
            }
        });
    }

    @Override
    public void cancelOrder(OrderBean order) {
        // Nothing is sent until the user confirms. The loading overlay shown after the request is
        // dismissed in onCancelOrderFinished.
        LoadingHelper.showConfirmDialog(this, () -> {
            orderPresenter.cancelOrder(order.getId());
            LoadingHelper.showLoading(this, "", 0.5F);
        }, "确定要取消这张订单吗？");
    }

    @Override
    public void onCancelOrderFinished(OrderBean order) {
        LoadingHelper.dismissLoading(this);
        // A null order is treated as failure. A non-null order reloads the list through
        // updateOrderItem if that order is loaded.
        if (order == null) {
            ToastUtil.show("");
        } else {
            ToastUtil.show("");
            updateOrderItem(order);
        }
    }

    @Override
    public void onPayResult(boolean isRefreshing) {
    }

    @Override
    public void loadData(boolean isRefresh) {
        // Union and air-drop use the same presenter call. Air-drop always passes -1 as the list
        // type and true as the last flag, while union passes orderListType and false. The invoice
        // tab sends only the type, time and shop filters. Any other tab value loads nothing.
        if (currentTab == 10) {
            orderPresenter.loadOrderList(isRefresh, orderType, startTime, endTime, shopId, distributeStartTime, distributeEndTime, distributeType, distributePayStatus, orderListType, false);
        } else if (currentTab == 12) {
            orderPresenter.loadOrderList(isRefresh, orderType, startTime, endTime, shopId, distributeStartTime, distributeEndTime, distributeType, distributePayStatus, -1, true);
        } else if (currentTab == 11) {
            orderPresenter.loadInvoiceList(isRefresh, invoiceType, startTime, endTime, shopId);
        }
    }

    @Override
    public void onAgreementResult(boolean isLoading) {
    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void pay(OrderBean order) {
        // The payment method is looked up by the name stored in the order's pay_order. An unknown
        // name shows a failure toast and starts no payment.
        PayUtil.PayMethod payMethod = PayUtil.PayMethod.byName(order.getPay_order());
        if (payMethod == null) {
            ToastUtil.show("支付失败");
            return;
        }
        PayHelper.pay(NewMyOrderListActivity.this, new PayBean(order.getId(), payMethod), new PayHelper.PayCallback() {
            @Override
            public void onSuccess(OrderBean order) {
                updateOrderItem(order);
                ToastUtil.show("");
            }

            @Override
            public void onFailure(int code, String msg) {
                // Failure code 612 reloads the list without a message. Other codes show the server
                // message, or a default when the message is empty.
                if (code != 612) {
                    ToastUtil.showOrDefault(msg, "");
                } else {
                    loadData(true);
                }
            }

            @Override
            public void cancel() {
                ToastUtil.show("用户取消支付");
            }
        });
    }

    /**
     * Despite its name, it shows the empty layout with emptyHint. It does this only when
     * unionAdapter holds no data.
     */
    @Override
    public void showLoading() {
        if (EmptyUtil.isEmpty(unionAdapter.getData())) {
            rlvList.setVisibility(View.GONE);
            emptyDesc.setText(emptyHint);
            OrderEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showRedPacket(GetRedPackgetBean data) {
        // A null result switches the header with setData(true) and keeps the previous
        // redPacketCount.
        if (EmptyUtil.isNull(data)) {
            headerView.setData(true);
        } else {
            headerView.setRedPackgetData(data);
            redPacketCount = data.getRedPacketCnt();
        }
    }

    @Override
    public void showOrderList(boolean isRefresh, NewOrderList data) {
        stopRefresh();
        // A null pay flag hides the pay bar. Otherwise the flag decides visibility, and the button
        // gets bold text and a gradient background with a 20dp radius.
        if (EmptyUtil.isNull(data.isPayShow())) {
            ll_pay.setVisibility(View.GONE);
        } else {
            ll_pay.setVisibility(data.isPayShow() ? View.VISIBLE : View.GONE);
            tvPay.getPaint().setFakeBoldText(true);
            ViewStyleUtil.setGradientBackground(tvPay, ScreenUtil.dp2px(this, 20.0F), ViewStyleUtil.parseColor(""), ViewStyleUtil.parseColor(""));
        }
        // Only an empty first page shows the empty state, using the server message as its hint
        // when present. An empty later page goes through the else branch and just appends nothing.
        if (isRefresh && EmptyUtil.isEmpty(data.getData())) {
            emptyHint = EmptyUtil.isEmpty(data.getMsg()) ? "" : data.getMsg();
            showLoading();
        } else {
            OrderEmpty.setVisibility(View.GONE);
            rlvList.setVisibility(View.VISIBLE);
            hasNextPage = data.isHasNext();
            if (isRefresh) {
                // On refresh, the old end footer is removed first so a refreshed last page never
                // shows two footers. For example, if page 1 says hasNext is false, one footer is
                // added. Refreshing removes it and adds it again.
                if (wrapperAdapter.getFooterCount() == 1) {
                    wrapperAdapter.removeFooterView();
                }
            }
            if (!data.isHasNext()) {
                View footerView = LayoutInflater.from(this).inflate(R.layout.item_order_confirm_footer, null);
                wrapperAdapter.setFooterView(footerView);
            }
            // The adapter replaces its rows on refresh and appends them otherwise. handleHasMore
            // then tells the paginator whether another page can be requested.
            newAdapter.updateData(isRefresh, data.getData());
            handleHasMore(data.isHasNext());
        }
    }

    @Override
    public void onPayInfoLoaded(PayByCashBean payByCashBean) {

    }

    /**
     * Reached after the pay bar asks for the agreement. Direction 0 opens the agreement with its
     * content, and 1 opens the pay agreement screen. A null result or any other direction does
     * nothing.
     */
    @Override
    public void onAgreementLoaded(PayAgreementBean payAgreementBean) {
        if (payAgreementBean == null) {
            return;
        }
        if (payAgreementBean.getGoDirection() == 0) {
            PayAgreementNavigator.openAgreement(this, payAgreementBean.getAgreement());
        } else if (payAgreementBean.getGoDirection() == 1) {
            OrderNavigator.openPayAgreement(this);
        }
    }

    /**
     * Forwards the chosen shop to the filter popup so its shop field updates while it is open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeUserShopInfo(SelectShopEvent selectShopEvent) {
        filterPopup.setSelectShopData(selectShopEvent);
    }

    @OnClick({R.id.rl_union_order, R.id.rl_air_drop_order, R.id.rl_invoice, R.id.toobar, R.id.rl_order_search, R.id.ll_pay})
    void click(View view) {
        switch (view.getId()) {
            case R.id.rl_union_order:
                // The red packet row comes back only when the last count was positive. The
                // air-drop branch leaves the service explanation row alone because showAirDropTab
                // turns it on.
                if (!EmptyUtil.isNull(redPacketCount) && redPacketCount > 0) {
                    headerView.setData(false);
                    headerView.setRedPackgetVisible(true);
                }
                headerView.setServiceExplainVisible(false);
                showUnionTab();
                break;
            case R.id.rl_air_drop_order:
                if (!EmptyUtil.isNull(redPacketCount) && redPacketCount > 0) {
                    headerView.setData(false);
                    headerView.setRedPackgetVisible(true);
                }
                showAirDropTab();
                break;
            case R.id.rl_invoice:
                // The invoice tab hides both header rows, the red packet and the service
                // explanation.
                headerView.setData(true);
                headerView.setRedPackgetVisible(false);
                headerView.setServiceExplainVisible(false);
                showInvoiceTab();
                break;
            case R.id.rl_order_search:
                if (currentTab == 10) {
                    OrderNavigator.openOrderSearch(this, currentTab, orderTabType, orderType, startTime, endTime, shopId, distributeStartTime, distributeEndTime, distributeType, distributePayStatus, orderListType);
                } else if (currentTab == 12) {
                    OrderNavigator.openOrderSearch(this, currentTab, orderTabType, orderType, startTime, endTime, shopId, distributeStartTime, distributeEndTime, distributeType, distributePayStatus, orderListType);
                } else {
                    OrderNavigator.openOrderSearch(this, currentTab, orderTabType, invoiceType, startTime, endTime, shopId, distributeStartTime, distributeEndTime, distributeType, distributePayStatus, orderListType);
                }
                break;
            case R.id.toobar:
                finish();
                break;
            // The pay bar fetches the agreement first. Where it leads is decided in
            // onAgreementLoaded.
            case R.id.ll_pay:
                payPresenter.getPayAgreement();
                break;
        }
    }

    @Override
    public void showError(Throwable error) {
        // Refreshing stops on every error so the swipe spinner does not stay visible. Errors that
        // are not ServerException show the network error toast.
        stopRefresh();
        if (error instanceof ServerException) {
            switch (((ServerException) error).getCode()) {
                case 419:
                    ToastUtil.show("");
                    break;
                case 91001:
                    // Code 91001 opens the re-add dialog with the orderNo stored by the last
                    // onReAddToCartEvent. The dialog calls back into orderPresenter.
                    DeleteAndClearCartDialog.newInstance("readd_to_cart", error.getMessage(), orderNo, orderPresenter).show(getSupportFragmentManager(), "reAddToCart");
                    //重新加购
                    break;
                case 160014:
                    LoadingHelper.showMessageDialog(this, error.getMessage());
                    break;
                default:
                    ToastUtil.show(error.getMessage());
                    break;
            }
        } else {
            ToastUtil.showNetworkError(this);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeUserInfo(SelectShopEvent selectShopEvent) {

    }

    /**
     * Returns true once a page reported that no next page exists, and false while more pages
     * remain.
     */
    public boolean isAutoLoadEnabled() {
        return !hasNextPage;
    }

    @Override
    public void onAddToCartSuccess(String msg) {
        ToastUtil.show(msg);
        // Sets CartNavigator's static flags for both the cart contents and the cart count after a
        // successful re-add.
        CartNavigator.cartChanged = true;
        CartNavigator.cartCountChanged = true;

    }

    @Override
    public void onInvoiceTabRequested(boolean isInflate) {
        // Switches to the invoice tab, which also reloads it, only when isInflate is true.
        if (isInflate) {
            showInvoiceTab();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderCommentEvent(OrderCommentEvent event) {
        // Marks the first matching order as commented by setting comment status 1, redraws the
        // list and stops further paging.
        for (OrderBean orderItem : unionAdapter.getData()) {
            if (orderItem.getId().equals(event.getOrderId())) {
                orderItem.setComment_status(1);
                unionAdapter.notifyDataSetChanged();
                paginator.setHasMoreDataToLoad(false);
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReAddToCartEvent(ReAddToCartEvent event) {
        // The order number is kept in a field so that a 91001 error in showError can reopen the
        // re-add flow for this order.
        orderNo = event.getOrderNo();
        Analysis analysis = new Analysis();
        // All attribution fields of the re-add request are sent as empty strings rather than this
        // screen's entry values.
        analysis.setEnterSource("");
        analysis.setEnterSourcePageId("");
        analysis.setEnterSourceName("");
        analysis.setEnterSourceType("");
        analysis.setReferrerPage("");
        analysis.setReferrerPageName("");
        analysis.setReferrerPageType("");
        OrderReaddToCartBean orderReaddToCartBean = new OrderReaddToCartBean(1, orderNo);
        orderReaddToCartBean.setAnalysis(analysis);
        orderPresenter.reAddToCart(orderReaddToCartBean);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshDrpOrderListWithPayErrorEvent(PayErrorRefreshEvent event) {
        loadData(true);
    }

    @Override
    public void confirmReceive(OrderBean order) {
        // Same flow as cancelOrder. The request is sent only after the user confirms, and
        // onConfirmReceiptFinished closes the loading overlay.
        LoadingHelper.showConfirmDialog(this, () -> {
            orderPresenter.confirmReceipt(order.getId());
            LoadingHelper.showLoading(this, "", 0.5F);
        }, "确定收到货了吗？");
    }

    @Override
    public void onConfirmReceiptFinished(OrderBean order) {
        LoadingHelper.dismissLoading(this);
        // A null order is a failure and the method stops after the toast. Otherwise the list
        // reloads if that order is loaded.
        if (order == null) {
            ToastUtil.show("");
            return;
        }
        ToastUtil.show("");
        updateOrderItem(order);
    }

    @Override
    public void showNeedPayDialog(NeedPayBean data) {
        if (EmptyUtil.isNull(data)) {
            return;
        }
        // Nothing is shown for a null result or a zero count. For example, a count of 3 builds a
        // message starting with "3" followed by the fixed prompt text.
        if (data.getNeedPayCount() > 0) {
            String content = "" + data.getNeedPayCount() + "笔总部直发订单已收货，为避免信用风险请及时支付";
            CommonDialog.newInstanceHighlighted(new CommonDialog.ActionListener() {
                @Override
                public void onConfirm() {
                    // Confirming moves the list to the air-drop tab before the distribute order
                    // detail opens for the returned bill number.
                    showAirDropTab();
                    OrderNavigator.openDistributeOrderDetail(NewMyOrderListActivity.this, data.getNeedPayBillNoDistribute(), "", enterSource, enterSourcePageId,
                            enterSourceName, enterSourceType, "", "", "", "", "");
                }

                @Override
                public void onCancel() {

                }
            }, "", "", content, "", true).show(getSupportFragmentManager(), "common_dialog");
        }
    }

    @Override
    public void onRefreshOrders(String msg) {
        loadData(true);
    }

    @Override
    public void downloadExcel(ExcelFileUrlBean data) {
        // A null result does nothing. An empty file URL shows a toast and skips the download.
        if (EmptyUtil.isNull(data)) {
            return;
        }
        if (EmptyUtil.isEmpty(data.getFileUrl())) {
            ToastUtil.show("");
            return;
        }
        // The download runs on its own thread, away from the main thread. Only after it finishes
        // is message 1 posted. If the download throws, the exception is printed and no share
        // happens.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    exportFile = ShareUtil.downloadFile(NewMyOrderListActivity.this, data.getFileUrl(), data.getFileName());
                    messageHandler.sendEmptyMessage(1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Created with the activity on the main thread, so handleMessage runs there. That lets it
     * start the share screen for the file saved by downloadExcel.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                ShareUtil.shareFile(NewMyOrderListActivity.this, exportFile);
            }
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeRequestCancelTPDropOrderEvent(CancelTPDropOrderEvent event) {
        // Forwards the cancel request with its distribute number and type. A null event is
        // ignored.
        if (EmptyUtil.isNull(event)) {
            return;
        }
        orderPresenter.cancelTPDropOrder(event.getDistributeNo(), event.getDistributeType());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeNewOrderListDownLoadExcelEvent(OrderIdEvent event) {
        // An empty order number is ignored. Otherwise the presenter exports that order to Excel,
        // and the result comes back in downloadExcel.
        if (EmptyUtil.isEmpty(event.getOrderNo())) {
            return;
        }
        orderPresenter.exportOrderExcel(event.getOrderNo());
    }

    /**
     * currentTab is set before loadData because loadData branches on it. Only this tab also asks
     * the presenter whether the waiting-pay dialog should be shown.
     */
    private void showUnionTab() {
        searchClearEditText.setHint("");
        initAdapter("1");
        currentTab = 10;
        orderTabType = "1";
        filterType = "";

        iv_union_order_switch_tab.setVisibility(View.VISIBLE);
        iv_air_drop_order_switch_tab.setVisibility(View.GONE);
        iv_invoice_switch_tab.setVisibility(View.GONE);
        tv_union_order.setTextColor(getResources().getColor(R.color.black));
        tv_air_drop_order.setTextColor(getResources().getColor(R.color.sort_text_gray));
        tv_invoice.setTextColor(getResources().getColor(R.color.sort_text_gray));
        loadData(true);
        orderPresenter.getIsShowWaitingPayDialog();
    }

    /**
     * Uses the same order tab type "1" and list style as union, but with tab value 12. It turns on
     * the header's service explanation row and hides all three tab indicator images.
     */
    private void showAirDropTab() {
        searchClearEditText.setHint("");
        initAdapter("1");
        currentTab = 12;
        orderTabType = "1";
        filterType = "";

        iv_union_order_switch_tab.setVisibility(View.GONE);
        headerView.setServiceExplainVisible(true);
        iv_air_drop_order_switch_tab.setVisibility(View.GONE);
        iv_invoice_switch_tab.setVisibility(View.GONE);
        tv_union_order.setTextColor(getResources().getColor(R.color.sort_text_gray));
        tv_air_drop_order.setTextColor(getResources().getColor(R.color.black));
        tv_invoice.setTextColor(getResources().getColor(R.color.sort_text_gray));
        loadData(true);
    }

    /**
     * Uses list style "2" and tab type "2", so loadData takes the invoice-list branch.
     */
    private void showInvoiceTab() {
        searchClearEditText.setHint("");
        initAdapter("2");
        currentTab = 11;
        orderTabType = "2";
        filterType = "";

        iv_union_order_switch_tab.setVisibility(View.GONE);
        iv_air_drop_order_switch_tab.setVisibility(View.GONE);
        iv_invoice_switch_tab.setVisibility(View.VISIBLE);
        tv_union_order.setTextColor(getResources().getColor(R.color.sort_text_gray));
        tv_air_drop_order.setTextColor(getResources().getColor(R.color.sort_text_gray));
        tv_invoice.setTextColor(getResources().getColor(R.color.black));
        loadData(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderUpdateEvent(OrderUpdateEvent event) {
        // Reloads the list if the updated order is among the loaded rows.
        updateOrderItem(event.getOrderBean());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderSubmitEvent(OrderSubmitEvent event) {
        // The new order goes to the top of unionAdapter and the list scrolls to the top. Then page
        // one reloads.
        showEmpty();
        unionAdapter.addItem(event.getOrderBean(), 0);
        rlvList.scrollToPosition(0);
        loadData(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshListDataEvent(BillFilterConfirmEvent event) {
        // Closes the popup and shadow first and then copies the popup's choices into the filter
        // fields. The order-type filter comes from the popup's billType and changes only for
        // selected type "1" or "3". The invoice type always comes from the popup's orderType.
        filterPopup.dismiss();
        shadowView.setVisibility(View.GONE);
        if ("1".equals(event.getSelectOrderType()) || "3".equals(event.getSelectOrderType())) {
            orderType = filterPopup.billType;
        }
        invoiceType = filterPopup.orderType;
        shopId = event.getStoreId();
        startTime = event.getStartTime();
        endTime = event.getEndTime();
        distributeStartTime = event.getDistributeStartTime();
        distributeEndTime = event.getDistributeEndTime();
        distributeType = event.getDistributeType();
        distributePayStatus = event.getDistributePayStatus();
        orderListType = event.getOrderListType();
        loadData(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshTPDropDistributeStatus(DistributeStatusEvent distributeStatusEvent) {
        // Reloads only when the event says an update happened.
        if (distributeStatusEvent.getIfUpdate()) {
            loadData(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshAirDropOrderListEvent(AirDropRefreshEvent event) {
        // Re-enters the current tab, which rebuilds the adapter and reloads page one. On the union
        // tab it also repeats the waiting-pay check.
        if (currentTab == 10) {
            showUnionTab();
        } else if (currentTab == 12) {
            showAirDropTab();
        } else if (currentTab == 11) {
            showInvoiceTab();
        }
    }

    private void resetFiltersAndLoad(Intent intent) {
        // -1 and an empty string mean no filter. Every filter goes back to that state before the
        // reload.
        orderType = -1;
        orderListType = -1;
        startTime = "";
        endTime = "";
        shopId = "";
        distributeStartTime = "";
        distributeEndTime = "";
        distributeType = -1;
        distributePayStatus = -1;
        invoiceType = -1;
        tv_union_order.getPaint().setFakeBoldText(true);
        tv_air_drop_order.getPaint().setFakeBoldText(true);
        tv_invoice.getPaint().setFakeBoldText(true);
        // Clears unionAdapter only when it has data. restoreVaryView then resets the base class's
        // state view before page one loads.
        if (!EmptyUtil.isEmpty(unionAdapter.getData())) {
            unionAdapter.clearData();
        }
        restoreVaryView();
        loadData(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderListPayTimeCutDownEvent(PayCountDownEvent event) {
    }

    @Override
    protected void onDestroy() {
        SharedPreferences preferences = getSharedPreferences("order", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExpeditingDeliveryEvent(ExpeditingDeliveryEvent event) {
        orderPresenter.expediteDelivery(event.getOrderNo());
    }

    @Override
    public int getLayout() {
        return R.layout.my_order_list_activity;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Tracking runs on every resume, not only on the first one. The current page name is also
        // written to AppConfig's static fields.
        TrackUtil.trackPageView(this,"orderlist_n", NewMyOrderListActivity.class.getSimpleName(),"","");
        AppConfig.currentPage = NewMyOrderListActivity.class.getSimpleName();
        AppConfig.currentPageId = "";
        AppConfig.currentPageType = "";
        // The catch covers JSONObject.put, which declares JSONException. The tracking map itself
        // throws no checked exception.
        try {
            Map<String, String> map = new HashMap();
            map.put("enterSource_var_n", enterSource);
            map.put("enterSourcePageId_var_n", enterSourcePageId);
            map.put("enterSourceName_var_n", enterSourceName);
            map.put("enterSourceType_var_n", enterSourceType);
            map.put("referrerpage_var_n", referrerPage);
            map.put("referrerpagename_var_n", referrerPageName);
            map.put("referrerpagetype_var_n", referrerPageType);
            map.put("clickstarttime_var_n", DateUtil.getCurrentDate());
            TrackUtil.trackEvent(this,"orderlist_u", map);
            //设置页面类型和名称
            AbstractGrowingIO.getInstance()
                    .setPageVariable(this, new JSONObject().put("pageType_pvar", "")
                            .put("pageName_pvar", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The red packet is refetched on every resume, and its answer arrives in showRedPacket.
        orderPresenter.getRedPackget();

        // Only the invoice tab asks the presenter to recheck the invoice tab on resume.
        if (currentTab == 11) {
            orderPresenter.checkInvoiceTab();
        }
    }

    @Override
    @Instrumented
    protected void onNewIntent(Intent intent) {
        // super.onNewIntent does not replace getIntent(). The reload therefore keeps the current
        // tab and filters and ignores the new intent's extras.
        super.onNewIntent(intent);
        loadData(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectOrderEvent(OrderSelectEvent event) {
        // Only order type, time range and shop are replaced. The distribute filters and invoice
        // type keep their values.
        orderType = event.getOrderType();
        startTime = event.getStartTime();
        endTime = event.getEndTime();
        shopId = event.getShopId();
        loadData(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showShawViewEvent(BillFilterShowEvent event) {
        // The popup reports when it opens and closes, and the dim shadow follows that state.
        shadowView.setVisibility(event.isShow() ? View.VISIBLE : View.GONE);
    }

    // 前两个位置（头部）不留顶部间距，其余条目顶部留出间距
    private static class ListSpaceDecoration extends RecyclerView.ItemDecoration {
        /**
         * Pixel height of the top gap, already converted from dp by the caller.
         */
        private int spacing;

        public ListSpaceDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // The bottom offset is always zero, so the gap between cards comes only from top
            // offsets. For example, with spacing 30px, positions 0 and 1 get 0 and position 2 gets
            // a top offset of 30px.
            outRect.bottom = 0;
            int childLayoutPosition = parent.getChildLayoutPosition(view);
            if (childLayoutPosition == 0 || childLayoutPosition == 1) {
                outRect.top = 0;
            } else {
                outRect.top = spacing;
            }
        }
    }
}
