/*
 * Shows the agreement text passed in through the intent in a scrollable view and ties the confirm
 * button to an agreement checkbox. afterPostCreate injects the presenter, reads the text, sets the
 * button's first look from the checkbox and then wires the listeners. Tapping confirm calls
 * presenter.requestPay only while the box is checked. Otherwise a toast asks the user to tick it.
 * A successful agreement result from the presenter opens the order list and closes this page, and
 * the other view callbacks do nothing here.
 */
package cn.velrelor.union.module.pay.ui;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.activity.BaseActivity;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.pay.PayAgreementBean;
import cn.velrelor.union.bean.pay.PayByCashBean;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.module.order.OrderNavigator;
import cn.velrelor.union.module.pay.mvp.PayPresenter;
import cn.velrelor.union.module.pay.mvp.PayResultView;
import cn.velrelor.union.util.ToastUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import javax.inject.Inject;

/**
 * 用户协议签订页面
 */
public class PayAgreementActivity extends BaseActivity implements PayResultView {
    @BindView(R.id.checkbox)
    CheckBox checkBox;                  //同意协议check box
    @BindView(R.id.tv_sure_pay)
    TextView tvSurePay;                 //确认支付按钮
    @BindView(R.id.tv_pay_agreement)
    TextView tvUserAgreement;           //用户协议

    @Inject
    PayPresenter presenter;             //支付接口控制

    String agreementText;


    //判断确认支付按钮能否用
    private void updateSureButton(boolean boo) {
        if (!boo) {
            tvSurePay.getBackground().setAlpha(127);
            tvSurePay.setTextColor(getResources().getColor(R.color.black_opacity50));
        } else {
            tvSurePay.getBackground().setAlpha(255);
            tvSurePay.setTextColor(getResources().getColor(R.color.big_title_font_A));
        }
        return;
    }

    private void initView() {
        //设置流动界面
        tvUserAgreement.setMovementMethod(ScrollingMovementMethod.getInstance());
        tvUserAgreement.setText(agreementText);

        //监听点击checkbox事件
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @Instrumented
            public void onCheckedChanged(CompoundButton compoundButton, boolean boo) {
                // Reports the check change to the GrowingIO agent before the button look is
                // updated.
                VdsAgent.onCheckedChanged(this, compoundButton, boo);
                updateSureButton(boo);
            }
        });

        //监听点击确认支付事件
        tvSurePay.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // The checkbox is read at click time, not from a cached flag, so the button's look
            // never decides whether payment is requested.
            if (checkBox.isChecked()) {
                presenter.requestPay();
            } else {
                ToastUtil.show("请先勾选用户协议");
            }
        });
    }


    @Override
    public void onPayInfoLoaded(PayByCashBean bean) {
    }

    @Override
    public void onPayResult(boolean result) {

    }

    @Override
    public void onAgreementResult(boolean success) {
        // A failed result leaves the page open and shows nothing.
        if (success) {
            OrderNavigator.toOrderList(this);
            finish();
        }
    }

    @Override
    public void onAgreementLoaded(PayAgreementBean agreementBean) {

    }

    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        // Injection must run first, because presenter stays null until then and the confirm click
        // uses it.
        InjectHelper.getComponent(this).inject(this);
        setupToolbar("用户协议");
        // Must be read before initView, which puts it into the agreement view.
        agreementText = getIntent().getStringExtra("pay_user_agreement");
        //初始化控件
        updateSureButton(checkBox.isChecked());
        // The button's first look is set just above from the checkbox's current state, before any
        // listener exists.
        initView();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_payment_agreement;
    }
}
