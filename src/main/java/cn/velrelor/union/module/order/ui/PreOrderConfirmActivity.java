/*
 * Confirms a pre-sale order. It shows the pre-order info passed in the intent, lets the user
 * choose one of three payment methods, and submits. commitOrder requires an address with a nonzero
 * id and the confirmation checkbox. It then locks the button, shows a loading dialog and asks the
 * presenter to commit. onPreOrderConfirmed starts payment for the returned order, and every
 * payment outcome closes the screen. If the screen is destroyed before an order was created,
 * onDestroy asks the presenter to cancel the pre-order using the first SKU and the total price.
 */
package cn.velrelor.union.module.order.ui;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

import cn.velrelor.sdk.base.ui.activity.BaseActivity;
import cn.velrelor.sdk.exception.ServerException;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.OrderBean;
import cn.velrelor.union.bean.cart.Cart;
import cn.velrelor.union.bean.order.ConfirmData;
import cn.velrelor.union.bean.order.PreOrderConfirm;
import cn.velrelor.union.bean.order.PreOrderInfo;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.helper.LoadingHelper;
import cn.velrelor.union.module.mine.MineNavigator;
import cn.velrelor.union.module.order.OrderStatus;
import cn.velrelor.union.module.order.mvp.ConfirmOrderPresenter;
import cn.velrelor.union.module.order.mvp.contract.PreOrderConfirmView;
import cn.velrelor.union.module.order.widget.ConfirmOrderView;
import cn.velrelor.union.module.order.widget.OrderConfirmHeader;
import cn.velrelor.union.module.order.widget.PreOrderConfirmHeader;
import cn.velrelor.union.module.payment.PayHelper;
import cn.velrelor.union.module.payment.PayUtil;
import cn.velrelor.union.module.payment.bean.PayBean;
import cn.velrelor.union.util.ToastUtil;
import cn.velrelor.union.widget.PayMethodView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PreOrderConfirmActivity extends BaseActivity implements PreOrderConfirmView {

    @BindView(R.id.ll_container)
    LinearLayout ll_container;

    @BindView(R.id.pay_up)
    PayMethodView pay_up;

    @BindView(R.id.pay_ali)
    PayMethodView pay_ali;

    @BindView(R.id.pay_wechat)
    PayMethodView pay_wechat;

    @BindView(R.id.tv_sure)
    TextView tv_sure;

    @BindView(R.id.cb_sure)
    CheckBox cb_sure;

    @BindView(R.id.order_confirm_header)
    PreOrderConfirmHeader order_confirm_header;

    @BindView(R.id.confirm_order_view)
    ConfirmOrderView confirm_order_view;

    @BindView(R.id.tv_total_price)
    TextView tv_total_price;

    @BindView(R.id.tv_risk_notify)
    TextView tv_risk_notify;

    @Inject
    ConfirmOrderPresenter confirmPresenter;

    // 1: UnionPay, 2: Alipay, 3: WeChat
    private int payType = 1;
    /**
     * Read once in initView and used again by releaseStock when the screen is destroyed.
     */
    private PreOrderInfo preOrderInfo;

    @Override
    public int getLayout() {
        return R.layout.act_pre_order_confirm;
    }

    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        InjectHelper.getComponent(this).inject(this);
        setupToolbar("确认订单");
        initVaryView(ll_container);
        initView();
    }

    private void initView() {
        tv_risk_notify.setText(Html.fromHtml("<u>预售商品风险</u>"));
        // Can be null. setConfirmedData then skips setup, and no stock is released when the
        // screen is destroyed.
        preOrderInfo = getIntent().getParcelableExtra("cn.velrelor.union.module.order.pre_order_info");
        pay_up.check();
        setConfirmedData(preOrderInfo);
    }

    /**
     * Stays null until setConfirmedData runs, and is then passed as is to the risk notice.
     */
    private String cautionText;

    private void setConfirmedData(PreOrderInfo data) {
        if (data == null) {
            return;
        }
        order_confirm_header.showPreOrderInfo(data);
        cautionText = data.getCaution_danger();
        // Only the first SKU is shown. The list must hold at least one entry, or get(0) throws.
        confirm_order_view.setData(data.getOrder_sku_list().get(0));
        tv_total_price.setText("￥" + data.getTotal_price());
    }

    @OnClick(R.id.tv_risk_notify)
    void clickRiskNotify() {
        LoadingHelper.showRiskNotice(this, cautionText);
    }

    @OnClick(R.id.tv_sure)
    void commitOrder() {
        // A missing address, or one with id 0, stops the submit with a prompt before anything is
        // sent.
        if (order_confirm_header.getAddressInfo() == null || order_confirm_header.getAddressInfo().getId() == 0) {
            ToastUtil.show(this, "请填写收货信息");
            return;
        }
        if (!cb_sure.isChecked()) {
            LoadingHelper.showConfirmTip(this);
            return;
        }
        // Blocks double submits. The button is enabled again if the confirmed order comes back
        // null or the submission fails.
        tv_sure.setClickable(false);
        PreOrderConfirm preOrderConfirm = new PreOrderConfirm();
        preOrderConfirm.setDelivery_address_id(order_confirm_header.getAddressInfo().getId());
        // payType follows the checked payment view; it starts at 1 to match pay_up.check() in
        // initView.
        preOrderConfirm.setPay_order(payType);
        preOrderConfirm.setRemark(order_confirm_header.getOtherInfo());
        // This loading dialog is dismissed in showError and in onPreOrderConfirmed.
        LoadingHelper.showLoading(this, "提交中", 0.5f, false);
        confirmPresenter.commitPreOrder(preOrderConfirm);
    }

    @Override
    public void showError(Throwable throwable) {
        LoadingHelper.dismissLoading(this);
        tv_sure.setClickable(true);
        if (throwable instanceof ServerException) {
            int code = ((ServerException) throwable).getCode();
            // For these four server codes, the screen closes after the message. Any other server
            // code keeps the screen open so the user can retry.
            if (code == 419 || code == 420 || code == 425 || code == 427) {
                ToastUtil.show(throwable.getMessage());
                finish();
            } else {
                ToastUtil.show(throwable.getMessage());
            }
        } else {
            ToastUtil.show("订单确认失败");
        }
    }

    @Override
    public void onPreOrderConfirmed(OrderBean preOrderConfirmBean) {
        LoadingHelper.dismissLoading(this);
        if (preOrderConfirmBean != null) {
            // An order now exists, so onDestroy must not cancel the pre-order any more.
            cancelOnDestroy = false;
            final OrderBean tmpOrder = preOrderConfirmBean;
            PayHelper.pay(this, new PayBean(preOrderConfirmBean.getId(), PayUtil.PayMethod.valueOf(payType)), new PayHelper.PayCallback() {
                @Override
                public void onSuccess(OrderBean orderBean) {
                    ToastUtil.show("支付成功");
                    // The order's status is set to WAIT_SEND on the local object only, before the
                    // screen closes.
                    tmpOrder.setStatus(OrderStatus.WAIT_SEND.getStatus());
                    finishAfterPay(tmpOrder);

                }

                @Override
                public void onFailure(int type, String error) {
                    ToastUtil.showOrDefault(error, "支付失败");
                    finishAfterPay(tmpOrder);
                }

                @Override
                public void cancel() {
                    ToastUtil.show("用户取消支付");
                    finishAfterPay(tmpOrder);
                }
            });
            // Reached for every non-null confirmed order, whatever the payment outcome.
            MineNavigator.notifyOrderCreated(preOrderConfirmBean);
        } else {
            tv_sure.setClickable(true);
        }
    }

    /**
     * All three payment outcomes end here and close the screen.
     */
    private void finishAfterPay(final OrderBean tmpOrder) {
        finish();
    }

    @OnClick({R.id.pay_up, R.id.pay_ali, R.id.pay_wechat})
    void payMethod(View view) {
        // All three views are unchecked first, so only the tapped one is checked afterwards. An
        // unknown id would leave none checked and payType unchanged.
        pay_up.uncheck();
        pay_ali.uncheck();
        pay_wechat.uncheck();
        switch (view.getId()) {
            case R.id.pay_up:
                pay_up.check();
                payType = 1;
                break;
            case R.id.pay_ali:
                pay_ali.check();
                payType = 2;
                break;
            case R.id.pay_wechat:
                pay_wechat.check();
                payType = 3;
                break;
        }
    }

    // Cleared once an order was created, so the pre-order is not cancelled on exit
    private boolean cancelOnDestroy = true;

    /**
     * Builds the cancel request from the first SKU's ids, count and package, plus the order's
     * total price. The only caller, onDestroy, checks that preOrderInfo is non-null first.
     */
    private void releaseStock() {
        Cart cart = preOrderInfo.getOrder_sku_list().get(0);
        ConfirmData confirmData = new ConfirmData(
                cart.getSku_id(), cart.getItem_id(),
                cart.getCnt(), preOrderInfo.getTotal_price(), cart.getPackage_id());
        confirmPresenter.cancelPreOrder(confirmData);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels only while no order was created and pre-order info was actually received.
        if (cancelOnDestroy && preOrderInfo != null) {
            releaseStock();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderConfirmHeaderClickEvent(OrderConfirmHeader.ConfirmEvent event) {
        event.getType();
    }
}
