/*
 * Shows the detail of one union order. afterPostCreate reads the order id and tracking values from
 * the Intent, sets up the RecyclerView and asks OrderDetailPresenter to load the order. The
 * presenter answers through onOrderDetailLoaded, which hands the result to setData. setData builds
 * the list, header and footer on the first load and only refreshes them on later loads, then sets
 * up the custom button, the withdraw button and the bottom bar. Button taps go back through the
 * presenter (expedite delivery, re-add to cart, detail skip), whose results and failures come back
 * through the view callbacks, while onResume reports a page view each time the screen returns.
 */
package cn.velrelor.union.module.order.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.velrelor.sdk.base.ui.activity.BaseEventActivity;
import cn.velrelor.sdk.base.ui.adapter.RcvAdapterWrapper;
import cn.velrelor.sdk.exception.ServerException;
import cn.velrelor.sdk.util.DensityUtil;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.OrderBean;
import cn.velrelor.union.bean.order.AirDropOrderDetailBean;
import cn.velrelor.union.bean.order.DetailSkipBean;
import cn.velrelor.union.bean.order.NewOrderDetailBean;
import cn.velrelor.union.bean.order.OrderReaddToCartBean;
import cn.velrelor.union.bean.product.Analysis;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.helper.LoadingHelper;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.cart.CartNavigator;
import cn.velrelor.union.module.indent.item.ConfirmOrderItem;
import cn.velrelor.union.module.order.OrderNavigator;
import cn.velrelor.union.module.order.OrderStatus;
import cn.velrelor.union.module.order.mvp.OrderDetailPresenter;
import cn.velrelor.union.module.order.mvp.contract.OrderDetailView;
import cn.velrelor.union.module.order.ui.adapter.OrderDetailAdapter;
import cn.velrelor.union.module.order.widget.OrderDetailBottomView;
import cn.velrelor.union.module.order.widget.UnionOrderDetailsHeader;
import cn.velrelor.union.module.web.WebManager;
import cn.velrelor.union.util.DateUtil;
import cn.velrelor.union.util.TrackManager;
import cn.velrelor.union.util.TrackUtil;
import cn.velrelor.union.util.ToastUtil;
import cn.velrelor.union.util.ViewStyleUtil;
import cn.velrelor.union.widget.cornersGifView.CancelOrderView;
import cn.velrelor.union.widget.dialog.DeleteAndClearCartDialog;
import cn.velrelor.union.widget.itemDecoration.LinearLayoutColorDivider;

import com.growingio.android.sdk.collection.AbstractGrowingIO;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import javax.inject.Inject;

public class UnionOrderDetailActivity extends BaseEventActivity implements OrderDetailView, OrderDetailBottomView.ClickListener, UnionOrderDetailsHeader.OnH5ClickListener {

