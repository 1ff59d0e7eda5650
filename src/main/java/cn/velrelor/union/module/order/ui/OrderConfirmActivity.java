/*
 * Runs order confirmation: it loads delivery details for the cart items chosen earlier, shows them
 * under an address header, and submits the order. afterPostCreate takes the selected ids from one
 * of two cart fragments' static strings and asks the presenter for delivery details with an empty
 * token and address 0. showDefaultDelivery rebuilds the whole list and stores the order token,
 * platform activity id and address id that later reloads send back. Selecting or deleting an
 * address, an activity change, and returning from another screen all trigger a reload. submit
 * checks the header and sends a SubmitOrderBean; showSubmitResult and showError handle the
 * outcome.
 */
package cn.velrelor.union.module.order.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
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
import cn.velrelor.union.R;
import cn.velrelor.union.UnionApplication;
import cn.velrelor.union.bean.Address;
import cn.velrelor.union.bean.order.ConfirmItemBean;
import cn.velrelor.union.bean.order.DefaultDelivery;
import cn.velrelor.union.bean.order.OrderCheckMkPayBean;
import cn.velrelor.union.bean.order.OrderCommitBean;
import cn.velrelor.union.bean.order.SubmitOrderBean;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.event.ActivityChangedEvent;
import cn.velrelor.union.event.AddressSelectEvent;
import cn.velrelor.union.event.CouponsSelectEvent;
import cn.velrelor.union.event.LoginExpiredEvent;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.helper.LoadingHelper;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.cart.ui.CartFragment;
import cn.velrelor.union.module.cart.ui.NewCartFragment;
import cn.velrelor.union.module.order.OrderNavigator;
import cn.velrelor.union.module.order.mvp.OrderConfirmPresenter;
import cn.velrelor.union.module.order.mvp.contract.OrderConfirmView;
import cn.velrelor.union.module.order.ui.adapter.ConfirmInfoAdapter;
import cn.velrelor.union.module.order.ui.adapter.ConfirmOrderAdapter;
import cn.velrelor.union.module.order.widget.OrderConfirmHeader;
import cn.velrelor.union.util.LoginUtil;
import cn.velrelor.union.util.ToastUtil;
import cn.velrelor.union.util.TrackUtil;
import cn.velrelor.union.widget.dialog.LimitQuantityRemindDialog;
import cn.velrelor.union.widget.itemDecoration.LinearLayoutColorDivider;

