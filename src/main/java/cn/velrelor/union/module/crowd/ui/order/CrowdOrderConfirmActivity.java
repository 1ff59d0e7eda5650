/*
 * Shows the confirm-order screen for a crowd purchase and submits the order. afterPostCreate reads
 * the crowd id and the chosen SKU list from the intent, sets up the list and asks the presenter
 * for confirmation data. The presenter answers through showDefaultDelivery, which rebuilds the
 * header-and-footer adapter, stores the delivery and its order token, and fills in the address and
 * totals. Address selection, address deletion and any return from another activity reload with the
 * current addressId, orderToken and SKU list. submit checks the header and builds a
 * CrowdSubmitOrderBean, and onSubmitOrderResult finishes the flow.
 */
package cn.velrelor.union.module.crowd.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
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
import cn.velrelor.union.bean.crowd.CrowdOrderBean;
import cn.velrelor.union.bean.crowd.CrowdSubmitOrderBean;
import cn.velrelor.union.bean.home.HomeProListBean;
import cn.velrelor.union.bean.order.ConfirmItemBean;
import cn.velrelor.union.bean.order.DefaultDelivery;
import cn.velrelor.union.bean.product.ProductCartCountBean;
import cn.velrelor.union.event.AddressSelectEvent;
import cn.velrelor.union.event.LoginExpiredEvent;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.helper.LoadingHelper;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.crowd.mvp.CrowdOrderConfirmPresenter;
import cn.velrelor.union.module.crowd.mvp.CrowdOrderConfirmView;
import cn.velrelor.union.module.order.OrderNavigator;
import cn.velrelor.union.module.order.ui.adapter.ConfirmInfoAdapter;
import cn.velrelor.union.module.order.ui.adapter.ConfirmOrderAdapter;
import cn.velrelor.union.module.order.widget.OrderConfirmHeader;
import cn.velrelor.union.util.LoginUtil;
import cn.velrelor.union.util.ToastUtil;
import cn.velrelor.union.widget.itemDecoration.LinearLayoutColorDivider;

