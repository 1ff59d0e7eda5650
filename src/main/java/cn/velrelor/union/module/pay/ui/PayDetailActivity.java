package cn.velrelor.union.module.pay.ui;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.velrelor.sdk.base.ui.activity.BaseActivity;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.pay.PayAgreementBean;
import cn.velrelor.union.bean.pay.PayByCashBean;
import cn.velrelor.union.bean.pay.ReceiverListBean;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.module.order.OrderNavigator;
import cn.velrelor.union.module.pay.mvp.PayPresenter;
import cn.velrelor.union.module.pay.mvp.PayResultView;
import cn.velrelor.union.util.ToastUtil;
import cn.velrelor.union.widget.picker.OptionPicker;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Payment detail page for one payment order, found by the serial number from the intent. payType
 * "1" shows the balance section and enables confirm once a verification code is typed. payType "2"
 * shows the cash section and enables confirm once a receiver is picked. afterPostCreate sets up
 * the views, sets the button's first state and asks the presenter for payment info.
 * onPayInfoLoaded then fills the payer text, the amount and the receiver names used by the picker.
 * Confirm sends the serial number and the chosen receiver's id through the presenter. onPayResult
 * either opens the union order list or shows a failure toast, and any API error closes the page.
 */
public class PayDetailActivity extends BaseActivity implements PayResultView {

    @BindView(R.id.ll_select_balance)
    LinearLayout selectBalance;     //用户余额所在的LinearLayout布局

    @BindView(R.id.ll_select_cash)
    LinearLayout selectCash;
    @BindView(R.id.tv_payer_name)
    TextView tvPayerName;
    @BindView(R.id.tv_pay_money_sign)
    TextView moneySign;
    @BindView(R.id.tv_pay_money)
    TextView money;
    @BindView(R.id.tv_balance)
    TextView balance;
    @BindView(R.id.tv_cash)
    TextView cash;

    @BindView(R.id.tv_confirm_pay)
    TextView confirmPay;            //确认支付按钮
    @BindView(R.id.ed_verification_code)
    EditText verificationCode;      //验证码

    @BindView(R.id.tv_select_payer)
    TextView selectPayer;
    @BindView(R.id.rl_select_payer)
    RelativeLayout relativeLayout;

    @Inject
    PayPresenter presenter;         //支付api连接

    private String title;           //页面标题
    /**
     * Holds the raw intent value. Only "1" and "2" change views or the button, and any other value
     * leaves both sections hidden.
     */
    private String payType;         //支付方式（现金or余额）
    private String serialNumber;    //支付单流水号


    /**
     * -1 means no receiver picked yet. Otherwise it is an index into both receiverNames and
     * receiverList, which are filled in the same order.
     */
    private int selectedIndex = -1;
    ArrayList<String> receiverNames = new ArrayList<>();         //收款人姓名列表
    List<ReceiverListBean> receiverList;        //收款人list

    /**
     * "1" enables when the trimmed code is non-empty, so "  " keeps the button disabled. "2"
     * enables once selectedIndex is not -1. Other types leave the button as it is.
     */
    private void updateConfirmButton(String type) {
        if ("1".equals(type)) {
            if (EmptyUtil.isEmpty(verificationCode.getText().toString().trim())) {
                confirmPay.getBackground().setAlpha(127);
                confirmPay.setEnabled(false);
                confirmPay.setTextColor(getResources().getColor(R.color.black_opacity50));
            } else {
                confirmPay.getBackground().setAlpha(255);
                confirmPay.setTextColor(getResources().getColor(R.color.big_title_font_A));
                confirmPay.setEnabled(true);
            }
        } else if ("2".equals(type)) {
            if (selectedIndex == -1) {
                //按钮置灰
                confirmPay.getBackground().setAlpha(127);
                confirmPay.setEnabled(false);
                confirmPay.setTextColor(getResources().getColor(R.color.black_opacity50));
            } else {
                confirmPay.getBackground().setAlpha(255);
                confirmPay.setEnabled(true);
                confirmPay.setTextColor(getResources().getColor(R.color.big_title_font_A));
            }
        }
    }

    /**
     * 初始化支付信息
     */
    private void initPayTypeViews() {
        //判断支付方式
        int balanceVisibility = "1".equals(payType) ? View.VISIBLE : View.GONE;
        // VdsAgent gets each visibility change so the analytics agent sees it too.
        selectBalance.setVisibility(balanceVisibility);
        VdsAgent.onSetViewVisibility(selectBalance, balanceVisibility);
        int cashVisibility = "2".equals(payType) ? View.VISIBLE : View.GONE;
        selectCash.setVisibility(cashVisibility);
        VdsAgent.onSetViewVisibility(selectCash, cashVisibility);

        //调整字体为加粗
        tvPayerName.getPaint().setFakeBoldText(true);
        // Fake bold draws the existing typeface thicker instead of loading a bold font.
        moneySign.getPaint().setFakeBoldText(true);
        money.getPaint().setFakeBoldText(true);
        balance.getPaint().setFakeBoldText(true);
        cash.getPaint().setFakeBoldText(true);
    }