    @BindView(R.id.rlv_list)
    RecyclerView rlvList;
    @BindView(R.id.order_detail_bottom_view)
    OrderDetailBottomView order_detail_bottom_view;
    @BindView(R.id.tv_suggest_feed_back)
    TextView tvSuggestFeedBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_add_cart_more)
    TextView tv_add_cart_more;
    @BindView(R.id.tv_withdraw_order)
    TextView tv_withdraw_order;
    @BindView(R.id.rl_bottom_item)
    RelativeLayout rl_bottom_item;
    @BindView(R.id.ll_above)
    LinearLayout ll_above;
    @BindView(R.id.tv_get_red_packget_or_expediting_delivery_detail)
    TextView tv_get_red_packget_or_expediting_delivery_detail;
    @BindView(R.id.tv_get_red_packget_or_expediting_delivery_desc_with_detail)
    TextView tv_get_red_packget_or_expediting_delivery_desc_with_detail;
    @Inject
    OrderDetailAdapter orderDetailAdapter;
    /**
     * Stays "" only until afterPostCreate replaces it with the Intent value, or with "-" when that
     * extra is empty. setData compares it with "9" and "11", and onResume sends it as
     * ordertype_var_n.
     */
    private String orderType= "";
    @Inject
    UserHelper userManager;
    private int crowdId;
    private String logNo;
    private String orderNo;

    /**
     * Null until the first successful load. setData sets it, and the custom button handler reads
     * its button type, order number and link.
     */
    private NewOrderDetailBean orderDetail;
    @Inject
    OrderDetailPresenter presenter;
    private UnionOrderDetailsHeader orderDetailsHeader;
    // 跟踪数据
    private String enterSource = "未定义";
    private String enterSourcePageId = "未定义";
    private String enterSourceName = "未定义";
    private String enterSourceType = "未定义";
    // 上级页面
    private String referrerPage = "未定义";
    // 上级页面名称
    private String referrerPageName = "未定义";
    // 上级页面类型
    private String referrerPageType = "未定义";

    private String airDropOrderNo="-";

    // 订单号参数
    private String orderNoParam="-";

    /**
     * Called for every loaded detail. The adapter being null is what marks the first load, so the
     * wrapper, header and footer are created only once, and later loads just feed the new bean
     * into the existing views.
     */
    private void setData(NewOrderDetailBean bean) {
        // OrderStatus.valueOf maps the numeric status to an enum entry. When that gives null, the
        // toolbar falls back to "联盟订单"; otherwise it shows the entry's name.
        setupToolbar(EmptyUtil.isNull(OrderStatus.valueOf(bean.getStatus())) ? "联盟订单" : OrderStatus.valueOf(bean.getStatus()).getName());
        if (rlvList.getAdapter() == null) {
            // Wraps the injected adapter so a header and a footer can sit around its rows, and
            // passes the list's layout manager along with it.
            RcvAdapterWrapper rcvAdapterWrapper = new RcvAdapterWrapper(orderDetailAdapter, rlvList.getLayoutManager());
            // Only status 6 tags the adapter's page name as "众筹"; every other status uses "普通订单".
            if (bean.getStatus() == 6) {
                orderDetailAdapter.setPageName("众筹");
            } else {
                orderDetailAdapter.setPageName("普通订单");
            }
            orderDetailAdapter.setCanClick(true);
            orderDetailAdapter.setShowStatus(true);
            // 设置跟踪数据
            orderDetailAdapter.setEnterSource(enterSource);
            orderDetailAdapter.setEnterSourcePageId(enterSourcePageId);
            orderDetailAdapter.setEnterSourceName(enterSourceName);
            orderDetailAdapter.setEnterSourceType(enterSourceType);
            // The adapter's referrer page is the order id taken from the Intent, or "-" when that
            // extra is empty. The name and type on the next two lines are fixed values.
            orderDetailAdapter.setReferrerPage(EmptyUtil.isEmpty(getIntent().getStringExtra("cn.velrelor.union.module.order.order.id"))?"-":getIntent().getStringExtra("cn.velrelor.union.module.order.order.id"));
            orderDetailAdapter.setReferrerPageName("联盟订单详情页");
            orderDetailAdapter.setReferrerPageType("联盟订单详情页");
            orderDetailsHeader = new UnionOrderDetailsHeader(this);
            // Reuses the confirm-order footer layout, inflated with no parent. Its submit button
            // is hidden because this screen does not submit anything.
            View inflate = LayoutInflater.from(this).inflate(R.layout.item_order_confirm_footer, null);
            View tv_order_submit = inflate.findViewById(R.id.tv_order_submit);
            tv_order_submit.setVisibility(View.GONE);
            // The first bind passes a method reference and later binds pass the activity itself.
            // Both routes end up in H5.
            orderDetailsHeader.setHeaderData(bean, this::H5);
            // The rows are given to the inner adapter before the wrapper is attached, so the first
            // layout already has the header, the rows and the footer.
            orderDetailAdapter.setData(bean.getList());
            rcvAdapterWrapper.setHeaderView(orderDetailsHeader);
            rcvAdapterWrapper.setFooterView(inflate);
            rlvList.setAdapter(rcvAdapterWrapper);
        } else {
            // Later loads keep the same header instance and only call notifyDataSetChanged on the
            // inner adapter, so the wrapper itself is not rebuilt.
            orderDetailAdapter.setData(bean.getList());
            orderDetailsHeader.setHeaderData(bean, this);
            orderDetailAdapter.notifyDataSetChanged();
        }
        // Stored after the views are updated so the custom button handler acts on the latest
        // detail.
        this.orderDetail = bean;

        // Button type 0 hides the button, 1 and 2 each set their own text and background, and any
        // other value leaves the view as the previous load left it.
        if (bean.getCustomButtonType() == 0) {// 不显示按钮
            tv_get_red_packget_or_expediting_delivery_detail.setVisibility(View.GONE);
        } else if (bean.getCustomButtonType() == 1) {
            tv_get_red_packget_or_expediting_delivery_detail.setText("催发货");
            tv_get_red_packget_or_expediting_delivery_detail.setVisibility(View.VISIBLE);
            tv_get_red_packget_or_expediting_delivery_detail.setBackground(getDrawable(R.drawable.bg_air_drop_detail));
        } else if (bean.getCustomButtonType() == 2) {
            tv_get_red_packget_or_expediting_delivery_detail.setText("领红包");
            tv_get_red_packget_or_expediting_delivery_detail.setVisibility(View.VISIBLE);
            tv_get_red_packget_or_expediting_delivery_detail.setBackground(getDrawable(R.drawable.bg_orderlist_addmore));
        }
        // 按钮描述
        if (EmptyUtil.isEmpty(bean.getCustomButtonDesc())) {
            tv_get_red_packget_or_expediting_delivery_desc_with_detail.setVisibility(View.GONE);
        } else {
            tv_get_red_packget_or_expediting_delivery_desc_with_detail.setVisibility(View.VISIBLE);
            // When a description is present it is shown bold, with a rounded background built
            // through ViewStyleUtil from 100dp sizes, a 1dp width and the two colour strings.
            tv_get_red_packget_or_expediting_delivery_desc_with_detail.getPaint().setFakeBoldText(true);
            ViewStyleUtil.setRoundBackground(this, tv_get_red_packget_or_expediting_delivery_desc_with_detail, ScreenUtil.dp2px(this, 100.0F), ScreenUtil.dp2px(this, 100.0F), "#FF0000", ScreenUtil.dp2px(this, 1.0F), "#ffffff");
            tv_get_red_packget_or_expediting_delivery_desc_with_detail.setText(bean.getCustomButtonDesc());
        }


        // 撤销订单按钮状态
        if (bean.getAuditBtnFlag() == 0) {
            // 不显示  撤销订单按钮
            tv_withdraw_order.setVisibility(View.GONE);
        } else if (bean.getAuditBtnFlag() == 1) { // 显示可点击撤销订单
            // Flag 1 makes the button active. A tap logs the click and opens CancelOrderView for
            // this order's number.
            tv_withdraw_order.setVisibility(View.VISIBLE);
            tv_withdraw_order.setTextColor(getResources().getColor(R.color.big_title_font_A));
            tv_withdraw_order.setBackground(getResources().getDrawable(R.drawable.bg_air_drop_detail));
            tv_withdraw_order.setOnClickListener(v -> {
                TrackUtil.trackClick(UnionOrderDetailActivity.this, "本地配送中心发货", bean.getOrderNo(), "-", "我不需要", "orderlistclick_n");
                CancelOrderView.newInstance(true, 1, bean.getOrderNo()).show(getSupportFragmentManager(), "cancel_order_view");
            });
        } else if (bean.getAuditBtnFlag() == 2) { // 显示撤销订单按钮，不可点击，置灰
            tv_withdraw_order.setVisibility(View.VISIBLE);
            tv_withdraw_order.setTextColor(getResources().getColor(R.color.product_list_stock));
            // The listener is cleared here because a detail loaded earlier with flag 1 would
            // otherwise leave its tap handler on the greyed button.
            tv_withdraw_order.setOnClickListener(null);
            tv_withdraw_order.setBackground(getResources().getDrawable(R.drawable.bg_orderlist_cancel_grey));
        }

        // Order types "9" and "11" both hide the bottom bar and set the content's bottom margin to
        // 0 so no gap is left. Any other type, including the "-" default, only makes the bar
        // visible again.
        if(String.valueOf(9).equals(this.orderType)){// 隐藏底部按钮
            RelativeLayout.LayoutParams llayContentParam = (RelativeLayout.LayoutParams) ll_above.getLayoutParams();
            llayContentParam.bottomMargin = 0;
            ll_above.setLayoutParams(llayContentParam);
            rl_bottom_item.setVisibility(View.GONE);
        }else if(String.valueOf(11).equals(this.orderType)){
            RelativeLayout.LayoutParams llayContentParam = (RelativeLayout.LayoutParams) ll_above.getLayoutParams();
            llayContentParam.bottomMargin = 0;
            ll_above.setLayoutParams(llayContentParam);
            rl_bottom_item.setVisibility(View.GONE);
        } else {
            rl_bottom_item.setVisibility(View.VISIBLE);
        }

        // orderNo is a field, so the re-add listener below reads whichever order number the latest
        // load stored. showError also passes it to the clear-cart dialog.
        orderNo=bean.getOrderNo();
        tv_add_cart_more.setOnClickListener(v -> {
            TrackUtil.trackClick(UnionOrderDetailActivity.this, "本地配送中心发货", bean.getOrderNo(), "-", "加入购物车", "orderlistclick_n");
            // The first constructor argument is always 1. The Analysis attached to the request
            // always carries the order-list values, whatever tracking values came in through the
            // Intent.
            OrderReaddToCartBean bean2 = new OrderReaddToCartBean(1, orderNo);
            Analysis analysis = new Analysis();
            analysis.setEnterSource("订单列表");
            analysis.setEnterSourcePageId("订单列表");
            analysis.setEnterSourceName("订单列表");
            analysis.setEnterSourceType("订单列表");
            analysis.setReferrerPage("订单列表页");
            analysis.setReferrerPageName("订单列表页");
            analysis.setReferrerPageType("订单列表页");
            bean2.setAnalysis(analysis);
            presenter.readdToCart(bean2);
        });
    }

    @Override
    public void onRefreshOrder(String message) {

    }

    @Override
    public void onConfirmReceiptResult(OrderBean order) {
        // The loading dialog is dismissed whether or not the confirmation worked. A non-null order
        // triggers presenter.loadOrder with its id, and null shows the failure toast.
        LoadingHelper.dismissLoading(this);
        if (order != null)
            presenter.loadOrder(order.getId());
        else ToastUtil.show(this, "确认收货失败");
    }

    @Override
    public void onClickState(OrderDetailBottomView.ClickState clickState) {
    }

    @Override
    public void onRefreshIfUpdated(boolean isExpand) {
    }


    /**
     * Besides showing the message, this sets both CartNavigator static change flags every time it
     * is called, whatever the message says.
     */
    @Override
    public void showToast(String message) {
        ToastUtil.show(message);
        CartNavigator.cartChanged = true;
        CartNavigator.cartCountChanged = true;
    }

    @Override
    public void onOrderDetailLoaded(NewOrderDetailBean result) {
        // Every successful detail load from the presenter ends up here, including reloads.
        setData(result);
    }

    @Override
    public void onAirDropOrderLoaded(AirDropOrderDetailBean result) {
    }

    @OnClick(R.id.tv_suggest_feed_back)
    public void feedback() {
        // A user whose type is 10 only gets the "请登录" toast, and no page is opened.
        if (userManager.getUserInfo().getType() == 10) {
            ToastUtil.show("请登录");
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("apiHost", AppConfig.apiHost);
            params.put("pageCategory", "联盟订单详情页");
            params.put("targetId", getIntent().getStringExtra("cn.velrelor.union.module.order.order.id"));
            // Users that are null, have no info, or have type 10 or 0 are reported as "-n_n".
            // Anyone else becomes "-" + id + "_" + store id, with n when no shop is selected. For
            // example, id 42 with store 7 gives "-42_7".
            if (EmptyUtil.isNull(userManager) || EmptyUtil.isNull(userManager.getUserInfo()) || userManager.getUserInfo().getType() == 10 || userManager.getUserInfo().getType() == 0) {
                params.put("userInfo", "-n_n");
            } else {
                params.put("userInfo", "-" + userManager.getUserInfo().getId() + "_" + (EmptyUtil.isNull(userManager.getUserInfo().getShop_selected()) ? "n" : userManager.getUserInfo().getShop_selected().getStore_id()));
            }
            // Opens the SuggestFeedBackPage through TrackManager with the host, the fixed page
            // category, the order id as target and the user tag built above.
            TrackManager.getInstance().openPage(params, "SuggestFeedBackPage", 1);
        }
    }

    @OnClick(R.id.tv_get_red_packget_or_expediting_delivery_detail)
    public void getRedPackgetOrExpeditingDelivery() {
        // Type 1 asks the presenter to expedite delivery for this order. Type 2 opens the button's
        // link as an H5 topic page and passes along the incoming tracking values. Any other type
        // does nothing.
        if (this.orderDetail.getCustomButtonType() == 1) {
            presenter.expediteDelivery(orderDetail.getOrderNo());
        } else if (this.orderDetail.getCustomButtonType() == 2) {
            WebManager.openTopicH5(this, orderDetail.getCustomButtonLink(), enterSource, enterSourcePageId, enterSourceName, enterSourceType, getIntent().getStringExtra("cn.velrelor.union.module.order.order.id"), "联盟订单详情页", "联盟订单详情页");
        }
    }

    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        // Injection has to come first, because the presenter, the adapter and userManager stay
        // null until it runs, and the last line of this method already uses the presenter.
        InjectHelper.getComponent(this).inject(this);
        tvTitle.getPaint().setFakeBoldText(true);
        tvSuggestFeedBack.getPaint().setFakeBoldText(true);
        setupToolbar("联盟订单");
        // Defaults to 0 when the Intent has no crowd id. logNo, on the next line, has no fallback
        // and can stay null.
        crowdId = getIntent().getIntExtra("cn.velrelor.union.module.order.crowd.id", 0);
        logNo = getIntent().getStringExtra("cn.velrelor.union.module.order.log_no");
        orderType = EmptyUtil.isEmpty(getIntent().getStringExtra("cn.velrelor.union.module.orders.type"))?"-":getIntent().getStringExtra("cn.velrelor.union.module.orders.type");
        // Each tracking value falls back to "未定义" when its extra is null or empty. The two order
        // numbers further down fall back to "-" instead.
        enterSource = EmptyUtil.isEmpty(getIntent().getStringExtra("进入来源")) ? "未定义" : getIntent().getStringExtra("进入来源");
        enterSourcePageId = EmptyUtil.isEmpty(getIntent().getStringExtra("进入来源页面id")) ? "未定义" : getIntent().getStringExtra("进入来源页面id");
        enterSourceName = EmptyUtil.isEmpty(getIntent().getStringExtra("进入来源名称")) ? "未定义" : getIntent().getStringExtra("进入来源名称");
        enterSourceType = EmptyUtil.isEmpty(getIntent().getStringExtra("进入来源类型")) ? "未定义" : getIntent().getStringExtra("进入来源类型");

        // 上级页面
        referrerPage = EmptyUtil.isEmpty(getIntent().getStringExtra("上级页面ID")) ? "未定义" : getIntent().getStringExtra("上级页面ID");
        // 上级页面名称
        referrerPageName = EmptyUtil.isEmpty(getIntent().getStringExtra("上级页面名称")) ? "未定义" : getIntent().getStringExtra("上级页面名称");
        // 上级页面类型
        referrerPageType = EmptyUtil.isEmpty(getIntent().getStringExtra("上级页面类型")) ? "未定义" : getIntent().getStringExtra("上级页面类型");

        airDropOrderNo = EmptyUtil.isEmpty(getIntent().getStringExtra("order_air_drop_no")) ? "-" : getIntent().getStringExtra("order_air_drop_no");

        orderNoParam =EmptyUtil.isEmpty(getIntent().getStringExtra("order_no")) ? "-" : getIntent().getStringExtra("order_no");


        tv_withdraw_order.getPaint().setFakeBoldText(true);
        tv_add_cart_more.getPaint().setFakeBoldText(true);
        tv_get_red_packget_or_expediting_delivery_detail.getPaint().setFakeBoldText(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Puts a transparent 10dp gap between rows. The last argument is passed through unchanged.
        LinearLayoutColorDivider linearLayoutColorDivider = new LinearLayoutColorDivider(this,
                R.color.transparent,
                DensityUtil.dp2px(this, 10.0F),
                1);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rlvList.setLayoutManager(linearLayoutManager);
        rlvList.addItemDecoration(linearLayoutColorDivider);
        rlvList.setHasFixedSize(true);
        rlvList.setItemAnimator(new DefaultItemAnimator());
        initVaryView(rlvList);
        restoreVaryView();
        // Starts the load with the order id, crowd id, log number and order type. The result
        // arrives later in onOrderDetailLoaded or showError.
        presenter.loadOrderDetail(getIntent().getStringExtra("cn.velrelor.union.module.order.order.id"), crowdId, logNo,orderType);
    }

    @Override
    public void onActionMessage(String text) {
        ToastUtil.show(text);
    }

    @Override
    public void showContent() {
        ToastUtil.showNetworkError(this);
    }

    @Override
    public void showError(Throwable e) {
        // Only ServerException codes get special handling. Code 419 shows a fixed toast, 91001
        // opens the clear-cart dialog for this order, 160014 shows the server message in a dialog,
        // and any other code toasts the message. Other errors go to the base class.
        if (e instanceof ServerException) {
            ServerException exception = (ServerException) e;
            switch (exception.getCode()) {
                case 419:
                    ToastUtil.show("商品已下架");
                    break;
                case 91001:
                    // The dialog receives the presenter and the current orderNo, which is still
                    // null if no detail has been loaded yet.
                    DeleteAndClearCartDialog.newInstance("readd_to_cart",
                            e.getMessage(), orderNo, presenter).show(getSupportFragmentManager(),
                            "reAddToCart");
                    break;
                case 160014:
                    LoadingHelper.showMessageDialog(this, e.getMessage());
                    break;
                default:
                    ToastUtil.show(e.getMessage());
            }
        } else {
            super.showError(e);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The try only guards against the JSONException that JSONObject.put may throw. The
        // tracking map itself cannot fail this way.
        try {
            Map<String, String> infos = new HashMap<String, String>();
            // 添加上个页面信息
            // 进入来源
            infos.put("enterSource_var_n", enterSource);
            // 进入来源页面id
            infos.put("enterSourcePageId_var_n", enterSourcePageId);
            // 进入来源名称
            infos.put("enterSourceName_var_n", enterSourceName);
            // 进入来源类型
            infos.put("enterSourceType_var_n", enterSourceType);
            // 上级页面
            infos.put("referrerpage_var_n", referrerPage);
            // 上级页面名称
            infos.put("referrerpagename_var_n", referrerPageName);
            // 上级页面类型
            infos.put("referrerpagetype_var_n", referrerPageType);
            // 点击时间
            infos.put("clickstarttime_var_n", DateUtil.getCurrentDate());
            infos.put("directorderno_var_n",airDropOrderNo);
            infos.put("orderno_var_n",orderNoParam);

            infos.put("ordertype_var_n", orderType);        // 订单类型

            TrackUtil.trackEvent(this,"orderDetailPageView_u", infos);

            // 页面级别
            AbstractGrowingIO instance = AbstractGrowingIO.getInstance();
            JSONObject vars = new JSONObject();
            vars.put("pageType_pvar", "订单详情");
            vars.put("pageName_pvar", "普通订单");
            instance.setPageVariable(this, vars);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCancelOrderResult(OrderBean order) {
        // Handled the same way as a receipt confirmation: the loading dialog is dismissed, the
        // order is reloaded when present, and the failure toast is shown on null.
        LoadingHelper.dismissLoading(this);
        if (order != null)
            presenter.loadOrder(order.getId());
        else ToastUtil.show(this, "取消订单失败");
    }

    @Override
    public void onOrderLoaded(OrderBean order) {
    }


    @Override
    public void H5(String s) {
        // Called by the header, through the method reference on the first bind and through this
        // activity on later binds. The presenter's answer comes back in onDetailSkip.
        presenter.queryDetailSkip(s);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProductClickEvent(ConfirmOrderItem.OrderEvent orderEvent) {
    }

    @Override
    public int getLayout() {
        return R.layout.activity_order_details;
    }

    @Override
    public void onDetailSkip(DetailSkipBean bean) {
        // A null answer is ignored. Skip type 1 opens another order detail by its order id, 2
        // opens a work detail by its work number, and any other type does nothing.
        if (EmptyUtil.isNull(bean))
            return;

        if (bean.getSkipType() == 1) {
            // The incoming tracking values are passed on, and this page's own name fills the three
            // referrer slots, so the next screen sees this page as its referrer.
            OrderNavigator.openOrderDetail(this, String.valueOf(bean.getOrderId()), "", enterSource, enterSourcePageId, enterSourceName, enterSourceType, "联盟订单详情页", "联盟订单详情页", "联盟订单详情页", "", "");
        } else if (bean.getSkipType() == 2) {
            OrderNavigator.openWorkDetail(this, bean.getWorkNo(), "", enterSource, enterSourcePageId, enterSourceName, enterSourceType, "联盟订单详情页", "联盟订单详情页", "联盟订单详情页", "", "");
        }
    }
}
