/*
 * Screen that runs one payment from start to end. afterPostCreate injects the presenter, then
 * reads the PayBean extra and asks the presenter for that channel's pay data. The presenter
 * answers through startPay, which passes it to PayUtil. The channel's outcome arrives as a
 * PaymentResultEvent. A reported success leads to a server check through the presenter, which ends
 * in onPaySuccess, onPayFailed or showError. The caller's callback arrives in a sticky
 * PaymentCallbackEvent. Each ending path clears the callback after using it, so onDestroy does not
 * cancel it a second time.
 */
package cn.velrelor.union.module.payment.ui;

import android.content.Intent;
import android.os.Bundle;

import javax.inject.Inject;

import cn.velrelor.sdk.base.ui.activity.BaseEventActivity;
import cn.velrelor.sdk.exception.ServerException;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.OrderBean;
import cn.velrelor.union.event.PaymentCallbackEvent;
import cn.velrelor.union.event.PaymentResultEvent;
import cn.velrelor.union.helper.LoadingHelper;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.module.payment.PayHelper;
import cn.velrelor.union.module.payment.PayUtil;
import cn.velrelor.union.module.payment.bean.PayBean;
import cn.velrelor.union.module.payment.mvp.PaymentView;
import cn.velrelor.union.module.payment.mvp.PaymentPresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PaymentActivity extends BaseEventActivity implements PaymentView {

    /**
     * Static and shared by every instance; it is true from afterPostCreate until onDestroy.
     */
    public static boolean isActive = false;

    private PayHelper.PayCallback callback;
    private PayUtil payUtil;

    private String orderId;

    @Override
    public int getLayout() {
        return R.layout.act_payment;
    }


    /**
     * Used when the user cancels: the callback hears cancel() once and is then cleared before the
     * screen closes.
     */
    private void closePayment() {
        if (callback != null) {
            callback.cancel();
            callback = null;
        }
        finish();
    }

    private void getPayInfo() {
        LoadingHelper.showLoading(this, "跳转支付中", 0.5F, false);
        PayBean payBean = getIntent().getParcelableExtra("pay_bean");
        if (payBean == null) {
            return;
        }
        // Kept so onPaymentResultEvent can ask the server to verify this order once the channel
        // reports.
        orderId = payBean.getOrderId();
        switch (payBean.getPayMethod()) {
            case UP_PAY:
                presenter.getUnionPayInfo(payBean.getOrderId());
                break;
            case ALI_PAY:
                presenter.getAliPayInfo(orderId);
                break;
            case WECHAT_PAY:
                presenter.getWeChatPayInfo(payBean.getOrderId());
                break;
            default:
                break;
        }
    }

    /**
     * Built once and then reused, so the UnionPay helper that started a payment is the same one
     * that later gets onActivityResult.
     */
    private PayUtil getPayUtil() {
        if (payUtil != null) {
            return payUtil;
        }
        payUtil = PayUtil.create(this);
        return payUtil;
    }

    @Override
    public void onPaySuccess(OrderBean order) {
        if (callback != null) {
            callback.onSuccess(order);
            callback = null;
        }
        finish();
    }

    /**
     * Unlike onPayFailed, this keeps the callback and leaves the screen open, so the callback can
     * hear again later.
     */
    public void notifyFailure(int code, String msg) {
        if (callback != null) {
            callback.onFailure(code, msg);
        }
    }

    @Override
    public void onPayFailed(String msg) {
        if (callback != null) {
            // Failures reported here always carry code 0.
            callback.onFailure(0, msg);
            callback = null;
        }
        finish();
    }

    @Override
    public void showError(Throwable t) {
        LoadingHelper.dismissLoading(this);
        if (t instanceof ServerException) {
            ServerException e = (ServerException) t;
            // Server code 612 is passed on and the screen stays open; other errors end the payment.
            if (e.getCode() == 612) {
                notifyFailure(e.getCode(), e.getMessage());
                return;
            }
        }
        // Any other error ends the payment with the throwable's message, which may be null.
        onPayFailed(t.getMessage());
    }

    @Override
    public void startPay(PayUtil.PayMethod method, Object o) {
        LoadingHelper.dismissLoading(this);
        getPayUtil().pay(method, o);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Needed so the UnionPay helper inside PayUtil sees the result of the screen it opened.
        getPayUtil().handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isActive = false;
        if (callback != null) {
            callback.cancel();
            callback = null;
        }
    }

    /**
     * Being sticky, this receives a callback event posted before the Activity registered; a later
     * event replaces the stored callback.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onPayEvent(PaymentCallbackEvent event) {
        this.callback = event.getResult();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaymentResultEvent(PaymentResultEvent event) {
        // result: 1 success, -1 failure, 2 cancelled
        switch (event.getResult()) {
            // The channel's success is only a claim, so the server check for this order decides.
            // Without an order id the event is dropped silently. Events for NONE start nothing.
            case 1:
                switch (event.getMethod()) {
                    case ALI_PAY:
                        if (orderId == null) {
                            return;
                        }
                        presenter.checkAliPayResult(orderId);
                        break;
                    case UP_PAY:
                        if (orderId == null) {
                            return;
                        }
                        presenter.checkUnionPayResult(orderId);
                        break;
                    case WECHAT_PAY:
                        if (orderId == null) {
                            return;
                        }
                        presenter.checkWeChatPayResult(orderId);
                        break;
                }
                break;
            case -1:
                onPayFailed(event.getMsg());
                break;
            case 2:
                closePayment();
                break;
        }
    }

    /**
     * Set by the inject call in afterPostCreate; getPayInfo and the result handlers need it, so
     * injection must run first.
     */
    @Inject
    PaymentPresenter presenter;

    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        InjectHelper.getComponent(this).inject(this);
        isActive = true;
        getPayInfo();
    }
}
