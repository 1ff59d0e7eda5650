/*
 * Shows one order's detail. afterPostCreate reads the crowd id, log number, order type and order
 * number from the intent, sets up a vertical list, and asks the injected presenter to load the
 * detail. The presenter answers through onOrderDetailLoaded, which passes the bean to setData; the
 * first call builds the wrapped adapter with a header and footer, and later calls refill the same
 * ones. setData also sets up the withdraw button, the bottom bar and the add-to-cart button.
 * Server failures come back through showError, where the error code picks a dialog or a toast.
 */
package cn.velrelor.union.module.order.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.activity.BaseEventActivity;
import cn.velrelor.sdk.base.ui.adapter.RcvAdapterWrapper;
import cn.velrelor.sdk.exception.ServerException;
import cn.velrelor.sdk.util.DensityUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.OrderBean;
import cn.velrelor.union.bean.order.AirDropOrderDetailBean;
import cn.velrelor.union.bean.order.DetailSkipBean;
import cn.velrelor.union.bean.order.NewOrderDetailBean;
import cn.velrelor.union.bean.order.OrderReaddToCartBean;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.helper.LoadingHelper;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.cart.CartNavigator;
import cn.velrelor.union.module.indent.item.ConfirmOrderItem;
import cn.velrelor.union.module.order.mvp.OrderDetailPresenter;
import cn.velrelor.union.module.order.mvp.contract.OrderDetailView;
import cn.velrelor.union.module.order.ui.adapter.OrderDetailAdapter;
import cn.velrelor.union.module.order.widget.OrderDetailBottomView;
import cn.velrelor.union.module.order.widget.OrderNewDetailsHeader;
import cn.velrelor.union.util.ToastUtil;
import cn.velrelor.union.util.TrackUtil;
import cn.velrelor.union.widget.OrderWithdrawSkuView;
import cn.velrelor.union.widget.dialog.DeleteAndClearCartDialog;
import cn.velrelor.union.widget.itemDecoration.LinearLayoutColorDivider;

import com.growingio.android.sdk.collection.AbstractGrowingIO;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the order-detail view contract and the bottom view's click listener, but several of
 * these callbacks have empty bodies here.
 */
public class OrderNewDetailActivity extends BaseEventActivity implements OrderDetailView, OrderDetailBottomView.ClickListener {

    @BindView(R.id.rlv_list)
    RecyclerView rlvList;

    @BindView(R.id.tv_withdraw_order)
    TextView tv_withdraw_order;

    @BindView(R.id.tv_add_cart_more)
    TextView tv_add_cart_more;

    @BindView(R.id.order_detail_bottom_view)
    OrderDetailBottomView order_detail_bottom_view;

    @BindView(R.id.rl_bottom_item)
    RelativeLayout rl_bottom_item;

    @BindView(R.id.ll_above)
    LinearLayout ll_above;

    @Inject
    OrderDetailAdapter adapter;

    @Inject
    UserHelper orderHelper;

    /**
     * Replaced in afterPostCreate by the intent extra, which is null when absent; a null type
     * matches neither 9 nor 11 in setData, so the bottom bar stays visible.
     */
    private String orderType = "";

    @Inject
    OrderDetailPresenter presenter;

    /**
     * Set only in setData from the loaded bean, so it is null until the first detail arrives; the
     * add-to-cart click and the 91001 error dialog read it.
     */
    private String orderNo;

    private int crowdId;

    private String logNo;

    /**
     * Created once on the first setData; later calls reuse it without a null check, which depends
     * on the adapter-null test there.
     */
    private OrderNewDetailsHeader header;

