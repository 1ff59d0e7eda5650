/*
 * Butter Knife binding for the payment detail page. It assigns the activity's view fields and
 * routes clicks on confirm, receiver selection and send-code to onClick. It also routes edits of
 * the verification code to afterTextChanged. The views that carry listeners are kept so unbind can
 * detach them. unbind clears the fields and listeners and throws if called twice.
 */
package cn.velrelor.union.module.pay.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class PayDetailActivity_ViewBinding implements Unbinder {
    private PayDetailActivity target;

    /**
     * Held only so unbind can remove the listeners set here.
     */
    private View verificationCodeView;
    private TextWatcher verificationCodeTextWatcher;
    private View confirmPayView;
    private View selectPayerView;
    private View sendVerificationCodeView;

    public PayDetailActivity_ViewBinding(final PayDetailActivity target, View source) {
        this.target = target;

        View view;
        // Throws when the view is missing or has the wrong type, naming the field in the message.
        target.selectBalance = Utils.findRequiredViewAsType(source, R.id.ll_select_balance, "field 'selectBalance'", LinearLayout.class);
        target.selectCash = Utils.findRequiredViewAsType(source, R.id.ll_select_cash, "field 'selectCash'", LinearLayout.class);
        target.tvPayerName = Utils.findRequiredViewAsType(source, R.id.tv_payer_name, "field 'tvPayerName'", TextView.class);
        target.moneySign = Utils.findRequiredViewAsType(source, R.id.tv_pay_money_sign, "field 'moneySign'", TextView.class);
        target.money = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'money'", TextView.class);
        target.balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'balance'", TextView.class);
        target.cash = Utils.findRequiredViewAsType(source, R.id.tv_cash, "field 'cash'", TextView.class);
        // Found as a plain View first, so the same object can carry the listener and be cast for
        // the field.
        view = Utils.findRequiredView(source, R.id.tv_confirm_pay, "field 'confirmPay' and method 'onClick'");
        target.confirmPay = Utils.castView(view, R.id.tv_confirm_pay, "field 'confirmPay'", TextView.class);
        confirmPayView = view;
        // Butter Knife's debouncing listener filters rapid repeat clicks before doClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ed_verification_code, "field 'verificationCode' and method 'afterTextChanged'");
        target.verificationCode = Utils.castView(view, R.id.ed_verification_code, "field 'verificationCode'", EditText.class);
        verificationCodeView = view;
        // Only the after-change callback is forwarded, matching the activity's AFTER_TEXT_CHANGED
        // binding.
        verificationCodeTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                target.afterTextChanged(editable);
            }
        };
        ((TextView) view).addTextChangedListener(verificationCodeTextWatcher);
        // This field has no listener, unlike the clickable row below.
        target.selectPayer = Utils.findRequiredViewAsType(source, R.id.tv_select_payer, "field 'selectPayer'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_select_payer, "field 'relativeLayout' and method 'onClick'");
        target.relativeLayout = Utils.castView(view, R.id.rl_select_payer, "field 'relativeLayout'", RelativeLayout.class);
        selectPayerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // This view has no field; it is bound only for click forwarding.
        view = Utils.findRequiredView(source, R.id.send_verification_code, "method 'onClick'");
        sendVerificationCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        PayDetailActivity target = this.target;
        // A second unbind throws, because target was cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        this.target = null;

        target.selectBalance = null;
        target.selectCash = null;
        target.tvPayerName = null;
        target.moneySign = null;
        target.money = null;
        target.balance = null;
        target.cash = null;
        target.confirmPay = null;
        target.verificationCode = null;
        target.selectPayer = null;
        target.relativeLayout = null;

        // Each listener is removed, so the views no longer call into the cleared activity.
        confirmPayView.setOnClickListener(null);
        confirmPayView = null;
        ((TextView) verificationCodeView).removeTextChangedListener(verificationCodeTextWatcher);
        // The watcher is removed from the EditText just above, before its reference is dropped.
        verificationCodeTextWatcher = null;
        verificationCodeView = null;
        selectPayerView.setOnClickListener(null);
        selectPayerView = null;
        sendVerificationCodeView.setOnClickListener(null);
        sendVerificationCodeView = null;
    }
}
