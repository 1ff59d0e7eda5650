/*
 * Shows the detail of a delivery order as a header, the order's item list and a footer in one
 * RecyclerView, with a bottom bar for download-and-send and feedback. afterPostCreate injects
 * dependencies, reads tracking and order-number extras from the intent with fallbacks, prepares
 * the list and asks the presenter to load the detail by the order id extra. The presenter answers
 * through onOrderDetailLoaded, which fills the list and shows the bottom bar, or through the
 * cancel and receipt callbacks, which reload the order. onResume reports a page-view event built
 * from the values read from the intent.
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
import cn.velrelor.sdk.util.DensityUtil;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.OrderBean;
import cn.velrelor.union.bean.order.AirDropOrderDetailBean;
import cn.velrelor.union.bean.order.DetailSkipBean;
import cn.velrelor.union.bean.order.NewOrderDetailBean;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.event.OrderIdEvent;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.helper.LoadingHelper;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.indent.item.ConfirmOrderItem;
import cn.velrelor.union.module.order.OrderStatus;
import cn.velrelor.union.module.order.mvp.OrderDetailPresenter;
import cn.velrelor.union.module.order.mvp.contract.OrderDetailView;
import cn.velrelor.union.module.order.ui.adapter.OrderDetailAdapter;
import cn.velrelor.union.module.order.widget.DrpOrderDetailsHeader;
import cn.velrelor.union.module.order.widget.OrderDetailBottomView;
import cn.velrelor.union.util.DateUtil;
import cn.velrelor.union.util.ToastUtil;
import cn.velrelor.union.util.TrackManager;
import cn.velrelor.union.util.TrackUtil;
import cn.velrelor.union.widget.itemDecoration.LinearLayoutColorDivider;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DrpOrderDetailActivity extends BaseEventActivity implements OrderDetailBottomView.ClickListener, OrderDetailView {

    /**
     * These order numbers and entry-source values are reported in the page-view event. The
     * constructor gives each a fallback, so every one has a value before the intent is read.
     */
    private String airDropOrderNo;
    @Inject
    OrderDetailAdapter adapter;
    @BindView(R.id.ll_above)
    LinearLayout ll_above;
    @BindView(R.id.order_detail_bottom_view)
    OrderDetailBottomView order_detail_bottom_view;
    @BindView(R.id.rl_bottom_item)
    RelativeLayout rl_bottom_item;

    private String orderNo;

    @Inject
    OrderDetailPresenter presenter;

    @BindView(R.id.rlv_list)
    RecyclerView rlvList;
    @BindView(R.id.tv_suggest_feed_back)
    TextView tvSuggestFeedBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_add_cart_more)
    TextView tv_add_cart_more;
    /**
     * The header is created on the first load and reused on later loads. The refresh branch of
     * setData relies on that first call having set it.
     */
    private DrpOrderDetailsHeader header;

    private String enterSource;
    private String enterSourcePageId;
    private String enterSourceName;
    private String enterSourceType;
    private String referrerPageId;
    private String referrerPageName;
    private String referrerPageType;
    /**
     * This stays empty until afterPostCreate replaces it with the intent value, or with "-" when
     * that value is blank.
     */
    private String ordersType;

    @Inject
    UserHelper userHelper;

    public DrpOrderDetailActivity() {
        this.airDropOrderNo = "-";
        this.orderNo = "-";
        this.enterSource = "未定义";
        this.enterSourcePageId = "未定义";
        this.enterSourceName = "未定义";
        this.enterSourceType = "未定义";
        this.referrerPageId = "未定义";
        this.referrerPageName = "未定义";
        this.referrerPageType = "未定义";
        this.ordersType = "";
    }

    /**
     * Builds the list on the first call and refreshes it on later ones. Whether rlvList already
     * has an adapter decides which path runs, which keeps header set whenever the refresh path
     * uses it.
     */
    private void setData(NewOrderDetailBean bean) {
        restoreVaryView();
        OrderStatus status = OrderStatus.valueOf(bean.getStatus());
        // The title comes from the OrderStatus for the bean's status code. The one exception is
        // status 19 combined with payment type 2, which gets a fixed title instead.
        if (bean.getStatus() == 19 && bean.getPaymentType() == 2) {
            setupToolbar("订单待司机确认");
        } else {
            setupToolbar(status.getName());
        }
        if (rlvList.getAdapter() == null) {
            // The wrapper reads rlvList's layout manager, which afterPostCreate sets before any
            // load is requested.
            RcvAdapterWrapper wrapper = new RcvAdapterWrapper(adapter, rlvList.getLayoutManager());
            adapter.setCanClick(false);
            adapter.setShowStatus(false);
            header = new DrpOrderDetailsHeader(this);
            header.setHeaderData(bean);
            adapter.setData(bean.getList());
            wrapper.setHeaderView(header);
            View view = LayoutInflater.from(this).inflate(
                    R.layout.item_order_confirm_footer, null);
            // The confirm-order footer layout is reused with its submit button hidden, and
            // VdsAgent is told of the visibility change as well.
            View tv_order_submit = view.findViewById(R.id.tv_order_submit);
            tv_order_submit.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tv_order_submit, View.GONE);
            wrapper.setFooterView(view);
            rlvList.setAdapter(wrapper);
        } else {
            // On a reload, the same adapter and header receive the new bean, and then the adapter
            // is notified of the change.
            adapter.setData(bean.getList());
            header.setHeaderData(bean);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onOrderDetailLoaded(NewOrderDetailBean bean) {
        // An empty bean leaves the list and the bottom bar as they were.
        if (EmptyUtil.isEmpty(bean)) {
            return;
        }
        setData(bean);
        tv_add_cart_more.setText("下载并发送");
        tv_add_cart_more.getPaint().setFakeBoldText(true);
        // The bottom bar is made visible each time a detail loads.
        rl_bottom_item.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(rl_bottom_item, View.VISIBLE);
    }

    @Override
    public void onDetailSkip(DetailSkipBean bean) {

    }

    @Override
    public void onCancelOrderResult(OrderBean orderBean) {
        // The loading indicator is dismissed in both cases. A returned order is reloaded by its id
        // so the screen shows its new state, while null only produces a toast.
        LoadingHelper.dismissLoading(this);
        if (orderBean != null) {
            presenter.loadOrder(orderBean.getId());
        } else {
            ToastUtil.show(this, "取消订单失败");
        }
    }

    @Override
    public void onConfirmReceiptResult(OrderBean orderBean) {
        // This follows the same reload-or-toast handling as the cancel result.
        LoadingHelper.dismissLoading(this);
        if (orderBean != null) {
            presenter.loadOrder(orderBean.getId());
        } else {
            ToastUtil.show(this, "确认收货失败");
        }
    }

    @Override
    public void showContent() {
        // Reports a network error rather than changing the view.
        ToastUtil.showNetworkError(this);
    }

    @Override
    public void onActionMessage(String notice) {

    }

    @Override
    public void onOrderLoaded(OrderBean result) {

    }

    @Override
    public void onClickState(OrderDetailBottomView.ClickState state) {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_order_details;
    }

    @Override
    public void onRefreshIfUpdated(boolean refreshing) {

    }

    @Override
    public void onRefreshOrder(String message) {

    }

    @Override
    public void showToast(String message) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProductClickEvent(ConfirmOrderItem.OrderEvent event) {

    }

    @OnClick({R.id.tv_add_cart_more})
    public void downloadShare() {
        // The button only posts an OrderIdEvent carrying the order id extra. The download and send
        // are left to whatever subscribes to that event.
        EventBus.getDefault().post(new OrderIdEvent(
                getIntent().getStringExtra("cn.velrelor.union.module.order.order.id")));
    }

    @Override
    public void onAirDropOrderLoaded(AirDropOrderDetailBean bean) {
    }

    @OnClick({R.id.tv_suggest_feed_back})
    public void feedback() {
        // A user whose type is 10 gets a login toast, and no page opens.
        if (userHelper.getUserInfo().getType() == 10) {
            ToastUtil.show("请登录");
        } else {
            Map<String, String> properties = new HashMap<>();
            properties.put("apiHost", AppConfig.apiHost);
            properties.put("pageCategory", "发货订单详情");
            properties.put("targetId", getIntent()
                    .getStringExtra("cn.velrelor.union.module.order.order.id"));
            // Missing user data, or type 10 or 0, sends "-n_n". Otherwise the value is "-" + user
            // id + "_" + store id, with "n" for the store when no shop is selected. For example,
            // user 42 with store s7 gives "-42_s7", and with no shop it gives "-42_n".
            if (EmptyUtil.isEmpty(userHelper)
                    || EmptyUtil.isEmpty(userHelper.getUserInfo())
                    || userHelper.getUserInfo().getType() == 10
                    || userHelper.getUserInfo().getType() == 0) {
                properties.put("userInfo", "-n_n");
            } else {
                String storeId = EmptyUtil.isEmpty(userHelper.getUserInfo().getShop_selected()) ? "n" : userHelper.getUserInfo().getShop_selected().getStore_id();
                String userInfo = "-" + userHelper.getUserInfo().getId() + "_" + storeId;
                properties.put("userInfo", userInfo);
            }
            // Opens the feedback page through TrackManager with these properties, with targetId
            // set to the order id extra.
            TrackManager.getInstance().openPage(properties, "SuggestFeedBackPage", 1);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The event is sent on every resume, so returning to the screen records another page view.
        // clickstarttime is the time of that resume.
        Map<String, String> properties1 = new HashMap<>();
        properties1.put("enterSource_var_n", enterSource);
        properties1.put("enterSourcePageId_var_n", enterSourcePageId);
        properties1.put("enterSourceName_var_n", enterSourceName);
        properties1.put("enterSourceType_var_n", enterSourceType);
        properties1.put("referrerpage_var_n", referrerPageId);
        properties1.put("referrerpagename_var_n", referrerPageName);
        properties1.put("referrerpagetype_var_n", referrerPageType);
        properties1.put("clickstarttime_var_n", DateUtil.getCurrentDate());
        properties1.put("directorderno_var_n", airDropOrderNo);
        properties1.put("orderno_var_n", orderNo);
        properties1.put("ordertype_var_n", ordersType);
        TrackUtil.trackEvent(this, "orderDetailPageView_u", properties1);
    }

    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        // Injection must precede everything below, because userHelper, adapter and presenter are
        // only available once it has run.
        InjectHelper.getComponent(this).inject(this);
        tvTitle.getPaint().setFakeBoldText(true);
        // Each extra falls back when blank: the entry-source and referrer values to the 未定义
        // default, and the order type and both order numbers to "-".
        ordersType = EmptyUtil.isBlank(getIntent().getStringExtra("cn.velrelor.union" +
                ".module.orders.type")) ? "-" : getIntent().getStringExtra("cn.velrelor.union.module.orders.type");
        enterSource = EmptyUtil.isBlank(getIntent().getStringExtra("进入来源")) ? "未定义" : getIntent().getStringExtra("进入来源");
        enterSourcePageId = EmptyUtil.isBlank(getIntent().getStringExtra("进入来源页面id")) ? "未定义" : getIntent().getStringExtra("进入来源页面id");
        enterSourceName = EmptyUtil.isBlank(getIntent().getStringExtra("进入来源名称")) ? "未定义" : getIntent().getStringExtra("进入来源名称");
        enterSourceType = EmptyUtil.isBlank(getIntent().getStringExtra("进入来源类型")) ? "未定义" : getIntent().getStringExtra("进入来源类型");
        referrerPageId = EmptyUtil.isBlank(getIntent().getStringExtra("上级页面ID")) ? "未定义" : getIntent().getStringExtra("上级页面ID");
        referrerPageName = EmptyUtil.isBlank(getIntent().getStringExtra("上级页面名称")) ? "未定义" : getIntent().getStringExtra("上级页面名称");
        referrerPageType = !EmptyUtil.isBlank(getIntent().getStringExtra("上级页面类型")) ? getIntent().getStringExtra("上级页面类型") : "未定义";
        airDropOrderNo = EmptyUtil.isBlank(getIntent().getStringExtra("order_air_drop_no")) ? "-" : getIntent().getStringExtra("order_air_drop_no");
        orderNo = !EmptyUtil.isBlank(getIntent().getStringExtra("order_no")) ? getIntent().getStringExtra("order_no") : "-";

        tvSuggestFeedBack.getPaint().setFakeBoldText(true); // 加粗

        // The layout manager is set here, before any load, because setData wraps the adapter using
        // rlvList.getLayoutManager().
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        // Items are separated by a transparent 10 dp divider.
        RecyclerView.ItemDecoration itemDecoration = new
                LinearLayoutColorDivider(this, R.color.transparent, DensityUtil.dp2px(this, 10F),
                1);
        rlvList.setLayoutManager(manager);
        rlvList.addItemDecoration(itemDecoration);
        rlvList.setHasFixedSize(true);
        rlvList.setItemAnimator(new DefaultItemAnimator());
        // varyView 加载
        initVaryView(rlvList);
        restoreVaryView();
        // Requests the detail by the order id extra with fixed values for the other three
        // arguments. The result arrives in onOrderDetailLoaded.
        presenter.loadOrderDetail(getIntent().getStringExtra("cn.velrelor.union.module.order.order.id"),
                0, "0", "");
    }
}