    @Override
    public int getLayout() {
        return R.layout.activity_order_details;
    }

    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        // Injection has to run first because the presenter and adapter used below are injected
        // fields.
        InjectHelper.getComponent(this).inject(this);
        setupToolbar("联盟订单");
        // Falls back to 0 when the intent carries no crowd id.
        crowdId = getIntent().getIntExtra("cn.velrelor.union.module.order.crowd.id", 0);
        logNo = getIntent().getStringExtra("cn.velrelor.union.module.order.log_no");
        orderType = getIntent().getStringExtra("cn.velrelor.union.module.orders.type");
        LinearLayoutManager m = new LinearLayoutManager(OrderNewDetailActivity.this);
        m.setOrientation(LinearLayout.VERTICAL);
        // A transparent divider, so it only adds 10 dp of space between rows.
        LinearLayoutColorDivider divider = new LinearLayoutColorDivider(OrderNewDetailActivity.this, R.color.transparent, DensityUtil.dp2px(OrderNewDetailActivity.this, 10.0F), 1);
        rlvList.setLayoutManager(m);
        rlvList.addItemDecoration(divider);
        rlvList.setHasFixedSize(true);
        rlvList.setItemAnimator(new DefaultItemAnimator());
        initVaryView(rlvList);
        restoreVaryView();
        // This local shadows the field of the same name; the field is filled only once the detail
        // has loaded.
        String orderNo = getIntent().getStringExtra("cn.velrelor.union.module.order.order.id");//订单编号
        presenter.loadOrderDetail(orderNo, crowdId, logNo, orderType);

    }

    /**
     * Rebuilds the screen from a loaded detail; it can run many times for the same activity
     * instance.
     */
    private void setData(final NewOrderDetailBean bean) {
        restoreVaryView();

        // A missing adapter marks the first load. Only then are the wrapper, header and footer
        // created; afterwards only the data and header contents are replaced.
        if (rlvList.getAdapter() == null) {
            RcvAdapterWrapper wrapper = new RcvAdapterWrapper(adapter, rlvList.getLayoutManager());
            // Status 6 selects the "众筹" page name and any other status "普通订单"; this is set only on
            // the first load.
            if (bean.getStatus() == 6) {
                adapter.setPageName("众筹");
            } else {
                adapter.setPageName("普通订单");
            }
            adapter.setCanClick(true);
            adapter.setShowStatus(true);
            header = new OrderNewDetailsHeader(this);
            header.setHeaderData(bean);
            adapter.setData(bean.getList());
            wrapper.setHeaderView(header);
            // The footer is inflated with no parent and its submit button is hidden, so it adds
            // only its layout.
            View view = LayoutInflater.from(this).inflate(R.layout.item_order_confirm_footer, null);
            View by_tv_order_submit = view.findViewById(R.id.tv_order_submit);
            by_tv_order_submit.setVisibility(View.GONE);
            wrapper.setFooterView(view);
            rlvList.setAdapter(wrapper);
        } else {
            adapter.setData(bean.getList());
            header.setHeaderData(bean);
            adapter.notifyDataSetChanged();
        }


        // Flag 0 hides the button, 1 shows it active with a click that opens the withdraw dialog,
        // and 2 shows it greyed out with no click; any other value leaves the button as the
        // previous load left it.
        if (bean.getAuditBtnFlag() == 0) {
            tv_withdraw_order.setVisibility(View.GONE);
        } else if (bean.getAuditBtnFlag() == 1) {
            tv_withdraw_order.setVisibility(View.VISIBLE);
            tv_withdraw_order.setTextColor(getResources().getColor(R.color.big_title_font_A));
            tv_withdraw_order.setBackground(getResources().getDrawable(R.drawable.bg_air_drop_detail));
            tv_withdraw_order.setOnClickListener(v -> {
                TrackUtil.trackClick(this, "本地配送中心发货", bean.getOrderNo(), "-", "我不需要", "orderlistclick_n");
                DialogFragment withdrawSkuView = OrderWithdrawSkuView.newInstance(true, bean.getOrderNo());
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                withdrawSkuView.show(supportFragmentManager, "withdraw_order_list");
            });
        } else if (bean.getAuditBtnFlag() == 2) {
            tv_withdraw_order.setVisibility(View.VISIBLE);
            tv_withdraw_order.setTextColor(getResources().getColor(R.color.product_list_stock));
            // Removing the listener matters because an earlier load with flag 1 may have set one.
            tv_withdraw_order.setOnClickListener(null);
            tv_withdraw_order.setBackground(getResources().getDrawable(R.drawable.bg_orderlist_cancel_grey));
        }

        // order types 9 and 11 show no bottom action bar
        if (String.valueOf(9).equals(orderType)) {
            // Setting the bottom margin to zero lets the content reach the bottom edge once the
            // bar is gone.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ll_above.getLayoutParams();
            layoutParams.bottomMargin = 0;
            ll_above.setLayoutParams(layoutParams);
            rl_bottom_item.setVisibility(View.GONE);
        } else if (String.valueOf(11).equals(orderType)) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ll_above.getLayoutParams();
            layoutParams.bottomMargin = 0;
            ll_above.setLayoutParams(layoutParams);
            rl_bottom_item.setVisibility(View.GONE);
        } else {
            rl_bottom_item.setVisibility(View.VISIBLE);
        }
        // Stored so that the error dialog in showError can refer to this order.
        orderNo = bean.getOrderNo();
        tv_add_cart_more.setOnClickListener(v -> {
            TrackUtil.trackClick(this, "本地配送中心发货", bean.getOrderNo(), "-", "加入购物车", "orderlistclick_n");
            // The lambda reads the field when clicked, so it uses the latest loaded order number.
            presenter.readdToCart(new OrderReaddToCartBean(1, orderNo));
        });

    }

    @Override
    public void onDetailSkip(DetailSkipBean detail) {

    }

    @Override
    public void onRefreshOrder(String msg) {

    }

    @Override
    public void onOrderDetailLoaded(NewOrderDetailBean bean) {
        setData(bean);
    }

    /**
     * Every toast from the presenter also sets both static cart flags, so the cart screen
     * refreshes and reloads afterwards.
     */
    @Override
    public void showToast(String msg) {
        ToastUtil.show(msg);
        CartNavigator.needRefresh = true;
        CartNavigator.needReload = true;
    }

    @Override
    public void onOrderLoaded(OrderBean order) {

    }

    @Override
    public void onCancelOrderResult(OrderBean result) {
        // The loading indicator is dismissed before branching, so it closes on both success and
        // failure; a non-null result reloads the order by its id.
        LoadingHelper.dismissLoading(this);
        if (result != null) {
            presenter.loadOrder(result.getId());
        } else {
            ToastUtil.show(this, "取消订单失败");
        }

    }

    @Override
    public void onConfirmReceiptResult(OrderBean result) {
        // Same pattern as cancelling: dismiss the loading indicator, then reload on success or
        // show a failure toast.
        LoadingHelper.dismissLoading(this);
        if (result != null) {
            presenter.loadOrder(result.getId());
        } else {
            ToastUtil.show(this, "确认收货失败");
        }
    }

    @Override
    public void showContent() {
        ToastUtil.showNetworkError(this);
    }

    @Override
    public void showError(Throwable t) {
        // Only ServerException codes are handled here; every other throwable goes to the base
        // class handler.
        if (t instanceof ServerException) {
            int code = ((ServerException) t).getCode();
            switch (code) {
                case 91001:
                    // The dialog receives the current order number and the presenter so it can act
                    // on this order itself.
                    DeleteAndClearCartDialog dialog = DeleteAndClearCartDialog.newInstance("readd_to_cart", t.getMessage(), orderNo, presenter);
                    dialog.show(getSupportFragmentManager(), "reAddToCart");
                    break;
                case 160014:
                    // Shows the server's message in a dialog instead of a toast.
                    LoadingHelper.showMessageDialog(this, t.getMessage());
                    break;
                case 419: //商品已下架
                    ToastUtil.show("商品已下架");
                    break;
                default:
                    ToastUtil.show(t.getMessage());
                    break;
            }
        } else {
            super.showError(t);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page variables are reset on every resume, with fixed values whatever the order's
        // status.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageType_pvar", "订单详情").put("pageName_pvar", "普通订单");
            AbstractGrowingIO.getInstance().setPageVariable(this, jsonObject);
        } catch (JSONException e) {
            // A JSON failure is only logged, and the page variables are then left unset for this
            // resume.
            e.printStackTrace();
        }

    }

    @Override
    public void onRefreshIfUpdated(boolean show) {

    }

    @Override
    public void onClickState(OrderDetailBottomView.ClickState state) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProductClickEvent(ConfirmOrderItem.OrderEvent event) {
    }

    @Override
    public void onAirDropOrderLoaded(AirDropOrderDetailBean order) {

    }

    @Override
    public void onActionMessage(String message) {

    }

}