import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.umeng.airec.RecAgent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CrowdOrderConfirmActivity extends BaseEventActivity implements CrowdOrderConfirmView {

    @Inject
    ConfirmOrderAdapter orderAdapter;

    @Inject
    ConfirmInfoAdapter infoAdapter;

    @Inject
    CrowdOrderConfirmPresenter presenter;
    private String selectedDate;
    private int dateType;
    private int crowdId;

    private OrderConfirmHeader header;

    /**
     * Address sent with every reload: set to 0 in afterPostCreate, replaced by the response's
     * address id in showDefaultDelivery and by a clicked address in updataUserShopInfo.
     */
    private Integer addressId;

    @Inject
    UserHelper userInfoHelper;

    @BindView(R.id.rlv_list)
    RecyclerView mRecyclerView;

    @BindView(R.id.tv_order_submit)
    TextView tv_order_submit;

    @BindView(R.id.ll_container)
    LinearLayout ll_container;

    @BindView(R.id.tv_order_total_price)
    TextView tvOrderTotalPrice;
    @BindView(R.id.tv_total_cnt)
    TextView tvTotalCnt;
    /**
     * The empty list is replaced by the intent extra in afterPostCreate; that same list goes to
     * every load and into the submitted bean.
     */
    private List<CrowdOrderBean> crowdOrderList=new ArrayList<>();

    @Override
    public int getLayout() {
        return R.layout.act_order_confirm;
    }

    @Override
    public void showRecommendList(boolean isLast, HomeProListBean homeProListBean) {}

    private DefaultDelivery delivery;
    /**
     * Static, so it is shared by all instances and outlives this activity; it is null until some
     * showDefaultDelivery call sets it, then each later load sends the latest token.
     */
    public static String orderToken;

    @Override
    public void showError(Throwable e1) {
        // Server errors show their message; codes 419 and 420 also post LoginExpiredEvent and
        // close the screen. Every other throwable goes to the base class handling.
        if (e1 instanceof ServerException) {
            ToastUtil.show(UnionApplication.getInstance(), e1.getMessage());
            ServerException se = (ServerException) e1;
            if (se.getCode() == 419||se.getCode()==420) {
                EventBus.getDefault().post(new LoginExpiredEvent());
                finish();
            }
        } else {
            super.showError(e1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads whatever the request or result code, so returning from any started screen
        // refreshes prices and address with the current state.
        presenter.loadConfirmOrder(crowdId, addressId,orderToken,crowdOrderList);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddressDeleteEvent(OrderNavigator.AddressDeleteEvent event) {
        presenter.loadConfirmOrder(crowdId, addressId,orderToken,crowdOrderList);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Clears the static remark that OrderConfirmHeader.restoreOtherInfo would otherwise put
        // back into the next header built by showDefaultDelivery.
        OrderConfirmHeader.otherInfo = "";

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
    }

    @OnClick(R.id.tv_submit_order)
    void submit() {
        // header and delivery are set only in showDefaultDelivery, so a tap before the first load
        // returns does nothing.
        if (header == null || delivery == null) {
            return;
        }
        // An address id of 0 counts as no address, the same value afterPostCreate uses before any
        // is known.
        if (header.getAddressInfo()==null||header.getAddressInfo().getId()==0) {
            ToastUtil.show(this, "请填写收货地址");
            return;
        }
        // Remarks longer than 50 characters are rejected before the loading dialog appears, so
        // nothing needs dismissing.
        if (header.getOtherInfo().length() > 50) {
            ToastUtil.show(this, "请输入50个字以内的订单备注");
            return;
        }
        // Loading stays up until onSubmitOrderResult dismisses it, whether or not the submit
        // succeeded.
        LoadingHelper.showLoading(this, "提交中", .5f);
        // 组装提交数据
        CrowdSubmitOrderBean crowdSubmitOrderBean = new CrowdSubmitOrderBean();
        // Uses the token of the last delivery shown, which showDefaultDelivery also copies into
        // the static orderToken.
        crowdSubmitOrderBean.setOrderToken(delivery.getOrderToken());
        crowdSubmitOrderBean.setAddressId(header.getAddressInfo().getId());
        crowdSubmitOrderBean.setRemark(header.getOtherInfo());
        crowdSubmitOrderBean.setCrowdId(crowdId);
        crowdSubmitOrderBean.setSkuList(crowdOrderList);
        // Each AbstractGrowingIO id that EmptyUtil reports empty is sent as "-" instead.
        crowdSubmitOrderBean.setDeviceId(EmptyUtil.isEmpty(AbstractGrowingIO.getInstance().getDeviceId())?"-":AbstractGrowingIO.getInstance().getDeviceId());
        crowdSubmitOrderBean.setSessionId(EmptyUtil.isEmpty(AbstractGrowingIO.getInstance().getSessionId())?"-": AbstractGrowingIO.getInstance().getSessionId());
        crowdSubmitOrderBean.setVisitUserId(EmptyUtil.isEmpty(AbstractGrowingIO.getInstance().getVisitUserId())?"-": AbstractGrowingIO.getInstance().getVisitUserId());
        presenter.submitOrder(crowdSubmitOrderBean);
    }

    @Override
    public void afterPostCreate(Bundle savedInstanceState) {

        // Injection must come first: the presenter and both adapters are used below.
        InjectHelper.getComponent(this).inject(this);
        setupToolbar("确认订单");
        // Without a "crowd_id" extra the id is 0.
        crowdId=getIntent().getIntExtra("crowd_id",0);
        // 下单的商品列表
        crowdOrderList= (List<CrowdOrderBean>) getIntent().getSerializableExtra("crowd_order");

        // The first request goes out with address 0; showDefaultDelivery then takes the id from
        // the response.
        addressId = 0;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        LinearLayoutColorDivider divider = new LinearLayoutColorDivider(
                this, R.color.transparent, DensityUtil.dp2px(this, 10), LinearLayoutManager.VERTICAL
        );
        infoAdapter.setOrderType("1");
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.addItemDecoration(divider);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        initVaryView(ll_container);
        restoreVaryView();
        // The first load; its result arrives in showDefaultDelivery or showError.
        presenter.loadConfirmOrder(crowdId, addressId,orderToken,crowdOrderList);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updataUserShopInfo(AddressSelectEvent event) {
        int i = 0;
        String event_trigger = event.getEvent_trigger();
        // Matches the trigger by hash and then confirms with equals; if a hash matches but the
        // text differs, the case falls through and ends at default, so i becomes -1. For example
        // "event_trigger_click" gives 0 and an unknown trigger gives -1.
        switch (event_trigger.hashCode()) {
            case -1117846692:
                if (event_trigger.equals("event_trigger_click")) {
                    i = 0;
                    break;
                }
            case 1478042422:
                if (event_trigger.equals("event_trigger_no_click")) {
                    i = 1;
                    break;
                }
            default:
                i = -1;
        }
        // Case 0 adopts the chosen address and reloads; case 1 reloads only when the changed
        // address is the one in use; -1 is ignored.
        switch (i) {
            case 0:
                // 地址选择
                addressId = event.getAddress().getId();
                presenter.loadConfirmOrder(crowdId, addressId,orderToken,crowdOrderList);
                break;
            case 1:
                // 当前地址有变动时刷新
                if (addressId == event.getAddress().getId()) {
                    presenter.loadConfirmOrder(crowdId, addressId,orderToken,crowdOrderList);
                }
                break;
        }
    }

    @Override
    public void showDefaultDelivery(DefaultDelivery delivery) {
        // Runs after each successful load, and every call builds a new wrapper and a new header,
        // so header state is rebuilt each time and the remark is restored at the end.
        this.delivery = delivery;
        // 添加adapter 以及头部和底部信息
        RcvAdapterWrapper rcvAdapterWrapper = new RcvAdapterWrapper(infoAdapter, mRecyclerView.getLayoutManager());
        header = new OrderConfirmHeader(this);
        rcvAdapterWrapper.setHeaderView(header);
        rcvAdapterWrapper.setFooterView(LayoutInflater.from(this).inflate(R.layout.item_order_confirm_footer, null));
        mRecyclerView.setAdapter(rcvAdapterWrapper);
        // Later reloads send this token back to the presenter.
        orderToken=delivery.getOrderToken();
        // 金额
        tvOrderTotalPrice.setText(delivery.getTotal().getLeftText());
        tvTotalCnt.setText(delivery.getTotal().getRightText());
        // 地址选取
        addressId = delivery.getAddressId();
        // With address info present, its fields are copied into an Address for the header; the id
        // comes from delivery.getAddressId rather than from the address info.
        if (delivery.getAddressInfo() == null) {
            // 服务器未返回地址
            header.bindDataWithoutAddress(dateType, selectedDate, delivery.getCurrent_datetime());
        } else {
            Address address = new Address();
            address.setAddress(delivery.getAddressInfo().getAddress());
            address.setId(delivery.getAddressId());
            address.setMobile(delivery.getAddressInfo().getPhone());
            address.setReceiver(delivery.getAddressInfo().getName());
            address.setTag(delivery.getAddressInfo().getTag());
            address.setDefaultAddress(delivery.getAddressInfo().getDefaultAddress());
            header.bindData(dateType, selectedDate, delivery.getCurrent_datetime(), address);
        }
        List<ConfirmItemBean> list = new ArrayList<>();
        List<List<ConfirmItemBean>> data = delivery.getData();
        // Only the nested item groups reach the info adapter, which the wrapper set above
        // displays.
        this.infoAdapter.setData(data);

        // 尝试恢复备注
        OrderConfirmHeader.restoreOtherInfo();
    }

    @Override
    public void showCartCount(ProductCartCountBean productCartCountBean) {

    }

    @Override
    public void onSubmitOrderResult(boolean success) {
        LoadingHelper.dismissLoading(CrowdOrderConfirmActivity.this);
        // On failure only the loading dialog goes away and the screen stays open.
        if (success) {
            ToastUtil.show("订单提交成功");
            // When logged in, a buy event is reported with user id "userId-storeId", e.g. user 12
            // at store 34 gives "12-34", and the crowd id as the item id.
            if (LoginUtil.isLogin(userInfoHelper)) {
                // 上报订单提交成功
                RecAgent.setUserId(userInfoHelper.getUserInfo().getId() + "-" + userInfoHelper.getUserInfo().getShop_selected().getStore_id());
                RecAgent.setLogin(true);
                RecAgent.onRecEvent(this, "Selfhold",
                        "1", Integer.toString(crowdId),
                        "item", LoginUtil.getRecUserInfo(this, userInfoHelper, ""),
                        RecAgent.BHV_EVT_TYPE.buy, "1", "106", "-102");

            }
            // Opens the order list and closes this screen, so back does not return to a submitted
            // order.
            OrderNavigator.startOrderList(this);
            finish();
        }

    }

}