    /**
     * 选择收款人界面
     */
    private void showPayeePicker() {
        OptionPicker picker = new OptionPicker(this, receiverNames);

        picker.setTitleText(R.string.select_payee);
        picker.setTitleTextSize(16);
        picker.setCancelTextSize(16);
        picker.setSubmitTextSize(16);
        picker.setTextSize(16);
        // Half the screen height, e.g. 1920 px gives a 960 px picker.
        picker.setHeight((int) (ScreenUtil.getScreenHeight(this) * .5f));

        //设置代码线属性
        picker.setLineVisible(true);
        picker.setLineColor(getResources().getColor(R.color.app_theme));
        picker.setTextColor(getResources().getColor(R.color.colorPrimary));
        picker.setButtonColor(getResources().getColor(R.color.colorPrimary),
                getResources().getColor(R.color.sort_text_gray));


        // Reopens on the current choice, or on the first name when none is chosen.
        picker.setSelectedIndex(selectedIndex == -1 ? 0 : selectedIndex);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPick(int index, String option) {
                // The picker index also indexes receiverList, because names were appended in list
                // order.
                selectedIndex = index;
                selectPayer.setText(option);
                selectPayer.setTextColor(getResources().getColor(R.color.big_title_font_A));
                // Re-evaluated after each pick so cash mode turns the button on.
                updateConfirmButton(payType);
            }
        });
        picker.show();
    }

    @Override
    public void onPayInfoLoaded(PayByCashBean payByCashBean) {
        // A null bean is ignored and the texts stay as laid out.
        if (payByCashBean == null) return;
        receiverList = payByCashBean.getReceiverList();
        tvPayerName.setText("向\"" + payByCashBean.getMerchantName() + "\"付款");
        moneySign.setText("¥");
        // Drops the amount's first character, because the sign has its own view; e.g. "¥30.00"
        // shows as "30.00".
        money.setText(payByCashBean.getAmount().substring(1));

        // Names are appended without clearing the list, in the receivers' order, which keeps
        // picker indices aligned with receiverList.
        if (!EmptyUtil.isEmpty(payByCashBean.getReceiverList())) {
            for (int i = 0; i < payByCashBean.getReceiverList().size(); i++) {
                receiverNames.add(payByCashBean.getReceiverList().get(i).getName());
            }
        }
    }

    @Override
    public void onAgreementLoaded(PayAgreementBean payAgreementBean) {
    }

    @Override
    public void onPayResult(boolean result) {
        if (result) {
            ToastUtil.show("已提交，待收款人确认");
            // Goes to the union order list, then closes this page so Back does not return to a
            // paid order.
            OrderNavigator.toUnionOrderList(this, -1, true,
                    "订单列表", "联盟订单列表", "联盟订单列表", "联盟订单列表", "未定义", "未定义", "未定义");
            finish();
        } else {
            // On failure the page stays open so the user can retry.
            ToastUtil.show("支付失败");
        }
    }

    @Override
    public void onAgreementResult(boolean success) {

    }

    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        // Injection must come before loadPayInfo and the click handlers, which use presenter.
        InjectHelper.getComponent(this).inject(this);
        title = getIntent().getStringExtra("pay_detail_title");
        payType = getIntent().getStringExtra("pay_type");
        serialNumber = getIntent().getStringExtra("pay_serilNumber");
        // Starts empty and is replaced by the loaded list in onPayInfoLoaded.
        receiverList = new ArrayList<>();

        // The title, view setup, first button state and info request run in this order. For both
        // known types the button starts disabled, because the code field is empty and no receiver
        // is picked.
        setupToolbar(title);

        //初始化控件界面
        initPayTypeViews();

        //按钮禁用还是可用
        updateConfirmButton(payType);

        //加载支付信息
        presenter.loadPayInfo(serialNumber);
    }

    /**
     * 监听输入
     *
     * @param editable 输入验证码
     */
    @OnTextChanged(value = R.id.ed_verification_code,
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChanged(Editable editable) {
        String code = editable.toString().trim();
        // updateConfirmButton reads the EditText itself, so each edit re-checks balance mode.
        updateConfirmButton(payType);
    }

    /**
     * 接口访问错误处理。
     */
    @Override
    public void showError(Throwable throwable) {
        // Any API error shows its message and closes the page.
        ToastUtil.show(throwable.getMessage());
        finish();
    }

    @OnClick({R.id.rl_select_payer, R.id.tv_confirm_pay, R.id.send_verification_code})
    @Instrumented
    void onClick(View view) {
        // Forwards the click to the GrowingIO agent before it is handled.
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.rl_select_payer:
                // The picker opens only when names were loaded.
                if (!EmptyUtil.isEmpty(receiverNames)) {
                    showPayeePicker();
                } else {
                    ToastUtil.show("暂无收款人");
                }
                break;
            case R.id.tv_confirm_pay:
                // Reads receiverList at selectedIndex, so a receiver must have been picked before
                // this runs. The id is sent as a string.
                presenter.pay(serialNumber, String.valueOf(receiverList.get(selectedIndex).getId()));
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayout() {
        // Layout whose ids the generated binding looks up.
        return R.layout.activity_pay_detail;
    }
}
