/*
 * Binds the views of an order confirmation screen to fields of a PreOrderConfirmActivity and sends
 * their clicks to its methods, then undoes both on unbind. The constructor finds each view by id
 * inside the source view, casts it to the field's type and stores it on the target. Five of those
 * views also get a click listener, and this object keeps its own reference to each of them so
 * unbind can detach the listeners. unbind may run once, after construction: it clears the target's
 * fields, removes the listeners and drops the stored views.
 */
package cn.velrelor.union.module.order.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.module.order.widget.ConfirmOrderView;
import cn.velrelor.union.module.order.widget.PreOrderConfirmHeader;
import cn.velrelor.union.widget.PayMethodView;

public class PreOrderConfirmActivity_ViewBinding implements Unbinder {

    /**
     * Kept so unbind can clear the activity's fields; null means the bindings were already
     * cleared.
     */
    private PreOrderConfirmActivity target;

    /**
     * These five views carry listeners and are held here because unbind nulls the target's fields
     * before it detaches the listeners.
     */
    private View riskNotifyView;
    private View payUpView;
    private View payAliView;
    private View payWechatView;
    private View sureView;

    public PreOrderConfirmActivity_ViewBinding(final PreOrderConfirmActivity target, View source) {
        this.target = target;

        // findRequiredView throws if the id is absent; the text names the field and the method so
        // the failure message says what needed the view.
        View riskNotify = Utils.findRequiredView(source, R.id.tv_risk_notify, "field 'tv_risk_notify' and method 'clickRiskNotify'");
        target.tv_risk_notify = Utils.castView(riskNotify, R.id.tv_risk_notify, "field 'tv_risk_notify'", TextView.class);
        riskNotifyView = riskNotify;
        // The debouncing listener drops taps that arrive before it re-enables itself, so a quick
        // double tap calls clickRiskNotify once.
        riskNotify.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickRiskNotify();
            }
        });
        target.cb_sure = Utils.findRequiredViewAsType(source, R.id.cb_sure, "field 'cb_sure'", CheckBox.class);
        target.confirm_order_view = Utils.findRequiredViewAsType(source, R.id.confirm_order_view, "field 'confirm_order_view'", ConfirmOrderView.class);
        target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
        View payUp = Utils.findRequiredView(source, R.id.pay_up, "field 'pay_up' and method 'payMethod'");
        target.pay_up = Utils.castView(payUp, R.id.pay_up, "field 'pay_up'", PayMethodView.class);
        payUpView = payUp;
        // pay_up, pay_ali and pay_wechat all call payMethod with the clicked view, so the activity
        // tells the three payment options apart by v.
        payUp.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.payMethod(v);
            }
        });

        View payAli = Utils.findRequiredView(source, R.id.pay_ali, "field 'pay_ali' and method 'payMethod'");
        target.pay_ali = Utils.castView(payAli, R.id.pay_ali, "field 'pay_ali'", PayMethodView.class);
        payAliView = payAli;
        payAli.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.payMethod(v);
            }
        });

        View payWechat = Utils.findRequiredView(source, R.id.pay_wechat, "field 'pay_wechat' and method 'payMethod'");
        target.pay_wechat = Utils.castView(payWechat, R.id.pay_wechat, "field 'pay_wechat'", PayMethodView.class);
        payWechatView = payWechat;
        payWechat.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.payMethod(v);
            }
        });

        target.order_confirm_header = Utils.findRequiredViewAsType(source, R.id.order_confirm_header, "field 'order_confirm_header'", PreOrderConfirmHeader.class);
        target.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
        // The tv_sure tap is the one that calls commitOrder; cb_sure is bound only as a field,
        // with no listener.
        View sure = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'commitOrder'");
        target.tv_sure = Utils.castView(sure, R.id.tv_sure, "field 'tv_sure'", TextView.class);
        sureView = sure;
        sure.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.commitOrder();
            }
        });
    }

    @Override
    public void unbind() {
        PreOrderConfirmActivity target = this.target;
        // A second unbind throws instead of doing nothing, because target is null after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_risk_notify = null;
        target.cb_sure = null;
        target.confirm_order_view = null;
        target.tv_total_price = null;
        target.pay_up = null;
        target.pay_ali = null;
        target.pay_wechat = null;
        target.order_confirm_header = null;
        target.ll_container = null;
        target.tv_sure = null;

        // Removing each listener drops the anonymous listener, which holds the final target
        // captured in the constructor, so the view no longer keeps the activity reachable.
        riskNotifyView.setOnClickListener(null);
        riskNotifyView = null;
        payUpView.setOnClickListener(null);
        payUpView = null;
        payAliView.setOnClickListener(null);
        payAliView = null;
        payWechatView.setOnClickListener(null);
        payWechatView = null;
        sureView.setOnClickListener(null);
        sureView = null;
    }
}