import com.umeng.airec.RecAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderConfirmActivity extends BaseEventActivity implements OrderConfirmView {
    /**
     * Static fields written by showDefaultDelivery from each response; they outlive this activity
     * instance and are sent with every reload.
     */
    public static String orderToken;
    public static Integer platformActivityId;
    @Inject
    OrderConfirmPresenter presenter;
    /**
     * Cart selection with its last character cut off; empty until afterPostCreate fills it, then
     * sent with every delivery request.
     */
    private String selectedIds = "";
    @BindView(R.id.rlv_list)
    RecyclerView mRecyclerView;
    private DefaultDelivery delivery;
    /**
     * Null until the first showDefaultDelivery; submit does nothing while it is null.
     */
    private OrderConfirmHeader confirmHeader;
    @BindView(R.id.tv_order_total_price)
    TextView tvOrderTotalPrice;
    @BindView(R.id.tv_total_cnt)
    TextView tvTotalCnt;
    @BindView(R.id.ll_container)
    LinearLayout ll_container;
    @BindView(R.id.tv_order_submit)
    TextView tv_order_submit;
    @Inject
    UserHelper userHelper;
    /**
     * Null until a delivery response or an address click sets it; the no-click branch of
     * updataUserShopInfo unboxes it, so it expects a response to have arrived first.
     */
    private Integer addressId;

    @Override
    public void reportTraceInfo(OrderCommitBean o) {
        // Nothing is reported unless the result has both trace entries and a non-empty item list.
        if (o == null || EmptyUtil.isEmpty(o.getTraceInfo()) || EmptyUtil.isEmpty(o.getList())) {
            return;
        }
        for (OrderCommitBean.TraceInfoItem traceInfoItem : o.getTraceInfo()) {
            String trace_info = traceInfoItem.getTraceInfo();
            String scene_id = traceInfoItem.getSceneId();
            String bhv_value = traceInfoItem.getBhvValue();
            // Entries are sent only for a logged-in user. The id sent joins the user id and the
            // selected shop's store id with a hyphen; for example, 12 and 7 give "12-7".
            if (LoginUtil.isLogin(userHelper)) {
                RecAgent.setUserId(userHelper.getUserInfo().getId() + "-" + userHelper.getUserInfo().getShop_selected().getStore_id());
                RecAgent.setLogin(true);
                // When an entry has no trace info, fixed fallback values are sent for the source,
                // trace, behaviour value and the last two arguments. Otherwise the entry's own
                // trace info, behaviour value and scene id are used.
                RecAgent.onRecEvent(this, EmptyUtil.isEmpty(trace_info) ? "Selfhold" : "Alibaba", EmptyUtil.isEmpty(trace_info) ? "1" : trace_info, String.valueOf(traceInfoItem.getItemId()), "item", LoginUtil.getRecUserInfo(this, userHelper, ""), RecAgent.BHV_EVT_TYPE.buy, EmptyUtil.isEmpty(trace_info) ? "1" : bhv_value, EmptyUtil.isEmpty(trace_info) ? "106" : "101", EmptyUtil.isEmpty(trace_info) ? "-102" : scene_id);
            }
        }
    }


    @Override
    public void showError(Throwable e) {
        // Server errors are handled completely here and do not reach the base handler; any other
        // throwable goes to super.showError.
        if (e instanceof ServerException) {
            LoadingHelper.dismissLoading(this);
            ServerException exception = (ServerException) e;
            // Code 91001 shows the quantity-limit dialog with the server message instead of a
            // toast.
            if (exception.getCode() == 91001) {
                LimitQuantityRemindDialog.newInstance(this, e.getMessage())
                        .show(getSupportFragmentManager(), "limit_quantity");
            } else {
                ToastUtil.show(UnionApplication.getInstance(), e.getMessage());
                // Codes 419 and 420 also post LoginExpiredEvent and close this page after the
                // toast.
                if (((ServerException) e).getCode() == 419 || ((ServerException) e).getCode() == 420) {
                    EventBus.getDefault().post(new LoginExpiredEvent());
                    finish();
                }
            }
            return;
        }
        super.showError(e);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result reloads delivery with the current token and address, whatever the request
        // or result code, so changes made on another screen appear here.
        presenter.loadDefaultDelivery(selectedIds, orderToken, addressId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddressDeleteEvent(OrderNavigator.AddressDeleteEvent event) {
        // After an address is deleted, the reload sends address 0 rather than the stored
        // addressId.
        presenter.loadDefaultDelivery(selectedIds, orderToken, 0);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Clears the remark text held statically by OrderConfirmHeader when the user backs out of
        // the page.
        OrderConfirmHeader.otherInfo = "";
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangePlatformActsEvent(ActivityChangedEvent event) {
        presenter.loadDefaultDelivery(selectedIds, orderToken, addressId);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSelectCoupons(CouponsSelectEvent e) {
        e.getCoupons_id();
        e.getOptions();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderConfirmHeaderClickEvent(OrderConfirmHeader.ConfirmEvent event) {
        event.getType();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Tracking and AppConfig updates are wrapped so that an exception is printed and does not
        // break onResume.
        try {
            TrackUtil.trackPageView(this, "confirmorder_n", getClass().getSimpleName(), "确认订单页", "确认订单页");
            AppConfig.pageClassName = this.getClass().getSimpleName();
            AppConfig.pageName = "确认订单页";
            AppConfig.pageType = "确认订单页";
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 提交订单
     */
    @OnClick({R.id.tv_order_submit})
    void submit() {
        SubmitOrderBean submitOrderBean=new SubmitOrderBean();

        // No submission is possible until a delivery response has built the header.
        if (confirmHeader == null || delivery == null) {
            return;
        }
        // Address id 0 counts as no address.
        if (confirmHeader.getAddressInfo() == null || confirmHeader.getAddressInfo().getId() == 0) {
            ToastUtil.show(this, "请填写收货地址");
            return;
        }
        // Remarks over 50 characters are refused; for example, 51 characters shows the toast and
        // nothing is sent.
        if (confirmHeader.getOtherInfo().length() > 50) {
            ToastUtil.show(this, "请输入50个字以内的订单备注");
            return;
        }
        // Loading is shown only after all checks pass; showSubmitResult or showError dismisses it.
        LoadingHelper.showLoading(this, "提交中", 0.5f);
        HashMap<String, Object> hashMap = new HashMap();
          hashMap.put("用户ID", String.valueOf(this.userHelper.getUserInfo().getId()));
        // The token comes from the latest delivery response, the same value showDefaultDelivery
        // stored in the static orderToken.
        submitOrderBean.setOrderToken(delivery.getOrderToken());
        submitOrderBean.setAddressId(confirmHeader.getAddressInfo().getId());
        submitOrderBean.setRemark(confirmHeader.getOtherInfo());
        this.presenter.submitOrder(submitOrderBean,"","");
    }

    @Override
    public void showCheckMkPay(OrderCheckMkPayBean o, String orgCode, String orgErrorMsg) {

    }

    @Override
    public void showSubmitResult(boolean noNeedToPay, OrderCommitBean response, String orgCode, String orgErrorMsg) {
        LoadingHelper.dismissLoading(this);
        // When payment is still needed, only the loading is dismissed and the page stays open.
        if (noNeedToPay) {
            ToastUtil.show("提交成功");
            // The committed page is opened, handleCommittedList receives the returned list, then
            // this page finishes.
            OrderNavigator.openOrderCommitted(this);
            presenter.handleCommittedList(response.getList());
            finish();
        }
    }

    @Override
    public void showCheckOrderInfo(DefaultDelivery delivery, String orgCode, String orgErrorMsg) {

    }


    @Inject
    ConfirmOrderAdapter orderAdapter;
    @Inject
    ConfirmInfoAdapter infoAdapter;
    private int orderType;
    private String sourceName;

    @Override
    public int getLayout() {
        return R.layout.act_order_confirm;
    }

    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        // Injection must run first: the presenter and both adapters are null until then.
        InjectHelper.getComponent(this).inject(this);
        setupToolbar("确认订单");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        LinearLayoutColorDivider dividerItemDecoration = new LinearLayoutColorDivider(this, R.color.transparent
                , DensityUtil.dp2px(this, 10f), RecyclerView.VERTICAL);
        infoAdapter.setOrderType("0");
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.addItemDecoration(dividerItemDecoration);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // The cart intent extra picks which fragment's static selection to read. In both cases the
        // last character is cut off, so the string must be non-empty or substring throws.
        if ("home_cart".equals(getIntent().getStringExtra("cn.velrelor.union.module.cart"))) {
            selectedIds = CartFragment.selectedCartIds;
            selectedIds = selectedIds.substring(0, selectedIds.length() - 1);
        } else {
            selectedIds = NewCartFragment.selectedIds;
            selectedIds = selectedIds.substring(0, selectedIds.length() - 1);
        }
        initVaryView(ll_container);
        restoreVaryView();
        // First load sends no token and address 0; the response supplies the token and address id
        // used by later reloads.
        presenter.loadDefaultDelivery(selectedIds, "", 0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updataUserShopInfo(AddressSelectEvent addressSelectEvent) {
        // A no-click event reloads only when it is about the address already in use. A click
        // switches addressId to the chosen address and reloads. Any other trigger value is
        // ignored.
        switch (addressSelectEvent.getEvent_trigger()) {
            case "event_trigger_no_click":
                if (this.addressId.intValue() == addressSelectEvent.getAddress().getId()) {
                    presenter.loadDefaultDelivery(selectedIds, orderToken, addressId);
                }
                break;
            case "event_trigger_click":
                addressId = addressSelectEvent.getAddress().getId();
                presenter.loadDefaultDelivery(selectedIds, orderToken, addressId);
                break;
        }
    }

    @Override
    public void showDefaultDelivery(DefaultDelivery delivery) {
        this.delivery = delivery;
        // Each response builds a new wrapper, header and footer, so the previous header and its
        // state are replaced rather than updated.
        RcvAdapterWrapper wrapper = new RcvAdapterWrapper(infoAdapter, mRecyclerView.getLayoutManager());
        confirmHeader = new OrderConfirmHeader(this);
        wrapper.setHeaderView(confirmHeader);
        View view = LayoutInflater.from(this).inflate(R.layout.item_order_confirm_footer, null);
        wrapper.setFooterView(view);
        mRecyclerView.setAdapter(wrapper);
        // Stored for later reloads and shared through the static fields.
        orderToken = delivery.getOrderToken();
        platformActivityId = delivery.getPlatformActivityId();

        tvOrderTotalPrice.setText(delivery.getTotal().getLeftText());
        tvTotalCnt.setText(delivery.getTotal().getRightText());
        addressId = delivery.getAddressId();
        // Without address info the header shows its empty-address state. Otherwise the response's
        // address fields are copied into an Address whose id is the response's addressId.
        if (delivery.getAddressInfo() == null) {
            confirmHeader.showEmptyAddress(orderType, sourceName, delivery.getCurrent_datetime());
        } else {
            Address address = new Address();
            address.setAddress(delivery.getAddressInfo().getAddress());
            address.setId(delivery.getAddressId());
            address.setMobile(delivery.getAddressInfo().getPhone());
            address.setReceiver(delivery.getAddressInfo().getName());
            address.setTag(delivery.getAddressInfo().getTag());
            address.setDefaultAddress(delivery.getAddressInfo().getDefaultAddress());
            confirmHeader.showAddress(orderType, sourceName, delivery.getCurrent_datetime(), address);
        }
        List<ConfirmItemBean> list = new ArrayList<>();
        List<List<ConfirmItemBean>> lists = delivery.getData();
        // drop the first group when it has no items
        if (EmptyUtil.isEmpty(lists.get(0))) {
            lists.remove(0);
        }
        infoAdapter.setData(lists);
        OrderConfirmHeader.restoreOtherInfo();
    }
}
